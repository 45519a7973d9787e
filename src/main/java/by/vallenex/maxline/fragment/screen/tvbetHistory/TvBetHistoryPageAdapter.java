/*
 * Supplies the pages of the TV bet history pager. Each position gets a new TvBetHistoryFragment
 * that takes the position as its page number, along with the shared click listener and context.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;

public class TvBetHistoryPageAdapter extends BasePageAdapter
{

   BaseTwoParamsAdapter.OnListItemClick listener;
   Context context;


   public TvBetHistoryPageAdapter(FragmentManager fm, BaseTwoParamsAdapter.OnListItemClick listener, Context context)
   {
      super( fm );
      this.context = context;
      this.listener = listener;
   }


   @Override
   public Fragment getItem( int position )
   {
      // Called for each position the pager needs, and every page gets the same listener and
      // context.
      return  TvBetHistoryFragment.newInstance(position, context, listener);

   }

}
