/*
 * The binding contract the delegator calls, with one overload per ResultSoonAdapter holder type.
 */
package by.vallenex.maxline.adapter;

public interface ResultSoonAdapterBinder {

    void bindViewHolder(ResultSoonAdapterHolders.BODYViewHolder holder, int position);

    void bindViewHolder(ResultSoonAdapterHolders.HEADViewHolder holder, int position);
}
