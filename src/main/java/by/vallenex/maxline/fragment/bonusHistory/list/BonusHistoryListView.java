/*
 * View contract for the bonus history list: a BaseListView of Bonus items that adds no methods of
 * its own.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import by.vallenex.maxline.fragment.view.BaseListView;
import by.vallenex.maxline.net.response.profile.data.Bonus;

public interface BonusHistoryListView extends BaseListView<Bonus> {

}
