/*
 * Shows leagues as BODY rows under sticky sport headers. The sticky-headers library starts a new
 * header wherever getHeaderId changes between neighbouring positions, so the items need to be
 * ordered by sport for each sport to get one header. Headers are created with the HEAD type and
 * named from the sports map. Body taps pass the row's position to the listener.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.base.League;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;
import java.util.Map;

/**
 * League list of the line with a sticky header naming the sport. A tap passes the row position to
 * the listener.
 */
public class LeagueAdapter extends BaseSupportAdapter<League> implements LeagueAdapterBinder, StickyRecyclerHeadersAdapter<LeagueAdapterHolders.HEADViewHolder> {

    @ViewType(
            layout = R.layout.item_league,
            views = {
                    @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)
            }
    )
    public static final int BODY = 0;

    /**
     * HEAD views are created only through onCreateHeaderViewHolder, for the sticky headers.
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
     * Sports keyed by id. A league whose sport id is not a key gets an empty header name rather
     * than an error.
     */
    private Map<Long, Sport> sports;

    public LeagueAdapter(Context context, List<League> items, Map<Long, Sport> sports, OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener, items);
        this.sports = sports;
    }

    @Override
    public void bindViewHolder(LeagueAdapterHolders.BODYViewHolder holder, int position) {
        League league = getItem(position);
        holder.txtName.setText(league.getName());
        // The listener gets the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public void bindViewHolder(LeagueAdapterHolders.HEADViewHolder holder, int position) {
        Sport sport = sports.get(getItem(position).getSportId());
        holder.txtName.setText(sport != null ? sport.getName() : "");
        // Every header gets the same fixed background colour, set again on each bind.
        holder.header.setBackgroundColor(Color.parseColor("#D5F1D0"));
    }

    /**
     * The header id is the sport id, so all leagues of one sport share a header.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getSportId();
    }

    @Override
    public LeagueAdapterHolders.HEADViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header holder is created through the adapter's normal view-type path with HEAD, so
        // its views come from the HEAD annotation above.
        return (LeagueAdapterHolders.HEADViewHolder) super.onCreateViewHolder(parent, LeagueAdapter.HEAD);
    }

    @Override
    public void onBindHeaderViewHolder(LeagueAdapterHolders.HEADViewHolder holder, int position) {
        // position is an item position here, and that league's sport names the header.
        bindViewHolder(holder, position);
    }
}
