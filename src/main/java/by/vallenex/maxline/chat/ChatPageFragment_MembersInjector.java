/*
 * Dagger members injector for ChatPageFragment: it keeps a provider of ChatPagePresenter and,
 * after rejecting a null target, passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectPresenter. The static create method is equivalent to the
 * constructor.
 */
package by.vallenex.maxline.chat;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPageFragment_MembersInjector implements MembersInjector<ChatPageFragment> {
  private final Provider<ChatPagePresenter> presenterProvider;

  public ChatPageFragment_MembersInjector(Provider<ChatPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatPageFragment> create(
      Provider<ChatPagePresenter> presenterProvider) {
    return new ChatPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
