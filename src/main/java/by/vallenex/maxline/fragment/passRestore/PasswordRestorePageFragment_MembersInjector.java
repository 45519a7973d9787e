/*
 * Implements Dagger's MembersInjector for PasswordRestorePageFragment by handing its presenter
 * provider to the shared base-fragment injector, which sets the presenter field.
 */
package by.vallenex.maxline.fragment.passRestore;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRestorePageFragment_MembersInjector implements MembersInjector<PasswordRestorePageFragment> {
  private final Provider<PasswordRestorePagePresenter> presenterProvider;

  public PasswordRestorePageFragment_MembersInjector(
      Provider<PasswordRestorePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordRestorePageFragment> create(
      Provider<PasswordRestorePagePresenter> presenterProvider) {
    return new PasswordRestorePageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordRestorePageFragment instance) {
    // Rejects a null fragment up front with a NullPointerException instead of failing inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected here; the fragment declares no other injected members.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
