/*
 * Shows the factor groups of an event as a list, one row per FactorItem, each with a title bar, a
 * pin toggle and a nested RecyclerView of values. Collapse state lives in mapChecked keyed by item
 * name: a name present means that group's nested list and separator are hidden. Pinning moves an
 * item to the top by rebuilding pinItems and copying it into items; once pinItems is non-empty,
 * each bind first reloads items from it. The first row also carries an expand-all/collapse-all
 * control driven by flag, and every change made by a tap ends in notifyDataSetChanged.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.adapter.factors.FactorsTitleAdapter;
import by.vallenex.maxline.adapter.factors.FactorsValueAdapter;
import by.vallenex.maxline.adapter.factors.ScoreValuesAdapter;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Row;
import by.vallenex.maxline.net.response.event.Value;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends BaseSupportMapAdapter<FactorItem, String> implements EventAdapterBinder {

    /**
     * The one row type; its view entries match the fields EventAdapterHolders.BODYViewHolder looks
     * up.
     */
    @ViewType(layout = R.layout.item_event,
            views = {
                    @ViewField(id = R.id.llTitle,
                            name = "llTitle",
                            type = LinearLayout.class),
                    @ViewField(id = R.id.txtTitle,
                            name = "txtTitle",
                            type = TextView.class),
                    @ViewField(id = R.id.pinRv,
                            name = "pinRv",
                            type = RelativeLayout.class),
                    @ViewField(id = R.id.llSubTitle,
                            name = "llSubTitle",
                            type = LinearLayout.class),
                    @ViewField(id = R.id.txtSubTitle,
                            name = "txtSubTitle",
                            type = TextView.class),
                    @ViewField(id = R.id.llItems,
                            name = "llItems",
                            type = LinearLayout.class),
                    @ViewField(id = R.id.factorsMainLayout,
                            name = "factorsMainLayout",
                            type = LinearLayout.class),
                    @ViewField(id = R.id.llFirst,
                            name = "llFirst",
                            type = RelativeLayout.class),
                    @ViewField(id = R.id.sepFirst,
                            name = "sepFirst",
                            type = View.class),
                    @ViewField(id = R.id.llSecond,
                            name = "llSecond",
                            type = RelativeLayout.class),
                    @ViewField(id = R.id.sepSecond,
                            name = "sepSecond",
                            type = View.class),
                    @ViewField(id = R.id.llThird,
                            name = "llThird",
                            type = RelativeLayout.class),
                    @ViewField(id = R.id.pin,
                            name = "pin",
                            type = ImageView.class),
                    @ViewField(id = R.id.vLast,
                            name = "vLast",
                            type = View.class),
                    @ViewField(id = R.id.expandableRv,
                            name = "expandableRv",
                            type = RecyclerView.class),
                    @ViewField(id = R.id.sepMain,
                            name = "sepMain",
                            type = View.class),
                    @ViewField(id = R.id.collapse_layout,
                            name = "collapse_layout",
                            type = LinearLayout.class),
                    @ViewField(id = R.id.img_collapse,
                            name = "img_collapse",
                            type = ImageView.class),
                    @ViewField(id = R.id.txt_collapse,
                            name = "txt_collapse",
                            type = TextView.class),
            }
    )
    public static final int BODY = 0;

    private boolean isPin;
    int count;
    /**
     * Reordered copy of the list after the first pin; it stays empty until then, and while empty
     * bindViewHolder uses items as given.
     */
    List<FactorItem> pinItems = new ArrayList<>();
    List<FactorItem> pined = new ArrayList<>();
    private int red;
    private int green;
    /**
     * Title backgrounds: baseTitle for open items, extraTitle for the rest, resolved once in the
     * constructor so binding does not look them up.
     */
    private int baseTitle;
    private int baseSubTitle;
    private int extraTitle;
    private int extraSubTitle;
    /**
     * false while the control offers expand all, true after it was used and the control offers
     * collapse all.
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
        // Pre-collapses every item after the first whose isOpen is false; the first item always
        // starts expanded. Example: items A(open), B(closed), C(closed) put B and C into
        // mapChecked. Items sharing a name share one entry.
        for (int i = 1; i < items.size(); i++) {
            if (!items.get(i).isOpen()){
                mapChecked.put(items.get(i).getName(), true);
            }
        }
    }

    @Override
    public void bindViewHolder(EventAdapterHolders.BODYViewHolder holder, int position) {
        // After any pin, pinItems holds the current order, so items is reloaded from it before
        // getItem reads the position.
        if (pinItems.size() != 0) {
            items.clear();
            items.addAll(pinItems);
        }
        final FactorItem item = getItem(position);

        if (item.isPin()) {
            holder.pin.setBackgroundResource(R.drawable.ic_pin_active);
        } else {
            holder.pin.setBackgroundResource(R.drawable.ic_pin_not_active);
        }

        // The expand/collapse control appears only on the first row, and not at all when there is
        // only one item.
        if (items.size() == 1) {
            holder.collapse_layout.setVisibility(View.GONE);
        } else {
            holder.collapse_layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
        holder.img_collapse.setBackgroundResource(!flag ? R.drawable.ic_back_arrow_down : R.drawable.ic_back_arrow_up);
        holder.txt_collapse.setText(!flag ? R.string.expand_all : R.string.collapse_all);
        holder.txtTitle.setText(item.getName());
        // Adjacent items with the same name form one group and the title shows only on the first
        // of them. Example: names X, X, Y show titles at positions 0 and 2.
        holder.llTitle.setVisibility(position == 0 || !getItem(position - 1).getName().equals(item.getName()) ?
                View.VISIBLE : View.GONE);

        holder.txtTitle.setBackgroundColor(item.isOpen() ? baseTitle : extraTitle);

        // Tapping a title toggles collapse for every item with that name.
        holder.llTitle.setOnClickListener(view -> {
            updateFilter(item.getName());
        });
        // The cast requires the context to be an EventActivity; otherwise the tap throws
        // ClassCastException.
        holder.collapse_layout.setOnClickListener(view -> {
            ((EventActivity) context).runOnUiThread(() -> {
                // Expand all: clearing mapChecked leaves no name collapsed.
                if (!flag) {
                    mapChecked.clear();
                    holder.img_collapse.setBackgroundResource(R.drawable.ic_back_arrow_up);
                    holder.txt_collapse.setText(R.string.collapse_all);
                    flag = true;
                    notifyDataSetChanged();
                } else {
                    // Collapse all: names from index 1 onward go back into mapChecked, so the
                    // first item's group stays open unless another item shares its name.
                    for (int i = 1; i < items.size(); i++) {
                        mapChecked.put(items.get(i).getName(), true);
                        notifyDataSetChanged();
                    }
                    holder.img_collapse.setBackgroundResource(R.drawable.ic_back_arrow_down);
                    holder.txt_collapse.setText(R.string.expand_all);
                    notifyDataSetChanged();
                    flag = false;
                }
            });
        });
        holder.pinRv.setOnClickListener(view -> {
            // Pin: the tapped item moves to index 0 and keeps its old index via setPosition for
            // unpinning. Example: A, B, C, D with C tapped at 2 gives C, A, B, D, and C remembers
            // 2.
            if (!item.isPin()) {
                holder.pin.setBackgroundResource(R.drawable.ic_pin_active);
                List<FactorItem> pinnedItems = new ArrayList<>();

                // The first pin seeds pinItems from the current list; later pins reorder what is
                // already there.
                if (pinItems.size() == 0) {
                    pinItems.addAll(items);
                }
                FactorItem pin = pinItems.get(position);
                pin.setPosition(position);
                pin.setPin(true);
                pinnedItems.add(pin);
                pinItems.remove(position);
                // Inserting at 1 keeps the remaining items in their order behind the pinned one.
                pinnedItems.addAll(1, pinItems);
                pinItems.clear();
                pinItems.addAll(pinnedItems);
                items.clear();
                items.addAll(pinItems);
                pined.add(pin);
                isPin = true;
                notifyDataSetChanged();
            } else {
                // Unpin: the item is removed and reinserted at its saved position. Example: C, A,
                // B, D, unpinning C at 0 with saved 2, splits A, B, D into A, B and D, giving A,
                // B, C, D. The saved position must not exceed the shortened list's size or subList
                // throws.
                isPin = false;
                List<FactorItem> pinnedItems = new ArrayList<>();
                FactorItem pin = pinItems.get(position);
                pin.setPin(false);
                pinItems.remove(position);
                List<FactorItem> previous = pinItems.subList(0, pin.getPosition());
                List<FactorItem> nextItems = pinItems.subList(pin.getPosition(), pinItems.size());
                // The subList views of pinItems are copied here, before pinItems.clear() below
                // changes the list they view.
                pinnedItems.addAll(0, previous);
                pinnedItems.add(pin.getPosition(), pin);
                pinnedItems.addAll(pin.getPosition() + 1, nextItems);
                pinItems.clear();
                pinItems.addAll(pinnedItems);
                items.clear();
                items.addAll(pinItems);
                pined.add(pin);
                notifyDataSetChanged();
            }
        });
        // Hides the nested list and separator of collapsed groups; rows are recycled, so both
        // branches must set visibility.
        if (mapChecked.containsKey(item.getName())) {
            holder.expandableRv.setVisibility(View.GONE);
            holder.sepMain.setVisibility(View.GONE);
        } else {
            holder.expandableRv.setVisibility(View.VISIBLE);
            holder.sepMain.setVisibility(View.VISIBLE);
        }

        count = item.getCountInRow();
        holder.sepMain.setVisibility(mapChecked.containsKey(item.getName()) ? View.GONE : View.VISIBLE);
        // Only the first row decides the nested adapter: more than three values gives
        // ScoreValuesAdapter; otherwise an item with an empty name or a single row gives
        // FactorsValueAdapter over that row's values; otherwise FactorsTitleAdapter over all rows.
        // Example: 2 values and 3 rows picks FactorsTitleAdapter. getRows() must hold at least one
        // row.
        Row row = item.getRows().get(0);
        if (row.getValues().size() > 3) {
            // A new nested adapter is built on every bind, passing on the listener cast to
            // EventListener, the type the constructor requires.
            ScoreValuesAdapter scoreValuesAdapter = new ScoreValuesAdapter(context, row.getValues(),
                    (EventListener) mOnItemClickListener);
            holder.expandableRv.setAdapter(scoreValuesAdapter);
            // Nested scrolling is off so the nested list does not scroll on its own inside the
            // outer list.
            holder.expandableRv.setNestedScrollingEnabled(false);
        } else if (item.getName().equals("") || item.getRows().size() == 1) {
            FactorsValueAdapter factorsValueAdapter = new FactorsValueAdapter(context, row.getValues(),
                    (EventListener) mOnItemClickListener);
            holder.expandableRv.setAdapter(factorsValueAdapter);
            holder.expandableRv.setNestedScrollingEnabled(false);
        } else {
            FactorsTitleAdapter factorsTitleAdapter = new FactorsTitleAdapter(context,
                    (EventListener) mOnItemClickListener, item.getRows());
            holder.expandableRv.setAdapter(factorsTitleAdapter);
            holder.expandableRv.setNestedScrollingEnabled(false);
        }
    }

    private void initRow(Row row, EventAdapterHolders.BODYViewHolder holder, int position) {
        @SuppressLint("InflateParams")
        View factorTitle = LayoutInflater.from(context).inflate(R.layout.factor_title, null);
        TextView txtSubTitle = factorTitle.findViewById(R.id.txtSubTitle);
        LinearLayout llSubTitle = factorTitle.findViewById(R.id.llSubTitle);

        String name = row.getName();
        txtSubTitle.setText(name);
        llSubTitle.setVisibility(name == null || name.isEmpty()
                || position == 0
                || getItem(position - 1).getRows().get(0).getName().equals(name)
                ? View.GONE : View.VISIBLE);

        holder.factorsMainLayout.addView(factorTitle);
    }

    private void initValue(final Value value, View valueItem) {
        TextView txtName = valueItem.findViewById(R.id.txtName);
        txtName.setText(value == null ? "" : value.getName());

        TextView txtLabel = valueItem.findViewById(R.id.txtLabel);
        txtLabel.setText(value == null ? "" : value.getLabel());
        txtLabel.setVisibility(value == null || value.getLabel().isEmpty() ? View.INVISIBLE : View.VISIBLE);

        TextView txtValue = valueItem.findViewById(R.id.txtV);
        txtValue.setText(value != null ? String.valueOf(value.getV()) : "");

        if (value == null)
            return;

        if (value.getChanges() > 0)
            txtValue.setTextColor(green);
        else if (value.getChanges() < 0)
            txtValue.setTextColor(red);
        else txtValue.setTextColor(Color.BLACK);

        valueItem.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ((EventListener) mOnItemClickListener).doBet(value);
        });
    }

    /**
     * Toggles a name between collapsed and expanded and redraws every row, since all rows with
     * that name share the state.
     */
    private void updateFilter(String selectedFilter) {
        if (mapChecked.containsKey(selectedFilter)) {
            mapChecked.remove(selectedFilter);
        } else {
            mapChecked.put(selectedFilter, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public String getKey(int position) {
        return "";
    }

    /**
     * Listener type the constructor requires; doBet hands a selected Value back to the caller.
     */
    public interface EventListener extends BaseSupportAdapter.OnItemClickListener {
        void doBet(Value item);
    }
}
