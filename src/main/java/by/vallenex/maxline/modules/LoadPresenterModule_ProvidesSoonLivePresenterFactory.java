/*
 * Supplies SoonLivePresenter instances to Dagger through the held LoadPresenterModule; create and
 * the constructor are interchangeable.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSoonLivePresenterFactory implements Factory<SoonLivePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSoonLivePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SoonLivePresenter get() {
    // The module method runs on every get; checkNotNull converts a null return into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesSoonLivePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoonLivePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSoonLivePresenterFactory(module);
  }
}
