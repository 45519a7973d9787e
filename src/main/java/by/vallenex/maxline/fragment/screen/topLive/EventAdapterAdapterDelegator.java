/*
 * Connects the annotated adapter library to EventAdapter. It checks that the adapter implements
 * EventAdapterBinder, inflates item_event for the single BODY view type, and sends each bind to
 * EventAdapter.bindViewHolder through that interface. Any other view type or holder class throws
 * IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class EventAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Fails early with a RuntimeException when the binder interface is missing, before the casts
    // below can throw.
    if (!(adapter instanceof EventAdapterBinder)) {
      throw new RuntimeException("The adapter class EventAdapter must implement the binder interface EventAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,
      ViewGroup parent, int viewType) {
    EventAdapter eventAdapter = (EventAdapter) adapter;
    switch (viewType) {
      default:
        // The switch has only a default branch, so this check is what limits the view type to BODY
        // (0).
        if(viewType == EventAdapter.BODY) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent still
            // supplies the layout params.
            View view = eventAdapter.getInflater().inflate(R.layout.item_event, parent, false);
            return new EventAdapterHolders.BODYViewHolder(view);
        }
        else
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder,
      int position) {
    EventAdapterBinder eventAdapterBinder = (EventAdapterBinder) adapter;
      if (viewHolder instanceof EventAdapterHolders.BODYViewHolder)
        eventAdapterBinder.bindViewHolder((EventAdapterHolders.BODYViewHolder) viewHolder, position);
        else
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
  }

  @Override
  public int getViewTypeCount() {
    // Must agree with the single @ViewType declared on EventAdapter.
    return 1;
  }
}
