/*
 * Holds the view holders for ResultSoonAdapter's two row layouts. Each holder caches its layout's
 * child views once, in its constructor, so binding never searches the view tree again. The private
 * constructor keeps the outer class as a namespace only.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class ResultSoonAdapterHolders {
    private ResultSoonAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public TextView txtScore;
        public LinearLayout soonLL;
        public TextView txtDate;
        public TextView txtName;
        public ImageView ivInfo;

        public BODYViewHolder(View view) {
            super(view);
            txtScore = (TextView) view.findViewById(R.id.txtScore);
            soonLL = (LinearLayout) view.findViewById(R.id.soonLL);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtName = (TextView) view.findViewById(R.id.txtName);
            ivInfo = (ImageView) view.findViewById(R.id.ivInfo);
        }
    }

    @SuppressLint("ResourceType")
    public static class HEADViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public LinearLayout header;

        public HEADViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txtName);
            header = (LinearLayout) view.findViewById(R.id.header);
        }
    }
}
