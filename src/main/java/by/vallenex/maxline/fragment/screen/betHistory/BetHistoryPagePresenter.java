/*
 * Drives the bet history screen. It reads the tab titles and the screen title from resources and
 * hides the navigation filter both on init and on a menu reset. It also opens a detail activity
 * for a bet tapped in a page, a call that arrives through the fragment's click listener.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import by.vallenex.maxline.FullBetHistoryActivity;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.net.response.profile.data.Bet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BetHistoryPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public BetHistoryPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Copying into an ArrayList gives the caller a resizable list; the list from Arrays.asList
        // alone has a fixed size.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }
    @Override
    public String getTitle() {
        return mContext.getString(R.string.bet_history_title);
    }


     /**
      * The tapped bet travels as a Parcelable under "idData" inside a Bundle, and that Bundle is
      * itself put in the intent under "bundle".
      */
     public void openItem(int position, List<Bet> items) {
         Bundle bundle = new Bundle();
         // A position outside the list makes items.get throw IndexOutOfBoundsException before any
         // activity starts.
         bundle.putParcelable("idData", items.get(position));
         Intent intent = new Intent(mContext, FullBetHistoryActivity.class);

         intent.putExtra("bundle", bundle);
         mContext.startActivity(intent);
     }

    public void onPayReturnClick(int position, List<Bet> items) {
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Called after the base init, so the filter ends up hidden whatever the base setup left
        // visible.
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
