/*
 * Binds a list of sports with name, event count and icon through the annotated-adapter base class,
 * using a single view type. Row taps report the bound position to the listener held by the base
 * adapter.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.db.Sport;

import com.bumptech.glide.RequestManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SportAdapter extends BaseSupportAdapter<Sport> implements SportAdapterBinder {

    /**
     * The only view type; it lists the item_sport child views that POSTViewHolder looks up.
     */
    @ViewType(layout = R.layout.item_sport, views = {
            @ViewField(id = R.id.imgSport, name = "imgSport", type = ImageView.class),
            @ViewField(id = R.id.eventsCount, name = "eventsCount", type = TextView.class),
            @ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)})
    public static final int POST = 0;

    public SportAdapter(Context context, List<Sport> items, RequestManager glide, OnItemClickListener onItemClickListener) {
        super(context, items , glide, onItemClickListener);
    }

    @Override
    public void bindViewHolder(SportAdapterHolders.POSTViewHolder holder, int position) {
        Sport item = items.get(position);
        holder.txtName.setText(item.getName());
        holder.eventsCount.setText(String.valueOf(item.getCountEvents()));
        // The icon URL comes from the sport id through the same string resource SearchAdapter
        // uses, loaded here with Picasso.
        Picasso.get().load(context.getString(R.string.live_sport_path, item.getId().intValue())).into(holder.imgSport);

        // The lambda captures the position at bind time, and that value is what the listener
        // receives.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
    }
}
