/*
 * Lists sports for the line section and opens the league page for a chosen one. It stores the page
 * type from the bundle and passes it to LineManager when loading sports. openLeagueScreen then
 * packs the chosen sport id, the whole current list and that same type into a bundle for
 * LineLeaguePageFragment.
 */
package by.vallenex.maxline.fragment.presenter.line;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment;
import by.vallenex.maxline.fragment.view.LiveListView;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.live.LineManager;
import by.vallenex.maxline.net.response.live.GetSport;

import java.util.ArrayList;
import java.util.Arrays;

public class LineListPresenter extends BaseListPresenter<LiveListView, Sport> implements LineManager.LoadSportsListener {

    private LineManager manager;

    /**
     * Page type read from the bundle; it stays 0 when the bundle is null or lacks "page".
     */
    private long type;

    {
        // This presenter is the manager's sports listener, and api must already be set when this
        // initializer runs.
        manager = new LineManager(api, this);
    }

    public LineListPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getLong("page", 0);
        }
        firstLoad();
        stopUploadAnim();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // With no network connection, only the base first-load step runs and no request is made.
        if (!isNetworkConnected()) {
            return;
        }
        stopUploadAnim();
        subsribing(manager.getSportsLine(type));
    }

    public void openLeagueScreen(int position) {
        Bundle bundle = new Bundle();
        // The selected id is narrowed with intValue, so only its low 32 bits reach the league
        // page.
        bundle.putIntegerArrayList(LineLeaguePagePresenter.TAG_SPORT,
                new ArrayList<>(Arrays.asList(getData().get(position).getId().intValue())));
        GetSport sport = new GetSport();
        sport.setSports(getData());
        bundle.putParcelable("sports", sport);
        bundle.putLong("idData", getData().get(position).getId());
        // The league page remaps this value, so type 2 opens tab 3 and type 0 opens tab 0.
        bundle.putLong("page", type);
        openFragment(LineLeaguePageFragment.class, true, bundle);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
