/*
 * Connects the annotated-adapter framework to BetGamesHistoryAdapter for its single view type. It
 * checks the adapter implements the binder interface, inflates base_bet_view for type BODY into a
 * BODYViewHolder, and then sends each bind to bindViewHolder through that interface. Any other
 * view type or holder class throws, so this delegator and the adapter's BODY declaration must
 * change together.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class BetGamesHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails fast with a RuntimeException when the adapter lacks BetGamesHistoryAdapterBinder,
        // so the cast in onBindViewHolder cannot fail later.
        if (!(adapter instanceof BetGamesHistoryAdapterBinder)) {
            throw new RuntimeException("The adapter class BetGamesHistoryAdapter must implement the binder interface BetGamesHistoryAdapterBinder ");
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter mAdapter, ViewGroup parent, int viewType) {
        BetGamesHistoryAdapter adapter = (BetGamesHistoryAdapter) mAdapter;
        // Only BODY (0) is known, and any other viewType throws IllegalArgumentException. parent
        // is passed with attach false so RecyclerView adds the row itself.
        switch (viewType) {
            case BetGamesHistoryAdapter.BODY:
                final View itemView = adapter.getInflater().inflate(R.layout.base_bet_view, parent, false);
                return new BetGamesHistoryAdapterHolders.BODYViewHolder(itemView);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter mAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        final BetGamesHistoryAdapterBinder binder = (BetGamesHistoryAdapterBinder) mAdapter;
        // Holders are matched by class, not by view type, so a new holder class needs its own
        // branch here.
        if (viewHolder instanceof BetGamesHistoryAdapterHolders.BODYViewHolder) {
            binder.bindViewHolder((BetGamesHistoryAdapterHolders.BODYViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of cases handled in onCreateViewHolder.
        return 1;
    }
}
