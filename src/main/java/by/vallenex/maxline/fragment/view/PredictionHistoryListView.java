/*
 * List view contract over PredictionItem entries, with no members of its own.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.profile.data.PredictionItem;

public interface PredictionHistoryListView extends BaseListView<PredictionItem> {
}
