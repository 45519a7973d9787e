/*
 * Contract through which the delegator hands each BODY row holder and its position to the adapter
 * for binding.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

public interface BonusHistoryAdapterBinder {

    void bindViewHolder(BonusHistoryAdapterHolders.BODYViewHolder holder, int position);
}
