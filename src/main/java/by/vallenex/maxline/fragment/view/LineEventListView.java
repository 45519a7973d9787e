/*
 * List view contract over Event items, nothing added to BaseListView.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.net.response.result.line.Event;

public interface LineEventListView extends BaseListView<Event> {
}
