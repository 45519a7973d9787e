/*
 * Holds the row view holder for ForecastAdapter, which finds the six TextViews of forecast_item
 * once when a row is inflated so that each bind reuses them.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

/**
 * Class to hold all ViewHolders for a recyclerview adapter
 */
public class ForecastAdapterHolders {

    /**
     * Private, so the class serves only as a container for nested holder types.
     */
    private ForecastAdapterHolders() {

    }

    //
    // ViewHolder definitions
    //

    @SuppressLint("ResourceType")
    public static class POSTViewHolder extends RecyclerView.ViewHolder {
        public TextView txtEventDate;
        public TextView txtEventName;
        public TextView txtEventTitle;
        public TextView txtFirstWin;
        public TextView txtDraw;
        public TextView txtSecondWin;

        /**
         * The view must be inflated from forecast_item; any id the layout lacks leaves that field
         * null.
         */
        public POSTViewHolder(View itemView) {
            super(itemView);
            txtEventDate = (TextView) itemView.findViewById(R.id.txtEventDate);
            txtEventName = (TextView) itemView.findViewById(R.id.txtEventName);
            txtEventTitle = (TextView) itemView.findViewById(R.id.txtEventTitle);
            txtFirstWin = (TextView) itemView.findViewById(R.id.txtFirstWin);
            txtDraw = (TextView) itemView.findViewById(R.id.txtDraw);
            txtSecondWin = (TextView) itemView.findViewById(R.id.txtSecondWin);
        }
    }
}
