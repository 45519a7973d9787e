package by.vallenex.maxline.adapter.factors;

/**
 * Bind callback the delegator calls for each ScoreValuesAdapter row.
 */
public interface ScoreValuesAdapterBinder {
	void bindViewHolder(ScoreValuesAdapterHolders.BODYViewHolder holder, int position);
}
