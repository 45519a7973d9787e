/*
 * Feeds a sticky-header RecyclerView of event results. Body rows show the event name, score, time
 * and an info icon. Header rows show a league title, or a sport and league title when the sport
 * map is non-empty. Consecutive items are grouped under headers by league id through getHeaderId,
 * and header holders are built and bound through the same HEAD view type the delegator uses. The
 * league and sport maps are id-to-name lookups given at construction, and the two listeners
 * receive taps from the info icon and from rows.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unused")
public class ResultSoonAdapter extends BaseSupportAdapter<LiveResultSoonItem> implements ResultSoonAdapterBinder, StickyRecyclerHeadersAdapter<ResultSoonAdapterHolders.HEADViewHolder> {
    public interface InfoListener {
        void onClick(LiveResultSoonItem item);
    }

    /**
     * mInfoListener gets info-icon taps; onItemClickListener gets row taps on collation items and
     * is assigned only by the six-argument constructor.
     */
    private InfoListener mInfoListener, onItemClickListener;
    /**
     * League and sport id-to-name lookups for header text; sport stays an empty map unless a
     * constructor that takes it is used, which makes headers show the league name alone.
     */
    private Map<Long, String> leagues = new HashMap<>();
    private Map<Long, String> sport = new HashMap<>();

    /**
     * View type 0: the layout and the child views that BODYViewHolder looks up.
     */
    @ViewType(layout = R.layout.item_soon, views = {
            @ViewField(id = R.id.txtScore, name = "txtScore", type = TextView.class),
            @ViewField(id = R.id.soonLL, name = "soonLL", type = LinearLayout.class),
            @ViewField(id = R.id.txtDate, name = "txtDate", type = TextView.class),
            @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class),
            @ViewField(id = R.id.ivInfo, name = "ivInfo", type = ImageView.class)})
    public static final int BODY = 0;
    /**
     * View type 1, used both for list rows of this type and for the sticky headers created in
     * onCreateHeaderViewHolder.
     */
    @ViewType(layout = R.layout.item_header_result, views = {
            @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class),
            @ViewField(id = R.id.header, name = "header", type = LinearLayout.class)})
    public static final int HEAD = 1;

    /**
     * Time-only pattern, used for events that fall on today; any other day uses TAG_DATE_FORMAT.
     */
    public static final String TAG_DATE_FORMAT_SHORT = "HH:mm";
    public static final String TAG_DATE_FORMAT = "dd.MM.yy HH:mm";

    public ResultSoonAdapter(Context context, Map<Long, String> leagues, List<LiveResultSoonItem> items, InfoListener mInfoListener) {
        super(context, items);
        this.leagues = leagues;
        this.mInfoListener = mInfoListener;
    }

    public ResultSoonAdapter(Context context, Map<Long, String> sport, Map<Long, String> leagues, List<LiveResultSoonItem> items, InfoListener mInfoListener) {
        super(context, items);
        this.leagues = leagues;
        this.sport = sport;
        this.mInfoListener = mInfoListener;
    }

    public ResultSoonAdapter(Context context, Map<Long, String> sport, Map<Long, String> leagues, List<LiveResultSoonItem> items, InfoListener mInfoListener, InfoListener onItemClickListener) {
        super(context, items);
        this.leagues = leagues;
        this.sport = sport;
        this.mInfoListener = mInfoListener;
        this.onItemClickListener = onItemClickListener;
    }

    public void setLeagues(Map<Long, String> leagues) {
        this.leagues = leagues;
    }

    /**
     * Clears the map object currently held, so a map passed in by a caller is emptied too, not
     * just detached.
     */
    public void clearLeagues() {
        this.leagues.clear();
    }

    /**
     * Row ids come from the item ids.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    /**
     * Every text, visibility and listener is set again on each bind because holders are recycled
     * between items.
     */
    @Override
    public void bindViewHolder(ResultSoonAdapterHolders.BODYViewHolder holder, int position) {
        LiveResultSoonItem item = getItem(position);

        // An empty team2 shows team1 as plain text; otherwise a labelled "team1 team2" string is
        // formatted, and collation items get it underlined.
        if (item.isCollation()) {
            holder.txtName.setText(item.getTeam2().isEmpty() ? item.getTeam1() : Html.fromHtml("<font color=\"black\">Событие:  </font>" + "<u>" + context.getString(R.string.result_live_format_name, item.getTeam1(), item.getTeam2()) + "</u>"));
        } else {
            holder.txtName.setText(item.getTeam2().isEmpty() ? item.getTeam1() : Html.fromHtml("<font color=\"black\">Событие:  </font>" + context.getString(R.string.result_live_format_name, item.getTeam1(), item.getTeam2())));
        }
        // With an empty period the raw score is shown; otherwise score and period are formatted
        // together after a label.
        if (item.getScore() != null) {
            holder.txtScore.setText(item.getPeriod().isEmpty() ? item.getScore() : Html.fromHtml("<font color=\"black\">Результат:  </font>" + context.getString(R.string.result_live_format_score, item.getScore(), item.getPeriod())));
        }
        // The score view is hidden when there is no score, so a recycled row never shows a
        // previous item's result.
        holder.txtScore.setVisibility(item.getScore() != null ? View.VISIBLE : View.GONE);
        // getTime is epoch millis; an event today at 14:05 renders as the label plus "14:05", and
        // any other day renders as the full day, month, two-digit year and time without a label.
        holder.txtDate.setText(DateUtils.isToday(item.getTime()) ?
                Html.fromHtml("<font color=\"black\">Время:  </font>"
                        + context.getString(R.string.result_live_format_date, new SimpleDateFormat(TAG_DATE_FORMAT_SHORT, Locale.getDefault()).format(item.getTime())))
                : (new SimpleDateFormat(TAG_DATE_FORMAT, Locale.getDefault()).format(item.getTime())));

        // The info icon appears only when the add text is non-null and non-empty.
        holder.ivInfo.setVisibility(item.getAdd() != null && !item.getAdd().isEmpty() ? View.VISIBLE : View.GONE);
        holder.ivInfo.setOnClickListener(v -> mInfoListener.onClick(item));
        holder.soonLL.setOnClickListener(v -> {
            // Row taps are ignored unless the item is a collation.
            if (!item.isCollation()) return;
            onItemClickListener.onClick(item);
        });
    }

    /**
     * Header binding; it runs both for HEAD list rows and, through onBindHeaderViewHolder, for
     * sticky headers.
     */
    @Override
    public void bindViewHolder(ResultSoonAdapterHolders.HEADViewHolder holder, int position) {
        LiveResultSoonItem item = getItem(position);
        // Long.valueOf widens the ids so the lookups match the maps' Long keys.
        holder.txtName.setText(sport.isEmpty() ? leagues.get(Long.valueOf(item.getLeagueId())) : context.getString(R.string.soon_adapter_title, sport.get(Long.valueOf(item.getSportId())), leagues.get(Long.valueOf(item.getLeagueId()))));
        holder.header.setBackgroundColor(Color.parseColor("#D5F1D0"));
    }

    /**
     * Consecutive positions with the same league id share one sticky header, so items need to be
     * ordered by league to get one header per league.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getLeagueId();
    }

    @Override
    public ResultSoonAdapterHolders.HEADViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The cast holds because the delegator returns a HEADViewHolder for the HEAD view type.
        return (ResultSoonAdapterHolders.HEADViewHolder) super.onCreateViewHolder(parent, HEAD);
    }

    @Override
    public void onBindHeaderViewHolder(ResultSoonAdapterHolders.HEADViewHolder viewholder, int position) {
        bindViewHolder(viewholder, position);
    }
}
