/*
 * Dagger members injector for EventFullFragment that sets the presenter from its provider through
 * the base fragment's injector; a null instance throws NullPointerException.
 */
package by.vallenex.maxline.fragment.screen.events;

import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFullFragment_MembersInjector implements MembersInjector<EventFullFragment> {
    private final Provider<EventFullPresenter> presenterProvider;

    public EventFullFragment_MembersInjector(Provider<EventFullPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventFullFragment> create(Provider<EventFullPresenter> presenterProvider) {
        return new EventFullFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventFullFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected through the base fragment's injector.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
