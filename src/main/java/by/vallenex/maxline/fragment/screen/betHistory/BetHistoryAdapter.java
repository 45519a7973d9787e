/*
 * RecyclerView adapter that renders each Bet of a bet history list into the item_bet_history
 * layout. The @ViewType on BODY names the views BODYViewHolder looks up.
 * BetHistoryAdapterAdapterDelegator creates those holders and calls bindViewHolder, which fills
 * the money, cash-out, first-detail, date, status and rate views and wires two click listeners.
 * After a pay or return, setOnPayReturnResult posts the ON_PAY_RETURN payload, so the overridden
 * onBindViewHolder patches only the result and pay-button views. Every amount gets its currency
 * from the Setting taken in the constructor.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.net.db.Payments.Cashout;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Detail;
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.results.PayReturnListener;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.DefaultUtil;
import by.vallenex.maxline.util.Setting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetHistoryAdapter extends BaseTwoParamsAdapter<Bet> implements BetHistoryAdapterBinder {

    /**
     * Payload marker sent by setOnPayReturnResult through notifyItemChanged and compared with
     * equals in onBindViewHolder; both sides must use this value.
     */
    private static final String ON_PAY_RETURN = "on_pay_return";

    /**
     * These entries must match the fields and ids in BODYViewHolder; BODY, value 0, is the only
     * view type and the one the delegator checks in onCreateViewHolder.
     */
    @ViewType(layout = R.layout.item_bet_history,
            views = {
                    @ViewField(type = LinearLayout.class, name = "llTop", id = R.id.llTop),
                    @ViewField(type = LinearLayout.class, name = "llBottom", id = R.id.llBottom),
                    @ViewField(type = TextView.class, name = "txtTitle", id = R.id.txtTitle),
                    @ViewField(type = TextView.class, name = "txtDate", id = R.id.txtDate),
                    @ViewField(type = TextView.class, name = "txtBet", id = R.id.txtBet),
                    @ViewField(type = TextView.class, name = "txtResult", id = R.id.txtResult),
                    @ViewField(type = TextView.class, name = "txtType", id = R.id.txtType),
                    @ViewField(type = TextView.class, name = "txtRate", id = R.id.txtRate),
                    @ViewField(type = TextView.class, name = "txtNumberBet", id = R.id.txtNumberBet),
                    @ViewField(type = LinearLayout.class, name = "cash_out_icon", id = R.id.cash_out_icon),
                    @ViewField(type = ImageView.class, name = "icLive", id = R.id.icLive),
                    @ViewField(type = TextView.class, name = "txtDetail", id = R.id.txtDetail),
                    @ViewField(type = TextView.class, name = "txtResultMatch", id = R.id.txtResultMatch),
                    @ViewField(type = TextView.class, name = "txtTeamTitle", id = R.id.txtTeamTitle),
                    @ViewField(type = TextView.class, name = "txtResultMatchTitle", id = R.id.txtResultMatchTitle),
                    @ViewField(type = TextView.class, name = "cashoutValue", id = R.id.cashoutValue),
                    @ViewField(type = TextView.class, name = "resultBet", id = R.id.resultBet),
                    @ViewField(type = ImageView.class, name = "imgBetState", id = R.id.imgBetState),
                    @ViewField(type = TextView.class, name = "txtResultTitle", id = R.id.txtResultTitle),
                    @ViewField(type = ImageButton.class, name = "mlPayButton", id = R.id.mlPayButton)
            }
    )
    public static final int BODY = 0;

    private Setting setting;
    /**
     * Receives pay or return button taps with the bound position and the whole items list.
     */
    private PayReturnListener payReturnListener;

    private Map<String,Cashout> cashoutMap = new HashMap<>();

    /**
     * Setting is fetched once here, so every row takes its currency from the same instance.
     */
    public BetHistoryAdapter(Context context, OnListItemClick onItemClickListener, PayReturnListener payReturnListener,List<Bet> items) {
        super(context, onItemClickListener, items);
        setting = Setting.getInstance(context);
        this.payReturnListener = payReturnListener;
    }

    @Override
    public void updateItems(List<Bet> items) {
        super.updateItems(items);
    }

    @Override
    public void bindViewHolder(@NonNull BetHistoryAdapterHolders.BODYViewHolder holder, int position) {
        Bet bet = getItem(position);


        //Set money
        if (bet.getBonusMoney() == 0) {
            // Zero bonus money uses bet_amount_title with two arguments: amount and currency.
            holder.txtBet.setText(
                    context.getString(R.string.bet_amount_title,
                            bet.getAmount(),
                            setting.getCurrency()));
        } else {
            // Any non-zero bonus switches to bonus_money_title with four arguments: amount,
            // currency, bonus amount and currency again.
            holder.txtBet.setText(
                    context.getString(R.string.bonus_money_title,
                            bet.getAmount(),
                            setting.getCurrency(),
                            bet.getBonusMoney(),
                            setting.getCurrency()));
        }

        // Only bet type 1 shows the live icon; every other type sets GONE, so a recycled row never
        // keeps a stale icon.
        holder.icLive.setVisibility(bet.getBetType() == 1 ? View.VISIBLE : View.GONE);

        // A cashed-out bet shows the icon block with the win amount and currency in cashoutValue;
        // otherwise the whole block is hidden. The bet's info must not be null here.
        if (bet.getInfo().isCashOut()) {
            holder.cash_out_icon.setVisibility(View.VISIBLE);
            holder.cashoutValue.setText(context.getString(R.string.header_wallet,
                    bet.getWin(),
                    setting.getCurrency()));
        } else {
            holder.cash_out_icon.setVisibility(View.GONE);
        }

        //DETAIL
        holder.txtDetail.setText(bet.getDetails().get(0).getBetName());
        // Only the first detail is displayed, so each bet needs at least one detail; teamsToString
        // builds the team line from its event.
        holder.txtTeamTitle.setText(teamsToString(bet.getDetails().get(0).getEvent()));

        // A null detail result falls back to the bet's overall score, with the score_title label
        // plus a space. A non-null result is shown capitalized, and its label is hidden only when
        // the result is the empty string.
        if (bet.getDetails().get(0).getResult() == null) {
            holder.txtResultMatch.setText(bet.getScore());
            holder.txtResultMatchTitle.setText(context.getString(R.string.score_title) + " ");
            holder.txtResultMatchTitle.setVisibility(View.VISIBLE);
        } else {
            holder.txtResultMatch.setText(DefaultUtil.capitalizeString(bet.getDetails().get(0).getResult()));
            holder.txtResultMatchTitle.setVisibility(bet.getDetails().get(0).getResult().equals("")
                    ? View.GONE
                    : View.VISIBLE);
        }

        //Set number bet   date
        holder.txtNumberBet.setText(String.valueOf(bet.getNumber()));
        // Multiplying by 1000L keeps the arithmetic in long, so a ts of 3,000,000 gives
        // 3,000,000,000, which would overflow an int; the formatted text is wrapped in
        // parentheses.
        holder.txtDate.setText("(" + DateUtil.getStringDate(bet.getTs() * 1000L, "dd.MM.yy HH:mm") + ")");

        // Status chooses the label, colours, icon and result text. There is no default case, so a
        // status outside 0 to 6 leaves these views as a recycled holder last had them.
        switch (bet.getStatus()) {
            case 0:
                holder.resultBet.setText(R.string.bet_history_full_date_no_result);
                holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.waiting));
                holder.imgBetState.setImageResource(R.drawable.ic_wait);
                holder.txtResultTitle.setText(R.string.bet_history_potential_win);
                // Potential win is stake times the value parsed as a float; for example, 10 at
                // "1.85" gives 18.5 before float_format. A non-numeric value leaves the potential
                // win empty.
                String potential_win;
                try {
                    potential_win = context.getString(R.string.float_format,
                            bet.getAmount() * Float.parseFloat(bet.getValue())) + " " + setting.getCurrency();
                } catch (NumberFormatException ex) {
                    potential_win = "";
                }
                holder.txtResult.setText(potential_win);
                holder.txtResult.setTextColor(ContextCompat.getColor(context, R.color.waiting));
                break;
            case 1:
            case 2:
                // Statuses 1 and 2 always show the win amount. Label, colour and icon depend only
                // on whether win is above zero, so a win of exactly 0 gets the loss label and
                // icon.
                holder.txtResult.setText(context.getString(R.string.header_wallet,
                        bet.getWin(),
                        setting.getCurrency()));
                if(bet.getWin() > 0) {
                    holder.resultBet.setText("Выигрыш");
                    holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.primary));
                    holder.imgBetState.setImageResource(R.drawable.ic_win);
                } else {
                    holder.resultBet.setText("Проигрыш");
                    holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.error_primary));
                    holder.imgBetState.setImageResource(R.drawable.ic_lose);
                }
                holder.txtResultTitle.setText(R.string.bet_history_result);
                holder.txtResult.setTextColor(ContextCompat.getColor(context, R.color.dk_gray_text));
                break;

            case 3:
                holder.resultBet.setText(R.string.bet_history_full_date_return);
                holder.txtResult.setTextColor(ContextCompat.getColor(context, R.color.primary));
                holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.primary));
                holder.txtResult.setText(context.getString(R.string.header_wallet,
                        bet.getWin(),
                        setting.getCurrency()));
                holder.imgBetState.setImageResource(R.drawable.ic_win);
                holder.txtResultTitle.setText(R.string.bet_history_result);
                break;
            // Statuses 4 and 6 differ only in their label string: both clear the result text and
            // use the waiting colour and icon.
            case 4:
                holder.resultBet.setText(R.string.bet_history_full_date_vip);
                holder.txtResult.setText("");
                holder.txtResult.setTextColor(ContextCompat.getColor(context, R.color.waiting));
                holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.waiting));
                holder.imgBetState.setImageResource(R.drawable.ic_wait);
                holder.txtResultTitle.setText(R.string.bet_history_result);
                break;
            case 5:
                holder.resultBet.setText(R.string.bet_history_full_date_rejected);
                holder.txtResult.setTextColor(ContextCompat.getColor(context, R.color.error_primary));
                holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.error_primary));
                holder.imgBetState.setImageResource(R.drawable.ic_lose);
                // The stake is shown as plain String.valueOf text, without currency or
                // float_format.
                holder.txtResult.setText(String.valueOf(bet.getAmount()));
                holder.txtResultTitle.setText(R.string.bet_history_result);
                break;
            case 6:
                holder.resultBet.setText(R.string.bet_history_full_date_accepted);
                holder.txtResult.setText("");
                holder.txtResult.setTextColor(ContextCompat.getColor(context, R.color.waiting));
                holder.resultBet.setTextColor(ContextCompat.getColor(context, R.color.waiting));
                holder.imgBetState.setImageResource(R.drawable.ic_wait);
                holder.txtResultTitle.setText(R.string.bet_history_result);
                break;
        }
        // When the bet value parses as a float, the rate is formatted with float_format. Any
        // failure, including a null value, is logged and the raw value is shown instead.
        try {
            float rate = Float.valueOf(bet.getValue());
            holder.txtRate.setText(context.getString(R.string.float_format, rate));
        } catch (Exception ex) {
            Log.e(getClass().getSimpleName(), ex.getMessage(), ex);
            holder.txtRate.setText(bet.getValue());
        }

        // The bet type text is parsed as HTML. A coloured can_cash_out note is appended whenever
        // available cashouts is non-null, even if it holds nothing.
        holder.txtTitle.setText(Html.fromHtml(bet.getType()
                + (bet.getAvailable_cashouts() != null ?
                "  <font color='#089F2E'>" + context.getString(R.string.can_cash_out) + "</font>" : "")));
        // Both listeners capture the position at bind time and pass the full items list, not just
        // the bound bet.
        holder.itemView.setOnClickListener(v -> listListener.onItemClickList(position, items));
                // The pay button shows if either flag is set; when both are, the return background
                // is applied last and wins.
                holder.mlPayButton.setVisibility
                (bet.isMlPay() || bet.isMlReturn() ? View.VISIBLE : View.GONE);
        if (bet.isMlPay()) {
            holder.mlPayButton.setBackgroundResource(R.drawable.ic_ml_pay);
        }
        if (bet.isMlReturn()) {
            holder.mlPayButton.setBackgroundResource(R.drawable.ic_ml_return);
        }
                holder.mlPayButton.setOnClickListener(v -> {
            payReturnListener.onPayReturnItemClick(position, items);
        });

    }

    /**
     * A non-empty payload list skips full binding, and only ON_PAY_RETURN payloads act: they show
     * the match result views, hide the pay button and set txtResultMatch to ml_pay or ml_return.
     * When both flags hold, ml_return wins. Other payloads change nothing, and only an empty list
     * falls through to super for a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if(!payloads.isEmpty()){
                for (Object payload : payloads) {
                    if (payload.equals(ON_PAY_RETURN)) {
                        // The cast relies on BODYViewHolder being the only holder type the
                        // delegator creates.
                        BetHistoryAdapterHolders.BODYViewHolder vh = (BetHistoryAdapterHolders.BODYViewHolder) holder;
                        vh.txtResultMatchTitle.setVisibility(View.VISIBLE);
                        vh.txtResultMatch.setVisibility(View.VISIBLE);
                        vh.mlPayButton.setVisibility(View.GONE);
                        if (items.get(position).isMlPay())
                            vh.txtResultMatch.setText(R.string.ml_pay);
                        if (items.get(position).isMlReturn())
                            vh.txtResultMatch.setText(R.string.ml_return);

                    }
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
    }

    /**
     * Joins the teams with a spaced dash, so A and B give A - B, while an empty team2 leaves team1
     * alone; a null team2 throws NullPointerException.
     */
    private String teamsToString(Event event) {
        return event.getTeam2().equals("")
                ? event.getTeam1()
                : event.getTeam1() + " - " + event.getTeam2();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scans every item and posts the ON_PAY_RETURN payload for each bet whose id equals betId, at
     * the position found by indexOf; with no match, nothing is notified.
     */
    public void setOnPayReturnResult(String betId){
        for (Bet item : items) {
            if(item.getBet_id().equals(betId)){
                int pos = items.indexOf(item);
                notifyItemChanged(pos,ON_PAY_RETURN);
            }
        }
    }
}
