/*
 * Dagger members injector that sets a FilterFragment's presenter from a Provider, delegating to
 * the base fragment's injector. create() and the constructor only keep the provider, and
 * injectMembers() rejects a null target with a NullPointerException.
 */
package by.vallenex.maxline.fragment.screen;

import by.vallenex.maxline.fragment.presenter.FilterPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterPresenter> presenterProvider;

  public FilterFragment_MembersInjector(Provider<FilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FilterPresenter> presenterProvider) {
    return new FilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base fragment's injector, so FilterFragment adds no
    // injected fields of its own.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
