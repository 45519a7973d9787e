/*
 * Renders BetCart rows in a RecyclerView through the annotated-adapter library. The BODY ViewType
 * annotation describes the row views, and BetAdapterAdapterDelegator inflates the row and sends
 * binding back to bindViewHolder. A row shows the league title only when it starts a new league.
 * The rate is colored, and sometimes struck through, according to the cart's status code. The
 * shadow background depends on the row's place in the list. Taps on the top view go to the
 * listener, at most one per second.
 */
package by.vallenex.maxline.adapter.bet;

import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.db.BetCart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetAdapter extends BaseSupportAdapter<BetCart> implements BetAdapterBinder {

    /**
     * These names match the public fields of BetAdapterHolders.BODYViewHolder, and the value 0 is
     * the only view type the delegator accepts.
     */
    @ViewType(layout = R.layout.item_bet_card, views = {@ViewField(id = R.id.txtTitle, name = "txtTitle", type = TextView.class),
            @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class),
            @ViewField(id = R.id.txtRateName, name = "txtRateName", type = TextView.class),
            @ViewField(id = R.id.bottom, name = "bottom", type = LinearLayout.class),
            @ViewField(id = R.id.txtRate, name = "txtRate", type = TextView.class),
            @ViewField(id = R.id.swipe, name = "swipe", type = FrameLayout.class),
            @ViewField(id = R.id.top, name = "top", type = View.class)})
    public static final int BODY = 0;
    protected Map<Long, Integer> colors = new HashMap<>();
    /**
     * Compared with BetCart.getStatus(); any other value, including a null status read as 0, falls
     * to the default black.
     */
    private static final int CHANGE_TYPE_DELETED = 0x1;
    private static final int CHANGE_TYPE_DOWN = 0x2;
    private static final int CHANGE_TYPE_UP = 0x3;
    private static final int CHANGE_TYPE_STOPPED = 0x4;

    public BetAdapter(Context context, List<BetCart> items, Map<Long, Integer> colors, OnItemListener listener) {
        super(context, listener, items);
        this.colors = colors;
    }

    @Override
    public void bindViewHolder(BetAdapterHolders.BODYViewHolder holder, int position) {

        BetCart cart = getItem(position);
        holder.swipe.setBackgroundResource(getBackground(position));

        // The title shows only when the league id differs from the previous row: leagues 7, 7, 9
        // show titles at rows 0 and 2.
        if (position != 0) {
            BetCart cartOld = getItem(position - 1);
            holder.txtTitle.setVisibility(cartOld.getIdLeague().equals(cart.getIdLeague()) ? View.GONE : View.VISIBLE);
        } else {
            holder.txtTitle.setVisibility(View.VISIBLE);
        }

        // The text is set on every bind, even when the title is hidden, so a recycled holder never
        // keeps another cart's league.
        holder.txtTitle.setText(cart.getTitle());
        holder.txtName.setText(cart.getSubtitle());
        holder.txtRateName.setText(cart.getRateName());
        // The rate goes through the float_format string resource.
        holder.txtRate.setText(context.getString(R.string.float_format, cart.getRate()));

        // A null status becomes 0, which matches no change type.
        int status = cart.getStatus() != null ? cart.getStatus() : 0;

        int color;
        // The strike-through is cleared first because holders are recycled; without this, a row
        // reused after a deleted cart would stay struck.
        holder.txtRate.setPaintFlags(holder.txtRate.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // CHANGE_TYPE_DELETED strikes through the rate. CHANGE_TYPE_DOWN uses the same color
        // without the strike.
        switch (status) {
            case CHANGE_TYPE_DELETED:
                color = ContextCompat.getColor(context, R.color.error_accent);
                holder.txtRate.setPaintFlags(holder.txtRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case CHANGE_TYPE_DOWN:
                color = ContextCompat.getColor(context, R.color.error_accent);
                break;
            case CHANGE_TYPE_UP:
                color = ContextCompat.getColor(context, R.color.primary);
                break;
            case CHANGE_TYPE_STOPPED:
                color = ContextCompat.getColor(context, R.color.divider);
                break;
            default:
                color = ContextCompat.getColor(context, R.color.black);
                break;
        }
        holder.txtRate.setTextColor(color);

        // Taps within 1000 ms of the last accepted one are dropped. mLastClickTime is shared by
        // all rows, so a tap on one row also blocks other rows for that second. elapsedRealtime is
        // used because it does not jump when the wall clock changes.
        holder.top.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            mOnItemClickListener.onItemClick(position);
        });
    }

    protected int getBackground(int position) {
        // With three items, row 0 gets the top shadow, row 1 the center and row 2 the bottom; a
        // single item gets the full shadow.
        if (position == 0 && getItemCount() == 1) {
            return R.drawable.bg_shadow_full;
        } else if (position == 0) {
            return R.drawable.bg_shadow_top;
        } else if (position == (getItemCount() - 1)) {
            return R.drawable.bg_shadow_bottom;
        }
        return R.drawable.bg_shadow_center;
    }
}
