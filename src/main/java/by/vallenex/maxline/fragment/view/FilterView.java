/*
 * List view of FilterItem entries, plus the ids of selected sports as longs.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.adapter.model.FilterItem;

import java.util.List;

public interface FilterView extends BaseListView<FilterItem> {

    void initSelected(List<Long> selectedIdSport);
}
