/*
 * Renders the betting markets of one event as FactorItem rows, each with a group title, an
 * optional subtitle and up to three odds cells. Collapse state lives in the inherited mapChecked:
 * a name present there hides that group's content. The constructor fills it with every name except
 * the first, a title tap toggles one name, and the expand/collapse-all control on row 0 clears or
 * refills it. The flag field records which of those two states the control last set. Tapping an
 * odds cell calls EventListener.doBet, throttled to one accepted tap per second.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Row;
import by.vallenex.maxline.net.response.event.Value;

import java.util.List;

public class EventAdapter extends BaseSupportMapAdapter<FactorItem, String> implements EventAdapterBinder {
    /**
     * BODY is the only view type; the annotation lists the views of item_event that the holder
     * exposes.
     */
    @ViewType(views = {
            @ViewField(id = R.id.llTitle, name = "llTitle", type = LinearLayout.class),
            @ViewField(id = R.id.txtTitle, name = "txtTitle", type = TextView.class),
            @ViewField(id = R.id.llSubTitle, name = "llSubTitle", type = LinearLayout.class),
            @ViewField(id = R.id.txtSubTitle, name = "txtSubTitle", type = TextView.class),
            @ViewField(id = R.id.llItems, name = "llItems", type = LinearLayout.class),
            @ViewField(id = R.id.llFirst, name = "llFirst", type = RelativeLayout.class),
            @ViewField(id = R.id.sepFirst, name = "sepFirst", type = View.class),
            @ViewField(id = R.id.llSecond, name = "llSecond", type = RelativeLayout.class),
            @ViewField(id = R.id.sepSecond, name = "sepSecond", type = View.class),
            @ViewField(id = R.id.llThird, name = "llThird", type = RelativeLayout.class),
            @ViewField(id = R.id.vLast, name = "vLast", type = View.class),
            @ViewField(id = R.id.sepMain, name = "sepMain", type = View.class),
            @ViewField(id = R.id.collapse_layout, name = "collapse_layout", type = LinearLayout.class),
            @ViewField(id = R.id.img_collapse, name = "img_collapse", type = ImageView.class),
            @ViewField(id = R.id.txt_collapse, name = "txt_collapse", type = TextView.class)}, layout = R.layout.item_event)
    public static final int BODY = 0;

    public interface EventListener extends BaseSupportAdapter.OnItemClickListener {
        void doBet(Value value);
    }

    /**
     * red and green colour odds whose change is negative or positive; the title pairs below colour
     * open items (base) and other items (extra).
     */
    private int red;
    private int green;
    private int baseTitle;
    private int baseSubTitle;
    private int extraTitle;
    private int extraSubTitle;
    /**
     * false while the default collapsed state holds and the control offers expand all; true after
     * expand all.
     */
    private boolean flag;

    public EventAdapter(Context context, List<FactorItem> items, EventListener listener) {
        super(context, listener, items);
        red = ContextCompat.getColor(context, R.color.bet_lowered);
        green = ContextCompat.getColor(context, R.color.bet_increased);
        baseTitle = ContextCompat.getColor(context, R.color.event_title_bg);
        baseSubTitle = ContextCompat.getColor(context, R.color.event_title_bg_10);
        extraTitle = ContextCompat.getColor(context, R.color.accent50);
        extraSubTitle = ContextCompat.getColor(context, R.color.accent10);

        // every group except the first starts collapsed
        for (int i = 1; i < items.size(); i++) {
            // Keys are names, so items sharing a name share one entry and collapse or expand
            // together.
            mapChecked.put(items.get(i).getName(), true);
        }
    }

    @Override
    public void bindViewHolder(EventAdapterHolders.BODYViewHolder viewHolder, int position) {
        final FactorItem item = getItem(position);

        // The all-control appears only on the first row and never when there is a single item.
        if (items.size() == 1) {
            viewHolder.collapse_layout.setVisibility(View.GONE);
        } else {
            viewHolder.collapse_layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
        // vLast shows only on the last row.
        viewHolder.vLast.setVisibility(position < getItemCount() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.img_collapse.setBackgroundResource(!flag ? R.drawable.ic_back_arrow_down : R.drawable.ic_back_arrow_up);
        viewHolder.txt_collapse.setText(!flag ? R.string.expand_all : R.string.collapse_all );

        viewHolder.txtTitle.setText(item.getName());
        // A title shows at position 0 or where the name differs from the previous item; for names
        // A, A, B titles show at positions 0 and 2.
        viewHolder.llTitle.setVisibility(position == 0 || !getItem(position - 1).getName().equals(item.getName()) ? View.VISIBLE : View.GONE);
        viewHolder.txtTitle.setBackgroundColor(item.isOpen() ? baseTitle : extraTitle);
        viewHolder.txtSubTitle.setBackgroundColor(item.isOpen() ? baseSubTitle : extraSubTitle);
        viewHolder.llTitle.setOnClickListener(v -> updateFilter(item.getName()));
        viewHolder.collapse_layout.setOnClickListener(v -> {
            // Expand all empties the map so every group shows; collapse all refills it for items 1
            // onward, as the constructor does. Both redraw the whole list.
            if (!flag) {
                mapChecked.clear();
                viewHolder.img_collapse.setBackgroundResource(R.drawable.ic_back_arrow_up);
                viewHolder.txt_collapse.setText(R.string.collapse_all);
                flag = true;
                notifyDataSetChanged();
            } else {
                for (int i = 1; i < items.size(); i++) {
                    mapChecked.put(items.get(i).getName(), true);
                }
                viewHolder.img_collapse.setBackgroundResource(R.drawable.ic_back_arrow_down);
                viewHolder.txt_collapse.setText(R.string.expand_all);
                flag = false;
                notifyDataSetChanged();
            }
        });
        // Collapsed groups keep their title but hide subtitle, odds and separator; the early
        // return leaves the hidden cells as the recycled view had them.
        if (mapChecked.containsKey(item.getName())) {
            viewHolder.llSubTitle.setVisibility(View.GONE);
            viewHolder.llItems.setVisibility(View.GONE);
            viewHolder.sepMain.setVisibility(View.GONE);
            return;
        }

        // Every shown item needs at least one row; only the first row is displayed.
        Row row = item.getRows().get(0);
        String subTitle = row.getName();
        viewHolder.txtSubTitle.setText(subTitle);
        // Shown only when non-empty, not on row 0, and different from the previous item's first
        // row name, which needs the previous item to have a row too.
        viewHolder.llSubTitle.setVisibility(subTitle != null
                && !subTitle.isEmpty()
                && position != 0
                && !subTitle.equals(getItem(position - 1).getRows().get(0).getName()) ? View.VISIBLE : View.GONE);

        // factSize is how many values exist; size is how many cells the item asks for.
        int factSize = item.getRows().get(0).getValues().size();
        int size = item.getCountInRow();
        viewHolder.llItems.setVisibility(View.VISIBLE);
        viewHolder.sepMain.setVisibility(View.VISIBLE);

        // One params object shared by all cells: weight 45 when the row has two cells, otherwise
        // 30.
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelOffset(R.dimen.item_event_height),
                size == 2 ? 45f : 30f);

        // For size 2 the first and second cells and both separators show and llThird is hidden;
        // for size 1 only llFirst and sepFirst show.
        viewHolder.llFirst.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        viewHolder.llFirst.setLayoutParams(lps);
        viewHolder.sepFirst.setVisibility(size > 0 ? View.VISIBLE : View.GONE);

        viewHolder.llSecond.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        viewHolder.llSecond.setLayoutParams(lps);
        viewHolder.sepSecond.setVisibility(size > 1 ? View.VISIBLE : View.GONE);

        viewHolder.llThird.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
        viewHolder.llThird.setLayoutParams(lps);

        for (int i = 0; i < size; i++) {
            // Cells past the end of the values list get null and render blank; countInRow 3 with 2
            // values leaves the third cell empty and unclickable.
            initValue(i < factSize ? row.getValues().get(i) : null, i == 0 ? viewHolder.llFirst : i == 1 ? viewHolder.llSecond : viewHolder.llThird);
        }
    }

    /**
     * Fills a cell's name, label and odds from value, or blanks all three for null; the three
     * lookups by id run on each bind.
     */
    private void initValue(Value value, View root) {
        TextView txt = root.findViewById(R.id.txtName);
        txt.setText(value == null ? "" : value.getName());
        txt = root.findViewById(R.id.txtLabel);
        txt.setText(value == null ? "" : value.getLabel());
        // INVISIBLE keeps the label's space so cells line up; a non-null value must have a
        // non-null label.
        txt.setVisibility(value != null && !value.getLabel().isEmpty() ? View.VISIBLE : View.INVISIBLE);
        txt = root.findViewById(R.id.txtV);
        txt.setText(value != null ? String.valueOf(value.getV()) : "");
        if (value == null) {
            // Removes any listener left from a recycled binding, so a blank cell cannot place a
            // bet.
            root.setOnClickListener(null);
            return;
        }
        // The odds colour follows the sign of the change: up green, down red, zero black.
        if (value.getChanges() > 0) {
            txt.setTextColor(green);
        } else if (value.getChanges() < 0) {
            txt.setTextColor(red);
        } else {
            txt.setTextColor(Color.BLACK);
        }
        root.setOnClickListener(v -> {
            // mLastClickTime belongs to the adapter, so one accepted tap blocks taps on every cell
            // for 1000 ms.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ((EventListener) mOnItemClickListener).doBet(value);
        });
    }

    /**
     * Toggles one name's collapsed state and redraws the whole list, since several rows may share
     * that name.
     */
    private void updateFilter(String line) {
        if (mapChecked.containsKey(line)) {
            mapChecked.remove(line);
        } else {
            mapChecked.put(line, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public String getKey(int position) {
        return "";
    }
}
