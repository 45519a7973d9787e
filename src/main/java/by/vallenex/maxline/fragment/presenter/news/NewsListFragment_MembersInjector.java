/*
 * Supplies a NewsListFragment with its presenter under Dagger's MembersInjector contract. The
 * provider is captured at construction or through create. injectMembers passes it to the
 * BaseFragment injector helper, which sets the presenter field inherited from the base fragment.
 */
package by.vallenex.maxline.fragment.presenter.news;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector
    implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> presenterProvider) {
    return new NewsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // A null target is rejected before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected here, through the base fragment's helper.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
