/*
 * Declares the bind method the delegator calls for each BODY payment history row.
 */
package by.vallenex.maxline.adapter;

public interface PaymentHistoryAdapterBinder  {
 
 void bindViewHolder(PaymentHistoryAdapterHolders.BODYViewHolder holder, int position); 
}
