/*
 * Dispatches RecyclerView holder creation and binding for NewsAdapter under the annotated adapter
 * library's delegator interface. It handles one view type, POST. It inflates news_item into a
 * POSTViewHolder and forwards binding to the adapter through NewsAdapterBinder. Any other view
 * type or holder class is rejected with an exception.
 */
package by.vallenex.maxline.fragment.presenter.news;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class NewsAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // The adapter must implement NewsAdapterBinder, otherwise binding below could not be
    // forwarded; a mismatch fails with a RuntimeException.
    if (!(adapter instanceof NewsAdapterBinder)) {
      throw new RuntimeException("The adapter class NewsAdapter must implement the binder interface NewsAdapterBinder ");
    }
  }

  @SuppressLint("ResourceType")
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
    // The cast assumes the adapter is a NewsAdapter, because its inflater is used to build rows.
    NewsAdapter bindedAdapter = (NewsAdapter) adapter;
    RecyclerView.ViewHolder result = null;
    switch(viewType) {
      case NewsAdapter.POST:
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = bindedAdapter.getInflater().inflate(R.layout.news_item, parent, false);
        result = new NewsAdapterHolders.POSTViewHolder(view);
        break;
      default:
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }
    return result;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
    NewsAdapterBinder bindedAdapter = ((NewsAdapterBinder)adapter);
    // Only POSTViewHolder instances are bound; any other holder throws IllegalArgumentException.
    if (holder instanceof NewsAdapterHolders.POSTViewHolder) {
      bindedAdapter.bindViewHolder((NewsAdapterHolders.POSTViewHolder) holder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class "+holder.toString());
    }
  }

  @Override
  public int getViewTypeCount() {
    // Matches the single POST case handled in onCreateViewHolder.
    return 1;
  }
}
