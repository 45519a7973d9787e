/*
 * Shows a list of card settings, one row per card with its description and a cancel icon. The
 * delegator inflates the row layout and builds the holder, then calls back into bindViewHolder
 * here, which reports a cancel tap to the listener by position.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.profile.CardSettings;

import java.util.List;

public class CardsListAdapter extends BaseSupportAdapter<CardSettings> implements CardsListAdapterBinder {
    /**
     * The single view type; its layout and view entries match the fields the holder class looks
     * up.
     */
    @ViewType(
            layout = R.layout.item_cards_description,
            views = {
                    @ViewField(id = R.id.description,
                            name = "description",
                            type = TextView.class),
                    @ViewField(id = R.id.cancel_card,
                            name = "cancel_card",
                            type = ImageView.class),
            }
    )
    public static final int BODY = 0;

    public CardsListAdapter(Context context, BaseSupportAdapter.OnItemClickListener listener, List<CardSettings> items) {
        super(context, listener, items);
    }

    @Override
    public void bindViewHolder(CardsListAdapterHolders.BODYViewHolder holder,
                               int position) {
        CardSettings card = items.get(position);

        holder.description.setText(card.getDescription());
        // The position is captured when the row is bound, so the listener gets the index the row
        // had at that time.
        holder.cancel_card.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }
}
