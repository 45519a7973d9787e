/*
 * Declares the two bind methods the delegator calls, one per holder type.
 */
package by.vallenex.maxline.fragment.screen.topLive;

public interface LiveEventAdapterBinder {

    void bindViewHolder(LiveEventAdapterHolders.BODYViewHolder holder, int position);

    void bindViewHolder(LiveEventAdapterHolders.HEADViewHolder holder, int position);

}
