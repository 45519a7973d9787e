/*
 * Shows betting events in a RecyclerView with sticky league headers. Each event row shows a
 * league-coloured clock, the start time and the teams, and when roll-out is on, up to three factor
 * groups with up to three odds each. The delegator inflates BODY or HEAD layouts and calls the two
 * bindViewHolder overloads here. The sticky-header library groups rows by getHeaderId and binds
 * headers through the same HEAD bind. Binding edits the event model in place, dropping groups
 * outside a fixed name list and odds whose value is zero.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.net.response.result.line.Event;
import by.vallenex.maxline.net.response.result.line.FactorItem;
import by.vallenex.maxline.net.response.result.line.TitleValue;
import by.vallenex.maxline.net.response.result.line.Value;
import by.vallenex.maxline.util.DateUtil;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LineEventAdapter extends BaseSupportAdapter<Event> implements LineEventAdapterBinder, StickyRecyclerHeadersAdapter<LineEventAdapterHolders.HEADViewHolder> {

    /**
     * Row type for an event; the annotation names the layout and views that BODYViewHolder looks
     * up and that the delegator inflates for this value.
     */
    @ViewType(
            layout = R.layout.item_line_event,
            views = {
                    @ViewField(id = R.id.ivClock, name = "ivClock", type = ImageView.class),
                    @ViewField(id = R.id.txtTime, name = "txtTime", type = TextView.class),
                    @ViewField(id = R.id.txtNotFoundFactor, name = "txtNotFoundFactor", type = TextView.class),
                    @ViewField(id = R.id.txtTeams, name = "txtTeams", type = TextView.class),
                    @ViewField(id = R.id.llFactors, name = "llFactors", type = LinearLayout.class),
                    @ViewField(id = R.id.title, name = "title", type = LinearLayout.class),
                    @ViewField(id = R.id.llFirst, name = "llFirst", type = LinearLayout.class),
                    @ViewField(id = R.id.llSecond, name = "llSecond", type = LinearLayout.class),
                    @ViewField(id = R.id.llThird, name = "llThird", type = LinearLayout.class),
            }
    )
    public static final int BODY = 0;

    /**
     * Row type for a league header, also used by the sticky-header callbacks below.
     */
    @ViewType(
            layout = R.layout.item_header_result,
            views = {
                    @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class),
                    @ViewField(id = R.id.header, name = "header", type = LinearLayout.class)
            }
    )
    public static final int HEAD = 1;
    /**
     * When false, bound rows hide the whole factor block and skip factor binding.
     */
    private boolean isRollOut;

    private String sport;
    /**
     * League id and name pairs, searched linearly for header and bet titles.
     */
    private List<FilterItem> leagues;
    /**
     * League id to colour; each bound event's league id is expected to be a key here, since the
     * looked-up value is unboxed into an int.
     */
    protected Map<Long, Integer> colors;
    protected OnEventClick onClickListener;

    public LineEventAdapter(Context context, List<Event> items, String sport,
                            Map<Long, Integer> colors, List<FilterItem> leagues,
                            boolean isRollOut, OnEventClick onClickListener) {
        super(context, null, items);
        this.sport = sport;
        this.leagues = leagues;
        this.colors = colors;
        this.isRollOut = isRollOut;
        this.onClickListener = onClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the event's own id rather than the position, so an id stays with its event when the
        // list changes.
        return items.get(position).getId();
    }

    @Override
    public void bindViewHolder(LineEventAdapterHolders.BODYViewHolder holder, int position) {
        Event event = getItem(position);
        int color = colors.get(event.getLeagueId());

        holder.title.setOnClickListener(v -> {
            // A tap on the title area is ignored when the event has neither main nor additional
            // factors; otherwise the listener gets the row position, not the event id.
            if(event.getFactors().getCountMain() == 0 && event.getFactors().getCountAdditional() == 0) {
                return;
            }

            onClickListener.onEventClick(position);

        });
        holder.ivClock.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // The time text uses the league colour blended halfway to black, e.g. 0xFF4080C0 gives
        // 0xFF204060.
        holder.txtTime.setTextColor(ColorUtils.blendARGB(color, Color.BLACK, 0.5f));
        // Event time is in seconds and is scaled to milliseconds for formatting, e.g.
        // 1,600,000,000 becomes 1,600,000,000,000.
        holder.txtTime.setText(DateUtil.getStringDate(event.getTime().longValue() * 1000L, "dd.MM.yy HH:mm"));
        // An empty second team means a single-name event, so only team1 is shown instead of the
        // two-team format.
        holder.txtTeams.setText(event.getTeam2().isEmpty() ? event.getTeam1() :
                context.getString(R.string.result_live_format_name, event.getTeam1(), event.getTeam2()));

        holder.llFactors.setVisibility(isRollOut ? View.VISIBLE : View.GONE);
        if (isRollOut) {
            // The not-found text appears only when both factor counts are zero; the counts are
            // read before the filter below, so they describe the unfiltered data.
            holder.txtNotFoundFactor.setVisibility(event.getFactors().getCountMain() == 0 && event.getFactors().getCountAdditional() == 0 ? View.VISIBLE : View.GONE);
            // keep only the main factor groups
            List<FactorItem> values = new ArrayList<>();
            for(FactorItem item : event.getFactors().getValues()) {
                if(item.getName().equals("Фора") || item.getName().equals("Тотал")
                        || item.getName().equals("Исход")|| item.getName().equals("Победитель")) {
                    values.add(item);
                }
            }
            // The filtered list replaces the event's own list, so later binds of the same event
            // start from already filtered data.
            event.getFactors().setValues(values);

            int count = values.size();

            // Each of the three group slots is shown only if there are enough groups to fill it;
            // e.g. two groups show llFirst and llSecond and hide llThird.
            holder.llFirst.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            holder.llSecond.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            holder.llThird.setVisibility(count > 2 ? View.VISIBLE : View.GONE);

            for (int i = 0; i < values.size(); i++) {
                // Index 0 fills llFirst, index 1 fills llSecond, and every later index fills
                // llThird.
                createFactor(event.getFactors().getValues().get(i), event, i == 0 ? holder.llFirst : i == 1 ? holder.llSecond : holder.llThird);
            }
        }
    }

    /**
     * Only stores the flag; rows already on screen keep their factor visibility until they are
     * bound again.
     */
    public void setRoll(boolean isOpen) {
        this.isRollOut = isOpen;
    }

    /**
     * Fills one group slot from the factor's first row, which must be a TitleValue; an empty row
     * list or another row type makes the get or the cast throw. Returns the same root it was
     * given.
     */
    protected View createFactor(FactorItem factor, Event event, LinearLayout root) {
        // Type 3 groups get a fixed heading instead of the factor's own name.
        if (factor.getT() == 3) {
            ((TextView) root.findViewById(R.id.txtName)).setText("Фора");
        } else {
            ((TextView) root.findViewById(R.id.txtName)).setText(factor.getName());
        }
        RelativeLayout llFirstFactor = root.findViewById(R.id.llItemFirst);
        RelativeLayout llSecondFactor = root.findViewById(R.id.llItemSecond);
        RelativeLayout llThirdFactor = root.findViewById(R.id.llItemThird);

        List<Value> values = ((TitleValue) factor.getRows().get(0)).getValues();
        // Removes zero-valued odds from the model list in place; i steps back after each removal
        // so the element shifted into that index is checked, e.g. [1.5, 0, 0, 2.1] becomes [1.5,
        // 2.1].
        for (int i = 0; i < ((TitleValue) factor.getRows().get(0)).getValues().size(); i++) {
            if(values.get(i).getV() == 0) {
                values.remove(i);
                i--;
            }
        }

        int count = ((TitleValue) factor.getRows().get(0)).getValues().size();
        llFirstFactor.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        llSecondFactor.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        llThirdFactor.setVisibility(count > 2 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < count; i++) {
            // Only three cells exist, so values after the third are not drawn.
            if(i > 2) {
                break;
            }
            Value value = ((TitleValue) factor.getRows().get(0)).getValues().get(i);
            if(value.getV() == 0) {
                continue;
            }

            View vIndex =  i == 0 ? llFirstFactor : i == 1 ? llSecondFactor : llThirdFactor;
            // Types 3 and 4 add the value's label in brackets after its name, e.g. name 1 and
            // label -1.5 give 1(-1.5).
            if ((factor.getT() == 3 || (factor.getT() == 4))) {
                ((TextView) vIndex.findViewById(R.id.txtName)).setText(value.getName() + "(" + value.getLabel() + ")");
            } else {
                ((TextView) vIndex.findViewById(R.id.txtName)).setText(value.getName());
            }
            ((TextView) vIndex.findViewById(R.id.txtValue)).setText(String.valueOf(value.getV()));
            ((LinearLayout) vIndex.findViewById(R.id.rlTeam)).setOnClickListener(v -> betClick(event, value));
            // The divider is hidden only on the cell holding the list's last value; the check uses
            // the full list size rather than the three drawn cells.
            if (i == ((TitleValue) factor.getRows().get(0)).getValues().size() - 1) {
                vIndex.findViewById(R.id.vertical_divider_outcome).setVisibility(View.GONE);
            } else {
                vIndex.findViewById(R.id.vertical_divider_outcome).setVisibility(View.VISIBLE);
            }
        }

        return root;
    }

    /**
     * Reports a bet with a title formatted from the sport and the league name, which is empty when
     * the league id is not in leagues.
     */
    protected void betClick(Event event, Value value) {
        onClickListener.onBetClick(event.getId(), value.getId(),
                context.getString(R.string.soon_adapter_title, sport, getLeagueById(event.getLeagueId().longValue())),
                event.getLeagueId(), event.getSportId(), value.getName(), value.getV());
    }

    /**
     * Returns the first matching league's name, or an empty string when none matches.
     */
    protected String getLeagueById(long id) {
        for (FilterItem item : leagues) {
            if (item.getId() == id) {
                return item.getName();
            }
        }

        return "";
    }

    @Override
    public void bindViewHolder(LineEventAdapterHolders.HEADViewHolder holder, int position) {
        Event item = getItem(position);

        String txt = "";

        // Unlike getLeagueById this loop does not stop, so with duplicate ids the last match names
        // the header; no match leaves the text empty.
        for (FilterItem i : leagues) {
            if (i.getId() == item.getLeagueId().longValue()) {
                txt = i.getName();
            }
        }

        holder.txtName.setText(context.getString(R.string.soon_adapter_title, sport, txt));
        // The background is a fixed colour set on every bind, independent of the league colour
        // map.
        holder.header.setBackgroundColor(Color.parseColor("#D5F1D0"));
    }

    /**
     * Adjacent rows with the same league id share one sticky header, so each league's events need
     * to sit together in the list to get a single header.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getLeagueId();
    }

    @Override
    public LineEventAdapterHolders.HEADViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header holders come from the normal creation path with the HEAD type, so the delegator
        // inflates item_header_result for them.
        return (LineEventAdapterHolders.HEADViewHolder) super.onCreateViewHolder(parent, LineEventAdapter.HEAD);
    }

    @Override
    public void onBindHeaderViewHolder(LineEventAdapterHolders.HEADViewHolder holder, int position) {
        // Headers reuse the HEAD bind, which reads the event at the given position.
        bindViewHolder(holder, position);
    }

    /**
     * Callbacks for row and bet taps; this adapter calls onBetClick and onEventClick(int), not the
     * overload with the long argument.
     */
    public interface OnEventClick {
        void onEventClick(long eventId, String sport, Long sportId, Long leagueId, String ev1, String ev2,
                          long start, String key);

        void onBetClick(long eventId, String valueId, String title, Long leagueId, Long sportId, String text, float value);
        void onEventClick(int position);
    }

}
