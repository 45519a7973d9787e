/*
 * Callback the delegator invokes to fill a POSTViewHolder for a row position.
 */
package by.vallenex.maxline.adapter.drawer;

public interface DrawerAdapterBinder {

    void bindViewHolder(DrawerAdapterHolders.POSTViewHolder holder, int position);

}
