/*
 * Connects LiveEventAdapter to the annotated-adapter support. It checks that the adapter
 * implements LiveEventAdapterBinder and inflates the BODY or HEAD layout into the matching holder.
 * Each bind is routed to the bindViewHolder overload chosen by the holder's class. An unknown view
 * type or holder class throws IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class LiveEventAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails early with a RuntimeException, since onBindViewHolder later casts the adapter to
        // the binder interface.
        if (!(adapter instanceof LiveEventAdapterBinder)) {
            throw new RuntimeException("The adapter class LiveEventAdapter must implement the binder " +
                    "interface LiveEventAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast requires a LiveEventAdapter, because its getInflater supplies the inflater.
        LiveEventAdapter typedAdapter = (LiveEventAdapter) adapter;
        if (viewType == LiveEventAdapter.BODY) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View itemView = typedAdapter.getInflater().inflate(R.layout.item_live_event, parent, false);
            return new LiveEventAdapterHolders.BODYViewHolder(itemView);
        } else if (viewType == LiveEventAdapter.HEAD) {
            View itemView = typedAdapter.getInflater().inflate(R.layout.item_header_result, parent, false);
            return new LiveEventAdapterHolders.HEADViewHolder(itemView);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        LiveEventAdapterBinder typedAdapter = (LiveEventAdapterBinder) adapter;
        // Dispatch uses the holder's class rather than the view type, so each holder reaches the
        // overload that knows its fields.
        if (holder instanceof LiveEventAdapterHolders.BODYViewHolder) {
            typedAdapter.bindViewHolder((LiveEventAdapterHolders.BODYViewHolder) holder, position);
        } else if (holder instanceof LiveEventAdapterHolders.HEADViewHolder) {
            typedAdapter.bindViewHolder((LiveEventAdapterHolders.HEADViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " +
                    holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two declared view types, BODY 0 and HEAD 1.
        return 2;
    }
}
