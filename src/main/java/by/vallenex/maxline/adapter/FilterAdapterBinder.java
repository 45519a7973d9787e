/*
 * Declares the bind callback the delegator invokes for each filter row.
 */
package by.vallenex.maxline.adapter;

public interface FilterAdapterBinder {
    void bindViewHolder(FilterAdapterHolders.BODYViewHolder holder, int position);
}
