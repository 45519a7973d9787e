/*
 * Holds the view holder for the single PPS row type and caches its six views, so binding does not
 * search the layout again.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.view.SwipingViewPager;

import com.google.android.material.tabs.TabLayout;

public class PPSAdapterHolders {

    /**
     * Private constructor: the class only groups the nested holder.
     */
    private PPSAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {

        public TabLayout tlMain;
        public SwipingViewPager vpMain;
        public TextView txtAdress;
        public TextView txtTitleTime;
        public TextView txtTime;
        public TextView txtOther;

        /**
         * Each view is found once by id in the inflated row; an id absent from the layout leaves
         * that field null.
         */
        public BODYViewHolder(View itemView) {
            super(itemView);
            tlMain = itemView.findViewById(R.id.tlMain);
            vpMain = itemView.findViewById(R.id.vpMain);
            txtAdress = itemView.findViewById(R.id.txtAdress);
            txtTitleTime = itemView.findViewById(R.id.txtTitleTime);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtOther = itemView.findViewById(R.id.txtOther);
        }
    }

}
