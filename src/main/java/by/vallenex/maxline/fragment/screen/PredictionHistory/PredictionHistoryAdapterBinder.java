/*
 * Callback the delegator invokes to fill a BODYViewHolder at a position.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

public interface PredictionHistoryAdapterBinder {
    void bindViewHolder(PredictionHistoryAdapterHolders.BODYViewHolder holder, int position);

 }
