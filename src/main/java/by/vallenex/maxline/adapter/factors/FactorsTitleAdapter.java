/*
 * Shows a list of rows, each as a subtitle above a nested list of that row's values. Each bind
 * puts the row's name in the subtitle and builds a fresh FactorsValueAdapter over the row's
 * values. It passes on this adapter's click listener, so taps on a value reach the same
 * EventListener that owns this adapter.
 */
package by.vallenex.maxline.adapter.factors;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.EventAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.net.response.event.Row;

import java.util.List;

public class FactorsTitleAdapter extends BaseSupportMapAdapter<Row, String> implements FactorsTitleAdapterBinder {
    /**
     * Declares the single view type. The annotation ties the factor_title layout's subtitle text,
     * subtitle container and nested list to the fields of
     * FactorsTitleAdapterHolders.BODYViewHolder.
     */
    @ViewType(
            layout = R.layout.factor_title,
            views = {
                    @ViewField(id = R.id.txtSubTitle, name = "txtSubTitle", type = TextView.class),
                    @ViewField(id = R.id.llSubTitle, name = "llSubTitle", type = LinearLayout.class),
                    @ViewField(id = R.id.expandableRv, name = "expandableRv", type = RecyclerView.class)
            }
    ) public static final int BODY = 0;

    public FactorsTitleAdapter(Context context, EventAdapter.EventListener listener, List<Row> items) {
        super(context, listener, items);
    }

    @Override
    public String getKey(int position) {
        return "";
    }

    @Override
    public void bindViewHolder(FactorsTitleAdapterHolders.BODYViewHolder holder, int position) {
        String title = getItem(position).getName();
        holder.txtSubTitle.setText(title);
        if (title.equals("")) {
            holder.txtSubTitle.setVisibility(View.GONE);
        } else {
            holder.txtSubTitle.setVisibility(View.VISIBLE);
        }
        // A new inner adapter is built on each bind, so the nested list always shows the values of
        // the row now bound. Nested scrolling is turned off so the inner list leaves scrolling to
        // the enclosing list.
        FactorsValueAdapter factorsValueAdapter = new FactorsValueAdapter(context, items.get(position).getValues(), (EventAdapter.EventListener) mOnItemClickListener);
        holder.expandableRv.setAdapter(factorsValueAdapter);
        holder.expandableRv.setNestedScrollingEnabled(false);
    }
}
