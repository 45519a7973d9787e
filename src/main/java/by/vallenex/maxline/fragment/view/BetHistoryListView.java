/*
 * List view contract over Bet items with no members beyond BaseListView.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.profile.data.Bet;

public interface BetHistoryListView extends BaseListView<Bet> {
}
