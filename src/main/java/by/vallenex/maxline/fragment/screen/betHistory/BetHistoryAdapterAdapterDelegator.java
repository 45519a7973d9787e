/*
 * Creates and binds view holders for BetHistoryAdapter, which has a single view type.
 * checkBinderInterfaceImplemented confirms the adapter implements BetHistoryAdapterBinder.
 * onCreateViewHolder inflates item_bet_history into a BODYViewHolder, and onBindViewHolder hands
 * that holder to the adapter's bindViewHolder. Any other view type or holder class raises
 * IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class BetHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        if(!(adapter instanceof BetHistoryAdapterBinder)){
            throw new RuntimeException("The adapter class BetHistoryAdapter must implement the binder interface BetHistoryAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast to the concrete adapter is needed for getInflater; any other
        // SupportAnnotatedAdapter fails here with ClassCastException.
        BetHistoryAdapter betHistoryAdapter = (BetHistoryAdapter) adapter;
        switch (viewType){
            case BetHistoryAdapter.BODY:
                // attachToRoot is false because RecyclerView attaches the item view itself, while
                // parent still supplies the layout params.
                View viewBODY = betHistoryAdapter.getInflater().inflate(R.layout.item_bet_history, parent, false);
                return new BetHistoryAdapterHolders.BODYViewHolder(viewBODY);
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter,RecyclerView.ViewHolder holder, int position) {
        BetHistoryAdapterBinder binder = (BetHistoryAdapterBinder) adapter;
        if(holder instanceof BetHistoryAdapterHolders.BODYViewHolder){
            binder.bindViewHolder((BetHistoryAdapterHolders.BODYViewHolder)holder, position);
            return;
        }
        throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of view types handled in onCreateViewHolder, which is only
        // BODY.
        return 1;
    }

}
