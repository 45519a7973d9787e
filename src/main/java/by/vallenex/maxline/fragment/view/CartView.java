/*
 * List view of BetCart entries. The presenter sets tab state, spinner labels, coefficient and
 * stake bounds with Systems choices, VIP and gold-bet flags, and can delete one entry or refresh
 * all.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.bet.Systems;

import java.util.List;

public interface CartView extends BaseListView<BetCart> {

    void setTab(int pos, boolean isShow);

    void initSpinner(List<String> list);

    void initFields(double coefficient, double stake, double min, double max, List<Systems> systems);

    void initSystem(double coefficient, double minSystem, double min, double max, Systems system);

    void initVip(int type, boolean vipDisabled);

    void setGoldBet(boolean isGoldBet, boolean isLive);

    void deleteItem(BetCart cart);

    void onUpdateAll();
}
