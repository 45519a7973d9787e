/*
 * List view contract over League items with no further methods.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.base.League;

public interface LeagueListView extends BaseListView<League> {
}
