/*
 * List presenter for PPS items. Its data setup does nothing when there is no network connection
 * and otherwise starts the inherited first load.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;

public class PPSPresenter extends BaseListPresenter<PPSListView, PPS> {

    public PPSPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle extra) {
        if (!isNetworkConnected()) return;
        isViewAttached();
        super.firstLoad();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
