/*
 * List presenter for one other-payments page. initData and firstLoad lead to the same load. After
 * the base firstLoad, the load stops if there is no network; otherwise it builds a list, hands it
 * to onLoad, which only defers to BaseListPresenter, and stops the navigation loading indicator.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.AnotherPaysView;
import by.vallenex.maxline.net.db.Payments.AnotherPayments;

import java.util.ArrayList;
import java.util.List;

public class AnotherPaysListPresenter extends BaseListPresenter<AnotherPaysView, AnotherPayments> {

    public AnotherPaysListPresenter(Context context) {
        super(context);
    }

    @Override
    public void onLoad(List<AnotherPayments> anotherPaysList) {
        super.onLoad(anotherPaysList);
    }

    @Override
    public void initData(Bundle data) {
        // initData ignores the Bundle, so the page position stored by newInstance does not affect
        // what is loaded.
        firstLoad();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // When offline the method returns early, so neither onLoad nor stopLoading is called.
        if(!isNetworkConnected()) return;

        List<AnotherPayments> anotherPaysList = new ArrayList<>();
        // Each load yields exactly seven default-constructed AnotherPayments items.
        for (int i = 0; i < 7; i++) {
            AnotherPayments anotherPayments = new AnotherPayments();
            anotherPaysList.add(anotherPayments);
        }
        onLoad(anotherPaysList);
        mNavigationHandler.stopLoading();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
