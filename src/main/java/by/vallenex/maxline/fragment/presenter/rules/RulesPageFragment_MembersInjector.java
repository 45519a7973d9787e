/*
 * Dagger members injector for RulesPageFragment. It holds a provider for the presenter, and in
 * injectMembers it hands the fragment and that provider to the base fragment injector, which sets
 * the presenter field.
 */
package by.vallenex.maxline.fragment.presenter.rules;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesPageFragment_MembersInjector implements MembersInjector<RulesPageFragment> {
  private final Provider<RulesPagePresenter> presenterProvider;

  public RulesPageFragment_MembersInjector(Provider<RulesPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RulesPageFragment> create(
      Provider<RulesPagePresenter> presenterProvider) {
    return new RulesPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RulesPageFragment instance) {
    // A null target is rejected with NullPointerException before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
