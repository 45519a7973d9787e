/*
 * The binding call the delegator makes to fill a payment row.
 */
package by.vallenex.maxline.adapter;

public interface AnotherPaysListAdapterBinder {
    void bindViewHolder(AnotherPaysListAdapterHolders.SimpleRowViewHolder holder, int position);
}
