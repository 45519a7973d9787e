/*
 * Declares a Dagger component, scoped @Singleton and built from AppModule and NavigationModule,
 * that fills the @Inject members of presenter objects that already exist instead of creating them.
 * A presenter passes itself to its matching injects overload, and Dagger's implementation of this
 * interface sets that presenter's fields from the bindings the component can reach. Bindings with
 * singleton scope are held once per component instance. Every presenter that should share them
 * must therefore be injected through the same instance of the component.
 */
package by.vallenex.maxline.component;

import by.vallenex.maxline.betGames.BetGamesPagePresenter;
import by.vallenex.maxline.chat.ChatPagePresenter;
import by.vallenex.maxline.fragment.Statistics.StatisticPagePresenter;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPagePresenter;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPagePresenter;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryPresenter;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePagePresenter;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPagePresenter;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPagePresenter;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPagePresenter;
import by.vallenex.maxline.fragment.presenter.FilterPresenter;
import by.vallenex.maxline.fragment.presenter.SupportPresenter;
import by.vallenex.maxline.fragment.presenter.bet.BetPresenter;
import by.vallenex.maxline.fragment.presenter.cart.CartPagePresenter;
import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;
import by.vallenex.maxline.fragment.presenter.cart.TypeCartPagePresenter;
import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;
import by.vallenex.maxline.fragment.presenter.events.EventPagePresenter;
import by.vallenex.maxline.fragment.presenter.events.FramePresenter;
import by.vallenex.maxline.fragment.presenter.events.HeaderPresenter;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPagePresenter;
import by.vallenex.maxline.fragment.presenter.line.LineEventListPresenter;
import by.vallenex.maxline.fragment.presenter.line.LineEventPagePresenter;
import by.vallenex.maxline.fragment.presenter.line.LineLeagueListPresenter;
import by.vallenex.maxline.fragment.presenter.line.LineLeaguePagePresenter;
import by.vallenex.maxline.fragment.presenter.line.LineListPresenter;
import by.vallenex.maxline.fragment.presenter.line.LinePagePresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveEventListPresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveEventPagePresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveListPresenter;
import by.vallenex.maxline.fragment.presenter.live.LivePagePresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveTvListPresenter;
import by.vallenex.maxline.fragment.presenter.news.NewsListPresenter;
import by.vallenex.maxline.fragment.presenter.news.NewsPagePresenter;
import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsPresenter;
import by.vallenex.maxline.fragment.presenter.profile.AuthPresenter;
import by.vallenex.maxline.fragment.presenter.profile.BetFullPresenter;
import by.vallenex.maxline.fragment.presenter.profile.ChangePresenter;
import by.vallenex.maxline.fragment.presenter.profile.ForgotPresenter;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.presenter.profile.PaymentListPresenter;
import by.vallenex.maxline.fragment.presenter.profile.ProfilePagePresenter;
import by.vallenex.maxline.fragment.presenter.profile.RegistrationPresenter;
import by.vallenex.maxline.fragment.presenter.result.InfoPresenter;
import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;
import by.vallenex.maxline.fragment.presenter.result.ResultPresenter;
import by.vallenex.maxline.fragment.presenter.rules.RulesPagePresenter;
import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter;
import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryPresenter;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPresenter;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.bonus.BonusPresenter;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListPresenter;
import by.vallenex.maxline.fragment.screen.newProfilemenu.NewProfilePagePresenter;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPagePresenter;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPresenter;
import by.vallenex.maxline.fragment.screen.profile.ProfilePresenter;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListPresenter;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListPresenter;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPagePresenter;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPagePresenter;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPagePresenter;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPresenter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.NavigationModule;
import by.vallenex.maxline.resultsLine.ResultLinePagePresenter;
import by.vallenex.maxline.search.SearchPagePresenter;
import by.vallenex.maxline.tvBet.TvBetPagePresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NavigationModule.class})
public interface PresenterComponent extends PresenterBaseComponent {

    // Each injects overload is a members-injection method. Dagger fills the @Inject fields and
    // methods of the argument's declared type and of its superclasses, and returns nothing. The
    // overload is chosen at compile time from the static type. A presenter held through a
    // supertype variable therefore has only that supertype's members injected.
    void injects(BetGamesPagePresenter betGamesPagePresenter);

    // Until a presenter calls its overload, its @Inject fields keep their Java defaults. Any code
    // that runs in the presenter before that call and reads them sees null.
    void injects(ChatPagePresenter chatPagePresenter);

    void injects(StatisticPagePresenter statisticPagePresenter);

    void injects(AccountSettingsPagePresenter accountSettingsPagePresenter);

    void injects(BonusHistoryPagePresenter bonusHistoryPagePresenter);

    void injects(BonusHistoryPresenter bonusHistoryPresenter);

    void injects(PasswordRestorePagePresenter passwordRestorePagePresenter);

    void injects(PaymentHistoryPagePresenter paymentHistoryPagePresenter);

