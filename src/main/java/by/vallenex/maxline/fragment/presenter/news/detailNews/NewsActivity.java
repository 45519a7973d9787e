/*
 * Drawer activity that opens DetailNewsFragment as its root, passing the intent's extras along. It
 * turns the toolbar icon into a back button.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;

public class NewsActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        presenter.openRootFragment(DetailNewsFragment.class, getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the icon runs the normal back handling, the same as the system back key.
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }
}
