/*
 * Holds the view holders for TvBetHistoryAdapter rows. BODYViewHolder looks up the five text views
 * of base_bet_view once, so binding does not search the view tree each time.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class TvBetHistoryAdapterHolders
{

   /**
    * Private, so the class only serves as a container for its nested holder.
    */
   private TvBetHistoryAdapterHolders() {

   }

   @SuppressLint("ResourceType")
   public static class BODYViewHolder extends RecyclerView.ViewHolder {

      public TextView txtHistoryTitle;
      public TextView txtNumberBet;
      public TextView txtDate;
      public TextView txtResult;
      public TextView txtAmount;


      public BODYViewHolder( View v ) {
         super( v );
         // Each lookup uses an id listed on the adapter's BODY field; an id missing from the
         // inflated layout leaves that field null.
         txtHistoryTitle = (TextView)v.findViewById(R.id.txtHistoryTitle);
         txtNumberBet = (TextView)v.findViewById(R.id.txtNumberBet);
         txtDate = (TextView)v.findViewById(R.id.txtDate);
         txtResult = (TextView)v.findViewById(R.id.txtResult);
         txtAmount = (TextView)v.findViewById(R.id.txtAmount);
      }
   }


}
