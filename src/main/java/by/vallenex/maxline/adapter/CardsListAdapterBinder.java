/*
 * Declares the bind callback the delegator invokes for each card row.
 */
package by.vallenex.maxline.adapter;

public interface CardsListAdapterBinder {
    void bindViewHolder(CardsListAdapterHolders.BODYViewHolder holder, int position);
}