    void injects(PhoneRegistrationPagePresenter phoneRegistrationPagePresenter);

    void injects(PhoneVerificationPagePresenter phoneVerificationPagePresenter);

    // Dagger checks at compile time that every @Inject member of every listed type can be
    // satisfied. One missing binding for any presenter fails the whole component, not only that
    // presenter's overload.
    void injects(FilterPresenter filterPresenter);

    void injects(SupportPresenter supportPresenter);

    void injects(BetPresenter betPresenter);

    void injects(CartPagePresenter cartPagePresenter);

    void injects(OdinarPresenter odinarPresenter);

    void injects(TypeCartPagePresenter typeCartPagePresenter);

    void injects(EventFullPresenter eventFullPresenter);

    void injects(EventPagePresenter eventPagePresenter);

    void injects(FramePresenter framePresenter);

    void injects(HeaderPresenter headerPresenter);

    void injects(ForecastPagePresenter forecastPagePresenter);

    // Calling injects more than once on the same presenter runs injection again and reassigns its
    // fields. Unscoped bindings then give fresh instances, while singleton-scoped ones give the
    // same instance as before.
    void injects(LineEventListPresenter lineEventListPresenter);

    void injects(LineEventPagePresenter lineEventPagePresenter);

    void injects(LineLeagueListPresenter lineLeagueListPresenter);

    void injects(LineLeaguePagePresenter lineLeaguePagePresenter);

    void injects(LineListPresenter lineListPresenter);

    void injects(LinePagePresenter linePagePresenter);

    void injects(LiveEventListPresenter liveEventListPresenter);

    void injects(LiveEventPagePresenter liveEventPagePresenter);

    void injects(LiveListPresenter liveListPresenter);

    void injects(LivePagePresenter livePagePresenter);

    void injects(LiveTvListPresenter liveTvListPresenter);

    void injects(NewsListPresenter newsListPresenter);

    void injects(NewsPagePresenter newsPagePresenter);

    void injects(DetailNewsPresenter detailNewsPresenter);

    // Presenters from several packages share the single method name injects. Only the parameter
    // type tells the overloads apart, so each presenter class can appear here at most once.
    void injects(AuthPresenter authPresenter);

    void injects(BetFullPresenter betFullPresenter);

    void injects(ChangePresenter changePresenter);

    void injects(ForgotPresenter forgotPresenter);

    void injects(PayPresenter payPresenter);

    void injects(PaymentListPresenter paymentListPresenter);

    void injects(ProfilePagePresenter profilePagePresenter);

    void injects(RegistrationPresenter registrationPresenter);

    void injects(InfoPresenter infoPresenter);

    void injects(ResultPagePresenter resultPagePresenter);

    void injects(ResultPresenter resultPresenter);

    void injects(RulesPagePresenter rulesPagePresenter);

    void injects(SoonLivePresenter soonLivePresenter);

    void injects(SoonPagePresenter soonPagePresenter);

    // A new presenter class with @Inject members needs its own line here. Without it, a call to
    // injects(this) compiles only if an overload for one of its supertypes exists, and then only
    // that supertype's members are filled.
    void injects(PredictionHistoryPresenter predictionHistoryPresenter);

    void injects(ActiveBonusPresenter activeBonusPresenter);

    void injects(BetGamesHistoryListPresenter betGamesHistoryListPresenter);

    void injects(BetGamesHistoryPagePresenter betGamesHistoryPagePresenter);

    void injects(BetHistoryListPresenter betHistoryListPresenter);

    void injects(BetHistoryPagePresenter betHistoryPagePresenter);

    void injects(BonusPresenter bonusPresenter);

    void injects(BonusListPresenter bonusListPresenter);

    void injects(NewProfilePagePresenter newProfilePagePresenter);

    // The parameter names play no part in injection; only the declared parameter types decide what
    // Dagger injects.
    void injects(PPSPagePresenter ppsPagePresenter);

    void injects(PPSPresenter ppsPresenter);

    void injects(ProfilePresenter profilePresenter);

    void injects(AccountDataPagePresenter accountDataPagePresenter);

    void injects(AnotherPaysPagePresenter anotherPaysPagePresenter);

    void injects(AnotherPaysListPresenter anotherPaysListPresenter);

    void injects(TopLiveEventListPresenter topLiveEventListPresenter);

    void injects(TopLiveEventPagePresenter topLiveEventPagePresenter);

    void injects(TvBetHistoryListPresenter tvBetHistoryListPresenter);

    void injects(TvBetHistoryPagePresenter tvBetHistoryPagePresenter);

    void injects(SessionHistoryPagePresenter sessionHistoryPagePresenter);

    void injects(SessionHistoryPresenter sessionHistoryPresenter);

    void injects(ResultLinePagePresenter resultLinePagePresenter);

    void injects(SearchPagePresenter searchPagePresenter);

    // Any bindings PresenterBaseComponent declares are part of this component as well, because
    // Dagger implements the inherited methods together with these overloads.
    void injects(TvBetPagePresenter tvBetPagePresenter);
}
