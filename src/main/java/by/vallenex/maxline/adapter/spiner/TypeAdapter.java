/*
 * Shows a list of strings in a spinner dropdown using the item_spinner_dropdown layout.
 * TypeAdapterAdapterDelegator matches the POST constant when it creates and binds rows, and
 * bindViewHolder puts each string into txtName. isEnabled switches off only the entry at position
 * 0.
 */
package by.vallenex.maxline.adapter.spiner;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseAbsAdapter;

import java.util.List;

@SuppressWarnings("ResourceType")
public class TypeAdapter extends BaseAbsAdapter< String > implements TypeAdapterBinder {
    public TypeAdapter(Context context, List< String > list) {
        super(context, list);
    }

    @ViewType(layout = R.layout.item_spinner_dropdown,
            views = {
                    @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)
            })
    public static final int POST = 0;

    @Override
    public void bindViewHolder(TypeAdapterHolders.POSTViewHolder holder, int position) {
        holder.txtName.setText(getItem(position));
    }

    @Override
    public boolean isEnabled(int position) {
        // With three strings, position 0 returns false and positions 1 and 2 return true, so the
        // first entry cannot be chosen.
        return position != 0;
    }
}
