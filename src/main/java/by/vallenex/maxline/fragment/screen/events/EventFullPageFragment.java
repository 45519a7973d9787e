/*
 * Pages through full event screens in a ViewPager backed by EventFullPageAdapter, with a
 * BubblePageIndicator moved near the bottom of the screen and a progress text shown while data
 * loads. The presenter drives it through EventPageView. updateProgress shows a loading step, and
 * showHidePages swaps the progress text for the pager and indicator once. openPage attaches the
 * indicator, selects a page and positions the indicator. Screen updates go to the current child
 * fragment, and back-stack resumes go to all child fragments.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import by.vallenex.bubblepagerindicator.BubblePageIndicator;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.page.EventFullPageAdapter;
import by.vallenex.maxline.fragment.presenter.events.EventPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.EventPageView;

public class EventFullPageFragment extends BasePageFragment<EventPageView, EventPagePresenter> implements EventPageView {

    @BindView(R.id.bpiMain)
    protected BubblePageIndicator bpiMain;

    @BindView(R.id.txtProgress)
    protected TextView txtProgress;

    /**
     * Indicator offset in pixels set by initHeight(); initHeight(true) reuses it, so it stays 0
     * until openPage has run.
     */
    int realHeight;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_event_page;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new EventFullPageAdapter(getChildFragmentManager(),presenter.getData(),presenter.pageNum);
    }

    @Override
    protected int getMaxOffset() {
        // Keeps one page on each side of the current page alive, through setOffscreenPageLimit
        // below.
        return 1;
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(getMaxOffset());
    }

    // Moves the page indicator to the bottom of the visible screen area
    private void initHeight() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        bpiMain.measure(0,0);
        // Example: screen height 1920, root_padding 16, indicator 40, navigation bar 96 and status
        // bar 72 give 1920 - 32 - 40 - 96 - 72 = 1680; Math.abs turns a negative result into its
        // magnitude.
        int realHeightNav = Math.abs(size.y - getResources().getDimensionPixelOffset(R.dimen.root_padding) * 2 - bpiMain.getMeasuredHeight() -
                getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android")) - getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android")));
        realHeight = realHeightNav;
        bpiMain.animate().translationY(realHeight);
        // The indicator is made visible one second later, so it appears after the move has
        // started.
        new Handler().postDelayed(()-> bpiMain.setVisibility(View.VISIBLE), 1000);
    }

    public void initHeight(boolean setFullHeight) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int realHeightNav = getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        // true restores the saved offset from initHeight(); false shifts the indicator down by the
        // navigation bar height from its current Y, for example from 1600 with a 96 px bar to
        // 1696.
        bpiMain.setTranslationY(setFullHeight ? realHeight : bpiMain.getY()+realHeightNav);
        new Handler().postDelayed(()-> bpiMain.setVisibility(View.VISIBLE), 1000);
    }

    @Override
    public void openPage(int position) {
        // The indicator is attached before the page is selected, so it follows the selection.
        bpiMain.setViewPager(vpMain);
        vpMain.setCurrentItem(position);
        initHeight();
    }

    @Override
    protected void initPageData(int position)
    {
        // getOpenFragment is null for a page not yet created, so no title update happens;
        // otherwise the page is cast to EventFullNewFragment.
        if(pageAdapter.getOpenFragment(position) != null)
            ((EventFullNewFragment)(pageAdapter.getOpenFragment(position))).updateTitle();
    }
    @Override
    public void onUpdateScreen()
    {
        Fragment curr = getCurrentFragment();
        if(curr != null && curr instanceof EventFullNewFragment)
        {
            ((EventFullNewFragment)curr).onUpdateScreen();
        }
    }

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Each child fragment is cast to BaseFragment, so any child of another type throws
        // ClassCastException here.
        for(Fragment f: getChildFragmentManager().getFragments())
          ((BaseFragment)f).onResumeFromBackStack();
    }

    public void showHidePages(int count)
    {
        // Runs at most once: after the progress text is hidden, later calls return at once.
        // Clearing the presenter's subscriptions follows the reveal.
        if(txtProgress.getVisibility() == View.GONE) return;
        txtProgress.setVisibility(View.GONE);
        bpiMain.setVisibility(View.VISIBLE);
        vpMain.setVisibility(View.VISIBLE);
        presenter.clearSubscriptions();
    }

    @Override
    public void updateProgress(int step)
    {
        txtProgress.setVisibility(View.VISIBLE);
        // Step 1 shows the centre message, step 2 the end message, and any other value the generic
        // loading text.
        switch (step)
        {
            case 1:
                txtProgress.setText(R.string.line_event_load_center);
                break;
            case 2:
                txtProgress.setText(R.string.line_event_load_end);
                break;
            default:
                txtProgress.setText(R.string.line_event_load);
                break;
        }
    }
}
