/*
 * Injects a HeaderFragment's dependencies for Dagger by holding a HeaderPresenter provider and
 * passing it, with the fragment, to BaseFragment_MembersInjector.injectPresenter. create is a
 * static factory that calls the constructor. A null fragment throws NullPointerException before
 * anything is injected.
 */
package by.vallenex.maxline.fragment.screen.events;

import by.vallenex.maxline.fragment.presenter.events.HeaderPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<HeaderPresenter> presenterProvider;

  public HeaderFragment_MembersInjector(Provider<HeaderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<HeaderPresenter> presenterProvider) {
    return new HeaderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
