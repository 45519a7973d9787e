/*
 * Shows Pps entries in a spinner, one row per entry, as "city, address". The POST constant and its
 * @ViewType annotation name the item_spiner layout and its txtName view.
 * PpsAdapterAdapterDelegator switches on this same value and calls bindViewHolder for each row.
 */
package by.vallenex.maxline.adapter.spiner;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseAbsAdapter;
import by.vallenex.maxline.net.response.profile.data.Pps;

import java.util.List;

@SuppressWarnings("ResourceType")
public class PpsAdapter extends BaseAbsAdapter<Pps> implements PpsAdapterBinder {
    public PpsAdapter(Context context, List< Pps > list) {
        super(context, list);
    }

    @ViewType(layout = R.layout.item_spiner,
            views = {
                    @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)
            })
    public static final int POST = 0;

    @Override
    public void bindViewHolder(PpsAdapterHolders.POSTViewHolder holder, int position) {
        // City "Gomel" and address "Sovetskaya 5" give "Gomel, Sovetskaya 5". A null part is
        // printed as "null" by string concatenation.
        holder.txtName.setText(getItem(position).getCity() + ", " + getItem(position).getAddress());
    }
}
