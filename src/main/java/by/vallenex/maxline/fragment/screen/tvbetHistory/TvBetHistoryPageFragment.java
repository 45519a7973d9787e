/*
 * Hosts the TV bet history pager. initAdapter builds a TvBetHistoryPageAdapter on the child
 * fragment manager, and its pages get a click listener that passes position and pages to
 * presenter.openItem. initData hides tlMain after the base setup. Coming back from the back stack
 * restores the presenter's default menu before the base resume logic runs.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class TvBetHistoryPageFragment extends BaseUploadPageFragment<BasePageView, TvBetHistoryPagePresenter>
        implements BasePageView{

   /**
    * Handed through the page adapter to each page fragment, and from there to every
    * TvBetHistoryAdapter that page builds.
    */
   private final BaseTwoParamsAdapter.OnListItemClick listener = (position, pages) -> presenter.openItem(position, pages);

   public static TvBetHistoryPageFragment newInstance( int page ) {
      TvBetHistoryPageFragment fragment = new TvBetHistoryPageFragment();
      Bundle args = new Bundle();
      args.putLong( "page", page );
      fragment.setArguments( args );
      return fragment;
   }

   @Override
   protected void initData() {
      super.initData();
      // Runs after super.initData, so whatever visibility the base setup gives tlMain ends as
      // GONE.
      tlMain.setVisibility(View.GONE);

   }

   @Override
   public void onResumeFromBackStack() {
      presenter.initDefaultMenu();
      super.onResumeFromBackStack();
   }

   @Override
   protected void initAdapter() {
      // The child fragment manager ties the page fragments to this fragment's lifecycle instead of
      // the activity's.
      pageAdapter = new TvBetHistoryPageAdapter(getChildFragmentManager(), listener, getActivity());
   }

   public BasePageAdapter getPageAdapter() {
      return pageAdapter;
   }

   @Override
   protected void setOffscreenPageLimit() {
      // Keeps one page on each side of the current one alive.
      vpMain.setOffscreenPageLimit(1);


   }

   @Override
   public void onStart() {
      super.onStart();

   }

   @Override
   protected void inject() {
      component.injects(this);
   }


}
