/*
 * List adapter that shows each Office as one text row, with its layout and view type declared on
 * POST. bindViewHolder puts the office id in front of the name when an id is present. For example,
 * id 12 and name Central give "12 Central", while a null id gives just "Central".
 */
package by.vallenex.maxline.adapter.spiner;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseAbsAdapter;
import by.vallenex.maxline.net.db.Office;

import java.util.List;

public class OfficeAdapter extends BaseAbsAdapter<Office> implements OfficeAdapterBinder
{
    /**
     * View type id 0 for the single row kind, tied to the item_spiner layout and its txtName view.
     */
    @ViewType(
            layout = R.layout.item_spiner,
            views = {
                    @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)
            })
    public static final int POST = 0;

    public OfficeAdapter(Context context, List<Office> items) {
        super(context, items);
    }

    @Override
    public void bindViewHolder(OfficeAdapterHolders.POSTViewHolder holder, int position)
    {
        Office item = getItem(position);

        StringBuilder builder = new StringBuilder();
        // getId returns an object that may be null, and it is skipped here because StringBuilder
        // would otherwise append the text "null".
        if(item.getId() != null) {
            builder.append(item.getId()).append(" ");
        }
        builder.append(item.getName());
        holder.txtName.setText(builder.toString());
    }
}
