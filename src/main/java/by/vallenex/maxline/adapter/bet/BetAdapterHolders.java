/*
 * Holds the view holder types for BetAdapter and cannot be instantiated. BODYViewHolder looks up
 * each child view once, when it is created, so binding reads fields instead of searching the view
 * tree every time.
 */
package by.vallenex.maxline.adapter.bet;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class BetAdapterHolders {

    /**
     * Private, so this class serves only as a container for the nested holder.
     */
    private BetAdapterHolders() {

    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public BODYViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the view with that id in the layout has this widget type; a
            // mismatch throws a ClassCastException when the holder is built, and an id that is
            // absent leaves the field null.
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtRateName = (TextView) itemView.findViewById(R.id.txtRateName);
            bottom = (LinearLayout) itemView.findViewById(R.id.bottom);
            txtRate = (TextView) itemView.findViewById(R.id.txtRate);
            swipe = (FrameLayout) itemView.findViewById(R.id.swipe);
            top = itemView.findViewById(R.id.top);
        }

        public TextView txtTitle;
        public TextView txtName;
        public TextView txtRateName;
        public LinearLayout bottom;
        public TextView txtRate;
        public FrameLayout swipe;
        public View top;
    }
}
