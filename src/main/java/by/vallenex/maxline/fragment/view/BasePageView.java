/*
 * Pager view contract taking page labels as strings and opening a page by index.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.mosby3.mvp.MvpView;

import java.util.List;

public interface BasePageView extends MvpView {

    void setAdapter(List<String> listPos);

    void openPage(int position);

}
