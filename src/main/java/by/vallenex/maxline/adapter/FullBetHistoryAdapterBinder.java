package by.vallenex.maxline.adapter;

/**
 * Implemented by FullBetHistoryAdapter and called by the delegator for each BODY holder.
 */
public interface FullBetHistoryAdapterBinder {
    void bindViewHolder(FullBetHistoryAdapterHolders.BODYViewHolder holder, int position);
}
