/*
 * Connects EventAdapter to the recycler callbacks: it checks that the adapter implements
 * EventAdapterBinder, inflates item_event for the one view type, and passes each bind to the
 * adapter's bindViewHolder. Other view types or holder classes throw, so the type constant, holder
 * class and count returned here must stay in step.
 */
package by.vallenex.maxline.adapter;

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
        if(!(adapter instanceof EventAdapterBinder)) {
            // The bind step casts the adapter to the binder, so a missing interface is reported
            // here with a RuntimeException.
            throw new RuntimeException("The adapter class EventAdapter must implement the binder interface EventAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent,
    int viewType) {
        // This delegator serves only EventAdapter; any other adapter throws ClassCastException
        // here.
        EventAdapter customAdapter = (EventAdapter) adapter;
        switch(viewType) {
            case EventAdapter.BODY:
                    // attachToRoot is false; the RecyclerView attaches the row itself.
                    View v0 = customAdapter.getInflater().inflate(R.layout.item_event,
                            parent, false);
                    return new EventAdapterHolders.BODYViewHolder(v0);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder,
    int position) {
        EventAdapterBinder binder = (EventAdapterBinder) adapter;
        if (holder instanceof EventAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((EventAdapterHolders.BODYViewHolder)holder, position);
        } else {
            throw new IllegalArgumentException(
            "Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
