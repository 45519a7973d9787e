/*
 * Creates and binds row views for TvBetHistoryAdapter for the annotated adapter support library.
 * onCreateViewHolder turns view type BODY into an inflated base_bet_view wrapped in a
 * BODYViewHolder. onBindViewHolder hands that holder back to the adapter through
 * TvBetHistoryAdapterBinder.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import by.vallenex.maxline.R;

public class TvBetHistoryAdapterAdapterDelegator  implements SupportRecyclerAdapterDelegator{
   public TvBetHistoryAdapterAdapterDelegator() {
   }

   /**
    * Fails fast with a RuntimeException when the adapter lacks the binder interface, because
    * onBindViewHolder casts the adapter to it.
    */
   public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
      if(!(adapter instanceof TvBetHistoryAdapterBinder) ) {
         throw new RuntimeException( "The adapter class TvBetHistoryAdapter must implement the binder interface TvBetHistoryAdapterBinder " );
      }
   }

   @SuppressLint("ResourceType")
   @SuppressWarnings("unchecked")
   public RecyclerView.ViewHolder onCreateViewHolder( SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType ) {
      TvBetHistoryAdapter tvBetHistoryAdapter = (TvBetHistoryAdapter)adapter;
      // Only BODY (0) is known; any other type number throws IllegalArgumentException.
      switch(viewType) {
         case TvBetHistoryAdapter.BODY: {
            // Inflates with attachToRoot false so that the RecyclerView attaches the row itself.
            View view = tvBetHistoryAdapter.getInflater().inflate( R.layout.base_bet_view, parent, false );
            return new TvBetHistoryAdapterHolders.BODYViewHolder( view );
         }
         default: {
            throw new IllegalArgumentException( "Unknown view type " + viewType );
         }
      }
   }

   public void onBindViewHolder( SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position ) {
      TvBetHistoryAdapterBinder binder = (TvBetHistoryAdapterBinder)adapter;
      // The holder's class, not the position, picks the binder method.
      if( holder instanceof TvBetHistoryAdapterHolders.BODYViewHolder ) {
         binder.bindViewHolder( (TvBetHistoryAdapterHolders.BODYViewHolder)holder, position );
      } else {
         throw new IllegalArgumentException( "Binder method not found for unknown viewholder class " + holder.toString() );
      }
   }

   /**
    * Must agree with the single view type handled in onCreateViewHolder.
    */
   public int getViewTypeCount() {
      return 1;
   }


}
