/*
 * Shows the single-bet page of the bet cart on top of the shared cart screen in BaseCartFragment.
 * Tapping a row forwards the row index to the presenter, and removal of an entry is applied to the
 * adapter through deleteItem. The list is hidden whenever the presenter holds no data. New
 * instances get their page and type as fragment arguments.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.bet.SwiperooAdapter;
import by.vallenex.maxline.adapter.bet.model.RemoveBundle;
import by.vallenex.maxline.fragment.screen.base.BaseCartFragment;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.bet.Coupon;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OdinarFragment extends BaseCartFragment {
    @Override
    protected SwiperooAdapter.Listener initListener() {
        return new SwiperooAdapter.Listener() {
            @Override
            public void onItemDeleted(Object item) {
            }

            @Override
            public void onItemClick(int index) {
                // The presenter resolves the row index to its own item, so the index must follow
                // the order of the presenter's data.
                presenter.openItem(index);
            }
        };
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
    }

    private void onItemDelete(RemoveBundle bundle) {
        presenter.remove((BetCart) bundle.getData());
    }

    @Override
    public void deleteItem(BetCart betCart) {
        adapterBet.removeBetCart(betCart);

    }

    @Override
    public void updateData(Coupon couponResponse, List<BetCart> systems, boolean isLive) {
        super.updateData(couponResponse, systems, isLive);
    }

    @Override
    public void showHideNoData() {
        super.showHideNoData();
        // The list is hidden after the base class has set its own empty-state views, so an empty
        // cart shows no blank list.
        rvMain.setVisibility(presenter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static OdinarFragment newInstance(int page, int type) {
        OdinarFragment fragment = new OdinarFragment();
        Bundle args = new Bundle();
        // The int page is stored as a long, so the argument has to be read back with getLong and
        // not getInt.
        args.putLong("page", page);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_odinar;
    }
}
