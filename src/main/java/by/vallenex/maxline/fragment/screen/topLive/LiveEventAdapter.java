/*
 * Binds live events into a RecyclerView with two row types: event rows (BODY) and sticky league
 * headers (HEAD), where each header id is the event's league id. For an event row, bindViewHolder
 * sets the clock or start time, the score, the turn marker and the team title. openFactor then
 * fills up to three factor slots, and createFactor fills up to three price cells in each. Prices
 * are compared against the prevFactor snapshot given to setMaps, so cells that rose or fell are
 * tinted. Taps go to the OnEventClick listener, and the isRollOut flag from setRoll decides
 * whether factors show at all.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.live.LiveEvent;
import by.vallenex.maxline.net.response.result.line.FactorItem;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Value;
import by.vallenex.maxline.util.DateUtil;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveEventAdapter extends BaseSupportAdapter<LiveEvent>
        implements LiveEventAdapterBinder, StickyRecyclerHeadersAdapter<LiveEventAdapterHolders.HEADViewHolder> {

    /**
     * Event row layout; each ViewField names a view that LiveEventAdapterHolders.BODYViewHolder
     * looks up by the same id.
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
            @ViewField(id = R.id.llThird, name = "llThird", type = LinearLayout.class)
    })
    public static final int BODY = 0;

    /**
     * Header layout, bound by the HEAD overload of bindViewHolder and reused for the sticky header
     * views.
     */
    @ViewType(layout = R.layout.item_header_result, views = {
            @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class),
            @ViewField(id = R.id.header, name = "header", type = FrameLayout.class)
    })
    public static final int HEAD = 1;

    /**
     * Together with sports below, maps league and sport ids to display names for titles; an id
     * missing from a map gives an empty name.
     */
    private Map<Long, String> leagues;
    private Map<Long, String> sports;
    /**
     * Base colour: it tints the clock icon, is blended halfway to black for the time text, and
     * fills header backgrounds.
     */
    protected int color;
    protected LiveEventAdapter.OnEventClick onClickListener;
    /**
     * Previous factors per event id, used by createFactor to mark price changes; it stays empty
     * until setMaps supplies a snapshot.
     */
    private Map<Long, List<FactorItem>> prevFactor = new HashMap<>();
    /**
     * When false, the whole factor area of every row is hidden and no factors are bound.
     */
    private boolean isRollOut;


    public LiveEventAdapter(Context context, List<LiveEvent> items, int color, Map<Long, String> sports, Map<Long, String> leagues, boolean isRollOut, LiveEventAdapter.OnEventClick listener) {
        super(context, null, items);
        this.sports = sports;
        this.leagues = leagues;
        this.color = color;
        this.isRollOut = isRollOut;
        this.onClickListener = listener;
    }

    /**
     * Swaps all four references at once; rows already on screen keep their old look until they are
     * bound again.
     */
    public void setMaps(Map<Long, String> sports, Map<Long, String> leagues, int color, Map<Long, List<FactorItem>> prevFactor) {
        this.sports = sports;
        this.leagues = leagues;
        this.color = color;
        this.prevFactor = prevFactor;
    }

    @Override
    public long getItemId(int position) {
        // Stable item ids come from the event id, while header ids come from the league id.
        return items.get(position).getId();
    }

    @Override
    public void bindViewHolder(LiveEventAdapterHolders.BODYViewHolder holder, int position) {
        final LiveEvent model = getItem(position);
        // A running match (results present and a non-zero seconds count) gets the ticking clock;
        // otherwise txtTime shows the start time, which is in seconds and is multiplied by 1000
        // before HH:mm formatting.
        if (model.getResults() != null && model.getResults().getSeconds() != 0) {
            setChronometer(holder, model);
        } else {
            // With no running clock the chronometer is hidden and txtTime gets the same darkened
            // colour as in setChronometer.
            holder.chronometer.setVisibility(View.GONE);
            int c = ColorUtils.blendARGB(color, Color.BLACK, 0.5f);
            holder.txtTime.setTextColor(c);
            holder.txtTime.setText(DateUtil.getDateWithFormat(model.getTime() * 1000L, "HH:mm"));
        }

        if (model.getResults() != null) {
            int tFirst = model.getResults().getScore().getGeneral().getFirst();
            int tSecond = model.getResults().getScore().getGeneral().getSecond();
            // Fills the format with the general score, e.g. 2 and 1; for sport 3 the period
            // details are appended to this text further down.
            holder.txtScore.setText(context.getString(R.string.result_live_format_match_score, tFirst, tSecond));

            // Turn 1 shows the first marker, any other non-null value shows the second, and null
            // hides both.
            if (model.getResults().getTurn() != null) {
                if (model.getResults().getTurn() == 1) {
                    holder.firstTurn.setVisibility(View.VISIBLE);
                    holder.secondTurn.setVisibility(View.GONE);
                } else {
                    holder.firstTurn.setVisibility(View.GONE);
                    holder.secondTurn.setVisibility((View.VISIBLE));
                }
            } else {
                holder.firstTurn.setVisibility(View.GONE);
                holder.secondTurn.setVisibility((View.GONE));
            }

        } else {
            holder.firstTurn.setVisibility(View.GONE);
            holder.secondTurn.setVisibility((View.GONE));
        }

        // period score and points for sport id 3
        if (model.getSportId() == 3 && model.getResults() != null && model.getResults().getScore() != null) {
            List<Period> periods = model.getResults().getScore().getPeriods();
            if (periods != null && model.getResults().getPoints() != null) {
                String p1 = String.valueOf(model.getResults().getPoints().getFirst());
                String p2 = String.valueOf(model.getResults().getPoints().getSecond());

                StringBuilder sb = new StringBuilder();
                sb.append("(");
                for (Period p : periods) {
                    // The opening bracket already makes the length 1, so a separator goes before
                    // every period except the first. For example, periods 25:20 and 18:25 with
                    // points 15 and 10 give "(25:20, 18:25) 15:10".
                    if (sb.length() > 1) sb.append(", ");
                    sb.append(p.getFirst()).append(":").append(p.getSecond());
                }
                sb.append(")");
                if (!p1.equals("")) {
                    sb.append(" ").append(p1).append(":").append(p2);
                }
                // Appends to the general score set above, so the row reads the score followed by
                // the bracketed periods and the points.
                String oldText = holder.txtScore.getText() + sb.toString();
                holder.txtScore.setText(oldText);
            }
        }


        // The lambda keeps the position given to this bind and passes it to onEventClick(int).
        holder.title.setOnClickListener(v -> onClickListener.onEventClick(position));
        holder.ivClock.setColorFilter(color);
        // With an empty second team only the first team's name is shown; otherwise both names go
        // through the name format.
        String title = model.getTeam2().isEmpty() ? model.getTeam1() :
                context.getString(R.string.result_live_format_name, model.getTeam1(), model.getTeam2());

        holder.txtTeams.setText(title);
        // The no-factors notice is visible only when both the main and the additional factor
        // counts are zero.
        holder.txtNotFoundFactor.setVisibility(model.getFactors().getCountMain() == 0 &&
                model.getFactors().getCountAdditional() == 0 ? View.VISIBLE : View.GONE);
        openFactor(holder, model);
    }

    /**
     * The Chronometer view stays transparent and zero-width, but visible so that it keeps
     * ticking. Its tick listener writes the elapsed time into txtTime instead.
     */
    private void setChronometer(LiveEventAdapterHolders.BODYViewHolder holder, LiveEvent model) {
        holder.chronometer.setAlpha(0f);
        holder.chronometer.setWidth(0);
        holder.chronometer.setVisibility(View.VISIBLE);
        holder.chronometer.setOnChronometerTickListener(
                chronometer -> {
                    // Shows total minutes instead of hours. For example, 3,725,000 ms gives hours
                    // 1, minutes 2 and seconds 5, then 62 total minutes, shown as "62:05".
                    long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                    String h, s;
                    int hours = (int) (elapsedMillis / 3600000);
                    int minutes = (int) (elapsedMillis - hours * 3600000);
                    minutes = (int) (minutes / 60000);
                    int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;

                    // total minutes, then seconds
                    hours = hours * 60 + minutes;
                    // Only values below 10 get a leading zero, so 100 or more minutes show three
                    // digits.
                    h = hours < 10 ? "0" + hours : hours + "";
                    h = h + ":";
                    s = seconds < 10 ? "0" + seconds : seconds + "";
                    holder.txtTime.setText(h + s);
                });
        int c = ColorUtils.blendARGB(color, Color.BLACK, 0.5f);
        holder.txtTime.setTextColor(c);
        // Tests whether the current reading is more than 4 seconds ahead of the reported seconds.
        // Either way the base is reset to now minus the reported seconds, so the reading matches
        // the data again; the test only chooses between stopping and starting the ticks.
        if (SystemClock.elapsedRealtime() - holder.chronometer.getBase() - model.getResults().getSeconds() * 1000 > 4000) {

            holder.chronometer.setBase(SystemClock.elapsedRealtime() - model.getResults().getSeconds() * 1000);
            holder.chronometer.stop();

        } else {
            holder.chronometer.setBase(SystemClock.elapsedRealtime() - model.getResults().getSeconds() * 1000);
            holder.chronometer.start();
        }
    }


    private void openFactor(LiveEventAdapterHolders.BODYViewHolder holder, LiveEvent model) {
        // The whole factor area follows isRollOut; when it is off, the slot contents are left as
        // they were.
        holder.llFactors.setVisibility(isRollOut ? View.VISIBLE : View.GONE);
        if (isRollOut) {
            int size = model.getFactors().getValues().size();
            // There are three fixed slots, and each shows only if a factor exists for it. For
            // example, two factors show llFirst and llSecond and hide llThird.
            holder.llFirst.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            holder.llSecond.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            holder.llThird.setVisibility(size > 2 ? View.VISIBLE : View.GONE);

            for (int i = 0; i < size; i++) {
                // Factors beyond the third are skipped because there are only three slots.
                if (i > 2) break;
                createFactor(model.getFactors().getValues().get(i), model,
                        i == 0 ? holder.llFirst : i == 1 ? holder.llSecond : holder.llThird);
            }
        }
    }

    public void setRoll(boolean rollOut) {
        isRollOut = rollOut;
    }


    private View createFactor(FactorItem factor, LiveEvent model, LinearLayout base) {
        // A type 3 factor gets a fixed label and captions built from team number and label; other
        // types use the names from the data.
        if (factor.getT() == 3) {
            TextView name = base.findViewById(R.id.txtName);
            name.setText("Фора");
        } else {
            TextView name = base.findViewById(R.id.txtName);
            name.setText(factor.getName());
        }
        RelativeLayout firstItem = base.findViewById(R.id.llItemFirst);
        RelativeLayout secondItem = base.findViewById(R.id.llItemSecond);
        RelativeLayout thirdItem = base.findViewById(R.id.llItemThird);
        // The matching factor from the previous snapshot, or null when this event or this factor
        // name has none.
        FactorItem prev = findValue(factor, model);
        // Only the first row is shown, so at least one row is required. Its value count sets how
        // many cells are visible, up to three.
        int countColumn = factor.getRows().get(0).getValues().size();
        firstItem.setVisibility(countColumn > 0 ? View.VISIBLE : View.GONE);
        secondItem.setVisibility(countColumn > 1 ? View.VISIBLE : View.GONE);
        thirdItem.setVisibility(countColumn > 2 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < countColumn; i++) {
            if (i > 2) break;
            Value value = factor.getRows().get(0).getValues().get(i);
            View itemView = i == 0 ? firstItem : i == 1 ? secondItem : thirdItem;
            if (factor.getT() == 3) {
                TextView name = itemView.findViewById(R.id.txtName);
                name.setText(value.getTeamNumber() + "(" + value.getLabel() + ")");
            } else {
                TextView name = itemView.findViewById(R.id.txtName);
                name.setText(value.getName());
            }

            TextView txtValue = itemView.findViewById(R.id.txtValue);
            txtValue.setText(String.valueOf(value.getV()));
            int resColor;
            LinearLayout team = itemView.findViewById(R.id.rlTeam);
            team.setOnClickListener(v -> betClick(model, value));
            // A divider follows every cell except the last; with three cells, cells 0 and 1 show
            // it.
            itemView.findViewById(R.id.vertical_divider_outcome).setVisibility(i < countColumn - 1 ? View.VISIBLE : View.GONE);
            // The default is white. With a snapshot, the value with the same id is compared: a
            // rise above 0.00001 picks colorPrimaryLight and a fall picks error_primary_light. For
            // example, 1.85 to 1.90 gives d = 0.05 and the first colour; a missing previous value
            // counts as no change.
            resColor = R.color.white;
            if (prev != null) {
                Value prevValue = findV(prev, value.getId());
                double d = prevValue != null ? value.getV() - prevValue.getV() : 0;
                if (d > 0.00001d) {
                    resColor = R.color.colorPrimaryLight;
                }
                if (d < -0.00001d) {
                    resColor = R.color.error_primary_light;
                }

            }
            team.setBackgroundColor(ContextCompat.getColor(context, resColor));
        }
        return base;
    }

    /**
     * Searches this event's previous factors by factor name. With duplicate names the last match
     * wins; null means no snapshot for the event or no matching name.
     */
    protected FactorItem findValue(FactorItem factor, LiveEvent model) {
        FactorItem current = null;
        if (prevFactor.get(model.getId()) != null) {
            for (FactorItem item : prevFactor.get(model.getId())) {
                if (item.getName().equals(factor.getName())) {
                    current = item;
                }
            }
        }
        return current;
    }

    /**
     * Looks only in the first row and returns the first value with the given id, or null.
     */
    protected Value findV(FactorItem item, String id) {
        for (Value el : item.getRows().get(0).getValues()) {
            if (el.getId().equals(id)) return el;
        }
        return null;
    }

    /**
     * Builds the title from the sport and league names, each empty when its id is missing from the
     * map, and sends it to onBetClick with the event id, value id, name and price.
     */
    protected void betClick(LiveEvent model, Value value) {
        String league = leagues.get(model.getLeagueId()) != null ?
                leagues.get(model.getLeagueId()) : "";
        String sport = sports.get(model.getSportId()) != null ? sports.get(model.getSportId()) : "";
        String name = context.getString(R.string.soon_adapter_title, sport, league);
        onClickListener.onBetClick(model.getId(), value.getId(), name, model.getLeagueId(),
                model.getSportId(), value.getName(), value.getV());
    }

    /**
     * Uses the same sport-and-league title as betClick and fills the header frame with the base
     * colour.
     */
    @Override
    public void bindViewHolder(LiveEventAdapterHolders.HEADViewHolder holder, int position) {
        LiveEvent model = getItem(position);
        String league =  leagues.get(model.getLeagueId()) != null ?
                leagues.get(model.getLeagueId()) : "";
        String sport = sports.get(model.getSportId()) != null ? sports.get(model.getSportId()) : "";
        String name = context.getString(R.string.soon_adapter_title, sport, league);
        holder.txtName.setText(name);
        holder.header.setBackgroundColor(color);
    }

    /**
     * Tap callbacks; this adapter calls onEventClick(int) from the title area and onBetClick from
     * a price cell.
     */
    public interface OnEventClick {
        void onEventClick(long id, String title, Long leagueId, Long sportId, String team1, String team2, long time, String timeStr,  boolean isLive);

        void onEventClick(int position);

        void onBetClick(long id, String factorId, String title, Long leagueId, Long sportId, String name, float value);
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky header library starts a new header wherever this id changes between
        // neighbouring items, so one league split by other events gets a header for each run.
        return getItem(position).getLeagueId();
    }

    @Override
    public LiveEventAdapterHolders.HEADViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Creates a holder of type HEAD through the base adapter; the cast holds as long as that
        // type yields a HEADViewHolder, as the delegator's HEAD branch does.
        return (LiveEventAdapterHolders.HEADViewHolder) super.onCreateViewHolder(parent, HEAD);
    }

    @Override
    public void onBindHeaderViewHolder(LiveEventAdapterHolders.HEADViewHolder holder, int position) {
        // Sticky headers reuse the normal header binding.
        bindViewHolder(holder, position);
    }


}
