package by.vallenex.maxline.adapter.factors;

/**
 * Bind callback the delegator calls for each FactorsTitleAdapter row.
 */
public interface FactorsTitleAdapterBinder {
	void bindViewHolder(FactorsTitleAdapterHolders.BODYViewHolder holder, int position);
}
