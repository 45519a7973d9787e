/*
 * Minimal view contract that only receives a title string for its content.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.mosby3.mvp.MvpView;

public interface FrameView extends MvpView {

    void initContent(String title);
}
