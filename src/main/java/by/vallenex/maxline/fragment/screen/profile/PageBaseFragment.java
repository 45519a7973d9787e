/*
 * Base for profile screens that share one layout with an optional toolbar and "no data" text. It
 * provides empty hooks for paged subclasses and passes screen-wide refreshes down to child item
 * pages.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.screen.base.BaseItemPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import io.reactivex.annotations.Nullable;

import java.util.List;

public abstract class PageBaseFragment<V extends BasePageView, P extends BasePagePresenter<V>> extends BaseFragment<V, P> {
    /**
     * Both views are optional because not every layout using this class need contain these ids; a
     * missing one stays null.
     */
    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @Nullable
    @BindView(R.id.txtNoData)
    protected TextView txtNoData;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.base_profile_fragment;
    }

    /**
     * Empty defaults, so subclasses without pages need not override them.
     */
    public void setAdapter(List<String> titles) {

    }

    protected void initPageData(int position) {

    }

    public void openPage(int position) {

    }

    @Override
    public void onUpdateScreenAll() {
        // Only children that are BaseItemPageFragment get onUpdateScreen; any other child fragment
        // is skipped.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseItemPageFragment) {
                ((BaseItemPageFragment) fragment).onUpdateScreen();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
