/*
 * Holds the row view holder for the bonus history list, and its private constructor means the
 * class is never instantiated.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class BonusHistoryAdapterHolders {

    private BonusHistoryAdapterHolders() {
        super();
    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {

        public TextView bonusDate;
        public TextView bonusType;
        public TextView bonusAmount;

        /**
         * Each of the three text views is looked up once when the holder is built, so binding does
         * not repeat findViewById.
         */
        public BODYViewHolder(View view) {
            super(view);
            bonusDate = (TextView)view.findViewById( R.id.bonusDate);
            bonusType = (TextView)view.findViewById( R.id.bonusType);
            bonusAmount = (TextView)view.findViewById( R.id.bonusAmount);
        }
    }

}
