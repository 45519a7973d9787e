/*
 * Holds the row holder for base_bet_view, looking up its five text views once per inflated row so
 * binding only sets text and colour.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class BetGamesHistoryAdapterHolders {

    /**
     * The private constructor blocks instances, since the class only groups the nested holder.
     */
    private BetGamesHistoryAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {

        public TextView txtHistoryTitle;
        public TextView txtNumberBet;
        public TextView txtDate;
        public TextView txtResult;
        public TextView txtAmount;

        public BODYViewHolder(View view) {
            super(view);
            // The ids come from base_bet_view, and an id missing from that layout leaves its field
            // null.
            txtHistoryTitle = (TextView) view.findViewById(R.id.txtHistoryTitle);
            txtNumberBet = (TextView) view.findViewById(R.id.txtNumberBet);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtResult = (TextView) view.findViewById(R.id.txtResult);
            txtAmount = (TextView) view.findViewById(R.id.txtAmount);

        }
    }
}
