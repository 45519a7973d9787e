/*
 * Outer list adapter for the prediction history: each PredictionList becomes an expandable header
 * whose title is the first prediction's date. The header's nested RecyclerView shows that group
 * through a DataAdapter. The layout and view fields come from the @ViewType on BODY, and the
 * delegator creates holders and calls back into bindViewHolder. expandedStates remembers which
 * positions the user has opened or closed.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.Setting;

import java.util.List;

public class PredictionHistoryAdapter extends BaseSupportAdapter<PredictionList> implements PredictionHistoryAdapterBinder {

    public PredictionHistoryAdapter(Context context, List<PredictionList> items) {
        super(context, items);
        setting = Setting.getInstance(context);
    }

    private Setting setting;

    /**
     * Keyed by adapter position; a missing key means the default chosen in bindViewHolder applies.
     */
    private final SparseBooleanArray expandedStates = new SparseBooleanArray();

    /**
     * This layout and the three view fields match what PredictionHistoryAdapterAdapterDelegator
     * inflates and what PredictionHistoryAdapterHolders finds by id.
     */
    @ViewType(
            layout = R.layout.expanable_header,
            views = {
                    @ViewField(name = "expandableRv", id = R.id.expandableRv, type = RecyclerView.class),
                    @ViewField(name = "img_collapse", id = R.id.img_collapse, type = RelativeLayout.class),
                    @ViewField(name = "txtTitle", id = R.id.txtTitle, type = TextView.class)
            }
    )

    public static final int BODY = 0;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(PredictionHistoryAdapterHolders.BODYViewHolder holder, int position) {
        // Only position 0 is open by default. Other positions start collapsed unless toggled open.
        holder.expandableRv.setVisibility(expandedStates.get(position, position == 0) ? View.VISIBLE : View.GONE);
        // A new DataAdapter is set on every bind, so a recycled header always shows the group at
        // its current position.
        holder.expandableRv.setAdapter(new DataAdapter(context, items.get(position).getPredictionsList()));
        // The title comes from the first prediction's date; an empty group makes get(0) throw
        // IndexOutOfBoundsException.
        holder.txtTitle.setText(DateUtil.getDateWithFormat(items.get(position).getPredictionsList().get(0).getDate(), "dd.MM.yyyy HH:mm"));
        // Turns off nested scrolling on the inner list so scroll gestures are handled by the outer
        // list.
        holder.expandableRv.setNestedScrollingEnabled(false);
        holder.img_collapse.setOnClickListener(v -> {
            // The toggle reads the current visibility, not expandedStates. The result is saved
            // under the holder's current position so a later rebind keeps it.
            boolean expand = holder.expandableRv.getVisibility() != View.VISIBLE;
            holder.expandableRv.setVisibility(expand ? View.VISIBLE : View.GONE);
            expandedStates.put(holder.getAdapterPosition(), expand);
        });
    }
}
