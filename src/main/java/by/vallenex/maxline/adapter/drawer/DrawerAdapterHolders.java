/*
 * Keeps the child view lookups for drawer rows so each inflated item_drawer view resolves them
 * once; the private constructor leaves the outer class as a namespace only.
 */
package by.vallenex.maxline.adapter.drawer;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import by.vallenex.maxline.R;

public class DrawerAdapterHolders {

    private DrawerAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class POSTViewHolder {
        public TextView title, txtCount;
        public ImageView logo;
        public View divider;
        public RelativeLayout rlMain;

        /**
         * The ids match those declared in DrawerAdapter's ViewType annotation; a layout lacking
         * one leaves that field null.
         */
        public POSTViewHolder(View root) {
            title = (TextView) root.findViewById(R.id.txtTitle);
            txtCount = (TextView) root.findViewById(R.id.txtCount);
            divider = root.findViewById(R.id.divider);
            rlMain = (RelativeLayout) root.findViewById(R.id.rlMain);
            logo = (ImageView) root.findViewById(R.id.imgTitle);
        }
    }
}
