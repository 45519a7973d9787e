/*
 * Contract the delegator calls to fill one session row holder for a list position.
 */
package by.vallenex.maxline.fragment.sessionHistory;

public interface SessionHistoryAdapterBinder {
	void bindViewHolder(SessionHistoryAdapterHolders.BODYViewHolder itemHolder,
		int position);
}
