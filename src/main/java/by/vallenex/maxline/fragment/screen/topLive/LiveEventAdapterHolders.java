/*
 * Holds the two RecyclerView view holders for the live-event list, inside a class that cannot be
 * instantiated. Each holder looks up its views by id once, in its constructor, and keeps them in
 * public fields that the adapter's bind methods write to. Binding therefore never searches the
 * layout again. HEADViewHolder serves the header layout and BODYViewHolder the event row, and
 * their ids match the ViewField lists on the adapter's view types.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class LiveEventAdapterHolders {

   private LiveEventAdapterHolders (){}

      /**
       * Holder for the league header: the name text and the frame whose background takes the base
       * colour.
       */
      @SuppressLint("ResourceType")
      public static class HEADViewHolder extends RecyclerView.ViewHolder  {

      public TextView txtName;
      public FrameLayout header;

         public HEADViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null when the inflated layout lacks an id, and the field then
            // stays null.
            txtName = (TextView)itemView.findViewById(R.id.txtName);
            header = (FrameLayout)itemView.findViewById(R.id.header);
         }
      }
      /**
       * Holder for an event row: clock and time, score, turn markers, team title and the three
       * factor slots.
       */
      @SuppressLint("ResourceType")
      public static class BODYViewHolder extends RecyclerView.ViewHolder  {

      public ImageView ivClock;
      /**
       * The adapter makes it transparent and zero-width, so only its tick callbacks matter; the
       * time text shows the result.
       */
      public Chronometer chronometer;
      public TextView txtTime;
      public TextView txtNotFoundFactor;
      public ImageView firstTurn;
      public ImageView secondTurn;
      public TextView txtTeams;
      public LinearLayout llFactors;
      public TextView txtScore;
      public LinearLayout title;
      public LinearLayout llFirst;
      public LinearLayout llSecond;
      public LinearLayout llThird;

         public BODYViewHolder(View itemView) {
            super(itemView);

            ivClock = (ImageView)itemView.findViewById(R.id.ivClock);
            chronometer = (Chronometer)itemView.findViewById(R.id.chronometer);
            txtTime = (TextView)itemView.findViewById(R.id.txtTime);
            txtNotFoundFactor = (TextView)itemView.findViewById(R.id.txtNotFoundFactor);
            firstTurn = (ImageView)itemView.findViewById(R.id.firstTurn);
            secondTurn = (ImageView)itemView.findViewById(R.id.secondTurn);
            txtTeams = (TextView)itemView.findViewById(R.id.txtTeams);
            llFactors = (LinearLayout)itemView.findViewById(R.id.llFactors);
            txtScore = (TextView)itemView.findViewById(R.id.txtScore);
            title = (LinearLayout)itemView.findViewById(R.id.title);
            llFirst = (LinearLayout)itemView.findViewById(R.id.llFirst);
            llSecond = (LinearLayout)itemView.findViewById(R.id.llSecond);
            llThird = (LinearLayout)itemView.findViewById(R.id.llThird);
         }
      }

}
