/*
 * Sets a DetailNewsFragment's presenter from its Provider by forwarding to the base-fragment
 * injector, which owns the presenter field shared by fragments built on that base.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailNewsFragment_MembersInjector implements MembersInjector<DetailNewsFragment> {
  private final Provider<DetailNewsPresenter> presenterProvider;

  public DetailNewsFragment_MembersInjector(Provider<DetailNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailNewsFragment> create(
      Provider<DetailNewsPresenter> presenterProvider) {
    return new DetailNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailNewsFragment instance) {
    // A null fragment throws a NullPointerException with a fixed message before the provider is
    // handed on, so nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
