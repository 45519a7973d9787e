/*
 * Presenter for a list of upcoming live events, loaded through a SoonManager that reports back to
 * this object. initData reads a page type, and firstLoad starts a load when the network is up. The
 * GetSoon callback stores sports and leagues. The ResultData callback hands over the event list
 * and the filter ids that the next load sends back. openEventLine starts the event screen for a
 * tapped item.
 */
package by.vallenex.maxline.fragment.presenter.soon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.NotifEventActivity;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.fragment.presenter.base.BaseStickyPresenter;
import by.vallenex.maxline.net.manager.local.BaseLocalManager;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.manager.soon.SoonManager;
import by.vallenex.maxline.net.response.soon.GetSoon;

public class SoonLivePresenter extends BaseStickyPresenter implements BaseLocalManager.LoadListener<GetSoon> {
    private static final int TIME = 0;
    private long type = 0;

    public SoonLivePresenter(Context con) {
        super(con);
        // The manager gets this presenter as its LoadListener, so GetSoon results arrive in
        // onLoad(GetSoon).
        manager = new SoonManager(con, api, this);
    }

    @Override
    public void initData(Bundle b) {
        // Without a Bundle, or without a page key in it, type stays 0. It is set before
        // super.initData runs.
        if (b != null)
            type = b.getLong("page", 0);
        super.initData(b);
    }

    @Override
    public void firstLoad() {
        // Nothing is requested while offline or while isCannotDoLoad is true.
        if (isNetworkConnected() && !isCannotDoLoad()) {
            if (isViewAttached()) {
                getView().showLoading(true);
            }

            ((SoonManager) manager).updateFields(type, isFirstOpen, idsFilter);
            // The updateFields call above passes type, isFirstOpen and idsFilter before
            // subscribing, so any load after the first carries the filter ids from the previous
            // result.
            subsribing(((SoonManager) manager).getSoonLive());
            startUploadAnim(60000L);
        }
    }

    @Override
    public void onLoad(ResultData response) {
        // Clearing isFirstOpen and taking the returned idsFilter changes what the next firstLoad
        // passes to the manager. idsFilter is set before updateFilter runs.
        isFirstOpen = false;
        idsFilter = response.getIdsFilter();
        loadedData(response.getList());
        updateFilter();
        super.onLoaded();
    }

    public void openEventLine(LiveResultSoonItem event) {
        Intent intent = new Intent(mContext, NotifEventActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a NotifEventActivity already in the task, closes any
        // activities above it and delivers this intent to it instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        // Casting the long ids to int keeps only their low 32 bits.
        bundle.putInt("ID", (int) event.getLineLeague());
        bundle.putInt("TYPE", 1);
        bundle.putInt("EVENTID", (int) event.getLineId());
        // The title joins the sport name and the league name, looked up by the item's ids, with a
        // dot between them.
        bundle.putString("TITLE", mapSport.get(event.getSportId()) + "." + mapLeagues.get(event.getLeagueId()));
        intent.putExtras(bundle);
        intent.setAction("NewsActivity");
        mContext.startActivity(intent);
    }

    @Override
    protected void addTitle(Bundle bundle) {
        bundle.putString("title", mContext.getString(R.string.preview_filter_title));
    }

    @Override
    public void onLoad(GetSoon ans) {
        if (isViewAttached()) {
            getView().showLoading(true);
        }

        saveSport(ans.getSports());
        initLeague(ans.getLeagues());
    }

    public long getType() {
        return type;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public int getTitleScreen() {
        return R.string.soon_title;
    }
}
