/*
 * Hosts the other-payments pager. initAdapter puts AnotherPaysPageAdapter on the child fragment
 * manager, so the list pages are children of this fragment. On return from the back stack it
 * passes the event on to each child list fragment, then resets the presenter's title filter.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays;

import android.view.View;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.List;

public class AnotherPaysPageFragment extends BaseUploadPageFragment<BasePageView, AnotherPaysPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof AnotherPaysListFragment) {
                ((AnotherPaysListFragment) fragment).onResumeFromBackStack();
            }
        }
        presenter.initDefaultMenu();
    }


    @Override
    protected void initData() {
        super.initData();
        // GONE removes tlMain from the layout entirely, so it takes no space above the pager.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new AnotherPaysPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current page alive, so swiping to a neighbour does
        // not recreate its list fragment.
        vpMain.setOffscreenPageLimit(1);
    }
}
