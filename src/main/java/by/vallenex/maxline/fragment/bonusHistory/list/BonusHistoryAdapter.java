/*
 * Binds bonus records into the rows of the bonus history list. The annotation on BODY names the
 * row layout and its three text views. BonusHistoryAdapterHolders builds a matching holder, the
 * delegator routes rows to bindViewHolder, and bindViewHolder fills each holder from one Bonus.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.profile.data.Bonus;

import java.util.List;

public class BonusHistoryAdapter extends BaseSupportAdapter<Bonus> implements BonusHistoryAdapterBinder {

    /**
     * BODY, value 0, is the only view type; the delegator switches on this value to inflate
     * item_bonus_history.
     */
    @ViewType(layout = R.layout.item_bonus_history,
              views = {@ViewField(id = R.id.bonusDate,
                                  name = "bonusDate", type = TextView.class),
                      @ViewField(id = R.id.bonusType,
                              name = "bonusType", type = TextView.class)
                      , @ViewField(id = R.id.bonusAmount,
                      name = "bonusAmount", type = TextView.class)
                      })
    public static final int BODY = 0;


    public BonusHistoryAdapter(Context context, List<Bonus> list) {
        super(context, list);
    }

    @Override
    public Bonus getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(final BonusHistoryAdapterHolders.BODYViewHolder holder, final int position) {

        // The position indexes the list given to the constructor, read through the base getItem.
        final Bonus bonus = getItem(position);

        // Amount and currency are joined with one space, so 50 and USD give "50 USD".
        holder.bonusAmount.setText(bonus.getAmount()+" "+bonus.getCurrency());
        holder.bonusDate.setText(bonus.getTime());
        // Every row gets the same fixed type label, whatever the bonus.
        holder.bonusType.setText("Зачисление");

    }

}
