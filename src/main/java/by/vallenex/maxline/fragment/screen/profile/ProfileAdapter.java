/*
 * Pager adapter for the profile screen that builds a ProfilePageFragment for each position.
 */
package by.vallenex.maxline.fragment.screen.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ProfileAdapter extends BasePageAdapter {
  public ProfileAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int position) {
    // Each call creates a new fragment, passing the position through as its page index.
    return ProfilePageFragment.newInstance(position);
  }
}
