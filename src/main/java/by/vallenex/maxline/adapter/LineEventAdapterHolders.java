/*
 * Holds the view holders for LineEventAdapter's two row types. Each holder looks up its child
 * views once in its constructor and keeps them in public fields that the adapter's bind methods
 * read.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class LineEventAdapterHolders {

    /**
     * Private constructor; the class only groups the nested holder types.
     */
    private LineEventAdapterHolders(){}

    @SuppressLint("ResourceType")
    public static class HEADViewHolder extends RecyclerView.ViewHolder {
        
        public TextView txtName;
        public LinearLayout header;

        public HEADViewHolder(View itemView) {
            super(itemView);
            // The ids match the HEAD view fields; a layout lacking one of them would leave that
            // field null.
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            header = (LinearLayout) itemView.findViewById(R.id.header);
        }

    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        
        public ImageView ivClock;
        public TextView txtTime;
        public TextView txtNotFoundFactor;
        public TextView txtTeams;
        public LinearLayout llFactors;
        public LinearLayout title;
        /**
         * Three group slots that createFactor fills in order of factor index.
         */
        public LinearLayout llFirst;
        public LinearLayout llSecond;
        public LinearLayout llThird;

        public BODYViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per inflated row, so rebinding a recycled row reuses the same
            // views.
            ivClock = (ImageView) itemView.findViewById(R.id.ivClock);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtNotFoundFactor = (TextView) itemView.findViewById(R.id.txtNotFoundFactor);
            txtTeams = (TextView) itemView.findViewById(R.id.txtTeams);
            llFactors = (LinearLayout) itemView.findViewById(R.id.llFactors);
            title = (LinearLayout) itemView.findViewById(R.id.title);
            llFirst = (LinearLayout) itemView.findViewById(R.id.llFirst);
            llSecond = (LinearLayout) itemView.findViewById(R.id.llSecond);
            llThird = (LinearLayout) itemView.findViewById(R.id.llThird);
        }

    }

}
