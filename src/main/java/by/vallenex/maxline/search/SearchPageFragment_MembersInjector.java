/*
 * Fills a SearchPageFragment's presenter from the given provider by delegating to
 * BaseFragment_MembersInjector; create and the constructor only store the provider.
 */
package by.vallenex.maxline.search;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPageFragment_MembersInjector    implements MembersInjector<SearchPageFragment> {
  private final Provider<SearchPagePresenter> presenterProvider;

  public SearchPageFragment_MembersInjector(
      Provider<SearchPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchPageFragment> create(
      Provider<SearchPagePresenter> presenterProvider) {
    return new SearchPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchPageFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
