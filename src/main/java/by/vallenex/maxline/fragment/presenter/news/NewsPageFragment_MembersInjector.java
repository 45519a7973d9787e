/*
 * Fills a NewsPageFragment's presenter from a Provider. The assignment itself is passed on to the
 * shared base-fragment injector, so every fragment subclass sets that field the same way.
 */
package by.vallenex.maxline.fragment.presenter.news;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPageFragment_MembersInjector implements MembersInjector<NewsPageFragment> {
  private final Provider<NewsPagePresenter> presenterProvider;

  public NewsPageFragment_MembersInjector(Provider<NewsPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsPageFragment> create(
      Provider<NewsPagePresenter> presenterProvider) {
    return new NewsPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsPageFragment instance) {
    // A null target fails here with a clear message instead of deeper inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
