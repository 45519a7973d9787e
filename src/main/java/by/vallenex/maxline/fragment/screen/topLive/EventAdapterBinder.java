/*
 * Callback EventAdapterAdapterDelegator uses to bind each BODY row.
 */
package by.vallenex.maxline.fragment.screen.topLive;

public interface EventAdapterBinder {
  void bindViewHolder(EventAdapterHolders.BODYViewHolder holder, int position);
}
