/*
 * Pager view adding gold-bet and tab flags. It updates one child page with a Coupon, its BetCart
 * list and a live flag, and can open a tab or report the current one.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.mosby3.mvp.MvpView;

import java.util.List;

public interface TypePageView extends MvpView,BasePageView {

    void setGoldBet(boolean bonus, boolean isShow);

    void setTab(int pos, boolean isShow);

    void updateChild(Coupon item, List<BetCart> list, int pos, boolean isLive);

    void openTab(int pos);

    int getCurrentItem();
}
