/*
 * The bind contract the delegator calls for the POST holder.
 */
package by.vallenex.maxline.adapter;

public interface SportAdapterBinder {

    void bindViewHolder(SportAdapterHolders.POSTViewHolder holder, int position);
}
