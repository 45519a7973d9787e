/*
 * Presenter for the session-history pager. Tab labels come from the live_tab string array and the
 * title from session_history_title. The navigation filter is hidden both after base data setup and
 * when the default menu is restored on back-stack resume.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SessionHistoryPagePresenter extends
    BaseUploadPagePresenter<BasePageView> {

	public SessionHistoryPagePresenter(Context context) {
		super(context);
	}

	@Override
	protected List<String> getTabs() {
		// Arrays.asList is fixed-size, so the labels are copied into an ArrayList that callers can
		// resize.
		return new ArrayList<String>(Arrays.asList(mContext.getResources().getStringArray(
				R.array.live_tab)));
	}

	@Override
	public String getTitle() {
		return mContext.getString(R.string.session_history_title);
	}
	
	public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
	}
	
	@Override
    public void initData(Bundle extras) {
		super.initData(extras);
        // The filter is hidden after super.initData, so it ends up hidden once base setup has
        // finished.
        mNavigationHandler.hideFilter();
    }

	@Override
	protected void inject() {
		component.injects(this);
	}
}
