/*
 * Presenter for the news detail pager. During setup it copies the article id and the category id
 * from its arguments into static fields of NewsFragment, where every page fragment reads them. It
 * also sets the tab labels from a string-array resource and uses the news title.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter news detail page.
 */
public class DetailNewsPresenter extends BasePagePresenter<BasePageView> {

    public DetailNewsPresenter(Context context) {
        super(context);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        // data must not be null here, and getInt returns 0 for a missing "ID" or "CatId" key.
        // These statics must be set before any NewsFragment creates its view, because that is when
        // it reads them.
        NewsFragment.id = data.getInt("ID");
        NewsFragment.catId = data.getInt("CatId");
        mNavigationHandler.initTitleFilter(false);

    }

    @Override
    protected List<String> getTabs() {
        // The copy into an ArrayList gives a resizable list, unlike the fixed-size view from
        // Arrays.asList.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.news_title);
    }

}
