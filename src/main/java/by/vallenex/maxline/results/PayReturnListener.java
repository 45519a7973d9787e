/*
 * Callback for a pay-return item click, given an id and bets.
 */
package by.vallenex.maxline.results;

import by.vallenex.maxline.net.response.profile.data.Bet;

import java.util.List;

public interface PayReturnListener {
    public void onPayReturnItemClick(int id, List<Bet> listBet);
}
