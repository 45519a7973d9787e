/*
 * Shows a checkable list of filters, each row a name and a checkbox. Rows are identified by the
 * filter's own id, which also serves as getKey's value; the initial check comes from isChecked,
 * and taps are reported to the listener and flip the checkbox on screen.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.adapter.model.FilterItem;

import java.util.List;

public class FilterAdapter extends BaseSupportMapAdapter<FilterItem, Long> implements FilterAdapterBinder {

    @ViewType(
            layout = R.layout.item_filter,
            views = {
                    @ViewField(id = R.id.chbOk,
                            name = "chbOk",
                            type = CheckBox.class),
                    @ViewField(id = R.id.llChb,
                            name = "llChb",
                            type = LinearLayout.class),
                    @ViewField(id = R.id.txtName,
                            name = "txtName",
                            type = TextView.class),
            }
    )
    public static final int BODY = 0;

    public FilterAdapter(Context context, BaseSupportAdapter.OnItemClickListener listener, List<FilterItem> items) {
        super(context, listener, items);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public Long getKey(int position) {
        return getItemId(position);
    }

    @Override
    public void bindViewHolder(FilterAdapterHolders.BODYViewHolder holder, int position) {
        final FilterItem item = getItem(position);
        holder.txtName.setText(item.getName());
        // The initial check state comes from isChecked(position); a tap then flips the box
        // directly instead of rebinding.
        holder.chbOk.setChecked(isChecked(position));
        // Both the whole row and the checkbox container report through onItemLongClick, so the
        // listener must be an OnItemFullClickListener or the tap throws ClassCastException.
        holder.itemView.setOnClickListener(view -> {
            ((BaseSupportAdapter.OnItemFullClickListener)mOnItemClickListener).onItemLongClick(position);
            holder.chbOk.setChecked(!holder.chbOk.isChecked());
        });
        holder.llChb.setOnClickListener(view -> {
            ((BaseSupportAdapter.OnItemFullClickListener)mOnItemClickListener).onItemLongClick(position);
            holder.chbOk.setChecked(!holder.chbOk.isChecked());
        });
    }
}
