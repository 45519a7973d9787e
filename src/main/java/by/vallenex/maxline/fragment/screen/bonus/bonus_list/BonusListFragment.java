/*
 * Fragment for the bonus list screen. It asks the presenter to load data, builds the adapter from
 * the presenter's data and Glide manager, and sends row clicks to the presenter's openBonus.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;

public class BonusListFragment extends BaseItemUploadPageFragment<BonusListView, BonusData, BonusListPresenter> implements BonusListView {

    public static BonusListFragment newInstance(int page) {

        BonusListFragment fragment = new BonusListFragment();
        Bundle args = new Bundle();
        // The int page is stored as a long under the key "page", so whatever reads it must use
        // getLong.
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getNewData() {
        // Reloading starts over from the presenter's first load rather than fetching the next
        // page.
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        adapter = new BonusListAdapter(getActivity(), presenter.getData(), presenter.getGlide(), position -> presenter.openBonus(position));
    }

    /**
     * Left empty, so drawer filter confirmations have no effect on this screen.
     */
    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER type_filter) {

    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
