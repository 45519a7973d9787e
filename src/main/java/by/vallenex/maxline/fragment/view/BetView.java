/*
 * Bet entry view contract for VIP state, balance, checkbox text, button visibility and bet data,
 * with getData returning a string for a given thread.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.bet.Items;

public interface BetView extends BaseView {

    void initVip(boolean vip);

    void initBalance(double balance);

    void setCheckbox(String text);

    void setVisibleBtn(boolean visible);

    void setData(Items item, String inputSum, Double blockBet, String promo, boolean checkbox);

    String getData(Thread thread);

    boolean isShowError();
}
