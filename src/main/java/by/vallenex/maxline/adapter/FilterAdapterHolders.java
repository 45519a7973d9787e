/*
 * Holds the view holder for filter rows. BODYViewHolder looks up the checkbox, its container and
 * the name label once when the row is created, so binding code can set them without searching the
 * row again. The private constructor means the outer class is never instantiated.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class FilterAdapterHolders {
    private FilterAdapterHolders() {}

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public CheckBox chbOk;
        public LinearLayout llChb;
        public TextView txtName;

        public BODYViewHolder(View view) {
            super(view);
            chbOk = (CheckBox) view.findViewById(R.id.chbOk);
            llChb = (LinearLayout) view.findViewById(R.id.llChb);
            txtName = (TextView) view.findViewById(R.id.txtName);
        }
    }
}
