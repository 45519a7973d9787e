/*
 * Hosts phone registration: on start it opens PhoneRegistrationPageFragment with no arguments, and
 * the toolbar's back arrow acts like the back action.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPageFragment;

public class RegistrationActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        openFragment(PhoneRegistrationPageFragment.class, true, null);
    }

    @Override
    protected void initData() {
        super.initData();

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }
}
