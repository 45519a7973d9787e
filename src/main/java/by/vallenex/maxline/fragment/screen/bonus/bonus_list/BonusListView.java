package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import by.vallenex.maxline.fragment.view.BaseListView;

/**
 * Marker interface for the bonus list screen that adds nothing to BaseListView typed with
 * BonusData.
 */
public interface BonusListView extends BaseListView<BonusData> {

}
