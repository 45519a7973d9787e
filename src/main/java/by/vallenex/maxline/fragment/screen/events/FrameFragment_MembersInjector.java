/*
 * Injects a FrameFragment's dependencies for Dagger by holding a FramePresenter provider and
 * handing it, together with the fragment, to BaseFragment_MembersInjector.injectPresenter. create
 * returns the same thing as the constructor.
 */
package by.vallenex.maxline.fragment.screen.events;

import by.vallenex.maxline.fragment.presenter.events.FramePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrameFragment_MembersInjector implements MembersInjector<FrameFragment> {
  private final Provider<FramePresenter> presenterProvider;

  public FrameFragment_MembersInjector(Provider<FramePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FrameFragment> create(
      Provider<FramePresenter> presenterProvider) {
    return new FrameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FrameFragment instance) {
    // A null fragment is rejected here before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
