package by.vallenex.maxline.fragment.screen.searchSports;

/** The binder interface which is implemented by the SportSearchAdapter. */
public interface SportSearchAdapterBinder {
    /**
     * Called by the delegator for every POST row, with that row's adapter position.
     */
    void bindViewHolder(SportSearchAdapterHolders.POSTViewHolder holders, int position);
}
