/*
 * Shows each value as its own row with a single cell and sends a tap on it to the event listener.
 * bindViewHolder sizes the cell and hands the value at the bound position to initValue. initValue
 * fills the texts, colours the value by its change and attaches a click handler. Taps are
 * debounced by a last-click time shared by all rows.
 */
package by.vallenex.maxline.adapter.factors;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.EventAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.net.response.event.Value;

import java.util.List;

public class ScoreValuesAdapter extends BaseSupportMapAdapter<Value, String> implements ScoreValuesAdapterBinder {
	/**
	 * One view type: a single value cell and its separator.
	 */
	@ViewType(
			layout = R.layout.score_factors_value,
			views = {
					@ViewField(id = R.id.llFirst, name = "llFirst", type = RelativeLayout.class),
					@ViewField(id = R.id.sepFirst, name = "sepFirst", type = View.class),
			}
	) public static final int BODY = 0;

	/**
	 * Time of the last accepted tap, by SystemClock.elapsedRealtime. It is shared by all rows, so
	 * a tap on one row blocks taps on every other row for one second.
	 */
	protected long mLastClickTime = 0;
	/**
	 * Colours for fallen and risen values, read once from resources.
	 */
	private int red;
	private int green;

	public ScoreValuesAdapter(Context context, List<Value> items, EventAdapter.EventListener listener) {
		super(context, listener, items);
		red = ContextCompat.getColor(context, R.color.bet_lowered);
		green = ContextCompat.getColor(context, R.color.bet_increased);
	}

	@Override
	public String getKey(int position) {
		return "";
	}

	@Override
	public void bindViewHolder(ScoreValuesAdapterHolders.BODYViewHolder holder, int position) {
		int itemCount = items.size();
		int itemWidthType = itemCount == 2 ? 45 : 30;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				context.getResources().getDimensionPixelOffset(R.dimen.item_event_height),
				itemWidthType);
		holder.llFirst.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
		holder.llFirst.setLayoutParams(layoutParams);
		holder.sepFirst.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);

		initValue(items.get(position), holder.llFirst);
	}

	/**
	 * A null value blanks the texts and hides the label without freeing its space. It then returns
	 * before the colour and the click handler are set.
	 */
	private void initValue(Value v, View parent) {
		TextView txtName = parent.findViewById(R.id.txtName);
		txtName.setText(v == null ? "" : v.getName());
		TextView txtLabel = parent.findViewById(R.id.txtLabel);

		txtLabel.setText(v == null ? "" : v.getLabel());
		txtLabel.setVisibility(v == null || v.getLabel().isEmpty() ? View.INVISIBLE : View.VISIBLE);

		TextView txtV = parent.findViewById(R.id.txtV);
		txtV.setText(v == null ? "" : String.valueOf(v.getV()));

		// Rising values are green, falling values red, and unchanged values black.
		if (v == null) {
			return;
		} else if (v.getChanges() > 0) {
			txtV.setTextColor(green);
		} else if (v.getChanges() < 0) {
			txtV.setTextColor(red);
		} else {
			txtV.setTextColor(Color.BLACK);
		}
		// Taps less than 1000 ms after the last accepted tap are dropped; a tap exactly 1000 ms
		// later is accepted.
		parent.setOnClickListener(view -> {
			if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			((EventAdapter.EventListener) mOnItemClickListener).doBet(v);
		});
	}
}
