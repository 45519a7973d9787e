/*
 * Declares the calls through which screens drive their hosting activity: opening fragments
 * normally, as root or after filtering, setting the toolbar title and colour, toggling bet,
 * gold-bet, filter, basket and roll-up controls, showing or stopping loading, reflecting the
 * logout state, opening URLs and requesting permissions.
 */
package by.vallenex.maxline.activity.view;

import android.os.Bundle;

import by.vallenex.maxline.activity.presenter.BaseActivityPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;

import java.util.List;

public interface NavigationHandler {
    void setTitle(String title);

    void openFragment(Class<? extends BaseFragment> clas, boolean animationBack, Bundle args);

    void openRootFragment(Class<? extends BaseFragment> clas, Bundle args);

    void closeFragment();

    void hideSoftKeyboard();

    void setToolbarColor(int color);

    void openAfterFilterFragment(Class<? extends BaseFragment> clas, boolean animationBack, Bundle args);

    void initBtnDate(boolean isLive);

    void initBtnGoldBet(boolean isGoldBet, boolean isLive);

    void setGoldBetEnable(boolean isEnabled);

    void updateHeader();

    void setFilter(List<Long> filter);

    void initTitleFilter(boolean isFilter);

    void hideFilter();

    void showFab(boolean isLive);

    void initBasket(boolean isEnabled);

    void initRollUp(boolean isEnabled);

    boolean isRollUp();

    void initLoading(long delay);

    void updLogOut(boolean isLogOut);

    void stopLoading();

    void openUrl(String url);

    void showSettingBet(boolean isEnabled);

    /**
     * Varargs lets a single call pass several permission names together with one listener.
     */
    void openPermission(BaseActivityPresenter.PermissionListener listener, String... permission);
}
