/*
 * Page fragment base that reloads its data only while its list presenter reports being open. It
 * also forwards full-refresh, tab and gold-bet requests to the parent fragment, and the tab and
 * gold-bet calls are meant for a cart page parent.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.screen.cart.CartPageFragment;
import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

public abstract class BaseItemUploadPageFragment<V extends MvpLceView, T, P extends MvpPresenter<V>>
        extends BaseItemPageFragment<V, T, P> {

    @Override
    public void onUpdateScreen() {
        // The presenter must be a BaseListPresenter; a closed one skips the reload.
        if (!((BaseListPresenter) presenter).isOpen())
            return;

        getNewData();
    }

    public void onUpdateAll() {
        ((BaseFragment) getParentFragment()).onUpdateScreen();
    }

    public void setTab(int tabQntBets, boolean isTabShow) {
        if (getParentFragment() instanceof CartPageFragment) {
            ((CartPageFragment) getParentFragment()).setTab(tabQntBets, isTabShow);
            ((CartPageFragment) getParentFragment()).setDefaultPage();
        }
    }

    public void setGoldBet(boolean isGoldBet, boolean isLive) {
        ((CartPageFragment) getParentFragment()).setGoldBet(isGoldBet, isLive);
    }

}
