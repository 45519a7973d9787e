/*
 * Shows the user's login sessions for a chosen period. onCreateView binds the views and builds
 * three period tabs. Selecting a tab computes a start date back from currentDate and calls
 * getSessions, which enqueues an Api request carrying the stored token, the start date and
 * dateEnd. The asynchronous callback hides the loader, fills in the last session's date and IP,
 * and then either attaches a new SessionHistoryAdapter or empties the old one and shows the
 * no-data views. The adapter field carries over between requests, so a later empty result can
 * clear rows that an earlier tab loaded.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.profile.Session;
import by.vallenex.maxline.net.response.profile.SessionObject;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.Setting;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionFragment extends Fragment {
	TextView txtSessionDate,txtSessionIp, txtNodata;
	RecyclerView rlSession;
	TabLayout tabLayoutl;

	RecyclerView.Adapter adapter;
	private final String THREE_DAYS = "3days";
	private final String WEEK = "week";
	private final String MONTH = "month";
	/**
	 * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000. The tab listener multiplies it to
	 * step back whole days from currentDate.
	 */
	private final long DAY = 24 * 60 * 60 * 1000;
	/**
	 * Captured once, when the fragment object is created. Every period is measured back from this
	 * moment, not from the moment a tab is tapped.
	 */
	protected long currentDate = Calendar.getInstance().getTimeInMillis();
	/**
	 * End of every requested range: currentDate formatted as yyyy-MM-dd, fixed for the life of the
	 * fragment.
	 */
	String dateEnd = DateUtil.getDateWithFormat(currentDate, "yyyy-MM-dd");
	ImageView ivNoData;
	RelativeLayout pgBar;

	/**
	 * The page index is stored as a long under "page". The code in this class never reads it back.
	 */
	public static SessionFragment newInstance(int page) {
		SessionFragment str = new SessionFragment();
		Bundle bdl = new Bundle();
		bdl.putLong("page", page);
		str.setArguments(bdl);
		return str;
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view =  inflater.inflate(R.layout.fragmet_session_history,container,false);
		txtSessionDate=(TextView) view.findViewById(R.id.txtSessionDate);
		txtSessionIp=(TextView) view.findViewById(R.id.txtSessionIp);
		rlSession=(RecyclerView) view.findViewById(R.id.rlSession);
		txtNodata = (TextView) view.findViewById(R.id.txtNoData);
		tabLayoutl = (TabLayout)view.findViewById(R.id.tlPeriod);
		ivNoData =(ImageView)view.findViewById(R.id.imgNoData);
		pgBar = (RelativeLayout) view.findViewById(R.id.pgLoader);
		// initTabs uses tabLayoutl, so it must run after the findViewById calls above.
		initTabs();
		return view;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initTabs () {

		// The listener is attached before any tab is added. TabLayout selects the first tab added
		// to an empty layout, so adding THREE_DAYS fires onTabSelected and starts the first load.
		tabLayoutl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				pgBar.setVisibility(View.VISIBLE);
				// The tag picks the range, and any tag other than THREE_DAYS or WEEK falls through
				// to 31 days. For example, 3 * 86,400,000 ms before the 10th gives a start date of
				// the 7th, and the request then covers the 7th through the 10th.
				if (tab.getTag().equals(THREE_DAYS)) {
					long date3days = (currentDate - DAY * 3);
					getSessions(DateUtil.getDateWithFormat(date3days, "yyyy-MM-dd"));

				} else if (tab.getTag().equals(WEEK)) {
					long dateWeek = (currentDate - DAY * 7);
					getSessions(DateUtil.getDateWithFormat(dateWeek, "yyyy-MM-dd"));
				} else {
					long dateMonth = (currentDate - DAY * 31);
					getSessions(DateUtil.getDateWithFormat(dateMonth, "yyyy-MM-dd"));
				}

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			// Reselecting the current tab does nothing, so the same period is not requested again.
			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});


		tabLayoutl.addTab(tabLayoutl.newTab().setTag(THREE_DAYS).setText(R.string.three_days));
		tabLayoutl.addTab(tabLayoutl.newTab().setTag(WEEK).setText(R.string.week));
		tabLayoutl.addTab(tabLayoutl.newTab().setTag(MONTH).setText(R.string.month));
	}


	public void dateClick(View view) {

	}


	public void getSessions(String dateStart) {
		// A new AppModule is built on every call to obtain the Api, and the token is read from the
		// Setting instance each time.
		AppModule moduleData = new AppModule(getContext());
		Api api = moduleData.getApi();
		Call<SessionObject> call = api.getSessions(Setting.getInstance(getContext()).getToken(), dateStart, dateEnd, 1);
		call.enqueue(new Callback<SessionObject>() {
			@Override
			public void onResponse(Call<SessionObject> call, Response<SessionObject> response) {
				// All status views are hidden first, so an earlier no-data message does not stay
				// on top of fresh results.
				txtNodata.setVisibility(View.GONE);
				ivNoData.setVisibility(View.GONE);
				pgBar.setVisibility(View.GONE);
				// With a null body the loader is already hidden, and neither the list nor the
				// message changes.
				if (response.body() != null) {
					Session lastSession = response.body().getLastAuth();

					if (lastSession != null) {
						txtSessionDate.setText(DateUtil.getDateWithFormat(lastSession.getDate(), "dd.MM.yy HH:mm:ss"));
						String strIp = "(" + lastSession.getIp() + ")";
						txtSessionIp.setText(strIp);
					}

					List<Session> sessions = response.body().getList();
						// Each non-empty result gets a new LayoutManager and adapter, which
						// replace the previous ones.
						if (sessions != null && sessions.size() > 0) {
							rlSession.setLayoutManager(new LinearLayoutManager(getContext()));
							adapter = new SessionHistoryAdapter(getContext(), sessions);
							rlSession.setAdapter(adapter);
						} else {
							// The previous adapter is emptied before the message appears, so rows
							// from another period are not left showing beside it.
							showEmptyList();
							txtNodata.setVisibility(View.VISIBLE);
							ivNoData.setVisibility(View.VISIBLE);
							txtNodata.setText("Нет сеансов за выбранный период");
						}
				}
			}

			@Override
			public void onFailure(Call<SessionObject> call, Throwable t) {
				// On failure the list is emptied and the no-data views are shown, but the message
				// text is left as it was.
				pgBar.setVisibility(View.GONE);
				showEmptyList();
				txtNodata.setVisibility(View.VISIBLE);
				ivNoData.setVisibility(View.VISIBLE);

			}
		});

	}
	private void showEmptyList() {
		// This does nothing until a non-empty response has created an adapter.
		if (adapter != null && adapter instanceof SessionHistoryAdapter)
			((SessionHistoryAdapter) adapter).setItems(new ArrayList<Session>());
	}
}
