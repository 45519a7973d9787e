/*
 * List view of Add entries that also shows one LiveResultSoonItem in full.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.net.response.result.line.Add;

public interface ResultInfoView extends BaseListView<Add> {

    void showData(LiveResultSoonItem item);

}
