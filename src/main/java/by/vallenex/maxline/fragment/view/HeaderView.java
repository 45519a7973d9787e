/*
 * Header view given titles in three language variants and a long position.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.mosby3.mvp.MvpView;

public interface HeaderView extends MvpView {

    void initHeader(String titleLg, String titleRu, String titleEn, long position);

}
