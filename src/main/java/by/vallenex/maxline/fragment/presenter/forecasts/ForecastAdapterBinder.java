package by.vallenex.maxline.fragment.presenter.forecasts;

/**
 * The AdapterBinder interface must be implemented by adapter classes
 */
public interface ForecastAdapterBinder {

    /**
     * Called for every POST row with its adapter position.
     */
    void bindViewHolder(ForecastAdapterHolders.POSTViewHolder viewHolder, int position);
}
