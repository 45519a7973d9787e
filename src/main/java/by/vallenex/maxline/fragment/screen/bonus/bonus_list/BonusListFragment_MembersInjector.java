/*
 * Dagger members injector for the fragment. It keeps one presenter provider, and injectMembers
 * passes that provider to the base fragment's injector, which fills the inherited presenter field.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusListFragment_MembersInjector implements MembersInjector<BonusListFragment> {
  private final Provider<BonusListPresenter> presenterProvider;

  public BonusListFragment_MembersInjector(Provider<BonusListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusListFragment> create(
      Provider<BonusListPresenter> presenterProvider) {
    return new BonusListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusListFragment instance) {
    // A null target is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected here, and the helper receives the provider itself rather than
    // a resolved instance.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
