/*
 * Binds each Detail of one bet to a row showing the event title and teams, the event time, the bet
 * name, the odds and the result text. The delegator calls bindViewHolder for each position.
 * setOnPayReturnResult stores a bet and redraws all rows, which then check that bet's return and
 * pay flags before falling back to each detail's own result.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Detail;
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.DefaultUtil;

import java.util.List;

/**
 * Rows of one bet's details: the event, the outcome bet on, its odds and the result.
 */
public class FullBetHistoryAdapter extends BaseSupportAdapter<Detail> implements FullBetHistoryAdapterBinder {

    /**
     * BODY is 0 and is the only view type. The layout and the ids listed here must match the
     * lookups in FullBetHistoryAdapterHolders.BODYViewHolder.
     */
    @ViewType(layout = R.layout.item_full_bet_history,
            views = {
                    @ViewField(type = TextView.class, name = "txtTitle", id = R.id.txtTitle),
                    @ViewField(type = TextView.class, name = "txtTeams", id = R.id.txtTeams),
                    @ViewField(type = TextView.class, name = "txtDate", id = R.id.txtDate),
                    @ViewField(type = TextView.class, name = "txtDetail", id = R.id.txtDetail),
                    @ViewField(type = TextView.class, name = "txtRate", id = R.id.txtRate),
                    @ViewField(type = TextView.class, name = "txtResultMatch", id = R.id.txtResultMatch)
            }
    )
    public static final int BODY = 0;

    /**
     * Set once the bet was paid out or returned; every row then shows that instead of the result.
     */
    private Bet payReturnBet;

    public FullBetHistoryAdapter(Context context, List<Detail> items) {
        super(context, items);
    }

    @Override
    public void bindViewHolder(FullBetHistoryAdapterHolders.BODYViewHolder holder, int position) {
        Detail detail = getItem(position);
        Event event = detail.getEvent();

        // A detail whose event was not in the response has no event.
        if (event != null) {
            holder.txtTitle.setText(context.getString(R.string.soon_adapter_title, event.getSport_name(), event.getLeague_name()));
            // When team2 is empty, only team1 is shown; otherwise both names go into the
            // result_live_format_name string. getTeam2 must not return null, because isEmpty is
            // called on it.
            holder.txtTeams.setText(event.getTeam2().isEmpty() ? event.getTeam1() :
                    context.getString(R.string.result_live_format_name, event.getTeam1(), event.getTeam2()));
        } else {
            // Rows are recycled, so the title and teams are cleared here; otherwise a row without
            // an event would keep the previous row's text.
            holder.txtTitle.setText("");
            holder.txtTeams.setText("");
        }
        // eventTs is in seconds.
        holder.txtDate.setText(DateUtil.getStringDate(detail.getEventTs() * 1000L, "dd.MM.yy HH:mm"));
        holder.txtDetail.setText(detail.getBetName());
        holder.txtRate.setText(context.getString(R.string.float_format, detail.getValue()));

        // Return is checked before pay, so a bet flagged as both shows ml_return.
        if (payReturnBet != null && payReturnBet.isMlReturn()) {
            holder.txtResultMatch.setText(R.string.ml_return);
        } else if (payReturnBet != null && payReturnBet.isMlPay()) {
            holder.txtResultMatch.setText(R.string.ml_pay);
        } else {
            // With no bet set, or a bet flagged neither way, each row shows its own result after
            // passing it through DefaultUtil.capitalizeString.
            holder.txtResultMatch.setText(DefaultUtil.capitalizeString(detail.getResult()));
        }
    }

    public void setOnPayReturnResult(Bet bet) {
        payReturnBet = bet;
        // The flag affects every row, so all rows are rebound. Passing null makes the rows show
        // their own results again.
        notifyDataSetChanged();
    }
}
