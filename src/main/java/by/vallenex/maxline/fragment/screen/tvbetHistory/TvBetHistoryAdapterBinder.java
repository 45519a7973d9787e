/*
 * Binding callback the delegator calls to fill a BODY row at a position.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

public interface TvBetHistoryAdapterBinder {

   void bindViewHolder( TvBetHistoryAdapterHolders.BODYViewHolder holder, int position );

}
