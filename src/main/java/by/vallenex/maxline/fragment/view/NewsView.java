/*
 * List view contract over NewsItem entries, with no members of its own.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.fragment.presenter.news.NewsItem;

public interface NewsView extends BaseListView<NewsItem> {
}
