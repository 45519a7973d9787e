/*
 * Drawer-based screen that opens the line event page and shows a back arrow.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.line.LineEventPageFragment;

import java.util.Objects;

public class LineTornament extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        // Needs launch extras and forwards only the nested Bundle stored under "bundle"; without
        // extras, requireNonNull throws a NullPointerException, and a missing key passes null to
        // the fragment.
        openFragment(LineEventPageFragment.class, true, Objects.requireNonNull(getIntent().getExtras()).getBundle("bundle"));
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
