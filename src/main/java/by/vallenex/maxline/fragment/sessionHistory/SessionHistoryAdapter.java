/*
 * Session row adapter built on BaseSupportAdapter. The @ViewType annotation on BODY declares the
 * single row layout with its date and IP text fields. bindViewHolder, reached through
 * SessionHistoryAdapterBinder, fills a BODYViewHolder from the Session at the given position, and
 * replacing the items redraws the whole list.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.profile.Session;
import by.vallenex.maxline.util.DateUtil;

import java.util.List;

public class SessionHistoryAdapter extends BaseSupportAdapter<Session> implements SessionHistoryAdapterBinder{
	/**
	 * BODY (0) is the view type that SessionHistoryAdapterAdapterDelegator matches when it creates
	 * holders.
	 */
	@ViewType(layout = R.layout.item_session_history, views = {
			@ViewField(id = R.id.txtDate, name = "txtDate", type = TextView.class),
			@ViewField(id = R.id.txtIp, name = "txtIp", type = TextView.class)

	})
	public static final int BODY = 0;

	public SessionHistoryAdapter(Context context, List<Session> items) {
		super(context, items);
	}

	@Override
	public Session getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public void bindViewHolder(SessionHistoryAdapterHolders.BODYViewHolder holder, int position) {
		Session session = getItem(position);
		// Shows the date as day, month, two-digit year and 24-hour time with seconds.
		holder.txtDate.setText(DateUtil.getDateWithFormat(session.getDate(),"dd.MM.yy HH:mm:ss"));
		holder.txtIp.setText(session.getIp());
	}

	@Override
	public void setItems(List<Session> items) {
		super.setItems(items);
		// The refresh is called after super.setItems so RecyclerView redraws every row from the
		// new list, including when that list is empty.
		notifyDataSetChanged();
	}
}
