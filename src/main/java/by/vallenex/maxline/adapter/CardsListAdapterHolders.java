/*
 * Holds the card row's view holder; the private constructor keeps the outer class a container
 * only.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class CardsListAdapterHolders {
    private CardsListAdapterHolders() {}

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public ImageView cancel_card;

        public BODYViewHolder(View view) {
            super(view);
            // Views are found once per holder, so binding skips the tree search; a different
            // widget type in the layout throws ClassCastException here.
            description = (TextView) view.findViewById(R.id.description);
            cancel_card = (ImageView) view.findViewById(R.id.cancel_card);
        }
    }
}
