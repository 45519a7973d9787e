/*
 * Callback that AccountAdapter implements so the delegator can fill a POSTViewHolder for a
 * position.
 */
package by.vallenex.maxline.adapter.spiner;

public interface AccountAdapterBinder {
    void bindViewHolder(AccountAdapterHolders.POSTViewHolder holder, int position);


}
