/*
 * Supplies a ChatPagePresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.chat.ChatPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesChatPagePresenterFactory implements Factory<ChatPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesChatPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChatPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesChatPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesChatPagePresenterFactory(module);
  }
}
