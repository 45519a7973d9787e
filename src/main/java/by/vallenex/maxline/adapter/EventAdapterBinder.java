/*
 * Declares the bind callback the delegator invokes for each event row.
 */
package by.vallenex.maxline.adapter;

public interface EventAdapterBinder {
    void bindViewHolder(EventAdapterHolders.BODYViewHolder holder, int position);
}
