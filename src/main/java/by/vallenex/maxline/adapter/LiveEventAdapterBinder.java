/*
 * Declares one bind method per row holder, called by the delegator by holder class.
 */
package by.vallenex.maxline.adapter;

public interface LiveEventAdapterBinder {
	public void bindViewHolder(LiveEventAdapterHolders.BODYViewHolder holder, int position);
	public void bindViewHolder(LiveEventAdapterHolders.HEADViewHolder holder, int position);
}
