/*
 * Holds the view holder for EventAdapter's item_event rows. Each holder finds its fifteen views
 * once when it is created, so binding reads fields instead of searching the view tree on every
 * bind.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class EventAdapterHolders {
    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llTitle;

        public TextView txtTitle;

        public LinearLayout llSubTitle;

        public TextView txtSubTitle;

        public LinearLayout llItems;

        /**
         * One of the three odds cells; EventAdapter fills their inner txtName, txtLabel and txtV
         * views by id on each bind.
         */
        public RelativeLayout llFirst;

        public View sepFirst;

        public RelativeLayout llSecond;

        public View sepSecond;

        public RelativeLayout llThird;

        public View vLast;

        public View sepMain;

        /**
         * Expand/collapse-all control, shown only on the first row.
         */
        public LinearLayout collapse_layout;

        public ImageView img_collapse;

        public TextView txt_collapse;

        public BODYViewHolder(View v) {
        // Each lookup is independent, so their order does not matter.
        super(v);
        this.txt_collapse = v.findViewById(R.id.txt_collapse);
        this.txtSubTitle = v.findViewById(R.id.txtSubTitle);
        this.llItems = v.findViewById(R.id.llItems);
        this.collapse_layout = v.findViewById(R.id.collapse_layout);
        this.llSecond = v.findViewById(R.id.llSecond);
        this.llThird = v.findViewById(R.id.llThird);
        this.llTitle = v.findViewById(R.id.llTitle);
        this.vLast = v.findViewById(R.id.vLast);
        this.img_collapse = v.findViewById(R.id.img_collapse);
        this.llFirst = v.findViewById(R.id.llFirst);
        this.txtTitle = v.findViewById(R.id.txtTitle);
        this.sepSecond = v.findViewById(R.id.sepSecond);
        this.sepMain = v.findViewById(R.id.sepMain);
        this.sepFirst = v.findViewById(R.id.sepFirst);
        this.llSubTitle = v.findViewById(R.id.llSubTitle);
        }
    }

    /**
     * Private constructor: the class only groups holder types and is never instantiated.
     */
    private EventAdapterHolders() {
    }
}
