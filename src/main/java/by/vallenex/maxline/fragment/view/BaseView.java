/*
 * Shared view contract for toggling progress and reporting errors as a Throwable or a string.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.mosby3.mvp.MvpView;

public interface BaseView extends MvpView {

    void showHideProgress(boolean show);

    void onError(Throwable throwable);

    void showError(String stringService);
}
