/*
 * List view contract over LiveResultSoonItem entries, nothing added.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.adapter.model.LiveResultSoonItem;

public interface ResultLiveView extends BaseListView<LiveResultSoonItem> {
}
