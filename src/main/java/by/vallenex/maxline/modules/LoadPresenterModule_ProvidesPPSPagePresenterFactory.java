/*
 * Supplies PPSPagePresenter to Dagger by asking the LoadPresenterModule held in the field on each
 * get(); create() is a static route to the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPPSPagePresenterFactory implements Factory<PPSPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPPSPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PPSPagePresenter get() {
    // A null from the module is not passed on: it throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesPPSPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PPSPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPPSPagePresenterFactory(module);
  }
}
