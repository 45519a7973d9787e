/*
 * Binding contract the delegator calls for each POST row, implemented by NewsAdapter.
 */
package by.vallenex.maxline.fragment.presenter.news;

public interface NewsAdapterBinder {

  void bindViewHolder(NewsAdapterHolders.POSTViewHolder holder, int position);

}
