/*
 * Injects the presenter into PageBaseFragment instances by handing its stored provider to the base
 * fragment's injector.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;
import by.vallenex.maxline.fragment.view.BasePageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageBaseFragment_MembersInjector<V extends BasePageView, P extends BasePagePresenter<V>>
    implements MembersInjector<PageBaseFragment<V, P>> {
  /**
   * Supplies the presenter of type P each time a fragment is injected.
   */
  private final Provider<P> presenterProvider;

  public PageBaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BasePageView, P extends BasePagePresenter<V>> MembersInjector<PageBaseFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new PageBaseFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(PageBaseFragment<V, P> instance) {
    // Fails fast with a clear message instead of passing null on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member injected here; the base injector does the actual
    // assignment.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
