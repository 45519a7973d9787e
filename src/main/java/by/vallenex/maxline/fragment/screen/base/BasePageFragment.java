/*
 * Base for tabbed pager screens. setAdapter builds the page adapter and attaches it to the
 * ViewPager, applies the offscreen limit and tab mode, and links the optional tab strip. It then
 * selects the initial page and starts listening for page changes. Filter, refresh and date events
 * go to the child fragment now shown, which is found through the adapter by the pager's current
 * index, while onUpdateScreenAll reaches every child fragment the child fragment manager holds.
 * The adapter is cleared when the view is destroyed.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.view.PagerListener;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.annotations.Nullable;

import java.util.List;

public abstract class BasePageFragment<V extends BasePageView, P extends BasePagePresenter<V>>
    extends BaseFragment<V, P> {

    /**
     * Subclasses create this in initAdapter; it stays null until setAdapter runs.
     */
    protected BasePageAdapter pageAdapter;

    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.vpMain)
    protected ViewPager vpMain;
    @Nullable
    @BindView(R.id.tlMain)
    protected TabLayout tlMain;

    @Nullable
    @BindView(R.id.txtNoData)
    protected TextView txtNoData;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_base_page;
    }

    public void setAdapter(List<String> tabs) {
        // initAdapter must assign pageAdapter, or the next line throws.
        initAdapter();
        pageAdapter.setTabs(tabs);
        vpMain.setAdapter(pageAdapter);

        setOffscreenPageLimit();
        initTabMode();

        // Tabs are linked after the adapter is set so the strip can read its page titles.
        if (tlMain != null)
          tlMain.setupWithViewPager(vpMain);

        initActivePage();
        initSwipe();
    }

    protected void initSwipe() {
        vpMain.addOnPageChangeListener(new PagerListener() {
            @Override
            public void onPageSelected(int position) {
                // Each selection lets subclasses load data for the newly visible page; the default
                // does nothing.
                initPageData(position);
            }
        });
    }

    protected void initActivePage() {

    }

    protected void initPageData(int position) {

    }

    public void openPage(int position) {

    }

    protected abstract void initAdapter();

    protected abstract void setOffscreenPageLimit();

    /**
     * Page distance used by getNextFragment and getPrevFragment; with 3 they look 2 pages away.
     */
    protected int getMaxOffset() {
        return 3;
    }


    protected void initTabMode() {
        if (tlMain != null) {
            // Fixed mode shows every tab at once; subclasses override this for other modes.
            tlMain.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseItemPageFragment)
            ((BaseItemPageFragment) fragment).clickOkCancelFilter(typeFilter);
    }

    @Override
    public void onUpdateScreen() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseItemPageFragment)
            ((BaseItemPageFragment) fragment).onUpdateScreen();
    }

    @Override
    public void onFilterChanged(Bundle arguments) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFragment)
            ((BaseFragment) fragment).onFilterChanged(arguments);
    }

    @Override
    public void onUpdateScreenAll() {
        // Unlike the other forwards, this reaches every child fragment the manager holds, not only
        // the visible page.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseItemPageFragment)
                ((BaseItemPageFragment) fragment).onUpdateScreen();
        }
    }

    @Override
    public void setFilter(List<Long> filters) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseItemPageFragment)
            ((BaseItemPageFragment) fragment).setFilter(filters);
    }

    public void setDate(long date) {
        Fragment fragment = getCurrentFragment();
        // Only date-aware item pages accept a date; other pages ignore it.
        if (fragment instanceof BaseItemDatePageFragment)
            ((BaseItemDatePageFragment) fragment).setDate(date);
    }

    protected Fragment getCurrentFragment() {
        // Callers check the result with instanceof, which also rejects null.
        return pageAdapter.getOpenFragment(vpMain.getCurrentItem());
    }

    protected Fragment getNextFragment() {
        // With the default offset 3 and current item 2, pos is 4. Null is returned when pos is not
        // below the adapter's page count.
        int pos = vpMain.getCurrentItem() + getMaxOffset() - 1;
        if (pos >= pageAdapter.getCount()) return null;
        return pageAdapter.getOpenFragment(pos);
    }

    protected Fragment getPrevFragment() {
        // With offset 3 and current item 1, pos is -1 and null is returned; at item 5 pos is 3.
        int pos = vpMain.getCurrentItem() - (getMaxOffset() - 1);
        if (pos < 0) return null;
        return pageAdapter.getOpenFragment(pos);
    }

    @Override
    public void onDestroyView() {
        // Null when setAdapter never ran.
        if (pageAdapter != null)
            pageAdapter.clearAdapter();

        super.onDestroyView();
    }

}
