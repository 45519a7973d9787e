/*
 * Holds the view holder for the BODY header. Its constructor finds the nested list, the collapse
 * toggle and the title once, so bindViewHolder only has to fill them.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class PredictionHistoryAdapterHolders {

    /**
     * Private, so the class serves only as a container for the nested holder type.
     */
    private PredictionHistoryAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView expandableRv;
        public RelativeLayout img_collapse;
        public TextView txtTitle;

        public BODYViewHolder(View view) {
            super(view);
            // These ids match the @ViewField entries on PredictionHistoryAdapter.BODY; an id
            // missing from the layout leaves its field null.
            expandableRv = view.findViewById(R.id.expandableRv);
            img_collapse = view.findViewById(R.id.img_collapse);
            txtTitle = view.findViewById(R.id.txtTitle);

        }
    }

}
