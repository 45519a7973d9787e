/*
 * Declares the bind method the delegator calls for each BODY result info row.
 */
package by.vallenex.maxline.adapter;

public interface ResultInfoAdapterBinder  {

 
 void bindViewHolder(ResultInfoAdapterHolders.BODYViewHolder holder, int position); 
}
