/*
 * Recycler adapter with one row type that lists sport names. The ViewType annotation on POST
 * declares the row layout and its txtName view, the same layout and field that the delegator and
 * the holder class use. The delegator inflates each row into a POSTViewHolder and calls
 * bindViewHolder here, which sets the name and forwards taps to the click listener.
 */
package by.vallenex.maxline.fragment.screen.searchSports;

import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.net.db.Sport;

import java.util.List;

public class SportSearchAdapter extends BaseTwoParamsAdapter<Sport> implements SportSearchAdapterBinder {
	/**
	 * POST is 0, the view type that the delegator's onCreateViewHolder switches on.
	 */
	@ViewType(layout=R.layout.item_search_sports,
              views={
	            @ViewField(id=R.id.txtName, name="txtName", type= TextView.class),
      }
    )
    public static final int POST = 0;

    public SportSearchAdapter(final Context context, final OnItemClickListenerString OnItemClickListenerString,
								  List<Sport> items) {
		super(context, items, OnItemClickListenerString);
	}

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(SportSearchAdapterHolders.POSTViewHolder holder, final int position) {
        holder.txtName.setText(getItem(position).getName());
        // The position is captured when the row is bound, and the click reports it with the item
        // at that position.
        holder.txtName.setOnClickListener(v -> listenerString.onItemClick(position,getItem(position)));

    }
}
