/*
 * Loads the bonus list and handles taps on it. initData and firstLoad run the base first-load step
 * and then subscribe to the ProfileDataManager bonus request, but only when the network is
 * connected. Results come back through onLoad, which hands them to the base list presenter.
 * openBonus chooses between the item's external link and the forecast screen.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import by.vallenex.maxline.activity.BonusForecastActivity;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;

import java.util.List;

public class BonusListPresenter extends BaseListPresenter<BonusListView, BonusData> implements ProfileDataManager.BonusListener {

    private ProfileDataManager manager;

    public BonusListPresenter(Context context) {
        super(context);
        // Passing this presenter as the BonusListener lets the manager's results reach onLoad.
        this.manager = new ProfileDataManager(api, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        firstLoad();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();

        // When offline, the base first load still runs but no request is sent.
        if (!isNetworkConnected()) {
            return;
        }
        subsribing(manager.getBonusList());
    }

    public void openBonus(int position) {
        // Position 4 opens BonusForecastActivity and ignores that item's href. Every other
        // position parses its href as a Uri and starts an ACTION_VIEW intent, so a null href at
        // such a position fails in Uri.parse.
        if (position != 4) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getData().get(position).getHref()));
            mContext.startActivity(i);
        } else {
            Intent intent = new Intent(mContext, BonusForecastActivity.class);
            mContext.startActivity(intent);
        }
    }

    //get bonus list
    @Override
    public void onLoad(List<BonusData> dataList) {
        // Adds nothing to the base handling; the list goes straight to BaseListPresenter.
        super.onLoad(dataList);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
