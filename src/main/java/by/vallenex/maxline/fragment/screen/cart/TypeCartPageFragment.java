/*
 * Hosts the cart's tabbed pager, whose pages change only through the tabs or openTab because
 * swiping is turned off. On resume, on destroy and on each tab change it reports basket and
 * gold-bet state to the presenter, using whether the first tab is selected. setTab dims and blocks
 * a tab and moves the selection off a tab that has just been disabled. onUpdateScreen refreshes
 * each child CartPageFragment and keeps the current page.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.adapter.page.TypeCartPageAdapter;
import by.vallenex.maxline.fragment.presenter.cart.TypeCartPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.TypePageView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.view.SwipingViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TypeCartPageFragment extends BaseUploadPageFragment<TypePageView, TypeCartPagePresenter> implements TypePageView {
    /**
     * Active flags for the two tabs: position 1 uses isActiveSecond and any other position uses
     * isActiveFirst. Both start enabled.
     */
    private boolean isActiveFirst = true;
    private boolean isActiveSecond = true;

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    public void setAdapter(List<String> tabs) {
        // With no auth no pages are built: the tabs are hidden, the no-data text is shown and gold
        // bet is switched off.
        if (presenter.isNoAuth()) {
            tlMain.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
            presenter.onAuthError();
            presenter.setGoldBetEnable(false);
        } else {
            super.setAdapter(tabs);
        }
    }

    @Override
    protected void initAdapter() {
        // Swiping is disabled on the pager, so pages change only by selecting a tab or by openTab.
        pageAdapter = new TypeCartPageAdapter(getChildFragmentManager());
        ((SwipingViewPager) vpMain).setPagingEnabled(false);
        tlMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.initGoldBet(true, tlMain.getSelectedTabPosition() == 0);
                // && binds tighter than ||, so gold bet is enabled only when the newly selected
                // tab is marked active. For example, selecting tab 1 while isActiveSecond is false
                // disables it.
                presenter.setGoldBetEnable(tlMain.getSelectedTabPosition() == 0 && isActiveFirst || tlMain.getSelectedTabPosition() == 1 && isActiveSecond);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors onResume with the opposite flags, so the presenter sees this screen leave.
        presenter.initBasket(true);
        presenter.initGoldBet(false, tlMain.getSelectedTabPosition() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.initBasket(false);
        presenter.initGoldBet(true, tlMain.getSelectedTabPosition() == 0);
        onUpdateScreen();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setTab(int position, boolean isActive) {
        LinearLayout linearLayout = ((LinearLayout) tlMain.getChildAt(0));
        // An inactive tab drops to 20% opacity, and its touch listener returns true, which
        // consumes every touch so the tab cannot be tapped. An active tab's listener returns
        // false, so the tab handles the touch as usual.
        linearLayout.getChildAt(position).setAlpha(isActive ? 1 : 0.2f);
        linearLayout.getChildAt(position).setOnTouchListener((v, event) -> !isActive);
        // Gold bet follows the shown page's state even when the stored flag does not change.
        if (vpMain.getCurrentItem() == position)
            presenter.setGoldBetEnable(isActive);
        // Returns early when the stored flag already matches, so the selection switching below
        // runs only on a real change.
        if (position == 1 && isActiveSecond == isActive) {
            return;
        } else if (position != 1 && isActiveFirst == isActive) {
            return;
        }
        if (position == 1) {
            isActiveSecond = isActive;
        } else {
            isActiveFirst = isActive;
        }
        if (!isActiveFirst && !isActiveSecond) {
            // With both tabs disabled, tab 0 is selected 100 ms later on the current thread's
            // looper.
            new Handler().postDelayed(() -> tlMain.getTabAt(0).select(), 100);
        } else if ((position == 0 && !isActiveFirst)) {
            // With only one tab disabled, the selection moves to the other tab.
            tlMain.getTabAt(1).select();
        } else if ((position == 1 && !isActiveSecond)) {
            tlMain.getTabAt(0).select();
        }
    }

    @Override
    public void openTab(int position) {
        vpMain.setCurrentItem(position);
    }

    @Override
    public int getCurrentItem() {
        return vpMain.getCurrentItem();
    }

    @Override
    public void onUpdateScreen() {
        // Does nothing while the presenter reports the screen as closed.
        if (!presenter.isOpen())
            return;
        int curPage = vpMain.getCurrentItem();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Only CartPageFragment children are refreshed, and afterwards the saved page is set
        // again.
        for (Fragment f : fragments)
            if (f instanceof CartPageFragment)
                ((BaseUploadPageFragment) f).onUpdateScreen();
        vpMain.setCurrentItem(curPage);
    }

    public void setGoldBet() {
        presenter.setGoldBet(tlMain.getSelectedTabPosition() == 0);
    }

    @Override
    public void setGoldBet(boolean isLive, boolean isGold) {
        presenter.onIsGold(isGold, isLive);
        presenter.initGoldBet(true, tlMain.getSelectedTabPosition() == 0);
    }

    public void initGoldBet(boolean isLive, boolean isGold) {
        presenter.onIsGold(isGold, isLive);
        presenter.initGoldBet(true, tlMain.getSelectedTabPosition() == 0);
    }

    @Override
    protected void initActivePage() {
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps up to two pages on each side alive, so the child fragments stay in the child
        // manager for onUpdateScreen.
        vpMain.setOffscreenPageLimit(2);
    }

    @Override
    public void updateChild(Coupon newCoupon, List<BetCart> txtCoupon, int sum, boolean isAutoCoupon) {
        // The coupon arguments are ignored; the whole screen is refreshed instead.
        onUpdateScreen();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
