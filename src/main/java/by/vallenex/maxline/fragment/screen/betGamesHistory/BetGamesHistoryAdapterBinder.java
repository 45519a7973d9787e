/*
 * The single callback the delegator uses to bind a BODY row at an adapter position, implemented by
 * BetGamesHistoryAdapter.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

public interface BetGamesHistoryAdapterBinder {
        void bindViewHolder(BetGamesHistoryAdapterHolders.BODYViewHolder holder, int position);
}
