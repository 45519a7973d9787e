/*
 * Lays out up to three values side by side in a single row and sends a tap on any of them to the
 * event listener. The adapter always reports one item. bindViewHolder walks the whole value list,
 * sizing and showing the three cells from the list size. initValue fills each cell and attaches a
 * click handler. All cells share one last-click time, so taps across cells are debounced together.
 */
package by.vallenex.maxline.adapter.factors;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.EventAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.net.response.event.Value;

import java.util.List;

public class FactorsValueAdapter extends BaseSupportMapAdapter<Value, String> implements FactorsValueAdapterBinder {
    /**
     * One view type with three value cells and two separators.
     */
    @ViewType(
            layout = R.layout.factor_value,
            views = {
                    @ViewField(id = R.id.llFirst, name = "llFirst", type = RelativeLayout.class),
                    @ViewField(id = R.id.llSecond, name = "llSecond", type = RelativeLayout.class),
                    @ViewField(id = R.id.llThird, name = "llThird", type = RelativeLayout.class),
                    @ViewField(id = R.id.sepFirst, name = "sepFirst", type = View.class),
                    @ViewField(id = R.id.sepSecond, name = "sepSecond", type = View.class),
            }
    ) public static final int BODY = 0;

    /**
     * Elapsed-realtime time of the last accepted tap. One value serves every cell of this adapter.
     */
    protected long mLastClickTime = 0;
    /**
     * Text colours for a value that has fallen (red) or risen (green), read once from resources in
     * the constructor.
     */
    private int red;
    private int green;

    public FactorsValueAdapter(Context context, List<Value> items, EventAdapter.EventListener listener) {
        super(context, listener, items);
        red = ContextCompat.getColor(context, R.color.bet_lowered);
        green = ContextCompat.getColor(context, R.color.bet_increased);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public String getKey(int position) {
        return "";
    }

    @Override
    public void bindViewHolder(FactorsValueAdapterHolders.BODYViewHolder holder, int position) {
        int itemCount = items.size();
        int itemWidthType = itemCount == 2 ? 45 : 30;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelOffset(R.dimen.item_event_height),
                itemWidthType);
        holder.llFirst.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
        holder.llFirst.setLayoutParams(layoutParams);
        holder.sepFirst.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);

        holder.llSecond.setVisibility(itemCount > 1 ? View.VISIBLE : View.GONE);
        holder.llSecond.setLayoutParams(layoutParams);
        holder.sepSecond.setVisibility(itemCount > 1 ? View.VISIBLE : View.GONE);

        holder.llThird.setVisibility(itemCount > 2 ? View.VISIBLE : View.GONE);
        holder.llThird.setLayoutParams(layoutParams);

        // Values fill cells in list order: index 0 goes to llFirst, index 1 to llSecond, and every
        // later index to llThird.
        int localPosition = 0;
        for (Value v : items) {
            initValue(v, localPosition == 0 ? holder.llFirst : localPosition == 1 ? holder.llSecond : holder.llThird);
            localPosition++;
        }
    }

    /**
     * Fills one cell's name, label and value text. A null value blanks all three texts and returns
     * before the colour and click handler are set. An empty label becomes INVISIBLE rather than
     * GONE, so the cell keeps its space.
     */
    private void initValue(Value v, View parent) {
        TextView txtName = parent.findViewById(R.id.txtName);
        txtName.setText(v == null ? "" : v.getName());
        TextView txtLabel = parent.findViewById(R.id.txtLabel);

        txtLabel.setText(v == null ? "" : v.getLabel());
        txtLabel.setVisibility(v == null || v.getLabel().isEmpty() ? View.INVISIBLE : View.VISIBLE);

        TextView txtV = parent.findViewById(R.id.txtV);
        txtV.setText(v == null ? "" : String.valueOf(v.getV()));

        // The text colour follows the sign of the change: positive is green, negative is red, zero
        // is black.
        if (v == null) {
            return;
        } else if (v.getChanges() > 0) {
            txtV.setTextColor(green);
        } else if (v.getChanges() < 0) {
            txtV.setTextColor(red);
        } else {
            txtV.setTextColor(Color.BLACK);
        }
        // Taps within 1000 ms of the last accepted tap are ignored. A tap at 5000 ms is accepted,
        // one at 5600 ms is dropped, and one at 6000 ms passes because the difference is not below
        // 1000. SystemClock.elapsedRealtime is not moved by wall-clock changes.
        parent.setOnClickListener(view -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ((EventAdapter.EventListener) mOnItemClickListener).doBet(v);
        });
    }
}
