/*
 * List view contract over NewsDetails, with no members of its own.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.fragment.presenter.news.detailNews.NewsDetails;

public interface NewsDetailView extends BaseListView<NewsDetails> {
}
