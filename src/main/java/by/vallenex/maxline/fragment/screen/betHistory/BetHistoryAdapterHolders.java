/*
 * Holds the view holder for BetHistoryAdapter rows. When the delegator creates it from an inflated
 * item_bet_history layout, BODYViewHolder looks up every view named in the adapter's @ViewType
 * annotation once. It exposes them as public fields that bindViewHolder and the payload update
 * write to directly. The outer class serves only as a namespace and cannot be instantiated.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class BetHistoryAdapterHolders {

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llTop;
        public LinearLayout llBottom;
        public TextView txtTitle;
        public TextView txtDate;
        public TextView txtBet;
        public TextView txtResult;
        public TextView txtType;
        public TextView txtRate;
        public TextView txtNumberBet;
    
        public LinearLayout cash_out_icon;
        public ImageView icLive;
        public TextView txtDetail;
        public TextView txtResultMatch;

        public TextView txtTeamTitle;
        public TextView txtResultMatchTitle;
        public TextView cashoutValue;
        public TextView resultBet;
        
        public ImageView imgBetState;
        public TextView txtResultTitle;
    
        public ImageButton mlPayButton;

        /**
         * Lookups run once per holder, so rebinding a recycled row never searches the view tree
         * again.
         */
        public BODYViewHolder(View v) {
            super(v);
            llTop = v.findViewById(R.id.llTop);
            llBottom = v.findViewById(R.id.llBottom);
            txtTitle = v.findViewById(R.id.txtTitle);
            txtDate = v.findViewById(R.id.txtDate);
            txtBet = v.findViewById(R.id.txtBet);
            txtResult = v.findViewById(R.id.txtResult);
            txtType = v.findViewById(R.id.txtType);
            txtRate= v.findViewById(R.id.txtRate);
            txtNumberBet = v.findViewById(R.id.txtNumberBet);
            cash_out_icon = v.findViewById(R.id.cash_out_icon);
            icLive = v.findViewById(R.id.icLive);
            txtDetail = v.findViewById(R.id.txtDetail);
            txtResultMatch = v.findViewById(R.id.txtResultMatch);
            txtTeamTitle = v.findViewById(R.id.txtTeamTitle);
            txtResultMatchTitle = v.findViewById(R.id.txtResultMatchTitle);
            cashoutValue = v.findViewById(R.id.cashoutValue);
            resultBet = v.findViewById(R.id.resultBet);
            imgBetState = v.findViewById(R.id.imgBetState);
            txtResultTitle = v.findViewById(R.id.txtResultTitle);
    
            mlPayButton = v.findViewById(R.id.mlPayButton);

        }

    }
    /**
     * The private constructor keeps the class from being instantiated; only its nested holder is
     * used.
     */
    private BetHistoryAdapterHolders() {
    }
}
