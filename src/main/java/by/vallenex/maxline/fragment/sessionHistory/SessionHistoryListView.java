/*
 * View contract for the session list, fixing BaseListView's item type to Session.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import by.vallenex.maxline.fragment.view.BaseListView;
import by.vallenex.maxline.net.response.profile.Session;

public interface SessionHistoryListView extends BaseListView<Session> {
}
