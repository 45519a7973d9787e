/*
 * Each holder looks up its child views once, in its constructor, so bind code reads fields instead
 * of searching the view on every bind. HEADViewHolder wraps item_header_result and BODYViewHolder
 * wraps item_league.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

/**
 * Holds only the view holder classes. The private constructor prevents instances.
 */
public class LeagueAdapterHolders {

    private LeagueAdapterHolders(){}

    @SuppressLint("ResourceType")
    public static class HEADViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;
        public LinearLayout header;

        public HEADViewHolder(View itemView) {
            super(itemView);
            // Both holders read R.id.txtName, so both layouts must declare that id; a missing id
            // leaves the field null.
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            header = (LinearLayout) itemView.findViewById(R.id.header);
        }

    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;

        public BODYViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }

    }

}
