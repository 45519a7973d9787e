/*
 * Creates and binds row views for ResultInfoAdapter for the annotated-adapter library. View type
 * BODY is inflated from item_result_info into a BODYViewHolder, and binding passes that holder and
 * its position to the adapter through ResultInfoAdapterBinder.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class ResultInfoAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter)
  {
      // Fails early with a RuntimeException when the adapter lacks the binder interface, because
      // onBindViewHolder casts to it.
      if (!(adapter instanceof ResultInfoAdapterBinder))
          throw new RuntimeException("The adapter class ResultInfoAdapter must implement the binder interface ResultInfoAdapterBinder ");
  }

  @Override
  @SuppressLint(value={"ResourceType"})
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType)
  {
      ResultInfoAdapter resultInfoAdapter = (ResultInfoAdapter)adapter;
      ResultInfoAdapterHolders.BODYViewHolder viewHolder;
      switch(viewType)
      {
      // Only BODY (0) is accepted; any other view type throws IllegalArgumentException. The row is
      // inflated without being attached, and RecyclerView attaches it.
      case ResultInfoAdapter.BODY: 
        viewHolder = new ResultInfoAdapterHolders.BODYViewHolder(resultInfoAdapter.getInflater().inflate(R.layout.item_result_info, parent, false));
        break;
      default: throw new IllegalArgumentException("Unknown view type " + viewType);
      }
      return viewHolder;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position)
  {
    ResultInfoAdapterBinder binder = (ResultInfoAdapterBinder)adapter;
    if ((viewHolder instanceof ResultInfoAdapterHolders.BODYViewHolder)) {
      binder.bindViewHolder((ResultInfoAdapterHolders.BODYViewHolder)viewHolder, position);
    }
    else
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
  }

  @Override
  public int getViewTypeCount()
  {
    // Matches the single BODY case handled in onCreateViewHolder.
    return 1;
  }
}
