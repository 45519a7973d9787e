/*
 * Declares the two bind calls that the delegator routes each holder type to.
 */
package by.vallenex.maxline.adapter;

public interface LineEventAdapterBinder {
    public void bindViewHolder(LineEventAdapterHolders.BODYViewHolder holder, int position);
    public void bindViewHolder(LineEventAdapterHolders.HEADViewHolder holder, int position);
}
