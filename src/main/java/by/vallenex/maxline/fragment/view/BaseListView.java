/*
 * List view contract whose content is a List<T> through MvpLceView, plus a string showError.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface BaseListView<T> extends MvpLceView<List<T>> {
    void showError(String stringService);
}
