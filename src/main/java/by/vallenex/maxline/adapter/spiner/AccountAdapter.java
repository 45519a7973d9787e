/*
 * List adapter that shows each Account's name in a single-text-row layout. The @ViewType
 * annotation on POST declares that layout and its txtName view. AccountAdapterAdapterDelegator
 * inflates the row for type POST and calls bindViewHolder here through AccountAdapterBinder.
 */
package by.vallenex.maxline.adapter.spiner;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseAbsAdapter;
import by.vallenex.maxline.net.db.Account;

import java.util.List;

public class AccountAdapter extends BaseAbsAdapter<Account> implements AccountAdapterBinder
{
    /**
     * View type id 0. The delegator inflates R.layout.item_spiner for this type directly, so a
     * layout change here needs the same change there.
     */
    @ViewType(
            layout = R.layout.item_spiner,
            views = {
                    @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)
            })
    public static final int POST = 0;

    public AccountAdapter(Context context, List<Account> items) {
        super(context, items);
    }

    @Override
    public void bindViewHolder(AccountAdapterHolders.POSTViewHolder holder, int position)
    {
        // A null Account at this position would throw NullPointerException on getName.
        Account item = getItem(position);

        holder.txtName.setText(item.getName());
    }
}
