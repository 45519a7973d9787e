/*
 * List view of FactorItem rows for one event. It builds a pager from EventFull and shows a header
 * from score, match id, count, code and Period. It also marks selected entries, initialises the
 * filter with a rotate flag and toggles progress.
 */
package by.vallenex.maxline.fragment.view;

import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Score;

import java.util.List;

public interface EventFullView extends BaseListView<FactorItem> {

    void initPager(EventFull eventFull);

    void updateAdapter();

    void onBackPressed();

    void initHeader(Score result, long matchId, Integer count, String code, Period sport);

    void initSelected(List<String> event);

    void onInitFilter(boolean rotate);

    void showHideProgress(boolean show);
}
