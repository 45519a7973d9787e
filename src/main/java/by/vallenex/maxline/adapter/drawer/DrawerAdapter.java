/*
 * Binds drawer menu rows from a list of DrawerItem, all with one layout type, and tracks the cart
 * count and which row is selected. The cart size is cached in cartSize and copied into the cart
 * row by updBinSize and updateItems, and binding always shows the cached value for that row.
 * Selection lives on the items themselves: updateItems marks only the row at the given index, and
 * isOpenProfile reports true when no row is selected.
 */
package by.vallenex.maxline.adapter.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseAbsAdapter;

import java.util.List;

public class DrawerAdapter extends BaseAbsAdapter<DrawerItem> implements DrawerAdapterBinder {

    /**
     * Last size passed to updBinSize; starts at 0 and replaces the cart row's own count when
     * binding.
     */
    private int cartSize = 0;
    /**
     * Describes layout item_drawer and its view ids for type POST;
     * DrawerAdapterHolders.POSTViewHolder looks up the same ids and the delegator switches on this
     * value 0.
     */
    @ViewType(layout = R.layout.item_drawer,
            views = { @ViewField(id = R.id.txtTitle, name = "title", type = TextView.class),
                    @ViewField(id = R.id.txtCount, name = "txtCount", type = TextView.class),
                    @ViewField(id = R.id.divider, name = "divider", type = View.class),
                    @ViewField(id = R.id.rlMain, name = "rlMain", type = RelativeLayout.class),
                    @ViewField(id = R.id.imgTitle, name = "logo", type = ImageView.class)
            })
    public static final int POST = 0;

    public DrawerAdapter(Context context, List<DrawerItem> objects) {
        super(context, objects);
    }

    @Override
    public long getItemId(int position) {
        // The item's iD, which elsewhere is compared with string resource ids such as
        // R.string.cart_title, doubles as the row id.
        return items.get(position).getiD();
    }

    /**
     * Returns the stored count of the first cart row, or -1 when no row has the cart id. It reads
     * the item's count, not cartSize, so the two can differ until updBinSize or updateItems copies
     * the cached value in.
     */
    public int getBinSize(){
        for (DrawerItem item: this.getItems()) {
            if (item.getiD() == R.string.cart_title)
                return item.getCount();
        }
        return -1;
    }

    /**
     * Caches the size, then copies it into every cart row, calling notifyDataSetChanged once per
     * matching row.
     */
    public void updBinSize(int size){
        this.cartSize = size;
        for (DrawerItem item: this.getItems()) {
            if (item.getiD() == R.string.cart_title) {
                item.setCount(cartSize);
                notifyDataSetChanged();
            }
        }

    }

    /**
     * True when no item is selected, for example before any updateItems call with a non-zero
     * position; a single selected item makes it false.
     */
    public boolean isOpenProfile(){
        boolean isProfile = true;

        for (DrawerItem item : this.getItems()){
            if (item.isSelected() == true){
                isProfile = false;
                break;
            }
        }

        return isProfile;
    }

    /**
     * Every call refreshes the cart row from cartSize. Position 0 leaves selection unchanged; for
     * position 3, only the item whose indexOf is 3 becomes selected and all others are cleared.
     */
    public void updateItems(int position){
        for (DrawerItem item : this.getItems()){

            if (item.getiD() == R.string.cart_title)
                item.setCount(cartSize);
            if(position != 0)
                item.setSelected(this.getItems().indexOf(item) == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolder(DrawerAdapterHolders.POSTViewHolder holder, int position) {
        DrawerItem item = items.get(position);
        holder.title.setText(item.getItemName());

        // Selected rows get a tinted fill; others get the theme's selectableItemBackground, read
        // through a TypedArray that is recycled once the resource id is taken.
        if (item.isSelected() && !isOpenProfile()) {
            holder.rlMain.setBackgroundColor(ContextCompat.getColor(context, R.color.accent10));
        } else {
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            holder.rlMain.setBackgroundResource(backgroundResource);
            typedArray.recycle();
        }

        holder.logo.setImageResource(item.getImgResID());
        // The badge shows for counts of 0 or more, so items built with the default -1 hide it; the
        // cart row always shows it, and its text is replaced by cartSize just below.
        holder.txtCount.setVisibility(item.getCount() > -1 || item.getiD() == R.string.cart_title ? View.VISIBLE : View.GONE);
        holder.txtCount.setText(String.valueOf(item.getCount()));

        if (item.getiD() == R.string.cart_title)
            holder.txtCount.setText(String.valueOf(cartSize));

        // These two rows get a fixed grey fill that overrides whichever background was set above.
        if (item.getiD() == R.string.change_pass){
            holder.rlMain.setBackgroundColor(Color.parseColor("#EAEAEA"));
        }

        if (item.getiD() == R.string.log_out){
            holder.rlMain.setBackgroundColor(Color.parseColor("#EAEAEA"));
        }

        // Items with text show a divider, colour profile_text_color, size 11 and no icon. The else
        // branch resets every one of these, since a reused row view may still carry the other
        // style.
        if (item.getText() != null){
            holder.divider.setVisibility(View.VISIBLE);
            holder.title.setTextColor(context.getResources().getColor(R.color.profile_text_color));
            holder.title.setTextSize(11);
            holder.logo.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.GONE);
            holder.title.setTextColor(context.getResources().getColor(R.color.black));
            holder.title.setTextSize(13);
            holder.logo.setVisibility(View.VISIBLE);
        }
    }
}
