/*
 * Dagger members injector for EventFullPageFragment. It keeps a provider of EventPagePresenter,
 * and each injectMembers call hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter. A null fragment is rejected with a
 * NullPointerException before any injection takes place. Instances come from create or the public
 * constructor.
 */
package by.vallenex.maxline.fragment.screen.events;

import by.vallenex.maxline.fragment.presenter.events.EventPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFullPageFragment_MembersInjector implements MembersInjector<EventFullPageFragment> {
  private final Provider<EventPagePresenter> presenterProvider;

  public EventFullPageFragment_MembersInjector(Provider<EventPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventFullPageFragment> create(Provider<EventPagePresenter> presenterProvider) {
    return new EventFullPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventFullPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
