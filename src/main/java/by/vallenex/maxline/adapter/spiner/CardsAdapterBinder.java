/*
 * Callback that CardsAdapter implements so the delegator can fill a POSTViewHolder for a position.
 */
package by.vallenex.maxline.adapter.spiner;

public interface CardsAdapterBinder
{
    void bindViewHolder(CardsAdapterHolders.POSTViewHolder holder, int position);


}
