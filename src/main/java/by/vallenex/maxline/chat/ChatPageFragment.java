/*
 * Chat screen that shows ChatFragment pages in a pager with the tab strip hidden and an offscreen
 * limit of one. On return from the back stack it runs the base handling first and then has
 * ChatPagePresenter reset the title menu.
 */
package by.vallenex.maxline.chat;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class ChatPageFragment extends BaseUploadPageFragment<BasePageView, ChatPagePresenter> implements BasePageView {

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new ChatPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        presenter.initDefaultMenu();
    }
}
