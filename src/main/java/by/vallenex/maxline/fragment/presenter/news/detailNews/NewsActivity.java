package by.vallenex.maxline.fragment.presenter.news.detailNews;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.activity.presenter.BaseActivityPresenter;

/**
 * Activity that hosts the news detail screen.
 */
public class NewsActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        // Throws ClassCastException unless presenter is a BaseActivityPresenter.
        BaseActivityPresenter activityPresenter = (BaseActivityPresenter) presenter;
        // Intent extras are passed on unchanged, so the ID and CatId keys travel with them.
        activityPresenter.openRootFragment(DetailNewsFragment.class, getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }
}
