/*
 * Binds one bet-history row per BaseBetHistoryResponse into a BODYViewHolder, filling its id,
 * amount, date and result fields. The @ViewType annotation on BODY declares the row layout and its
 * five text views, and the companion delegator, binder and holder classes in this package follow
 * it. The delegator inflates the row, then calls bindViewHolder through the binder interface with
 * the adapter position, which bindViewHolder resolves with getItem. The direction value picks both
 * the colour and the wording of each row.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.net.response.base.BaseBetHistoryResponse;
import by.vallenex.maxline.util.DateUtil;

import java.util.List;

public class BetGamesHistoryAdapter
        extends BaseTwoParamsAdapter<BaseBetHistoryResponse>
        implements BetGamesHistoryAdapterBinder {

    /**
     * Declares view type BODY (0) with layout base_bet_view and five text views, which match the
     * public fields of BODYViewHolder. bindViewHolder never writes txtHistoryTitle, so that view
     * keeps what the layout gives it.
     */
    @ViewType(
            layout = R.layout.base_bet_view,
            views = {
                    @ViewField(id = R.id.txtHistoryTitle, name = "txtHistoryTitle", type = TextView.class),
                    @ViewField(id = R.id.txtNumberBet, name = "txtNumberBet", type = TextView.class),
                    @ViewField(id = R.id.txtDate, name = "txtDate", type = TextView.class),
                    @ViewField(id = R.id.txtResult, name = "txtResult", type = TextView.class),
                    @ViewField(id = R.id.txtAmount, name = "txtAmount", type = TextView.class)}
    )

    public static final int BODY = 0;

    public BetGamesHistoryAdapter(Context context, OnListItemClick listener,
                                  List<BaseBetHistoryResponse> items) {
        super(context, listener, items);
    }

    @Override
    public void bindViewHolder(BetGamesHistoryAdapterHolders.BODYViewHolder holder, int position) {
        // The position comes from the delegator's onBindViewHolder and must lie within items, the
        // same list getItemCount measures.
        BaseBetHistoryResponse item = getItem(position);
        holder.txtNumberBet.setText(String.valueOf(item.getId()));
        holder.txtAmount.setText(item.getAmount());
        // Direction 0 gives error_primary on both amount and result, and any other value gives
        // primary. So 0 and 1 differ, while 1 and 2 look the same.
        holder.txtAmount.setTextColor(item.getDirection() == 0 ? ContextCompat.getColor(context, R.color.error_primary) : ContextCompat.getColor(context, R.color.primary));
        holder.txtResult.setTextColor(item.getDirection() == 0 ? ContextCompat.getColor(context, R.color.error_primary) : ContextCompat.getColor(context, R.color.primary));
        // The time is rendered as day.month.year plus 24-hour clock through DateUtil with this
        // fixed pattern.
        holder.txtDate.setText(DateUtil.getDateWithFormat(item.getTime(), "dd.MM.yyyy HH:mm"));
        // Direction 0 selects bet_out and anything else selects bet_in, each formatted with the
        // betgames_title string as its argument.
        holder.txtResult.setText(item.getDirection() == 0 ? context.getString(R.string.bet_out, context.getString(R.string.betgames_title)) : context.getString(R.string.bet_in, context.getString(R.string.betgames_title)));
    }

    @Override
    public int getItemCount() {
        // Counts the shared items list directly, so every row is a BODY row.
        return items.size();
    }
}
