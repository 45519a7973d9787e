/*
 * Row holder for a BetCart in the Swiperoo adapter; its nested Factory inflates item_bet_card for
 * each holder. The constructor finds the subtitle, rate name, rate and container views once.
 * bindViewHolder fills the texts and styles the rate by the cart's status code. Unlike
 * BetAdapter's row, it shows no league title and sets no click handler.
 */
package by.vallenex.maxline.adapter.bet;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.maxline.R;
import by.vallenex.maxline.net.db.BetCart;

public class BetViewHolder extends SwiperooViewHolder<BetCart> {

    /**
     * Same codes as in BetAdapter; any other status, including a null read as 0, is shown in
     * black.
     */
    private static final int CHANGE_TYPE_DELETED = 0x1;
    private static final int CHANGE_TYPE_DOWN = 0x2;
    private static final int CHANGE_TYPE_UP = 0x3;
    private static final int CHANGE_TYPE_STOPPED = 0x4;

    /**
     * Kept so bindViewHolder can resolve the format string and colors.
     */
    private Context context;

    TextView txtName;
    TextView txtRateName;
    TextView txtRate;
    RelativeLayout swipe;
    View top;

    public BetViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

        txtName = (TextView) itemView.findViewById(R.id.txtName);
        txtRateName = (TextView) itemView.findViewById(R.id.txtRateName);
        txtRate = (TextView) itemView.findViewById(R.id.txtRate);
        swipe = (RelativeLayout) itemView.findViewById(R.id.swipe);
        top = itemView.findViewById(R.id.top);
    }

    @Override
    public void bindViewHolder(BetCart betCart, BetCart removedBetCart, int position) {
        txtName.setText(betCart.getSubtitle());
        txtRateName.setText(betCart.getRateName());
        // The rate goes through the float_format string resource.
        txtRate.setText(context.getString(R.string.float_format, betCart.getRate()));

        // A null status becomes 0 and falls to the default case.
        int status = betCart.getStatus() != null ? betCart.getStatus() : 0;

        int color;
        // Holders are recycled, so the strike-through is cleared before the status decides whether
        // to set it again.
        txtRate.setPaintFlags(txtRate.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // CHANGE_TYPE_DELETED and CHANGE_TYPE_STOPPED both get the error color and a strike-through,
        // CHANGE_TYPE_DOWN gets the error color alone, and CHANGE_TYPE_UP gets the primary color. In
        // BetAdapter, CHANGE_TYPE_STOPPED is drawn in the divider color with no strike.
        switch (status) {
            case CHANGE_TYPE_DELETED:
                color = ContextCompat.getColor(context, R.color.error_accent);
                txtRate.setPaintFlags(txtRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case CHANGE_TYPE_DOWN:
                color = ContextCompat.getColor(context, R.color.error_accent);
                break;
            case CHANGE_TYPE_UP:
                color = ContextCompat.getColor(context, R.color.primary);
                break;
            case CHANGE_TYPE_STOPPED:
                color = ContextCompat.getColor(context, R.color.error_accent);
                txtRate.setPaintFlags(txtRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            default:
                color = ContextCompat.getColor(context, R.color.black);
                break;
        }
        txtRate.setTextColor(color);
    }

    public static class Factory implements SwiperooViewHolder.Factory {

        @Override
        public SwiperooViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
            // Every viewType gets the same item_bet_card row; the parent supplies layout params
            // and the view is not attached here.
            return new BetViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bet_card, parent, false), context);
        }
    }
}
