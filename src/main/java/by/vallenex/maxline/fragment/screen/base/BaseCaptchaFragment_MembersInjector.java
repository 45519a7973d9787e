/*
 * Injects the presenter into a BaseCaptchaFragment by delegating to BaseFragment_MembersInjector,
 * because the captcha base adds no injectable fields of its own. The type parameters only carry
 * the fragment's view and presenter types through to that shared helper.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.maxline.fragment.presenter.base.BaseCaptchaPresenter;
import by.vallenex.maxline.fragment.view.ForgotView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCaptchaFragment_MembersInjector<V extends ForgotView, P extends BaseCaptchaPresenter<V>> implements MembersInjector<BaseCaptchaFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public BaseCaptchaFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends ForgotView, P extends BaseCaptchaPresenter<V>> MembersInjector<BaseCaptchaFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new BaseCaptchaFragment_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseCaptchaFragment<V, P> instance) {
    // A null target fails fast before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
