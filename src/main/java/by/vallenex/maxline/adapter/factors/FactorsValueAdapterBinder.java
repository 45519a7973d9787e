package by.vallenex.maxline.adapter.factors;

/**
 * Bind callback the delegator calls for the FactorsValueAdapter row.
 */
public interface FactorsValueAdapterBinder {
	void bindViewHolder(FactorsValueAdapterHolders.BODYViewHolder holder, int position);
}
