/*
 * Links the annotated adapter library to SportSearchAdapter. It checks that the adapter implements
 * SportSearchAdapterBinder, reports one view type and inflates item_search_sports into a
 * POSTViewHolder for view type POST. It then passes each POSTViewHolder to the adapter's
 * bindViewHolder. Any other view type or holder class throws IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.screen.searchSports;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class SportSearchAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
 /**
  * {@inheritDoc}
  */
 public void checkBinderInterfaceImplemented(final SupportAnnotatedAdapter adapter) {
     if (!(adapter instanceof SportSearchAdapterBinder)) {
         throw new RuntimeException("The adapter class SportSearchAdapter must implement the binder interface SportSearchAdapterBinder ");
     }
 }

 /**
  * {@inheritDoc}
  */
 public int getViewTypeCount() {
     return 1;
 }

 /**
  * {@inheritDoc}
  */
 @SuppressLint("ResourceType")
 public RecyclerView.ViewHolder onCreateViewHolder(final SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
     // The cast needs a SportSearchAdapter; the binder check above only proves that the binder
     // interface is implemented.
     final SportSearchAdapter realAdapter = (SportSearchAdapter) adapter;
     final View view;
     switch(viewType) {
        case SportSearchAdapter.POST:
            view = realAdapter.getInflater().inflate(R.layout.item_search_sports, parent, false);
            return new SportSearchAdapterHolders.POSTViewHolder(view);
        default:
            throw new IllegalArgumentException("Unknown view type " + viewType);

     }
 }

 /**
  * {@inheritDoc}
  */
 public void onBindViewHolder(final SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, final int position) {
     final SportSearchAdapterBinder binder = (SportSearchAdapterBinder) adapter;
     // Only POSTViewHolder is bound, since it is the only holder that onCreateViewHolder creates.
     if (holder instanceof SportSearchAdapterHolders.POSTViewHolder) {
            binder.bindViewHolder((SportSearchAdapterHolders.POSTViewHolder) holder, position);
        }
            else {
                throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
            }
    }
}
