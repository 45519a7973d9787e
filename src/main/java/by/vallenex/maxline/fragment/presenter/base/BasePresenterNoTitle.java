/*
 * Base for screens built on BaseNetPresenter that have no title; getTitle() always returns the
 * empty string.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;

import by.vallenex.mosby3.mvp.MvpView;

public abstract class BasePresenterNoTitle<V extends MvpView> extends BaseNetPresenter<V> {
    public BasePresenterNoTitle(Context context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return "";
    }

}
