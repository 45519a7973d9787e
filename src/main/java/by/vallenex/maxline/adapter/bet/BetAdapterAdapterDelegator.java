/*
 * Creation casts the adapter to BetAdapter to reach its inflater, while binding casts it to
 * BetAdapterBinder. checkBinderInterfaceImplemented throws a RuntimeException when the binder cast
 * would not hold.
 */
package by.vallenex.maxline.adapter.bet;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

/**
 * Creates and binds view holders for BetAdapter. It handles only the BODY view type.
 */
public class BetAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapterBase) {
        if (!(adapterBase instanceof BetAdapterBinder))
            throw new RuntimeException("The adapter class BetAdapter must implement the binder interface BetAdapterBinder ");
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapterBase, ViewGroup parent, int viewType) {
        // An adapter that is not a BetAdapter fails here with a ClassCastException.
        BetAdapter adapter = (BetAdapter)adapterBase;
        View v;
        // The BODY case must match the layout named in its ViewType annotation.
        switch (viewType) {
            case BetAdapter.BODY: {
                // The parent supplies layout params only; with attachToRoot false, the
                // RecyclerView adds the view itself.
                v = adapter.getInflater().inflate(R.layout.item_bet_card, parent, false);
                return new BetAdapterHolders.BODYViewHolder(v);
            }
        }

        // Any view type other than BODY ends here.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapterBase, RecyclerView.ViewHolder holder, int position) {
        BetAdapterBinder binder = (BetAdapterBinder)adapterBase;
        // Dispatch goes by holder class, not by view type.
        if (holder instanceof BetAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((BetAdapterHolders.BODYViewHolder)holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // One view type, matching the single BODY case above.
        return 1;
    }
}
