/*
 * Runs the withdrawal screen. It reads banks from the database, puts built-in payment methods in
 * front of them, fetches saved cards and pickup points from the server, and tracks the selected
 * entry in model. As the user edits, the view calls an onUpdateBtn overload to decide whether the
 * submit button is visible, and onAmountOrderChanged to pick one amount error. Each onSave variant
 * builds a fresh BankManager whose listener shows the result and re-applies the current entry to
 * the view.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.db.BankDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Account;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.Payments.BelinvestCash;
import by.vallenex.maxline.net.db.Payments.FastPayments;
import by.vallenex.maxline.net.db.Payments.MobilePayments;
import by.vallenex.maxline.net.db.Payments.PPSPayments;
import by.vallenex.maxline.net.manager.profile.BankManager;
import by.vallenex.maxline.net.response.profile.data.Cards;
import by.vallenex.maxline.net.response.profile.data.Pps;
import by.vallenex.maxline.net.response.profile.data.Provider;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.List;

public class PayPresenter extends BaseListPresenter<PayView, Bank> {

    private BankDBService bankDBService = daoServiceFactory.getService(BankDBService.class);
    /**
     * Set by the five-argument onUpdateBtn to whether the last sum passed isCountValue.
     */
    public boolean correctAmount = false;
    /**
     * The currently selected entry. Almost every check reads it, and it stays null until intiFirst
     * completes online or openItem picks an entry.
     */
    private Bank model;
    private String phone;
    private String numberBill;
    private Account accountSelected;
    private List<Pps> listPps = new ArrayList<>();
    private List<Cards> listCards = new ArrayList<>();
    private List<Provider> providers = new ArrayList<>();
    /**
     * Upper bound that onAmountOrderChanged checks for the maximum-amount error.
     */
    public static int MAX_SUM = 10000;

    public PayPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setTitle();
        // The list read from the database is passed to intiFirst, which inserts entries into it in
        // place.
        bankDBService.readAll(data -> intiFirst(data));
    }

    // Puts the built-in payment methods in front of the banks read from the database
    private void intiFirst(List<Bank> data) {
        PPSPayments payments = new PPSPayments();

        // The built-in entries use the fixed ids 0, 1000, 1001 and 1002; id 1000 is the one the
        // five-argument onUpdateBtn checks to require a selected card.
        payments.setId(0L);
        payments.setName("Заказ на снятие денег ППС");
        payments.setImg("https://assets.example/images/logo/logo.new.png");
        data.add(0, payments);

        FastPayments fastPayments = new FastPayments();
        fastPayments.setId(1000L);
        fastPayments.setName("Заказ на ППС");
        fastPayments.setImg("mobile_fast_payment_200x80.png");
        data.add(1, fastPayments);

        MobilePayments mobilePayments = new MobilePayments();
        mobilePayments.setId(1001L);
        mobilePayments.setName("Вывод на телефон");
        mobilePayments.setImg("providers2.png");
        data.add(2, mobilePayments);

        loadedData(data);
        // This entry is inserted at index 3 after loadedData has been called, which places it
        // after the three earlier built-in entries and before the first database bank.
        BelinvestCash belinvestCash = new BelinvestCash();
        belinvestCash.setId(1002L);
        belinvestCash.setName("Наличные в Белинвестбанке");
        belinvestCash.setImg("bank-6-nal.png");
        data.add(3, belinvestCash);

        BankManager cachesManager = new BankManager(api, new BankManager.CachesListener() {
            @Override
            public void onLoad(List<Pps> data) {
                listPps = data;
                // The points are attached to whatever entry model holds when the response arrives,
                // then pushed to the view.
                model.setAddress(data);
                if (isViewAttached()) getView().updatePps(data);
            }

            @Override
            public void onAuthError() {

            }

            @Override
            public void onError(String errStr) {

            }

            @Override
            public void onLoaded() {

            }

        });
        BankManager cardsManager = new BankManager(api, new BankManager.CardsListener() {
            @Override
            public void onLoad(List<Cards> data) {
                listCards = data;
            }

            @Override
            public void onAuthError() {

            }

            @Override
            public void onError(String errStr) {

            }

            @Override
            public void onLoaded() {

            }

        });
        // Offline, neither request is sent and model is not set here, so it stays null until
        // openItem runs.
        if (!isNetworkConnected()) return;
        cardsManager.getCards(setting.getToken());
        cachesManager.getCaches();

        // The first list entry becomes the initial selection and configures the view's first
        // fields.
        model = getData().get(0);
        initFields(model);
    }

    @Override
    public void openItem(int index) {
        // An empty list leaves the selection unchanged; otherwise index must lie within the list.
        if (getData().isEmpty()) return;
        initFields(getData().get(index));
    }

    private void initFields(Bank item) {
        model = item;
        // The selection is stored even when no view is attached; only the view setup is skipped.
        if (isViewAttached()) model.setFirstViewParams(getView(), this);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNumberBill(String numberBill) {
        this.numberBill = numberBill;
    }

    public void onItemAccount(int index) {
        // Any index below 0 clears the selected account.
        accountSelected = index > -1 ? model.getAccount().get(index) : null;
    }

    public void onItemOffice(int index) {
         model.onItemOffice(getView(), this, index);
    }

    public void onUpdateBtn(String sum, String official, String amount, String numberAccount, String phoneNumber, int indexOffice, int indexType) {
        // Sum, official and amount must all be filled and the sum must pass isCountValue; the
        // account number must be exactly 35 characters and the phone number exactly 12.
        boolean isValidateCount = isFieldSumm(sum) && isField(official) && isField(amount) && isCountValue(sum);
        boolean isValidateNumberCount = isField(numberAccount) && numberAccount.length() == 35;
        boolean isValidateNumberPhone = isField(phoneNumber) && phoneNumber.length() == 12;
        // Both values are stored even when they fail validation.
        setNumberBill(numberAccount);
        setPhone(phoneNumber);
        if (isViewAttached()) {
            // A negative office or type index blocks the button only when the matching flag on
            // model is 0; for example, indexOffice -1 with llFilial 1 still allows it.
            getView().setVisibleBtnLog(isValidateCount && isValidateNumberCount && isValidateNumberPhone
                    && !(indexOffice <= -1 && model.llFilial == 0) && !(indexType <= -1 && model.llTypeBill == 0));
        }
    }

    public void onUpdateBtn(String sum, String official, String amount, int indexOffice, int indexType) {
        correctAmount = isCountValue(sum);
        // For the entry with id 1000 that has cards, a card must also be chosen; the literal sum
        // "0" is rejected separately below.
        boolean isValidate = isFieldSumm(sum) && isField(official) && isField(amount) && isCountValue(sum) && !(model.getId() == 1000 && !isSelectedCard());
        if (isViewAttached()) {
            getView().setVisibleBtnLog(isValidate && !sum.equals("0")
                    && !(indexOffice <= -1 && model.llFilial == 0) && !(indexType <= -1 && model.llTypeBill == 0));
        }
    }

    public void onUpdateBtn(String sum, String accountNumber, int indexOffice, int indexType) {
        boolean isValidate = isFieldSumm(sum) && isCountValue(sum) && isField(accountNumber);
        if (isViewAttached()) {
            getView().setVisibleBtnLog(isValidate && !sum.equals("0")
                    && !(indexOffice <= -1 && model.llFilial == 0) && !(indexType <= -1 && model.llTypeBill == 0));
        }
    }

    private boolean isCountValue(String count) {
        // The sum must be digits with an optional fractional part and be at least the entry's
        // minimum. With a minimum of 5, "10" and "5.0" pass while "4.99", ".5", "10." and "-1"
        // fail. Without a model, the check always fails.
        return !(model == null) && count.matches("[0-9]+(\\.[0-9]+)?") && Double.valueOf(count) >= getMinAmount();
    }

    public boolean isSelectedCard() {
        try {
            // Returns true when the entry has no cards or has one selected, and false when it has
            // cards but none is selected; a NullPointerException, such as from a null model, also
            // gives false.
            return !(model.getCards() != null && !model.getCards().isEmpty() && model.getCardSelected() == null);
        } catch (NullPointerException ignored) {
        }
        return false;
    }

    private double getMinAmount() {
            return model.getPay_min_sum_out();
    }

    public void onSave(String amount, String mfo, String unn, String accountNumber, int accountType, String phone) {
        BankManager manager = initBankManager();
        // Every onSave variant parses amount with Float.valueOf. This one sends the selected
        // office's id, so an office must be chosen on model.
        manager.takeMoney(setting.getToken(), Float.valueOf(amount), model.getOfficeSelected().getId(), mfo, unn, accountNumber, accountType, phone, model.getId());
    }

    public void onSave(String amount, Cards card) {
        BankManager manager = initBankManager();
        // The card is passed in directly rather than read from model.
        manager.takeMoney(setting.getToken(), Float.valueOf(amount), card.getId(), card.getCardNumber());
    }

    public void onSave(String amount) {
        BankManager manager = initBankManager();
        // Needs a selected pickup address on model.
        manager.takeMoney(setting.getToken(), Float.valueOf(amount), model.getAddressSelected().getId());
    }

    public void onSave(String amount, String phoneNumber) {
        BankManager manager = initBankManager();
        // Needs a selected provider on model.
        manager.takeMoney(setting.getToken(), Float.valueOf(amount), phoneNumber, model.getProviderSelected().getId());
    }

    public void onSaveBelinvest(String amount, String accountNumber) {
        BankManager manager = initBankManager();
        manager.takeMoney(setting.getToken(), Float.valueOf(amount), accountNumber);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.pay_title);
    }

    protected BankManager initBankManager() {
        return new BankManager(api, new BankManager.TakeMoneyListener() {

            @Override
            public void onLoad(String meassage) {
                // On success, if a view is attached, the button reappears, onFinish is called, the
                // message is shown as a success, and the current entry is re-applied so its fields
                // reset.
                if (isViewAttached()) {
                getView().setVisibleBtnLog(true);
                getView().onFinish();
                    getView().showPaymentResult(meassage, true);
                    initFields(model);
                }
            }

            @Override
            public void onError(String errStr) {
                // Errors show the message as a failed result and re-apply the entry, but leave the
                // button state as it is.
                if (isViewAttached()) {
                    getView().showPaymentResult(errStr, false);
                    initFields(model);
                }
            }

            @Override
            public void onAuthError() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    public Bank getModel() {
        return model;
    }

    public List<Pps> getListPps()  {
        return listPps;
    }

    public List<Cards> getListCards() {
        return listCards;
    }

    public Setting getSetting() {
        return setting;
    }

    public void setProviders(List<Provider> result) {
        this.providers = result;
    }

    public void onAmountOrderChanged(String sum) {
        try {
        // The checks run in order and only the first match is shown: over the wallet balance, then
        // above MAX_SUM, then empty or below the entry's minimum. With a wallet of 50 and a
        // minimum of 5, "60" gives the wallet error, "3" and "" the minimum error, and "20" clears
        // it. With model null, every branch is skipped and the error is cleared.
        if (model != null && !sum.isEmpty() && Double.parseDouble(sum) > getSetting().getWallet()) {
            getView().setAmountOrderOverWalletError();
        } else if (model != null && !sum.isEmpty() && Double.parseDouble(sum) > MAX_SUM - 0.0001f) {
            getView().setAmountOrderMaxError(MAX_SUM, getSetting().getCurrency());
        } else if (model != null && (sum.isEmpty() || Double.parseDouble(sum) < model.pay_min_sum_out)) {
            getView().setAmountOrderMinError(model.pay_min_sum_out, getSetting().getCurrency());
        } else {
            getView().disableAmountOrderError();
        }
        } catch (NumberFormatException e) {
            // Text that is not a number clears any error instead of showing one.
            getView().disableAmountOrderError();
        }
    }


}
