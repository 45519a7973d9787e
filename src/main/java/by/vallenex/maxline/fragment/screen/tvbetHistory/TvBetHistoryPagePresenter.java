/*
 * Presenter for the TV-bet history pager on top of BaseUploadPagePresenter. It supplies tab labels
 * from the live_tab string array and the bet_tvbet_history_title string, and it hides the
 * navigation filter both after base data setup and when the default menu is restored.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.net.response.profile.data.Bet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TvBetHistoryPagePresenter extends
		BaseUploadPagePresenter<BasePageView> {

	public TvBetHistoryPagePresenter(Context context) {
		super(context);
	}

	@Override
	protected List<String> getTabs() {
		// Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that callers
		// can resize.
		return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(
				R.array.live_tab)));
	}

	@Override
	public String getTitle() {
		return mContext.getString(R.string.bet_tvbet_history_title);
	}

	public void initDefaultMenu() {
		mNavigationHandler.hideFilter();
	}

	@Override
	public void initData(Bundle extras) {
		// The base setup runs first and the filter is hidden afterwards, so the filter ends up
		// hidden after initData.
		super.initData(extras);
		mNavigationHandler.hideFilter();
	}

	public void openItem(int position, List<Bet> data) {

	}


	@Override
	protected void inject() {
		component.injects(this);
	}
}
