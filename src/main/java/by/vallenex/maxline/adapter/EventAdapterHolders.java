/*
 * Holds the event row's view holder, which resolves all of the row's child views once at
 * construction so binding can set them directly; the private constructor keeps the outer class a
 * container only.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class EventAdapterHolders {
    private EventAdapterHolders() {}

    /**
     * Each field matches an entry in EventAdapter's view type; a field whose id is missing from
     * item_event stays null, and a different widget type throws ClassCastException in the
     * constructor.
     */
    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llTitle;
        public TextView txtTitle;
        public RelativeLayout pinRv;
        public LinearLayout llSubTitle;
        public TextView txtSubTitle;
        public LinearLayout llItems;
        public LinearLayout factorsMainLayout;
        public RelativeLayout llFirst;
        public View sepFirst;
        public RelativeLayout llSecond;
        public View sepSecond;
        public RelativeLayout llThird;
        public ImageView pin;
        public View vLast;
        public RecyclerView expandableRv;
        public View sepMain;
        public LinearLayout collapse_layout;
        public ImageView img_collapse;
        public TextView txt_collapse;

        public BODYViewHolder(View view) {
            super(view);
            llTitle = (LinearLayout) view.findViewById(R.id.llTitle);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            pinRv = (RelativeLayout) view.findViewById(R.id.pinRv);
            llSubTitle = (LinearLayout) view.findViewById(R.id.llSubTitle);
            txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
            llItems = (LinearLayout) view.findViewById(R.id.llItems);
            factorsMainLayout = (LinearLayout) view.findViewById(R.id.factorsMainLayout);
            llFirst = (RelativeLayout) view.findViewById(R.id.llFirst);
            // Separator views are kept as plain View, so no cast is needed.
            sepFirst = view.findViewById(R.id.sepFirst);
            llSecond = (RelativeLayout) view.findViewById(R.id.llSecond);
            sepSecond = view.findViewById(R.id.sepSecond);
            llThird = (RelativeLayout) view.findViewById(R.id.llThird);
            // Pin icon; EventAdapter swaps its background between active and inactive drawables.
            pin = (ImageView) view.findViewById(R.id.pin);
            vLast = view.findViewById(R.id.vLast);
            // The nested list that EventAdapter fills with a per-row adapter and hides for
            // collapsed groups.
            expandableRv = (RecyclerView) view.findViewById(R.id.expandableRv);
            sepMain = view.findViewById(R.id.sepMain);
            // The expand-all/collapse-all control, which EventAdapter shows only on the first row.
            collapse_layout = (LinearLayout) view.findViewById(R.id.collapse_layout);
            img_collapse = (ImageView) view.findViewById(R.id.img_collapse);
            txt_collapse = (TextView) view.findViewById(R.id.txt_collapse);
        }
    }
}
