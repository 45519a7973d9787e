/*
 * Connects FullBetHistoryAdapter to the annotated-adapter library. It checks that the adapter
 * implements the binder, inflates item_full_bet_history for view type BODY, and forwards the
 * binding of each BODY holder to the adapter's bindViewHolder. Any other view type or holder class
 * throws IllegalArgumentException.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

/**
 * Creates and binds holders for FullBetHistoryAdapter, which has BODY as its only view type.
 */
public class FullBetHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // This fails early when the adapter lacks the binder interface, because onBindViewHolder
        // casts the adapter to it.
        if(!(adapter instanceof FullBetHistoryAdapterBinder)){
            throw new RuntimeException("The adapter class FullBetHistoryAdapter must implement the binder interface FullBetHistoryAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        FullBetHistoryAdapter fullBetHistoryAdapter = (FullBetHistoryAdapter) adapter;
        switch (viewType){
            case FullBetHistoryAdapter.BODY:
                // attachToRoot is false because RecyclerView adds the row itself. The parent only
                // supplies the layout parameters.
                View viewBODY = fullBetHistoryAdapter.getInflater().inflate(R.layout.item_full_bet_history, parent, false);
                return new FullBetHistoryAdapterHolders.BODYViewHolder(viewBODY);
        }
        // This is reached for any viewType other than 0.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter,RecyclerView.ViewHolder holder, int position) {
        FullBetHistoryAdapterBinder binder = (FullBetHistoryAdapterBinder) adapter;
        if(holder instanceof FullBetHistoryAdapterHolders.BODYViewHolder){
            binder.bindViewHolder((FullBetHistoryAdapterHolders.BODYViewHolder)holder, position);
            return;
        }
        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // The count is 1, matching the single BODY case handled in both methods above.
        return 1;
    }

}
