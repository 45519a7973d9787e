/*
 * List view contract over LiveEvent items, adding nothing to BaseListView.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.live.LiveEvent;

public interface EventListView extends BaseListView<LiveEvent> {
}
