/*
 * Shows one cart page as a view pager of child bet fragments built by CartPageAdapter, with
 * swiping turned off so pages change only through code. The presenter drives it through
 * TypePageView: setTab greys out and blocks tabs, openTab and initActivePage pick pages, and
 * updateChild pushes a new coupon and cart list into the matching children, then reports gold-bet
 * state to the parent TypeCartPageFragment.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.adapter.page.CartPageAdapter;
import by.vallenex.maxline.fragment.presenter.cart.CartPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseCartFragment;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.TypePageView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.view.SwipingViewPager;

import java.util.List;

public class CartPageFragment extends BaseUploadPageFragment<TypePageView, CartPagePresenter> implements TypePageView {
    private int pos;


    /**
     * Writes pos to the field and to the arguments. After the system recreates the fragment only
     * the arguments remain, which is why initAdapter reads them back.
     */
    public static CartPageFragment newInstance(int pos) {
        CartPageFragment f = new CartPageFragment();
        Bundle args = new Bundle();
        // Stored as a long under "page" and read back into the field pos in initAdapter.
        args.putLong("page", pos);
        f.setArguments(args);
        f.pos = pos;
        return f;
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        // Reads the stored page index, falling back to the field value if the key is missing.
        pos = (int) getArguments().getLong("page", pos);
        pageAdapter = new CartPageAdapter(getChildFragmentManager(), pos);

        ((SwipingViewPager) vpMain).setPagingEnabled(false);
    }

    public void setDefaultPage() {
    }

    @Override
    public void setGoldBet(boolean isGoldBet, boolean isLive) {

    }

    @Override
    public void setTab(int position, boolean isEnabled) {
        // The tab strip is the tab layout's first child. A disabled tab is drawn at 0.2 alpha and
        // its touch listener returns true, eating every touch so it cannot be tapped. An enabled
        // tab returns false, so taps pass through.
        LinearLayout tabStrip = ((LinearLayout) tlMain.getChildAt(0));
        tabStrip.getChildAt(position).setAlpha(isEnabled ? 1 : 0.2f);
        tabStrip.getChildAt(position).setOnTouchListener((v, event) -> {
            return !isEnabled;
        });

        // Tab 0's state is copied to this page's tab in the parent. For any other tab, disabling
        // the one on screen steps back one: disabling tab 2 while it is shown selects tab 1.
        if (position == 0) {
            ((TypeCartPageFragment) getParentFragment()).setTab(pos, isEnabled);
        } else {
            if (position == vpMain.getCurrentItem() && isEnabled == false) {
                vpMain.setCurrentItem(position - 1);
            }
        }
    }

    @Override
    protected void initActivePage() {
        vpMain.setCurrentItem(1);
    }

    @Override
    public void openTab(int pos) {
        vpMain.setCurrentItem(pos);
    }

    @Override
    public int getCurrentItem() {
        return vpMain.getCurrentItem();
    }

    @Override
    public void updateChild(Coupon coupon, List<BetCart> betCarts, int typeBet, boolean isGoldBetLive) {
        // The selected page is saved here and restored at the end, so the update leaves the pager
        // where it was.
        int cur = vpMain.getCurrentItem();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            // typeBet 0 refreshes OdinarFragment and ExpressFragment children. typeBet 2 refreshes
            // SystemFragment children only when isGoldBetLive is false. Other values refresh no
            // child.
            if (typeBet == 0 && (f instanceof OdinarFragment || f instanceof ExpressFragment)) {
                ((BaseCartFragment) f).updateData(coupon, betCarts, isGoldBetLive);
            }
            if (typeBet == 2 && f instanceof SystemFragment) {
                if (!isGoldBetLive) {
                    ((BaseCartFragment) f).updateData(coupon, betCarts, isGoldBetLive);
                }
            }
        }

        ((TypeCartPageFragment) getParentFragment()).initGoldBet(isGoldBetLive, coupon.isGoldBet());
        vpMain.setCurrentItem(cur);
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps up to three pages on each side alive, so updateChild can still find them among the
        // child fragments.
        vpMain.setOffscreenPageLimit(3);
    }

    @Override
    public void onUpdateScreen() {
        presenter.startLoadData();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
