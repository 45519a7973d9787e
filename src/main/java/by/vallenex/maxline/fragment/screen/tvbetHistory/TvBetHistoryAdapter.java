/*
 * Shows TV bet history entries in a RecyclerView, one base_bet_view row per
 * BaseBetHistoryResponse. The delegator inflates that layout for view type BODY, BODYViewHolder
 * looks up its five text views, and this adapter's bindViewHolder fills them for a position.
 * Direction 0 and every other direction value get different colours and result texts.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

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

public class TvBetHistoryAdapter extends BaseTwoParamsAdapter<BaseBetHistoryResponse> implements TvBetHistoryAdapterBinder {
   /**
    * The layout and the five view ids declared here match the ones the delegator inflates and
    * BODYViewHolder looks up, so changing one needs the same change in the others.
    */
   @ViewType(
           layout = R.layout.base_bet_view,
           views = {@ViewField(
           id = R.id.txtHistoryTitle,
           name = "txtHistoryTitle",
           type = TextView.class
   ), @ViewField(
           id = R.id.txtNumberBet,
           name = "txtNumberBet",
           type = TextView.class
   ), @ViewField(
           id = R.id.txtDate,
           name = "txtDate",
           type = TextView.class
   ), @ViewField(
           id = R.id.txtResult,
           name = "txtResult",
           type = TextView.class
   ), @ViewField(
           id = R.id.txtAmount,
           name = "txtAmount",
           type = TextView.class
   )}
   )

   public static final int BODY = 0;


   public TvBetHistoryAdapter(Context context, OnListItemClick c, List<BaseBetHistoryResponse> objects)
   {
      super( context, c, objects );
   }

   /**
    * Empties the backing list and redraws, so the list shows no rows; the fragment calls this when
    * a reply brings no entries.
    */
   public void clear() {
      items.clear();
      notifyDataSetChanged();
   }

   @Override
   public void bindViewHolder( TvBetHistoryAdapterHolders.BODYViewHolder holder, int position ) {
      BaseBetHistoryResponse bet = getItem( position );
      holder.txtNumberBet.setText(String.valueOf(bet.getId()));
      holder.txtAmount.setText(context.getString(R.string.amount_byn, String.valueOf(bet.getAmount())));
      // Direction 0 paints amount and result in error_primary, and any other value paints them in
      // primary.
      holder.txtAmount.setTextColor(bet.getDirection() == 0 ? ContextCompat.getColor(context, R.color.error_primary) : ContextCompat.getColor(context, R.color.primary));
      holder.txtResult.setTextColor(bet.getDirection() == 0 ? ContextCompat.getColor(context, R.color.error_primary) : ContextCompat.getColor(context, R.color.primary));
      // The bet time is shown as day.month.year hours:minutes.
      holder.txtDate.setText(DateUtil.getDateWithFormat(bet.getTime(), "dd.MM.yyyy HH:mm"));
      // Direction 0 uses bet_out and any other value uses bet_in, each filled with the tvbet_title
      // string; txtHistoryTitle is not set here and keeps what the layout gives it.
      holder.txtResult.setText(bet.getDirection() == 0 ? context.getString(R.string.bet_out, context.getString(R.string.tvbet_title)) : context.getString(R.string.bet_in, context.getString(R.string.tvbet_title)));
   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
