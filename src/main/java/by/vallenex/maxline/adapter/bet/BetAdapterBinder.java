/*
 * Binding callback that the delegator invokes for each BODY row; BetAdapter implements it.
 */
package by.vallenex.maxline.adapter.bet;

public interface BetAdapterBinder {
    void bindViewHolder(BetAdapterHolders.BODYViewHolder holder, int position);
}
