/*
 * Declares the bind callback for POST rows that BonusListAdapter implements and the delegator
 * calls.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

public interface BonusListAdapterBinder {

  void bindViewHolder(final BonusListAdapterHolders.POSTViewHolder view, final int position);
}
