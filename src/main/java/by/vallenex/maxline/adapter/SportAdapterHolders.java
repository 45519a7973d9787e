/*
 * Holds the sport row holder. Its constructor caches the item_sport child views once per inflated
 * row.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class SportAdapterHolders {
    private SportAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class POSTViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgSport;
        public TextView eventsCount;
        public TextView txtName;

        public POSTViewHolder(View view) {
            super(view);
            imgSport = (ImageView) view.findViewById(R.id.imgSport);
            eventsCount = (TextView) view.findViewById(R.id.eventsCount);
            txtName = (TextView) view.findViewById(R.id.txtName);
        }
    }
}
