/*
 * Shows each forecast event as a row with its date, teams and a sport-and-league title, plus three
 * outcome buttons. bindViewHolder fills a row, repaints its buttons from the chosen map and hooks
 * each button to the shared two-parameter listener. Only when that listener returns true does the
 * tapped button turn primary, stateChecked turn the other two white, and the choice get stored by
 * adapter position. The chosen map lives as long as the adapter, so choices survive holder
 * recycling.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import android.content.Context;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.util.DefaultUtil;

import java.util.List;

/**
 * Implements ForecastAdapterBinder so the delegator can call bindViewHolder; items, context and
 * mOnItemClickListenerTwoParams come from the base adapter.
 */
public class ForecastAdapter extends BaseTwoParamsAdapter<Event> implements ForecastAdapterBinder {
    /**
     * View type 0 is the only type. The annotation names the row layout and the six TextViews that
     * ForecastAdapterHolders.POSTViewHolder looks up and the delegator inflates for this type.
     */
    @ViewType(layout = R.layout.forecast_item,
    views = {
    @ViewField(id = R.id.txtEventDate, name = "txtEventDate", type = TextView.class),
    @ViewField(id = R.id.txtEventName, name = "txtEventName", type = TextView.class),
    @ViewField(id = R.id.txtEventTitle, name = "txtEventTitle", type = TextView.class),
    @ViewField(id = R.id.txtFirstWin, name = "txtFirstWin", type = TextView.class),
    @ViewField(id = R.id.txtDraw, name = "txtDraw", type = TextView.class),
    @ViewField(id = R.id.txtSecondWin, name = "txtSecondWin", type = TextView.class)
    })
    public static final int POST = 0;
    /** The button (1 first win, 2 draw, 3 second win) that each row's listener accepted. */
    private final SparseIntArray chosen = new SparseIntArray();
    
    /**
     * The listener is asked on every outcome tap, and its boolean result decides whether the tap
     * is shown and remembered.
     */
    public ForecastAdapter(Context context, BaseTwoParamsAdapter.OnItemClickListenerTwoParams listener, List<Event> items) {
        super(context, items, listener);
    }
    
    @Override
    public void bindViewHolder(ForecastAdapterHolders.POSTViewHolder holder, final int position) {
        Event event = items.get(position);
        // The title joins sport and league with a period and a space, e.g. "Football" and "Premier
        // League" give "Football. Premier League".
        holder.txtEventTitle.setText(event.getSport_name() + ". " + event.getLeague_name());
        holder.txtEventName.setText(DefaultUtil.teamsToString(event));
        holder.txtEventDate.setText(event.getTime());
        // A recycled holder may still show another event's choice, so the buttons show this row's own choice.
        TextView[] buttons = {holder.txtFirstWin, holder.txtDraw, holder.txtSecondWin};
        // Buttons are numbered 1 to 3 to match the values stored in chosen, so index button - 1
        // picks the view. SparseIntArray.get returns 0 for a row with no stored choice, which
        // matches no button and leaves all three white.
        for (int button = 1; button <= buttons.length; button++) {
            boolean isChosen = chosen.get(position) == button;
            buttons[button - 1].setBackgroundColor(ContextCompat.getColor(context, isChosen ? R.color.primary : R.color.white));
            buttons[button - 1].setTextColor(ContextCompat.getColor(context, isChosen ? R.color.white : R.color.black));
        }
        // The listener gets outcome code 1 for first win. Only an accepted tap is painted and
        // recorded; a refused one, such as a tap with no login in ForecastFragment, leaves the row
        // unchanged.
        holder.txtFirstWin.setOnClickListener(view -> {
            if(mOnItemClickListenerTwoParams.onItemClickTwoParams(position, 1)) {
                holder.txtFirstWin.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
                holder.txtFirstWin.setTextColor(ContextCompat.getColor(context, R.color.white));
                stateChecked(holder, 1);
                chosen.put(position, 1);
            }
        });
        // A draw reaches the listener as 0 but is stored here as 2, so the listener codes (1, 0,
        // 2) and the chosen values (1, 2, 3) are different scales.
        holder.txtDraw.setOnClickListener(view -> {
            if(mOnItemClickListenerTwoParams.onItemClickTwoParams(position, 0)) {
                holder.txtDraw.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
                holder.txtDraw.setTextColor(ContextCompat.getColor(context, R.color.white));
                stateChecked(holder, 2);
                chosen.put(position, 2);
            }
        });
        // Second win reaches the listener as 2 and is stored as 3.
        holder.txtSecondWin.setOnClickListener(view -> {
            if(mOnItemClickListenerTwoParams.onItemClickTwoParams(position, 2)) {
                holder.txtSecondWin.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
                holder.txtSecondWin.setTextColor(ContextCompat.getColor(context, R.color.white));
                stateChecked(holder, 3);
                chosen.put(position, 3);
            }
        });
    }
    
    /**
     * Resets the two buttons other than the chosen one to white with black text: 1 resets draw and
     * second win, 2 resets first and second win, and 3 resets first win and draw. Any other value
     * changes nothing. It does not paint the chosen button, so callers do that themselves.
     */
    public void stateChecked(ForecastAdapterHolders.POSTViewHolder holder, int isDraw) {
        switch (isDraw) {
            case 1:
                holder.txtDraw.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtDraw.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.txtSecondWin.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtSecondWin.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
            case 2:
                holder.txtFirstWin.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtFirstWin.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.txtSecondWin.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtSecondWin.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
            case 3:
                holder.txtFirstWin.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtFirstWin.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.txtDraw.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtDraw.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
        }
    }
    
    /**
     * The row count is the size of the items list given at construction.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
