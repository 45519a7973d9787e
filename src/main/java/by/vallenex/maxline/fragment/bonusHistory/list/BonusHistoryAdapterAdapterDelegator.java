/*
 * Routes RecyclerView calls for BonusHistoryAdapter. It checks that the adapter implements
 * BonusHistoryAdapterBinder, inflates item_bonus_history for the BODY type, and hands each BODY
 * holder to the binder's bindViewHolder. Any other view type or holder class throws
 * IllegalArgumentException.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class BonusHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    public BonusHistoryAdapterAdapterDelegator() {
    }

    /**
     * Fails fast with a RuntimeException when the adapter lacks the binder interface, before any
     * view is created.
     */
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter data) {
        if(!(data instanceof BonusHistoryAdapterBinder)) {
            throw new RuntimeException("The adapter class BonusHistoryAdapter must implement the binder interface BonusHistoryAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter data, ViewGroup parent, int viewType) {
        // The cast is needed to reach getInflater; any other adapter class here throws
        // ClassCastException.
        BonusHistoryAdapter adapter = (BonusHistoryAdapter) data;
        View view;
        switch(viewType) {
            case BonusHistoryAdapter.BODY:
                // attachToRoot is false so that RecyclerView attaches the row itself.
                view = adapter.getInflater().inflate(R.layout.item_bonus_history, parent, false);
                return new BonusHistoryAdapterHolders.BODYViewHolder(view);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    /**
     * Only BODYViewHolder is accepted; the holder is cast back so the binder gets its typed text
     * view fields.
     */
    public void onBindViewHolder(SupportAnnotatedAdapter data, RecyclerView.ViewHolder holder, int position) {
        BonusHistoryAdapterBinder binder = (BonusHistoryAdapterBinder) data;
        if(holder instanceof BonusHistoryAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((BonusHistoryAdapterHolders.BODYViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    /**
     * Returns one, matching the single BODY type.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
