/*
 * The binding call the delegator makes to fill a bank tile.
 */
package by.vallenex.maxline.adapter;

public interface BankAdapterBinder {
    void bindViewHolder(BankAdapterHolders.BODYViewHolder holder, int position);
}
