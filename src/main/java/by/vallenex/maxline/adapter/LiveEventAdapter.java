/*
 * Binds live events into a RecyclerView list whose rows are grouped under sticky league headers.
 * Each event row shows either a start time or a running match clock. It also shows the score, with
 * set detail for one sport, a turn marker, and, when the roll-out flag is on, up to three betting
 * markets with up to three outcomes each. Outcome prices are compared with a previous snapshot
 * kept in prevFactor and tinted by whether they rose or fell. Taps go out through OnEventClick,
 * and setMaps and setRoll swap the lookup maps, color, snapshot and roll-out flag between binds.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.LiveEventAdapterHolders.BODYViewHolder;
import by.vallenex.maxline.adapter.LiveEventAdapterHolders.HEADViewHolder;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.live.LiveEvent;
import by.vallenex.maxline.net.response.result.line.FactorItem;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Value;
import by.vallenex.maxline.util.DateUtil;

import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is its own binder and its own sticky-header source, so header and body rows both
 * read from the same items list by position.
 */
public class LiveEventAdapter extends BaseSupportAdapter<LiveEvent> implements LiveEventAdapterBinder,
        StickyRecyclerHeadersAdapter<LiveEventAdapterHolders.HEADViewHolder> {

    protected OnEventClick onClickListener;
    /**
     * Used as the clock icon's color filter, and, in header binding, as a switch where the value 1
     * loads the sport icon and picks the other background.
     */
    protected int color;
    private boolean isRollOut;
    /**
     * Sport and league names keyed by id, used for header and bet titles; an id missing from a map
     * yields an empty name.
     */
    private Map<Long, String> sports;
    private Map<Long, String> leagues;
    /**
     * Previous factor lists keyed by event id. It starts empty so findValue works before setMaps
     * is called; setMaps replaces this reference rather than copying into it.
     */
    private Map<Long, List<FactorItem>> prevFactor =new HashMap<>();

    public LiveEventAdapter(Context context, List<LiveEvent> items, int color, Map<Long, String> sports, Map<Long, String> leagues, boolean isRollOut, OnEventClick onClickListener) {
        super(context, null, items);
        this.sports = sports;
        this.leagues = leagues;
        this.color = color;
        this.isRollOut = isRollOut;
        this.onClickListener = onClickListener;
    }


    /**
     * Replaces all four references together; rows already on screen keep their old titles and
     * tints until they are bound again.
     */
    public void setMaps(Map<Long, String> sports, Map<Long, String> leagues, int color, Map<Long, List<FactorItem>> prevFactor) {
        this.sports = sports;
        this.leagues = leagues;
        this.color = color;
        this.prevFactor = prevFactor;
    }

    @Override
    public long getItemId(int position) {
        // Returns the event id, so two entries for the same event report the same item id.
        return items.get(position).getId();
    }

    /**
     * Event row layout and the views its holder caches; BODYViewHolder in LiveEventAdapterHolders
     * looks up exactly these ids.
     */
    @ViewType(layout = R.layout.item_live_event, views = {
            @ViewField(id = R.id.ivClock, name = "ivClock", type = ImageView.class),
            @ViewField(id = R.id.chronometer, name = "chronometer", type = Chronometer.class),
            @ViewField(id = R.id.txtTime, name = "txtTime", type = TextView.class),
            @ViewField(id = R.id.txtNotFoundFactor, name = "txtNotFoundFactor", type = TextView.class),
            @ViewField(id = R.id.firstTurn, name = "firstTurn", type = ImageView.class),
            @ViewField(id = R.id.secondTurn, name = "secondTurn", type = ImageView.class),
            @ViewField(id = R.id.txtTeams, name = "txtTeams", type = TextView.class),
            @ViewField(id = R.id.llFactors, name = "llFactors", type = LinearLayout.class),
            @ViewField(id = R.id.txtScore, name = "txtScore", type = TextView.class),
            @ViewField(id = R.id.title, name = "title", type = LinearLayout.class),
            @ViewField(id = R.id.llFirst, name = "llFirst", type = LinearLayout.class),
            @ViewField(id = R.id.llSecond, name = "llSecond", type = LinearLayout.class),
            @ViewField(id = R.id.llThird, name = "llThird", type = LinearLayout.class),
            @ViewField(id = R.id.ivTvLink, name = "ivTvLink", type = ImageView.class)
    })
    public static final int BODY = 0;

    @Override
    public void bindViewHolder(BODYViewHolder holder, int position) {
        LiveEvent item = getItem(position);
        // A running clock appears only when results report a nonzero seconds count. Otherwise the
        // start time in epoch seconds is multiplied by 1000 to give DateUtil milliseconds.
        if (item.getResults() != null && item.getResults().getSeconds() != 0) {
            setChronometer(holder, item);
        } else {
            holder.chronometer.setVisibility(View.GONE);
            holder.txtTime.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.txtTime.setText(DateUtil.getDateWithFormat(item.getTime() * 1000, "HH:mm"));
        }
        if (item.getResults() != null) {
            // The general score is written first because the set detail below is appended to this
            // same text.
            holder.txtScore.setText(context.getString(R.string.result_live_format_match_score,
                    (int) item.getResults().getScore().getGeneral().getFirst(),
                    (int) item.getResults().getScore().getGeneral().getSecond()));
            if (item.getResults().getTurn() != null) {
                // A turn of 1 shows the first marker; any other non-null value shows the second.
                if (item.getResults().getTurn() == 1) {
                    holder.firstTurn.setVisibility(View.VISIBLE);
                    holder.secondTurn.setVisibility(View.GONE);
                } else {
                    holder.firstTurn.setVisibility(View.GONE);
                    holder.secondTurn.setVisibility(View.VISIBLE);
                }
            } else {
                holder.firstTurn.setVisibility(View.GONE);
                holder.secondTurn.setVisibility(View.GONE);
            }
        } else {
            holder.firstTurn.setVisibility(View.GONE);
            holder.secondTurn.setVisibility(View.GONE);
        }
        // Only sport id 3 gets period detail. For example, periods 6:4 and 3:2 with points 15 and
        // 30 build "(6:4, 3:2) 15:30", which is appended straight after the general score.
        if ((item.getResults() != null && (item.getSportId() == 3)) && (item.getResults().getScore() != null)) {
            List<Period> periods = item.getResults().getScore().getPeriods();
            if (periods != null && item.getResults().getPoints() != null) {
                String pointHome = String.valueOf(item.getResults().getPoints().getFirst());
                String pointAway = String.valueOf(item.getResults().getPoints().getSecond());
                StringBuilder setsScore = new StringBuilder("(");
                for (Period period : periods) {
                    // The builder starts with "(", so a length above 1 means a period was already
                    // written and needs a separator.
                    if (setsScore.length() > 1) setsScore.append(", ");
                    setsScore.append(period.getFirst());
                    setsScore.append(":");
                    setsScore.append(period.getSecond());
                }
                setsScore.append(")");

                // Only the home point string is checked; the away point is appended together with
                // it.
                if (!pointHome.equals("")) {
                    setsScore.append(" ");
                    setsScore.append(pointHome);
                    setsScore.append(":");
                    setsScore.append(pointAway);
                }

                holder.txtScore.setText(holder.txtScore.getText() + setsScore.toString());
            }
        }
        // The lambda captures the bind-time position, so it reports that position until the row is
        // bound again.
        holder.title.setOnClickListener(view -> onClickListener.onEventClick(position));
        holder.ivClock.setColorFilter(color);
        // With an empty second team the row shows the first team alone instead of the two-name
        // format.
        holder.txtTeams.setText(item.getTeam2().isEmpty() ? item.getTeam1() : context.getString(R.string.result_live_format_name, item.getTeam1(), item.getTeam2()));
        // The "no factors" text shows only when both the main and the additional counts are zero.
        holder.txtNotFoundFactor.setVisibility(item.getFactors().getCountMain() == 0 && item.getFactors().getCountAdditional() == 0 ? View.VISIBLE : View.GONE);
        openFactor(holder, item);
        holder.ivTvLink.setVisibility(item.getDescription().getTvLink() != null && !item.getDescription().getTvLink().equals("") ? View.VISIBLE : View.GONE);
    }

    /**
     * The chronometer view stays transparent and zero-width, but visible so that it keeps
     * ticking. Its tick listener writes the elapsed time into txtTime.
     */
    private void setChronometer(BODYViewHolder holder, LiveEvent item) {
        holder.chronometer.setAlpha(0f);
        holder.chronometer.setWidth(0);
        holder.chronometer.setVisibility(View.VISIBLE);
        holder.chronometer.setOnChronometerTickListener(chronometer -> {
            // Elapsed milliseconds since the base, split into minutes and seconds with hours
            // folded into minutes. For example, 3725 s gives hours 1, minutes 2, seconds 5, then
            // minutes 62, shown as "62:05".
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            int seconds = (int) (time / 1000);
            int hours = seconds / 3600;
            int minutes = (seconds - hours * 3600) / 60;
            seconds = seconds - (hours * 3600 + minutes * 60);
            minutes = minutes + (hours * 60);
            String textTime = "";
            if (minutes < 10) textTime += "0";
            textTime = textTime + minutes;
            textTime += ":";
            if (seconds < 10) textTime += "0";
            textTime += seconds;
            holder.txtTime.setText(textTime);
        });
        holder.txtTime.setTextColor(ContextCompat.getColor(context, R.color.black));
        // Both branches rebase the clock to the reported seconds; only start versus stop differs.
        // If the clock already shows 130 s and the report says 120 s, the gap is 10000 ms, above
        // 4000, so it is rebased and stopped. With a report of 128 s the gap is 2000 ms, so it is
        // rebased and started.
        if (((SystemClock.elapsedRealtime() - holder.chronometer.getBase()) - (item.getResults().getSeconds() * 1000)) > 4000) {
            holder.chronometer.setBase(SystemClock.elapsedRealtime() - (item.getResults().getSeconds() * 1000));
            holder.chronometer.stop();
        } else {
            holder.chronometer.setBase(SystemClock.elapsedRealtime() - (item.getResults().getSeconds() * 1000));
            holder.chronometer.start();
        }
    }

    private void openFactor(BODYViewHolder holder, LiveEvent item) {
        // All three slots get their visibility from the full count before filling, so slots left
        // over from a recycled row with more factors are hidden.
        holder.llFactors.setVisibility(isRollOut ? View.VISIBLE : View.GONE);
        if (isRollOut) {
            int factorCount = item.getFactors().getValues().size();
            holder.llFirst.setVisibility(factorCount > 0 ? View.VISIBLE : View.GONE);
            holder.llSecond.setVisibility(factorCount > 1 ? View.VISIBLE : View.GONE);
            holder.llThird.setVisibility(factorCount > 2 ? View.VISIBLE : View.GONE);
            // Only the first three factors are drawn, into the first, second and third slot in
            // order.
            for (int i = 0; i < factorCount; i++) {
                if (i > 2) break;
                createFactor(item.getFactors().getValues().get(i), item, i == 0 ? holder.llFirst : i == 1 ? holder.llSecond : holder.llThird);
            }
        }
    }

    public void setRoll(boolean isRollOut) {
        this.isRollOut = isRollOut;
    }


    /**
     * Fills one market slot from the first row of the factor, drawing at most three of its values.
     * A factor with no rows makes get(0) throw.
     */
    @SuppressLint("SetTextI18n")
    private View createFactor(FactorItem factor, LiveEvent item, LinearLayout layout) {
        // When getT() returns 3, the slot title is a fixed label instead of the factor name.
        if (factor.getT() == 3) {
            ((TextView) layout.findViewById(R.id.txtName)).setText("Фора");
        } else {
            ((TextView) layout.findViewById(R.id.txtName)).setText(factor.getName());
        }
        RelativeLayout firstElement = layout.findViewById(R.id.llItemFirst);
        RelativeLayout secondElement = layout.findViewById(R.id.llItemSecond);
        RelativeLayout thirdElement = layout.findViewById(R.id.llItemThird);
        // The previous snapshot of the same market, matched by name. Null means every outcome gets
        // a white background.
        FactorItem factorPrev = findValue(factor, item);

        int factorItemCount = factor.getRows().get(0).getValues().size();
        firstElement.setVisibility(factorItemCount > 0 ? View.VISIBLE : View.GONE);
        secondElement.setVisibility(factorItemCount > 1 ? View.VISIBLE : View.GONE);
        thirdElement.setVisibility(factorItemCount > 2 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < factorItemCount; i++) {
            if (i > 2) break;
            Value value = factor.getRows().get(0).getValues().get(i);
            View view = i == 0 ? firstElement : i == 1 ? secondElement : thirdElement;
            // When getT() is 3 or 4, the outcome label also carries getLabel() in parentheses.
            if (factor.getT() == 3 || factor.getT() == 4)
                ((TextView) view.findViewById(R.id.txtName)).setText(value.getName() + "(" + value.getLabel() + ")");
            else
                ((TextView) view.findViewById(R.id.txtName)).setText(value.getName());

            ((TextView) view.findViewById(R.id.txtValue)).setText(String.valueOf(value.getV()));
            LinearLayout llT = view.findViewById(R.id.rlTeam);
            // Each handler captures this event and value, so a tap sends exactly the outcome bound
            // here.
            llT.setOnClickListener(v -> betClick(item, value));
            // The divider is hidden on the last value of the row, so with one to three values only
            // the inner dividers show.
            view.findViewById(R.id.vertical_divider_outcome).setVisibility(i < factorItemCount - 1 ? View.VISIBLE : View.GONE);
            if (factorPrev != null) {
                Value valueP = findV(factorPrev, value.getId());
                // A value absent from the snapshot counts as no change. For example, 1.85 now
                // against 1.80 before gives +0.05 and the light primary tint, and a fall gives the
                // error tint. The 0.00001 band keeps float noise white.
                double diffV = valueP != null ? value.getV() - valueP.getV() : 0;
                if (diffV > 0.00001)
                    llT.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                else if (diffV < -0.00001) {
                    llT.setBackgroundColor(ContextCompat.getColor(context, R.color.error_primary_light));
                } else llT.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else llT.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        return layout;
    }

    /**
     * Scans the whole list without stopping, so with duplicate names the last match wins. It
     * returns null when the event has no snapshot or no name matches.
     */
    protected FactorItem findValue(FactorItem factor, LiveEvent item) {
        FactorItem factorItem = null;
        if (prevFactor.get(item.getId()) != null) {
            for (FactorItem f : prevFactor.get(item.getId())) {
                if (f.getName().equals(factor.getName())) {
                    factorItem = f;
                }
            }
        }
        return factorItem;
    }

    /**
     * Searches only the first row and returns the first value with an equal id, or null; a null id
     * on a snapshot value would throw here.
     */
    protected Value findV(FactorItem factor, String value) {
        for (Value f : factor.getRows().get(0).getValues()) {
            if (f.getId().equals(value)) {
                return f;
            }
        }
        return null;
    }

    protected void betClick(LiveEvent item, Value value) {
        // Uses the same title format and empty-name fallback as the header, then forwards event
        // and outcome ids, league, sport, the value's name and getV() to the listener.
        String leagueName = leagues.get(item.getLeagueId()) != null ? leagues.get(item.getLeagueId()) : "";
        String sportName = sports.get(item.getSportId()) != null ? sports.get(item.getSportId()) : "";
        onClickListener.onBetClick(item.getId(), value.getId(), context.getString(R.string.soon_adapter_title, sportName, leagueName), item.getLeagueId(), item.getSportId(), value.getName(), value.getV());
    }

    /**
     * Host callbacks; this adapter calls the position overload on title taps and onBetClick on
     * outcome taps.
     */
    public interface OnEventClick {
        void onEventClick(int position);

        void onEventClick(long eventId, String team1, Long leagueId, Long sportId, String score, String textTime, long timer, String imageScore, boolean showScore);

        void onBetClick(long eventId, String factorId, String title, Long leagueId, Long sportId, String value, float v);
    }

    /**
     * Header layout and the three views HEADViewHolder caches.
     */
    @ViewType(layout = R.layout.item_header_result, views = {
            @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class),
            @ViewField(id = R.id.ic_sport, name = "ic_sport", type = ImageView.class),
            @ViewField(id = R.id.header, name = "header", type = LinearLayout.class)
    })
    public static final int HEAD = 1;

    @Override
    public void bindViewHolder(HEADViewHolder holder, int position) {
        LiveEvent item = getItem(position);
        String leagueName = leagues.get(item.getLeagueId()) != null ? leagues.get(item.getLeagueId()) : "";
        String sportName = sports.get(item.getSportId()) != null ? sports.get(item.getSportId()) : "";
        // color works as a mode switch here: 1 loads the sport icon by sport id through Picasso
        // and picks one fixed background, while any other value hides the icon and picks the
        // other.
        if(color == 1) {
            Picasso.get().load(context.getString(R.string.live_sport_path, item.getSportId())).into(holder.ic_sport);
        } else holder.ic_sport.setVisibility(View.GONE);
        holder.txtName.setText(context.getString(R.string.soon_adapter_title, sportName, leagueName));
        holder.header.setBackgroundColor(Color.parseColor(color == 1 ? "#F9F9F9" : "#D5F1D0"));
    }

    @Override
    public long getHeaderId(int position) {
        return getItem(position).getLeagueId();
    }

    @Override
    public HEADViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Builds header holders through the adapter's normal creation path with the HEAD view
        // type, which the delegator maps to the header layout.
        return (HEADViewHolder) super.onCreateViewHolder(parent, HEAD);
    }

    @Override
    public void onBindHeaderViewHolder(HEADViewHolder holder, int position) {
        // Binds the header from the event at the given position, reusing the same code as in-list
        // header rows.
        bindViewHolder(holder, position);
    }
}
