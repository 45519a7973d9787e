/*
 * List view contract whose content is a list of Sport entries.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.db.Sport;

public interface LiveListView extends BaseListView<Sport> {
}
