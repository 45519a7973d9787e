/*
 * Dagger members injector for EventFullNewFragment. It keeps a provider of EventFullPresenter, and
 * each injectMembers call hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter. A null fragment is rejected with a
 * NullPointerException before any injection takes place. Instances come from create or the public
 * constructor.
 */
package by.vallenex.maxline.fragment.screen.events;

import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFullNewFragment_MembersInjector implements MembersInjector<EventFullNewFragment> {
  private final Provider<EventFullPresenter> presenterProvider;

  public EventFullNewFragment_MembersInjector(Provider<EventFullPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventFullNewFragment> create(Provider<EventFullPresenter> presenterProvider) {
    return new EventFullNewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventFullNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
