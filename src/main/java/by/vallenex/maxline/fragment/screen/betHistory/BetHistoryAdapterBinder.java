/*
 * Callback the delegator calls to fill a BODYViewHolder for one position.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

public interface BetHistoryAdapterBinder {
    void bindViewHolder(BetHistoryAdapterHolders.BODYViewHolder holder, int position);
}
