/*
 * Caches the six text views of an item_full_bet_history row in BODYViewHolder, which
 * FullBetHistoryAdapter fills for each position. The lookups run once per inflated row rather than
 * on every bind.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

/**
 * Holds the view holders for FullBetHistoryAdapter. The private constructor below means only the
 * nested class is used.
 */
public class FullBetHistoryAdapterHolders {

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {

        public TextView txtTitle;
        public TextView txtTeams;
        public TextView txtDate;
        public TextView txtDetail;
        public TextView txtRate;
        public TextView txtResultMatch;

        /**
         * findViewById gives null for an id missing from the layout, and the adapter's setText on
         * that field would then throw.
         */
        public BODYViewHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txtTitle);
            txtTeams = v.findViewById(R.id.txtTeams);
            txtDate = v.findViewById(R.id.txtDate);
            txtDetail = v.findViewById(R.id.txtDetail);
            txtRate = v.findViewById(R.id.txtRate);
            txtResultMatch = v.findViewById(R.id.txtResultMatch);
        }

    }

    private FullBetHistoryAdapterHolders() {
    }
}
