/*
 * Shows bonus entries as a RecyclerView list with one image per row. The @ViewType annotation on
 * POST declares the single row layout and its image view. The delegator and holder classes inflate
 * bonus_item and route each bind back to bindViewHolder here.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import android.content.Context;
import android.widget.ImageView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;

import com.bumptech.glide.RequestManager;

import java.util.List;

public class BonusListAdapter extends BaseSupportAdapter<BonusData> implements BonusListAdapterBinder {

    @ViewType(layout = R.layout.bonus_item, views = {
            @ViewField(id = R.id.bonus_image, name = "bonusImage", type = ImageView.class)
    })
    public static final int POST = 0;

    public BonusListAdapter(Context context, List<BonusData> objects, RequestManager glide, OnItemClickListener listener) {
        super(context, objects, glide, listener);
    }

    @Override
    public void bindViewHolder(BonusListAdapterHolders.POSTViewHolder holder, int position) {

        // Builds the URL by formatting the bonus_path resource with the item's Android image name,
        // then loads it into the row's image view through imageManager.
        imageManager
                .load(context.getString(R.string.bonus_path, items.get(position).getImg_android()))
                .into(holder.bonusImage);

        // The lambda captures the position the row was bound at, and the fragment's listener
        // passes that index on to the presenter's openBonus.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));

    }
}
