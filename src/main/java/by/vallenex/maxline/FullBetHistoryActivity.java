/*
 * Drawer activity that opens the full bet-history fragment with the "bundle" extra from its
 * launching intent, and turns the toolbar's navigation button into a back arrow.
 */
package by.vallenex.maxline;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.profile.BetFullFragment;

import java.util.Objects;

public class FullBetHistoryActivity extends BaseDrawerActivity {
    @Override
    public void startNewTask() {
        // The intent must carry extras, or requireNonNull throws before the fragment opens.
        openFragment(BetFullFragment.class,
                true,
                Objects.requireNonNull(getIntent()
                        .getExtras())
                        .getBundle("bundle")
        );
    }

    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }
}
