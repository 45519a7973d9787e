/*
 * Presenter for the news list page. It reuses the upload-page base behaviour and supplies the tab
 * labels from a string-array resource and a fixed page title. It keeps the navigation filter
 * hidden whenever the page is set up or its menu is restored.
 */
package by.vallenex.maxline.fragment.presenter.news;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter news page view.
 */
public class NewsPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    /**
     * Constructor.
     *
     * @param context Context.
     */
    public NewsPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected void inject() {
        // Hands itself to the component so its injected fields are set before they are used.
        component.injects(this);
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        // Both calls run after the base setup, so the hidden filter and the stopped upload
        // animation win over whatever state super.initData leaves behind.
        mNavigationHandler.hideFilter();
        stopUploadAnim();
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to make the
        // returned list resizable.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.newsTabs)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.news_title);
    }
}
