/*
 * Binds league list rows, with one overload for body holders and another for header holders.
 */
package by.vallenex.maxline.adapter;

public interface LeagueAdapterBinder {
    public void bindViewHolder(LeagueAdapterHolders.BODYViewHolder holder, int position);
    public void bindViewHolder(LeagueAdapterHolders.HEADViewHolder holder, int position);
}
