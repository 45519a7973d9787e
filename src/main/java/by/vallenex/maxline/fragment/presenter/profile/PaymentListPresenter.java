/*
 * Loads the signed-in user's payment history into a list screen and lets the user cancel eligible
 * payments. initData first reads the stored banks from the database, then asks BankManager for its
 * caches. Only from those cache callbacks does it request the history through ProfileDataManager
 * with the session token, and a cache error still requests it. Each returned payment gets a
 * numeric timestamp parsed from its time text, and the list is sorted newest first before going to
 * the base list presenter.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.db.BankDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.PaymentListView;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.manager.profile.BankManager;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.profile.data.Payment;
import by.vallenex.maxline.net.response.profile.data.Pps;
import by.vallenex.maxline.util.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PaymentListPresenter extends BaseListPresenter<PaymentListView, Payment>
        implements ProfileDataManager.HistoryPaymentListener {

    private BankDBService bankDBService;
    private List<Bank> banks;
    private List<Pps> listPps;
    private ProfileDataManager manager;

    public PaymentListPresenter(Context context) {
        super(context);
        // daoServiceFactory and api are read in the constructor, so they must already hold values
        // once super(context) returns.
        bankDBService = daoServiceFactory.getService(BankDBService.class);
        banks = new ArrayList<>();
        listPps = new ArrayList<>();
        manager = new ProfileDataManager(api, this);
    }

    @Override
    public void initData(Bundle param) {
        if (!isNetworkConnected()) return;
        if (isViewAttached())
            getView().showLoading(true);
        super.firstLoad();
        BankManager bankManager = new BankManager(api, new BankManager.CachesListener() {
            @Override
            public void onLoad(List<Pps> pps) {
                // This replaces the initial empty list. If onError or onAuthError fires instead,
                // listPps keeps what it held and the history loads without Pps data.
                listPps = pps;
                subsribing(manager.getPaymentHistory(setting.getToken()));
            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onError(String error) {
                subsribing(manager.getPaymentHistory(setting.getToken()));
            }

            @Override
            public void onAuthError() {
                subsribing(manager.getPaymentHistory(setting.getToken()));
            }
        });
        // The banks are stored before getCaches runs, and the history request starts only from the
        // cache callbacks, so banks are set before payments arrive.
        bankDBService.readAll(banks -> {
            this.banks = banks;
            bankManager.getCaches();
        });
    }

    @Override
    public void onAuthError() {

    }

    public List<Bank> getBanks() {
        return banks;
    }

    public List<Pps> getListPps() {
        return listPps;
    }

    @Override
    public void onLoad(List<Payment> list) {
        // The time is parsed in the device's default locale and time zone. A payment whose time
        // fails to parse is logged, keeps its earlier ts, and is still sorted.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (Payment payment : list) {
            try {
                payment.setTs(format.parse(payment.getTime()).getTime());
            } catch (ParseException e) {
                Log.e(getClass().getSimpleName(), e.getMessage(), e);
            }
        }
        Collections.sort(list, new PaymentComparator());
        super.onLoad(list);
    }


    /**
     * Sorts by ts, newest first. With ts values 1000 and 2000, compare(item1000, item2000) returns
     * Long.compare(2000, 1000) = 1, so the 2000 item is placed first.
     */
    private class PaymentComparator implements Comparator<Payment> {
        @Override
        public int compare(Payment lhs, Payment rhs) {
            return Long.compare(rhs.getTs(), lhs.getTs());
        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }


    @Override
    public void openItem(int position) {
        // Cancellation is offered only when the type is not 1 and the status is 1. Confirming the
        // dialog sends that payment's id with the session token.
        if (getData().get(position).getType() != 1 && getData().get(position).getStatus() == 1) {
            DialogUtil.showDialog(mContext, R.string.dialog_cancel_pay_title, R.string.dialog_cancel_pay,
                    () -> manager.cancelPayment(setting.getToken(), data.get(position).getId()));
        }
    }

    @Override
    public void cancel(String message) {
        // An empty message shows no toast.
        if (!message.isEmpty()) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
