/*
 * View contract for a list of PPS items, adding nothing to BaseListView.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import by.vallenex.maxline.fragment.view.BaseListView;

public interface PPSListView extends BaseListView<PPS> {

}
