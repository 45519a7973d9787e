/*
 * Base screen for the bet cart list. The presenter supplies BetCart items, and setData builds a
 * BetCardAdapter on first use and afterwards pushes new lists into it. Remove clicks from the
 * adapter return to the presenter as delete requests. Progress shows both in the inherited pbLoad
 * and in the cart's own pbLoadBet overlay. The CartView methods for filters, VIP, stakes, systems
 * and spinners are left empty here; subclasses that show those controls supply them.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.bet.BetCardAdapter;
import by.vallenex.maxline.adapter.bet.BetViewHolder;
import by.vallenex.maxline.adapter.bet.SwiperooAdapter;
import by.vallenex.maxline.adapter.bet.model.RemoveBundle;
import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;
import by.vallenex.maxline.fragment.view.CartView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.Systems;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class BaseCartFragment extends BaseItemUploadPageFragment<CartView, BetCart, OdinarPresenter>
        implements CartView {
    protected Unregistrar unregistrar;
    protected BetCardAdapter adapterBet;
    @BindView(R.id.pbLoadBet)
    protected RelativeLayout pbLoadBet;
    @BindView(R.id.txtRules)
    @Nullable
    protected View txtRules;

    /**
     * A refresh is dropped unless the presenter reports the screen as open.
     */
    public void onUpdateScreen() {
        if (!presenter.isOpen()) {
            return;
        }
        getNewData();
    }

    protected void getNewData() {
        presenter.firstLoad();
    }

    /**
     * On the first call the adapter is built from presenter.getData() and attached with
     * swipe-to-delete, and the passed list is not read. Later calls replace the adapter's items
     * with the passed list and call initHeaders.
     */
    public void setData(List<BetCart> data) {
        if (adapterBet == null) {
            initAdapter();
            rvMain.setAdapter(adapterBet);
            adapterBet.addSupportToSwipeToDelete(getActivity(), rvMain);
        } else {
            adapterBet.setItems(data);
            initHeaders();
        }
    }

    @Override
    public void showContent() {
        showHideProgress(false);
        // Posting to a Handler created here defers the empty-state check and adapter refresh to a
        // later message on the current thread's looper, after the progress views are already
        // hidden.
        new Handler().post(() -> {
            showHideNoData();
            if (adapterBet != null) {
                adapterBet.notifyDataSetChanged();
            }
        });
    }

    public void updateData(Coupon coupon, List<BetCart> betCartList, boolean isDouble) {
        presenter.onLoadData(coupon, betCartList, isDouble);
    }

    /**
     * Precondition: setData must have run once, since adapterBet is created only there.
     */
    public void deleteItem(BetCart betCart) {
        adapterBet.removeBetCart(betCart);
    }

    /**
     * The body is empty, but the bound click listener makes the overlay clickable, so taps land on
     * it while loading.
     */
    @OnClick(R.id.pbLoadBet)
    protected void onProgressBarClick() {
    }

    @Override
    public void showHideProgress(boolean show) {
        super.showHideProgress(show);
        // pbLoadBet is null before binding and after unbind; the parent progress view is still
        // updated in that case.
        if (pbLoadBet == null) {
            return;
        }
        pbLoadBet.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void initAdapter() {
        adapterBet = new BetCardAdapter(getActivity(),
                presenter.getData(),
                initListener(),
                new BetViewHolder.Factory());

        // throttleFirst passes the first remove click and drops any others within the following
        // 500 ms. For example, taps at 0, 200 and 600 ms produce deletes for the taps at 0 and 600
        // ms.
        adapterBet.getOnRemoveClickSubjectObservable()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onItemDelete);
    }

    protected SwiperooAdapter.Listener initListener() {
        return new SwiperooAdapter.Listener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemDeleted(Object item) {

            }
        };
    }

    /**
     * The payload is cast to BetCart, so the adapter's remove events must carry BetCart data.
     */
    private void onItemDelete(RemoveBundle itemData) {
        presenter.remove((BetCart) itemData.getData());
    }

    protected void initData() {
        super.initData();
    }

    /**
     * Left empty, so presenter is assigned only if a subclass's inject does it before
     * BaseFragment.onCreate continues.
     */
    @Override
    protected void inject() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        // Stub
    }

    @Override
    public void initVip(int type, boolean vipDisabled) {
        // Stub
    }

    @Override
    public void initFields(double coefficient, double stake, double min, double max, List<Systems> systems) {
        // Stub
    }

    @Override
    public void initSystem(double coefficient, double minSystem, double min, double max, Systems system) {
        // Stub
    }

    @Override
    public void initSpinner(List<String> defaultSpinnerList) {
        // Stub
    }

}
