/*
 * Detail list view for one bet. It adds a theme, header fields with a currency, two colour values,
 * and control of the cash-out button and its pull action.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Detail;

public interface BetFullView extends BaseListView<Detail> {
    void updateTheme(int theme);

    void initFields(Bet bet, String currency);

    void getCashOut();

    void setColor(double cashColor, double waitColor);

    void enableCashOutButton();

    void disableCashOutButton();

    void onPullCashOut();
}
