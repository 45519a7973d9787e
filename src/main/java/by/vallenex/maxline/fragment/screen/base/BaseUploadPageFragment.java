/*
 * Pager base whose presenter runs an upload animation. Returning from the back stack reopens the
 * presenter, passes the resume on to upload item pages, then restores the title and restarts the
 * animation, which stops when the fragment is destroyed.
 */
package by.vallenex.maxline.fragment.screen.base;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

public abstract class BaseUploadPageFragment<V extends BasePageView, P extends BaseUploadPagePresenter<V>>
    extends BasePageFragment<V,P> {

    @Override
    public void onResumeFromBackStack() {
        presenter.onOpen();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseItemUploadPageFragment)
                ((BaseItemUploadPageFragment) fragment).onResumeFromBackStack();
        }

        presenter.setTitle();
        presenter.startUploadAnim();
    }

    @Override
    public void onDestroy() {
        presenter.stopUploadAnim();
        super.onDestroy();
    }
}
