/*
 * List view of Bank choices for a payment form. The presenter toggles fields per bank and account
 * id, applies an input mask, fills UNN and MFO, and shows the payment result. It also refreshes
 * account, office, card, Pps and provider lists and reports amount errors.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.db.Account;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.Office;
import by.vallenex.maxline.net.response.profile.data.Cards;
import by.vallenex.maxline.net.response.profile.data.Pps;
import by.vallenex.maxline.net.response.profile.data.Provider;

import java.util.List;

public interface PayView extends BaseListView<Bank> {

    void setCanSave();

    void updateFieldVisible(Bank bank, boolean visible, String accId);

    void iniMaskFields(String mask);

    void onFinish();

    void updateFiledUnnMfo(String unn, String mfo);

    void showPaymentResult(String result, boolean match);

    void updateSpinner(List<Account> account, List<Office> office);

    /**
     * Minimum and maximum errors carry an int id and a tag string, unlike the over-wallet error,
     * which takes no arguments.
     */
    void setAmountOrderMinError(int id, String tag);

    void setAmountOrderMaxError(int id, String tag);

    void setAmountOrderOverWalletError();

    void disableAmountOrderError();

    void setVisibleBtnLog(boolean visibly);

    void updateCards(List<Cards> saved);

    void updatePps(List<Pps> saved);

    void updateProviders(List<Provider> items);
}
