/*
 * The one binding callback the delegator calls for each BODY row holder.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

public interface PPSAdapterBinder {

    void bindViewHolder(PPSAdapterHolders.BODYViewHolder holder, int position);

}
