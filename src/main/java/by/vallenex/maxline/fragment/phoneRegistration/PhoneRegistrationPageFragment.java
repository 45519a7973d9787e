/*
 * A paged screen whose pages come from PhoneRegistrationPageAdapter, built on the child fragment
 * manager so the pages belong to this fragment. Its presenter arrives through component. initData
 * hides the tab strip tlMain, and on return from the back stack the presenter hides the filter
 * again before the base class resumes.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class PhoneRegistrationPageFragment extends BaseUploadPageFragment<BasePageView, PhoneRegistrationPagePresenter> implements BasePageView {

  public static PhoneRegistrationPageFragment newInstance(int page) {
    PhoneRegistrationPageFragment fragment = new PhoneRegistrationPageFragment();
    Bundle bundle = new Bundle();
    // The page index is stored as a long under "page", so any reader must use getLong.
    bundle.putLong("page", page);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initData() {
    super.initData();
    tlMain.setVisibility(View.GONE);
  }

  @Override
  public void onResumeFromBackStack() {
    presenter.initDefaultMenu();
    super.onResumeFromBackStack();
  }

  @Override
  protected void initAdapter() {
    pageAdapter = new PhoneRegistrationPageAdapter(getChildFragmentManager());
  }

  @Override
  protected void setOffscreenPageLimit() {
    vpMain.setOffscreenPageLimit(1);
  }

  @Override
  protected void inject() {
    component.injects(this);
  }
}
