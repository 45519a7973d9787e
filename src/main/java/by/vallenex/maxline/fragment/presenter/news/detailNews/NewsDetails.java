/*
 * Declares an empty class with no fields or methods.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

public class NewsDetails {
}
