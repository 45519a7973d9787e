/*
 * Reuses the main screen's setup but starts with the auth fragment as root, passing along the
 * launch intent's extras.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.fragment.screen.profile.AuthFragment;

public class AuthActivity extends MainActivity {

    @Override
    public void startNewTask() {
        presenter.openRootFragment(AuthFragment.class, getIntent().getExtras());
    }

}
