/*
 * Dagger members injector for PredictionHistoryFragment: create wraps a presenter provider, and
 * injectMembers hands it to BaseFragment_MembersInjector to set the fragment's presenter.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PredictionHistoryFragment_MembersInjector
    implements MembersInjector<PredictionHistoryFragment> {
  private final Provider<PredictionHistoryPresenter> presenterProvider;

  public PredictionHistoryFragment_MembersInjector(
      Provider<PredictionHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PredictionHistoryFragment> create(
      Provider<PredictionHistoryPresenter> presenterProvider) {
    return new PredictionHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PredictionHistoryFragment instance) {
    // A null target fails here with a clear NullPointerException rather than inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not an instance, so the base injector decides when get() is
    // called.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
