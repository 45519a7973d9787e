/*
 * Reads a page address from the saved-state Bundle key "page" and passes it to the attached
 * FrameView; the title is always empty.
 */
package by.vallenex.maxline.fragment.presenter.events;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter;
import by.vallenex.maxline.fragment.view.FrameView;

public class FramePresenter extends BaseNavigationPresenter<FrameView> {
    private String url = "";

    public FramePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Bundle.getString returns null when the key is absent, so a Bundle without "page"
            // replaces the empty default with null.
            url = savedInstanceState.getString("page");
        }
        if (isViewAttached()) {
            getView().initContent(url);
        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public String getTitle() {
        return "";
    }
}
