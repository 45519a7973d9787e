/*
 * Connects screen fragments to their presenters. A Builder takes one LoadPresenterModule. The
 * component built from it wraps each of the module's presenter factories in a caching provider and
 * pairs that provider with a members injector for the matching fragment type. The constructor
 * fills every provider and injector field through initialize and then initialize2, and that order
 * matters because the second half reads a provider the first half stores last. Each injects
 * overload hands its fragment to the stored injector, which takes the presenter from the provider.
 * Because the providers cache, all fragments served by one component instance share one presenter
 * per provider.
 */
package by.vallenex.maxline.component;

import by.vallenex.maxline.betGames.BetGamesPageFragment;
import by.vallenex.maxline.betGames.BetGamesPageFragment_MembersInjector;
import by.vallenex.maxline.betGames.BetGamesPagePresenter;
import by.vallenex.maxline.chat.ChatPageFragment;
import by.vallenex.maxline.chat.ChatPageFragment_MembersInjector;
import by.vallenex.maxline.chat.ChatPagePresenter;
import by.vallenex.maxline.fragment.Statistics.StatisticPageFragment;
import by.vallenex.maxline.fragment.Statistics.StatisticPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.Statistics.StatisticPagePresenter;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPageFragment;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPagePresenter;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPageFragment;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPagePresenter;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryFragment;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryFragment_MembersInjector;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryPresenter;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePageFragment;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePageFragment_MembersInjector;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePagePresenter;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPageFragment;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPagePresenter;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPageFragment;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPagePresenter;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPageFragment;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPageFragment_MembersInjector;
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
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPageFragment;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPageFragment_MembersInjector;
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
import by.vallenex.maxline.fragment.presenter.news.NewsListFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsListFragment_MembersInjector;
import by.vallenex.maxline.fragment.presenter.news.NewsListPresenter;
import by.vallenex.maxline.fragment.presenter.news.NewsPageFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.presenter.news.NewsPagePresenter;
import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsFragment;
import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsFragment_MembersInjector;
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
import by.vallenex.maxline.fragment.presenter.rules.RulesPageFragment;
import by.vallenex.maxline.fragment.presenter.rules.RulesPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.presenter.rules.RulesPagePresenter;
import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter;
import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter;
import by.vallenex.maxline.fragment.screen.FilterFragment;
import by.vallenex.maxline.fragment.screen.FilterFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryFragment;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryPresenter;
import by.vallenex.maxline.fragment.screen.SupportFragment;
import by.vallenex.maxline.fragment.screen.SupportFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPage;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPage_MembersInjector;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPresenter;
import by.vallenex.maxline.fragment.screen.bet.BetFragment;
import by.vallenex.maxline.fragment.screen.bet.BetFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListFragment;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.bonus.BonusFragment;
import by.vallenex.maxline.fragment.screen.bonus.BonusFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.bonus.BonusPresenter;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListFragment;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListPresenter;
import by.vallenex.maxline.fragment.screen.cart.CartPageFragment;
import by.vallenex.maxline.fragment.screen.cart.CartPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.cart.ExpressFragment;
import by.vallenex.maxline.fragment.screen.cart.ExpressFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.cart.OdinarFragment;
import by.vallenex.maxline.fragment.screen.cart.OdinarFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.cart.SystemFragment;
import by.vallenex.maxline.fragment.screen.cart.SystemFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.events.EventFullFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.events.EventFullNewFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullNewFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.events.EventFullPageFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.events.FrameFragment;
import by.vallenex.maxline.fragment.screen.events.FrameFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.events.HeaderFragment;
import by.vallenex.maxline.fragment.screen.events.HeaderFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.line.LineEventListFragment;
import by.vallenex.maxline.fragment.screen.line.LineEventListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.line.LineEventPageFragment;
import by.vallenex.maxline.fragment.screen.line.LineEventPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.line.LineLeagueListFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeagueListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.line.LineListFragment;
import by.vallenex.maxline.fragment.screen.line.LineListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.live.LiveEventPageFragment;
import by.vallenex.maxline.fragment.screen.live.LiveEventPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.live.LiveTvListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveTvListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.newProfilemenu.NewProfilePageFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPageFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.BetFullFragment;
import by.vallenex.maxline.fragment.screen.profile.BetFullFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.ChangeFragment;
import by.vallenex.maxline.fragment.screen.profile.ChangeFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.ForgotFragment;
import by.vallenex.maxline.fragment.screen.profile.ForgotFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.PayFragment;
import by.vallenex.maxline.fragment.screen.profile.PayFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.PaymentListFragment;
import by.vallenex.maxline.fragment.screen.profile.PaymentListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.ProfileFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfileFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.ProfilePresenter;
import by.vallenex.maxline.fragment.screen.profile.RegistrationFragment;
import by.vallenex.maxline.fragment.screen.profile.RegistrationFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPageFragment;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListPresenter;
import by.vallenex.maxline.fragment.screen.result.InfoFragment;
import by.vallenex.maxline.fragment.screen.result.InfoFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.result.ResultFragment;
import by.vallenex.maxline.fragment.screen.result.ResultFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.result.ResultPageFragment;
import by.vallenex.maxline.fragment.screen.result.ResultPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.soon.SoonLiveFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonLiveFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListPresenter;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPageFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPagePresenter;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPagePresenter;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryFragment_MembersInjector;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPageFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPageFragment_MembersInjector;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPagePresenter;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPresenter;
import by.vallenex.maxline.modules.LoadPresenterModule;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesAccountDataPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesAccountSettingsPageFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesActiveBonusPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesAnotherPaysListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesAnotherPaysPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesAuthPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBetFullPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBetGamesHistoryListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBetGamesHistoryPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBetGamesPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBetHistoryPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBetPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBonusHistoryPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBonusHistoryPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBonusListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesBonusPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesCartPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesChangePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesChatPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesDetailNewsPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesEventFullPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesEventPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesFilterPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesForecastPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesForgotPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesFramePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesHeaderPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesInfoPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLineEventListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLineEventPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLineLeagueListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLineLeaguePagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLineListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLinePagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLiveEventListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLiveEventPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLiveListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLivePagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesLiveTvListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesNewsListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesNewsPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesOdinarPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPPSPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPasswordRestorePagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPayPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPaymentHistoryPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPaymentListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPhoneRegistrationPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPhoneVerificationPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesPredictionListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesProfilePagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesProfilePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesRateListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesRegistrationPresenterrFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesResultLinePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesResultPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesRulesPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesSearchPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesSessionHistoryPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesSessionHistoryPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesSoonLivePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesSoonPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesStatisticPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesSupportPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesTopLiveEventListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesTopLiveEventPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesTvBetHistoryListPresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesTvBetHistoryPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesTvBetPagePresenterFactory;
import by.vallenex.maxline.modules.LoadPresenterModule_ProvidesTypeCartPagePresenterFactory;
import by.vallenex.maxline.resultsLine.ResultLinePageFragment;
import by.vallenex.maxline.resultsLine.ResultLinePageFragment_MembersInjector;
import by.vallenex.maxline.search.SearchPageFragment;
import by.vallenex.maxline.search.SearchPageFragment_MembersInjector;
import by.vallenex.maxline.search.SearchPagePresenter;
import by.vallenex.maxline.tvBet.TvBetPageFragment;
import by.vallenex.maxline.tvBet.TvBetPageFragment_MembersInjector;
import by.vallenex.maxline.tvBet.TvBetPagePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainPresenterComponent with one injects overload per fragment type. The only way in
 * is through Builder, because the constructor is private. Its state is the provider and injector
 * fields, which are assigned only inside initialize and initialize2, and those run only from the
 * constructor. No presenter is built when the component is built. A presenter comes into being the
 * first time an injection asks its provider for a value. Two components built by separate build()
 * calls hold separate caches, so they hand out separate presenters even for the same fragment
 * type.
 */
public final class DaggerMainPresenterComponent implements MainPresenterComponent {
  /**
   * Wrapped in DoubleCheck, so it yields one RulesPagePresenter for the life of this component.
   * Its only reader is rulesPageFragmentMembersInjector, so every RulesPageFragment injected here
   * shares that presenter.
   */
  private Provider<RulesPagePresenter> providesRulesPagePresenterProvider;

  /**
   * Built from providesRulesPagePresenterProvider in initialize. It is used only by
   * injects(RulesPageFragment).
   */
  private MembersInjector<RulesPageFragment> rulesPageFragmentMembersInjector;

  /**
   * Caches one AuthPresenter per component. Repeated logins or screen recreations that pass
   * through injects(AuthFragment) on the same component receive the same presenter object, not a
   * fresh one.
   */
  private Provider<AuthPresenter> providesAuthPresenterProvider;

  private MembersInjector<AuthFragment> authFragmentMembersInjector;

  /**
   * Caches one ForgotPresenter per component. It is read only by forgotFragmentMembersInjector.
   */
  private Provider<ForgotPresenter> providesForgotPresenterProvider;

  private MembersInjector<ForgotFragment> forgotFragmentMembersInjector;

  /**
   * Caches one RegistrationPresenter. The doubled r in the field name follows the module factory
   * LoadPresenterModule_ProvidesRegistrationPresenterrFactory that feeds it. The field is
   * referenced under this exact spelling in initialize, so a rename must update both places.
   */
  private Provider<RegistrationPresenter> providesRegistrationPresenterrProvider;

  private MembersInjector<RegistrationFragment> registrationFragmentMembersInjector;

  /**
   * Caches one ChatPagePresenter per component. It is read only by
   * chatPageFragmentMembersInjector.
   */
  private Provider<ChatPagePresenter> providesChatPagePresenterProvider;

  private MembersInjector<ChatPageFragment> chatPageFragmentMembersInjector;

  /**
   * Caches one ChangePresenter per component. It feeds changeFragmentMembersInjector and nothing
   * else.
   */
  private Provider<ChangePresenter> providesChangePresenterProvider;

  private MembersInjector<ChangeFragment> changeFragmentMembersInjector;

  /**
   * Caches one ProfilePresenter. Unlike most presenters here it is imported from the
   * screen.profile package rather than a presenter package, but it is wired the same way as the
   * others.
   */
  private Provider<ProfilePresenter> providesProfilePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  /**
   * Caches one BonusHistoryPagePresenter. It feeds bonusHistoryPageFragmentMembersInjector. The
   * separate BonusHistoryPresenter for the list fragment has its own provider further down.
   */
  private Provider<BonusHistoryPagePresenter> providesBonusHistoryPagePresenterProvider;

  private MembersInjector<BonusHistoryPageFragment> bonusHistoryPageFragmentMembersInjector;

  /**
   * Caches one PaymentHistoryPagePresenter per component, read only by
   * paymentHistoryPageFragmentMembersInjector.
   */
  private Provider<PaymentHistoryPagePresenter> providesPaymentHistoryPagePresenterProvider;

  private MembersInjector<PaymentHistoryPageFragment> paymentHistoryPageFragmentMembersInjector;

  /**
   * Caches one PhoneVerificationPagePresenter per component, read only by
   * phoneVerificationPageFragmentMembersInjector.
   */
  private Provider<PhoneVerificationPagePresenter> providesPhoneVerificationPagePresenterProvider;

  private MembersInjector<PhoneVerificationPageFragment> phoneVerificationPageFragmentMembersInjector;

  /**
   * Caches one PhoneRegistrationPagePresenter per component, read only by
   * phoneRegistrationPageFragmentMembersInjector.
   */
  private Provider<PhoneRegistrationPagePresenter> providesPhoneRegistrationPagePresenterProvider;

  private MembersInjector<PhoneRegistrationPageFragment> phoneRegistrationPageFragmentMembersInjector;

  /**
   * Caches one SessionHistoryPresenter for the list-level SessionHistoryFragment. The page-level
   * fragment uses providesSessionHistoryPagePresenterProvider, so the two never share an instance.
   */
  private Provider<SessionHistoryPresenter> providesSessionHistoryPresenterProvider;

  private MembersInjector<SessionHistoryFragment> sessionHistoryFragmentMembersInjector;

  /**
   * Caches one PPSPagePresenter for PPSPageFragment. PPSFragment takes nothing from it, because
   * its injects overload uses a no-op injector.
   */
  private Provider<PPSPagePresenter> providesPPSPagePresenterProvider;

  /**
   * The lower-case p followed by PS comes from lower-casing only the first letter of
   * PPSPageFragment. It is referenced under this spelling in initialize and
   * injects(PPSPageFragment).
   */
  private MembersInjector<PPSPageFragment> pPSPageFragmentMembersInjector;

  /**
   * Caches one PasswordRestorePagePresenter per component, read only by
   * passwordRestorePageFragmentMembersInjector.
   */
  private Provider<PasswordRestorePagePresenter> providesPasswordRestorePagePresenterProvider;

  private MembersInjector<PasswordRestorePageFragment> passwordRestorePageFragmentMembersInjector;

  /**
   * Caches one SessionHistoryPagePresenter for SessionHistoryPageFragment, kept apart from the
   * list-level SessionHistoryPresenter.
   */
  private Provider<SessionHistoryPagePresenter> providesSessionHistoryPagePresenterProvider;

  private MembersInjector<SessionHistoryPageFragment> sessionHistoryPageFragmentMembersInjector;

  /**
   * Caches one ProfilePagePresenter per component, read only by
   * profilePageFragmentMembersInjector.
   */
  private Provider<ProfilePagePresenter> providesProfilePagePresenterProvider;

  private MembersInjector<ProfilePageFragment> profilePageFragmentMembersInjector;

  /**
   * Despite its name, this field yields a BetHistoryListPresenter. The value comes from the
   * module's ProvidesRateListPresenter factory and is consumed by
   * betHistoryListFragmentMembersInjector. Look for the type, not the field name, when tracing
   * bet-history list wiring.
   */
  private Provider<BetHistoryListPresenter> providesRateListPresenterProvider;

  private MembersInjector<BetHistoryListFragment> betHistoryListFragmentMembersInjector;

  /**
   * Caches one BonusHistoryPresenter for BonusHistoryFragment in the bonusHistory.list package. It
   * is distinct from the page presenter above.
   */
  private Provider<BonusHistoryPresenter> providesBonusHistoryPresenterProvider;

  private MembersInjector<BonusHistoryFragment> bonusHistoryFragmentMembersInjector;

  /**
   * Despite its name, this field yields a PredictionHistoryPresenter, built by the
   * ProvidesPredictionListPresenter factory. Only predictionHistoryFragmentMembersInjector reads
   * it.
   */
  private Provider<PredictionHistoryPresenter> providesPredictionListPresenterProvider;

  private MembersInjector<PredictionHistoryFragment> predictionHistoryFragmentMembersInjector;

  /**
   * Caches one AccountDataPagePresenter per component, read only by
   * accountDataPageFragmentMembersInjector.
   */
  private Provider<AccountDataPagePresenter> providesAccountDataPagePresenterProvider;

  private MembersInjector<AccountDataPageFragment> accountDataPageFragmentMembersInjector;

  /**
   * Caches one BetHistoryPagePresenter for the page-level bet-history fragment. The list-level
   * presenter comes from providesRateListPresenterProvider.
   */
  private Provider<BetHistoryPagePresenter> providesBetHistoryPagePresenterProvider;

  private MembersInjector<BetHistoryPageFragment> betHistoryPageFragmentMembersInjector;

  /**
   * Yields an AccountSettingsPagePresenter even though the name ends in Page rather than
   * Presenter. It follows the module factory ProvidesAccountSettingsPage and feeds
   * accountSettingsPageFragmentMembersInjector.
   */
  private Provider<AccountSettingsPagePresenter> providesAccountSettingsPageProvider;

  private MembersInjector<AccountSettingsPageFragment> accountSettingsPageFragmentMembersInjector;

  /**
   * Caches one BetFullPresenter per component, read only by betFullFragmentMembersInjector.
   */
  private Provider<BetFullPresenter> providesBetFullPresenterProvider;

  private MembersInjector<BetFullFragment> betFullFragmentMembersInjector;

  /**
   * Caches one PaymentListPresenter per component, read only by
   * paymentListFragmentMembersInjector.
   */
  private Provider<PaymentListPresenter> providesPaymentListPresenterProvider;

  private MembersInjector<PaymentListFragment> paymentListFragmentMembersInjector;

  /**
   * Caches one BonusPresenter for BonusFragment. BonusListFragment gets its presenter from
   * providesBonusListPresenterProvider instead.
   */
  private Provider<BonusPresenter> providesBonusPresenterProvider;

  private MembersInjector<BonusFragment> bonusFragmentMembersInjector;

  /**
   * Caches one BonusListPresenter per component, read only by bonusListFragmentMembersInjector.
   */
  private Provider<BonusListPresenter> providesBonusListPresenterProvider;

  private MembersInjector<BonusListFragment> bonusListFragmentMembersInjector;

  /**
   * Caches one PayPresenter per component, read only by payFragmentMembersInjector.
   */
  private Provider<PayPresenter> providesPayPresenterProvider;

  private MembersInjector<PayFragment> payFragmentMembersInjector;

  /**
   * Caches one AnotherPaysListPresenter for the nested paysList fragment. The enclosing page
   * fragment has its own provider on the next pair of fields.
   */
  private Provider<AnotherPaysListPresenter> providesAnotherPaysListPresenterProvider;

  private MembersInjector<AnotherPaysListFragment> anotherPaysListFragmentMembersInjector;

  /**
   * Caches one AnotherPaysPagePresenter per component, read only by
   * anotherPaysPageFragmentMembersInjector.
   */
  private Provider<AnotherPaysPagePresenter> providesAnotherPaysPagePresenterProvider;

  private MembersInjector<AnotherPaysPageFragment> anotherPaysPageFragmentMembersInjector;

  /**
   * Caches one TopLiveEventListPresenter. Its page-level counterpart,
   * providesTopLiveEventPagePresenterProvider, is filled much later in initialize2.
   */
  private Provider<TopLiveEventListPresenter> providesTopLiveEventListPresenterProvider;

  private MembersInjector<TopLiveEventListFragment> topLiveEventListFragmentMembersInjector;

  /**
   * Caches one ActiveBonusPresenter for ActiveBonusPage. That type's name has no Fragment suffix,
   * which is why the injector field below is activeBonusPageMembersInjector.
   */
  private Provider<ActiveBonusPresenter> providesActiveBonusPresenterProvider;

  private MembersInjector<ActiveBonusPage> activeBonusPageMembersInjector;

  /**
   * Caches one ForecastPagePresenter per component, read only by
   * forecastPageFragmentMembersInjector.
   */
  private Provider<ForecastPagePresenter> providesForecastPagePresenterProvider;

  private MembersInjector<ForecastPageFragment> forecastPageFragmentMembersInjector;

  /**
   * Caches one NewsPagePresenter. NewsListFragment and DetailNewsFragment each use their own
   * provider, so the three news screens hold three distinct presenters.
   */
  private Provider<NewsPagePresenter> providesNewsPagePresenterProvider;

  private MembersInjector<NewsPageFragment> newsPageFragmentMembersInjector;

  /**
   * Caches one NewsListPresenter per component, read only by newsListFragmentMembersInjector.
   */
  private Provider<NewsListPresenter> providesNewsListPresenterProvider;

  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

  /**
   * Caches one DetailNewsPresenter per component. Every DetailNewsFragment injected by this
   * component, for any article, receives the same presenter object.
   */
  private Provider<DetailNewsPresenter> providesDetailNewsPresenterProvider;

  private MembersInjector<DetailNewsFragment> detailNewsFragmentMembersInjector;

  /**
   * Caches one StatisticPagePresenter per component, read only by
   * statisticPageFragmentMembersInjector.
   */
  private Provider<StatisticPagePresenter> providesStatisticPagePresenterProvider;

  private MembersInjector<StatisticPageFragment> statisticPageFragmentMembersInjector;

  /**
   * Caches one BetGamesPagePresenter per component, read only by
   * betGamesPageFragmentMembersInjector.
   */
  private Provider<BetGamesPagePresenter> providesBetGamesPagePresenterProvider;

  private MembersInjector<BetGamesPageFragment> betGamesPageFragmentMembersInjector;

  /**
   * Caches one BetGamesHistoryListPresenter. It is paired with a separate page-level provider on
   * the next fields.
   */
  private Provider<BetGamesHistoryListPresenter> providesBetGamesHistoryListPresenterProvider;

  private MembersInjector<BetGamesHistoryListFragment> betGamesHistoryListFragmentMembersInjector;

  /**
   * Caches one BetGamesHistoryPagePresenter per component, read only by
   * betGamesHistoryPageFragmentMembersInjector.
   */
  private Provider<BetGamesHistoryPagePresenter> providesBetGamesHistoryPagePresenterProvider;

  private MembersInjector<BetGamesHistoryPageFragment> betGamesHistoryPageFragmentMembersInjector;

  /**
   * Caches one TvBetHistoryListPresenter per component, read only by
   * tvBetHistoryListFragmentMembersInjector.
   */
  private Provider<TvBetHistoryListPresenter> providesTvBetHistoryListPresenterProvider;

  private MembersInjector<TvBetHistoryListFragment> tvBetHistoryListFragmentMembersInjector;

  /**
   * Caches one TvBetHistoryPagePresenter per component, read only by
   * tvBetHistoryPageFragmentMembersInjector.
   */
  private Provider<TvBetHistoryPagePresenter> providesTvBetHistoryPagePresenterProvider;

  private MembersInjector<TvBetHistoryPageFragment> tvBetHistoryPageFragmentMembersInjector;

  /**
   * Despite its name, this field yields a ResultPresenter, not a result-line presenter. It comes
   * from the ProvidesResultLinePresenter factory and is read only by
   * resultFragmentMembersInjector. ResultLinePageFragment draws from
   * providesResultPagePresenterProvider instead.
   */
  private Provider<ResultPresenter> providesResultLinePresenterProvider;

  private MembersInjector<ResultFragment> resultFragmentMembersInjector;

  /**
   * Caches one ResultPagePresenter that two injectors read: resultPageFragmentMembersInjector and
   * resultLinePageFragmentMembersInjector. A ResultPageFragment and a ResultLinePageFragment
   * injected by the same component therefore hold the same presenter object. State one of them
   * leaves there is visible to the other.
   */
  private Provider<ResultPagePresenter> providesResultPagePresenterProvider;

  private MembersInjector<ResultPageFragment> resultPageFragmentMembersInjector;

  /**
   * Caches one InfoPresenter per component, read only by infoFragmentMembersInjector.
   */
  private Provider<InfoPresenter> providesInfoPresenterProvider;

  private MembersInjector<InfoFragment> infoFragmentMembersInjector;

  /**
   * Has no provider of its own. It is built from providesResultPagePresenterProvider, so it can
   * only be created after that field is set. It hands out the presenter already cached for
   * ResultPageFragment.
   */
  private MembersInjector<ResultLinePageFragment> resultLinePageFragmentMembersInjector;

  /**
   * Caches one TvBetPagePresenter per component, read only by tvBetPageFragmentMembersInjector.
   */
  private Provider<TvBetPagePresenter> providesTvBetPagePresenterProvider;

  private MembersInjector<TvBetPageFragment> tvBetPageFragmentMembersInjector;

  /**
   * Caches one SoonPagePresenter per component, read only by soonPageFragmentMembersInjector.
   */
  private Provider<SoonPagePresenter> providesSoonPagePresenterProvider;

  private MembersInjector<SoonPageFragment> soonPageFragmentMembersInjector;

  /**
   * Caches one SoonLivePresenter per component, read only by soonLiveFragmentMembersInjector.
   */
  private Provider<SoonLivePresenter> providesSoonLivePresenterProvider;

  private MembersInjector<SoonLiveFragment> soonLiveFragmentMembersInjector;

  /**
   * Caches one FilterPresenter per component, read only by filterFragmentMembersInjector.
   */
  private Provider<FilterPresenter> providesFilterPresenterProvider;

  private MembersInjector<FilterFragment> filterFragmentMembersInjector;

  /**
   * Caches one SupportPresenter per component, read only by supportFragmentMembersInjector.
   */
  private Provider<SupportPresenter> providesSupportPresenterProvider;

  private MembersInjector<SupportFragment> supportFragmentMembersInjector;

  /**
   * Assigned as the very last step of initialize, yet read as the very first step of initialize2.
   * That split is why the constructor must call initialize before initialize2.
   */
  private Provider<TypeCartPagePresenter> providesTypeCartPagePresenterProvider;

  private MembersInjector<TypeCartPageFragment> typeCartPageFragmentMembersInjector;

  /**
   * Caches one CartPagePresenter per component, read only by cartPageFragmentMembersInjector.
   */
  private Provider<CartPagePresenter> providesCartPagePresenterProvider;

  private MembersInjector<CartPageFragment> cartPageFragmentMembersInjector;

  /**
   * Caches one OdinarPresenter that three injectors share: the odinar, express and system fragment
   * injectors. Example: injecting an OdinarFragment, then an ExpressFragment, then a
   * SystemFragment on one component runs the module factory once. The second and third fragments
   * receive the instance created for the first.
   */
  private Provider<OdinarPresenter> providesOdinarPresenterProvider;

  private MembersInjector<OdinarFragment> odinarFragmentMembersInjector;

  /**
   * Has no provider of its own. It is built from providesOdinarPresenterProvider, so
   * ExpressFragment is given an OdinarPresenter shared with the other cart fragments.
   */
  private MembersInjector<ExpressFragment> expressFragmentMembersInjector;

  /**
   * Also built from providesOdinarPresenterProvider, making SystemFragment the third holder of the
   * same cached OdinarPresenter.
   */
  private MembersInjector<SystemFragment> systemFragmentMembersInjector;

  /**
   * Caches one EventFullPresenter shared by eventFullFragmentMembersInjector and
   * eventFullNewFragmentMembersInjector. The two event-detail fragments see the same presenter
   * state within one component.
   */
  private Provider<EventFullPresenter> providesEventFullPresenterProvider;

  private MembersInjector<EventFullFragment> eventFullFragmentMembersInjector;

  /**
   * Has no provider of its own. It reuses providesEventFullPresenterProvider, so
   * EventFullNewFragment and EventFullFragment receive one instance.
   */
  private MembersInjector<EventFullNewFragment> eventFullNewFragmentMembersInjector;

  /**
   * Yields an EventPagePresenter, which goes to EventFullPageFragment rather than to any fragment
   * named after EventPage.
   */
  private Provider<EventPagePresenter> providesEventPagePresenterProvider;

  private MembersInjector<EventFullPageFragment> eventFullPageFragmentMembersInjector;

  /**
   * Caches one FramePresenter per component, read only by frameFragmentMembersInjector.
   */
  private Provider<FramePresenter> providesFramePresenterProvider;

  private MembersInjector<FrameFragment> frameFragmentMembersInjector;

  /**
   * Caches one HeaderPresenter per component, read only by headerFragmentMembersInjector.
   */
  private Provider<HeaderPresenter> providesHeaderPresenterProvider;

  private MembersInjector<HeaderFragment> headerFragmentMembersInjector;

  /**
   * Caches one BetPresenter per component, read only by betFragmentMembersInjector.
   */
  private Provider<BetPresenter> providesBetPresenterProvider;

  private MembersInjector<BetFragment> betFragmentMembersInjector;

  /**
   * Caches one LivePagePresenter. The live list, TV list, event page and event list screens each
   * have their own provider below.
   */
  private Provider<LivePagePresenter> providesLivePagePresenterProvider;

  private MembersInjector<LivePageFragment> livePageFragmentMembersInjector;

  /**
   * Caches one LiveListPresenter per component, read only by liveListFragmentMembersInjector.
   */
  private Provider<LiveListPresenter> providesLiveListPresenterProvider;

  private MembersInjector<LiveListFragment> liveListFragmentMembersInjector;

  /**
   * Caches one LiveTvListPresenter per component, read only by liveTvListFragmentMembersInjector.
   */
  private Provider<LiveTvListPresenter> providesLiveTvListPresenterProvider;

  private MembersInjector<LiveTvListFragment> liveTvListFragmentMembersInjector;

  /**
   * Caches one LiveEventPagePresenter per component, read only by
   * liveEventPageFragmentMembersInjector.
   */
  private Provider<LiveEventPagePresenter> providesLiveEventPagePresenterProvider;

  private MembersInjector<LiveEventPageFragment> liveEventPageFragmentMembersInjector;

  /**
   * Caches one TopLiveEventPagePresenter. It is kept apart from the TopLiveEventListPresenter
   * filled in initialize.
   */
  private Provider<TopLiveEventPagePresenter> providesTopLiveEventPagePresenterProvider;

  private MembersInjector<TopLiveEventPageFragment> topLiveEventPageFragmentMembersInjector;

  /**
   * Caches one LiveEventListPresenter per component, read only by
   * liveEventListFragmentMembersInjector.
   */
  private Provider<LiveEventListPresenter> providesLiveEventListPresenterProvider;

  private MembersInjector<LiveEventListFragment> liveEventListFragmentMembersInjector;

  /**
   * Caches one LineListPresenter. The line page, league page, league list, event page and event
   * list screens each get their own provider below.
   */
  private Provider<LineListPresenter> providesLineListPresenterProvider;

  private MembersInjector<LineListFragment> lineListFragmentMembersInjector;

  /**
   * Caches one LinePagePresenter per component, read only by linePageFragmentMembersInjector.
   */
  private Provider<LinePagePresenter> providesLinePagePresenterProvider;

  private MembersInjector<LinePageFragment> linePageFragmentMembersInjector;

  /**
   * Caches one LineLeaguePagePresenter per component, read only by
   * lineLeaguePageFragmentMembersInjector.
   */
  private Provider<LineLeaguePagePresenter> providesLineLeaguePagePresenterProvider;

  private MembersInjector<LineLeaguePageFragment> lineLeaguePageFragmentMembersInjector;

  /**
   * Caches one LineLeagueListPresenter per component, read only by
   * lineLeagueListFragmentMembersInjector.
   */
  private Provider<LineLeagueListPresenter> providesLineLeagueListPresenterProvider;

  private MembersInjector<LineLeagueListFragment> lineLeagueListFragmentMembersInjector;

  /**
   * Caches one LineEventPagePresenter per component, read only by
   * lineEventPageFragmentMembersInjector.
   */
  private Provider<LineEventPagePresenter> providesLineEventPagePresenterProvider;

  private MembersInjector<LineEventPageFragment> lineEventPageFragmentMembersInjector;

  /**
   * Caches one LineEventListPresenter per component, read only by
   * lineEventListFragmentMembersInjector.
   */
  private Provider<LineEventListPresenter> providesLineEventListPresenterProvider;

  private MembersInjector<LineEventListFragment> lineEventListFragmentMembersInjector;

  /**
   * Caches one SearchPagePresenter. It is the last provider set, at the end of initialize2.
   */
  private Provider<SearchPagePresenter> providesSearchPagePresenterProvider;

  /**
   * Set as the final step of construction. Once this field is non-null, every injector field used
   * by an injects overload has been assigned.
   */
  private MembersInjector<SearchPageFragment> searchPageFragmentMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and only after it has confirmed a
   * LoadPresenterModule is present. So builder.loadPresenterModule is non-null for every factory
   * created below. The two calls must stay in this order, because initialize2 starts by reading a
   * provider that initialize assigns last. Swapped, the type-cart injector would be created with a
   * null provider.
   */
  private DaggerMainPresenterComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call. Builders are not shared, so setting a module on
   * one has no effect on another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the first half of the fields in pairs: first a provider, then the injector that reads
   * it. Each provider wraps a module factory in DoubleCheck.provider, which runs the factory at
   * most once and returns the cached presenter on every later get. Within each pair the provider
   * assignment has to come first. Java reads the field's current value when the injector is
   * created, so an injector created earlier would capture null.
   */
  private void initialize(final Builder builder) {
    // Every factory below is built from the same builder.loadPresenterModule. That one module
    // object is the single source of all presenters this component hands out.
    this.providesRulesPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesRulesPagePresenterFactory.create(
                builder.loadPresenterModule));
    // The injector holds a reference to the cached provider, not a presenter. Creating it does not
    // run the module factory.
    this.rulesPageFragmentMembersInjector =
        RulesPageFragment_MembersInjector.create(providesRulesPagePresenterProvider);
    this.providesAuthPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesAuthPresenterFactory.create(builder.loadPresenterModule));
    // Reads providesAuthPresenterProvider, which the previous statement has just assigned, so the
    // injector never sees a null provider.
    this.authFragmentMembersInjector =
        AuthFragment_MembersInjector.create(providesAuthPresenterProvider);
    this.providesForgotPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesForgotPresenterFactory.create(builder.loadPresenterModule));
    this.forgotFragmentMembersInjector =
        ForgotFragment_MembersInjector.create(providesForgotPresenterProvider);
    // The factory name carries the doubled r, and the provider field mirrors it.
    this.providesRegistrationPresenterrProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesRegistrationPresenterrFactory.create(
                builder.loadPresenterModule));
    this.registrationFragmentMembersInjector =
        RegistrationFragment_MembersInjector.create(providesRegistrationPresenterrProvider);
    this.providesChatPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesChatPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.chatPageFragmentMembersInjector =
        ChatPageFragment_MembersInjector.create(providesChatPagePresenterProvider);
    this.providesChangePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesChangePresenterFactory.create(
                builder.loadPresenterModule));
    this.changeFragmentMembersInjector =
        ChangeFragment_MembersInjector.create(providesChangePresenterProvider);
    this.providesProfilePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesProfilePresenterFactory.create(
                builder.loadPresenterModule));
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(providesProfilePresenterProvider);
    this.providesBonusHistoryPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBonusHistoryPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.bonusHistoryPageFragmentMembersInjector =
        BonusHistoryPageFragment_MembersInjector.create(providesBonusHistoryPagePresenterProvider);
    this.providesPaymentHistoryPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPaymentHistoryPagePresenterFactory.create(
                builder.loadPresenterModule));
    // Passes the DoubleCheck-wrapped provider, not the raw factory. Repeated injections of
    // PaymentHistoryPageFragment on one component then share one presenter instead of each
    // creating its own.
    this.paymentHistoryPageFragmentMembersInjector =
        PaymentHistoryPageFragment_MembersInjector.create(
            providesPaymentHistoryPagePresenterProvider);
    this.providesPhoneVerificationPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPhoneVerificationPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.phoneVerificationPageFragmentMembersInjector =
        PhoneVerificationPageFragment_MembersInjector.create(
            providesPhoneVerificationPagePresenterProvider);
    this.providesPhoneRegistrationPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPhoneRegistrationPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.phoneRegistrationPageFragmentMembersInjector =
        PhoneRegistrationPageFragment_MembersInjector.create(
            providesPhoneRegistrationPagePresenterProvider);
    this.providesSessionHistoryPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesSessionHistoryPresenterFactory.create(
                builder.loadPresenterModule));
    this.sessionHistoryFragmentMembersInjector =
        SessionHistoryFragment_MembersInjector.create(providesSessionHistoryPresenterProvider);
    this.providesPPSPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPPSPagePresenterFactory.create(
                builder.loadPresenterModule));
    // Only PPSPageFragment gets an injector here. PPSFragment is served by a no-op injector in its
    // injects overload and needs no field.
    this.pPSPageFragmentMembersInjector =
        PPSPageFragment_MembersInjector.create(providesPPSPagePresenterProvider);
    this.providesPasswordRestorePagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPasswordRestorePagePresenterFactory.create(
                builder.loadPresenterModule));
    this.passwordRestorePageFragmentMembersInjector =
        PasswordRestorePageFragment_MembersInjector.create(
            providesPasswordRestorePagePresenterProvider);
    this.providesSessionHistoryPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesSessionHistoryPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.sessionHistoryPageFragmentMembersInjector =
        SessionHistoryPageFragment_MembersInjector.create(
            providesSessionHistoryPagePresenterProvider);
    this.providesProfilePagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesProfilePagePresenterFactory.create(
                builder.loadPresenterModule));
    this.profilePageFragmentMembersInjector =
        ProfilePageFragment_MembersInjector.create(providesProfilePagePresenterProvider);
    // The ProvidesRateListPresenter factory produces the BetHistoryListPresenter that the
    // bet-history list fragment receives.
    this.providesRateListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesRateListPresenterFactory.create(
                builder.loadPresenterModule));
    // Consumes the rate-list provider. This is the link that gives BetHistoryListFragment its
    // BetHistoryListPresenter.
    this.betHistoryListFragmentMembersInjector =
        BetHistoryListFragment_MembersInjector.create(providesRateListPresenterProvider);
    this.providesBonusHistoryPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBonusHistoryPresenterFactory.create(
                builder.loadPresenterModule));
    this.bonusHistoryFragmentMembersInjector =
        BonusHistoryFragment_MembersInjector.create(providesBonusHistoryPresenterProvider);
    // The ProvidesPredictionListPresenter factory produces the PredictionHistoryPresenter for
    // PredictionHistoryFragment.
    this.providesPredictionListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPredictionListPresenterFactory.create(
                builder.loadPresenterModule));
    this.predictionHistoryFragmentMembersInjector =
        PredictionHistoryFragment_MembersInjector.create(providesPredictionListPresenterProvider);
    this.providesAccountDataPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesAccountDataPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.accountDataPageFragmentMembersInjector =
        AccountDataPageFragment_MembersInjector.create(providesAccountDataPagePresenterProvider);
    this.providesBetHistoryPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBetHistoryPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.betHistoryPageFragmentMembersInjector =
        BetHistoryPageFragment_MembersInjector.create(providesBetHistoryPagePresenterProvider);
    // The ProvidesAccountSettingsPage factory returns the AccountSettingsPagePresenter consumed on
    // the next statement.
    this.providesAccountSettingsPageProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesAccountSettingsPageFactory.create(
                builder.loadPresenterModule));
    this.accountSettingsPageFragmentMembersInjector =
        AccountSettingsPageFragment_MembersInjector.create(providesAccountSettingsPageProvider);
    this.providesBetFullPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBetFullPresenterFactory.create(
                builder.loadPresenterModule));
    this.betFullFragmentMembersInjector =
        BetFullFragment_MembersInjector.create(providesBetFullPresenterProvider);
    this.providesPaymentListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPaymentListPresenterFactory.create(
                builder.loadPresenterModule));
    this.paymentListFragmentMembersInjector =
        PaymentListFragment_MembersInjector.create(providesPaymentListPresenterProvider);
    this.providesBonusPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBonusPresenterFactory.create(
                builder.loadPresenterModule));
    this.bonusFragmentMembersInjector =
        BonusFragment_MembersInjector.create(providesBonusPresenterProvider);
    this.providesBonusListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBonusListPresenterFactory.create(
                builder.loadPresenterModule));
    this.bonusListFragmentMembersInjector =
        BonusListFragment_MembersInjector.create(providesBonusListPresenterProvider);
    this.providesPayPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesPayPresenterFactory.create(builder.loadPresenterModule));
    // Same pattern as the rest, written on one line. PayFragment receives the single cached
    // PayPresenter.
    this.payFragmentMembersInjector = PayFragment_MembersInjector.create(providesPayPresenterProvider);
    this.providesAnotherPaysListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesAnotherPaysListPresenterFactory.create(
                builder.loadPresenterModule));
    this.anotherPaysListFragmentMembersInjector =
        AnotherPaysListFragment_MembersInjector.create(providesAnotherPaysListPresenterProvider);
    this.providesAnotherPaysPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesAnotherPaysPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.anotherPaysPageFragmentMembersInjector =
        AnotherPaysPageFragment_MembersInjector.create(providesAnotherPaysPagePresenterProvider);
    this.providesTopLiveEventListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesTopLiveEventListPresenterFactory.create(
                builder.loadPresenterModule));
    this.topLiveEventListFragmentMembersInjector =
        TopLiveEventListFragment_MembersInjector.create(providesTopLiveEventListPresenterProvider);
    this.providesActiveBonusPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesActiveBonusPresenterFactory.create(
                builder.loadPresenterModule));
    // ActiveBonusPage is injected by the same mechanism as the fragments, even though its type
    // name lacks the Fragment suffix.
    this.activeBonusPageMembersInjector =
        ActiveBonusPage_MembersInjector.create(providesActiveBonusPresenterProvider);
    this.providesForecastPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesForecastPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.forecastPageFragmentMembersInjector =
        ForecastPageFragment_MembersInjector.create(providesForecastPagePresenterProvider);
    this.providesNewsPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesNewsPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.newsPageFragmentMembersInjector =
        NewsPageFragment_MembersInjector.create(providesNewsPagePresenterProvider);
    this.providesNewsListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesNewsListPresenterFactory.create(
                builder.loadPresenterModule));
    this.newsListFragmentMembersInjector =
        NewsListFragment_MembersInjector.create(providesNewsListPresenterProvider);
    this.providesDetailNewsPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesDetailNewsPresenterFactory.create(
                builder.loadPresenterModule));
    this.detailNewsFragmentMembersInjector =
        DetailNewsFragment_MembersInjector.create(providesDetailNewsPresenterProvider);
    this.providesStatisticPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesStatisticPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.statisticPageFragmentMembersInjector =
        StatisticPageFragment_MembersInjector.create(providesStatisticPagePresenterProvider);
    this.providesBetGamesPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBetGamesPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.betGamesPageFragmentMembersInjector =
        BetGamesPageFragment_MembersInjector.create(providesBetGamesPagePresenterProvider);
    this.providesBetGamesHistoryListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBetGamesHistoryListPresenterFactory.create(
                builder.loadPresenterModule));
    this.betGamesHistoryListFragmentMembersInjector =
        BetGamesHistoryListFragment_MembersInjector.create(
            providesBetGamesHistoryListPresenterProvider);
    this.providesBetGamesHistoryPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBetGamesHistoryPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.betGamesHistoryPageFragmentMembersInjector =
        BetGamesHistoryPageFragment_MembersInjector.create(
            providesBetGamesHistoryPagePresenterProvider);
    this.providesTvBetHistoryListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesTvBetHistoryListPresenterFactory.create(
                builder.loadPresenterModule));
    this.tvBetHistoryListFragmentMembersInjector =
        TvBetHistoryListFragment_MembersInjector.create(
            providesTvBetHistoryListPresenterProvider);
    this.providesTvBetHistoryPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesTvBetHistoryPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.tvBetHistoryPageFragmentMembersInjector =
        TvBetHistoryPageFragment_MembersInjector.create(
            providesTvBetHistoryPagePresenterProvider);
    // The ProvidesResultLinePresenter factory yields a ResultPresenter, and that presenter goes to
    // ResultFragment on the next statement. It does not go to ResultLinePageFragment.
    this.providesResultLinePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesResultLinePresenterFactory.create(
                builder.loadPresenterModule));
    this.resultFragmentMembersInjector =
        ResultFragment_MembersInjector.create(providesResultLinePresenterProvider);
    this.providesResultPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesResultPagePresenterFactory.create(
                builder.loadPresenterModule));
    // First reader of providesResultPagePresenterProvider. A second injector reads it a few
    // statements later.
    this.resultPageFragmentMembersInjector =
        ResultPageFragment_MembersInjector.create(providesResultPagePresenterProvider);
    this.providesInfoPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesInfoPresenterFactory.create(
                builder.loadPresenterModule));
    this.infoFragmentMembersInjector =
        InfoFragment_MembersInjector.create(providesInfoPresenterProvider);
    // Reuses the result-page provider instead of creating one, so ResultLinePageFragment gets the
    // ResultPagePresenter cached for ResultPageFragment. This line must stay after the provider
    // assignment above it.
    this.resultLinePageFragmentMembersInjector =
        ResultLinePageFragment_MembersInjector.create(providesResultPagePresenterProvider);
    this.providesTvBetPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesTvBetPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.tvBetPageFragmentMembersInjector =
        TvBetPageFragment_MembersInjector.create(providesTvBetPagePresenterProvider);
    this.providesSoonPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesSoonPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.soonPageFragmentMembersInjector =
        SoonPageFragment_MembersInjector.create(providesSoonPagePresenterProvider);
    this.providesSoonLivePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesSoonLivePresenterFactory.create(
                builder.loadPresenterModule));
    this.soonLiveFragmentMembersInjector =
        SoonLiveFragment_MembersInjector.create(providesSoonLivePresenterProvider);
    this.providesFilterPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesFilterPresenterFactory.create(
                builder.loadPresenterModule));
    this.filterFragmentMembersInjector =
        FilterFragment_MembersInjector.create(providesFilterPresenterProvider);
    this.providesSupportPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesSupportPresenterFactory.create(
                builder.loadPresenterModule));
    this.supportFragmentMembersInjector =
        SupportFragment_MembersInjector.create(providesSupportPresenterProvider);
    // Assigns the type-cart provider as the last statement of initialize. The matching injector is
    // created in initialize2, which relies on this field already being set.
    this.providesTypeCartPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesTypeCartPagePresenterFactory.create(
                builder.loadPresenterModule));
  }

  /**
   * Finishes the field setup started by initialize, with the same provider-then-injector pattern.
   * Several injectors here share one provider: odinar, express and system share one, and the two
   * full-event fragments share another. The suppression annotation covers the unchecked generic
   * operations in this half.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads providesTypeCartPagePresenterProvider from the end of initialize. This is the
    // cross-method dependency that fixes the order of the two initialize calls.
    this.typeCartPageFragmentMembersInjector =
        TypeCartPageFragment_MembersInjector.create(providesTypeCartPagePresenterProvider);
    this.providesCartPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesCartPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.cartPageFragmentMembersInjector =
        CartPageFragment_MembersInjector.create(providesCartPagePresenterProvider);
    // One OdinarPresenter provider serves all three cart fragments created on the following
    // statements.
    this.providesOdinarPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesOdinarPresenterFactory.create(
                builder.loadPresenterModule));
    // First of three injectors built from the same odinar provider.
    this.odinarFragmentMembersInjector =
        OdinarFragment_MembersInjector.create(providesOdinarPresenterProvider);
    // ExpressFragment is wired to the odinar provider, not to a provider of its own. It therefore
    // receives the OdinarPresenter shared with OdinarFragment and SystemFragment.
    this.expressFragmentMembersInjector =
        ExpressFragment_MembersInjector.create(providesOdinarPresenterProvider);
    // Third reader of the odinar provider. Whichever of the three cart fragments is injected first
    // triggers creation, and the others reuse that instance.
    this.systemFragmentMembersInjector =
        SystemFragment_MembersInjector.create(providesOdinarPresenterProvider);
    // Shared by the two full-event fragment injectors that follow, giving both the same cached
    // EventFullPresenter.
    this.providesEventFullPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesEventFullPresenterFactory.create(builder.loadPresenterModule));
    this.eventFullFragmentMembersInjector =
        EventFullFragment_MembersInjector.create(providesEventFullPresenterProvider);
    // Built from the same provider as eventFullFragmentMembersInjector, so EventFullNewFragment
    // and EventFullFragment are handed one presenter object.
    this.eventFullNewFragmentMembersInjector =
        EventFullNewFragment_MembersInjector.create(providesEventFullPresenterProvider);
    // The EventPagePresenter factory feeds EventFullPageFragment, not a fragment named after the
    // event page.
    this.providesEventPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesEventPagePresenterFactory.create(
                builder.loadPresenterModule));
    // EventFullPageFragment receives an EventPagePresenter. Its presenter is not the
    // EventFullPresenter shared by the two full-event fragments.
    this.eventFullPageFragmentMembersInjector =
        EventFullPageFragment_MembersInjector.create(providesEventPagePresenterProvider);
    this.providesFramePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesFramePresenterFactory.create(builder.loadPresenterModule));
    this.frameFragmentMembersInjector =
        FrameFragment_MembersInjector.create(providesFramePresenterProvider);
    this.providesHeaderPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesHeaderPresenterFactory.create(
                builder.loadPresenterModule));
    this.headerFragmentMembersInjector =
        HeaderFragment_MembersInjector.create(providesHeaderPresenterProvider);
    this.providesBetPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesBetPresenterFactory.create(builder.loadPresenterModule));
    this.betFragmentMembersInjector =
        BetFragment_MembersInjector.create(providesBetPresenterProvider);
    this.providesLivePagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLivePagePresenterFactory.create(
                builder.loadPresenterModule));
    this.livePageFragmentMembersInjector =
        LivePageFragment_MembersInjector.create(providesLivePagePresenterProvider);
    this.providesLiveListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLiveListPresenterFactory.create(
                builder.loadPresenterModule));
    this.liveListFragmentMembersInjector =
        LiveListFragment_MembersInjector.create(providesLiveListPresenterProvider);
    this.providesLiveTvListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLiveTvListPresenterFactory.create(
                builder.loadPresenterModule));
    this.liveTvListFragmentMembersInjector =
        LiveTvListFragment_MembersInjector.create(providesLiveTvListPresenterProvider);
    this.providesLiveEventPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLiveEventPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.liveEventPageFragmentMembersInjector =
        LiveEventPageFragment_MembersInjector.create(providesLiveEventPagePresenterProvider);
    // Same provider-then-injector pattern as the rest, written with a longer line. It sets the
    // page-level top-live presenter.
    this.providesTopLiveEventPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesTopLiveEventPagePresenterFactory.create(builder.loadPresenterModule));
    // Reads the top-live page provider assigned just above. It is unrelated to the top-live list
    // provider set in initialize.
    this.topLiveEventPageFragmentMembersInjector = TopLiveEventPageFragment_MembersInjector.create(
            providesTopLiveEventPagePresenterProvider);
    this.providesLiveEventListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLiveEventListPresenterFactory.create(
                builder.loadPresenterModule));
    this.liveEventListFragmentMembersInjector =
        LiveEventListFragment_MembersInjector.create(providesLiveEventListPresenterProvider);
    this.providesLineListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLineListPresenterFactory.create(
                builder.loadPresenterModule));
    this.lineListFragmentMembersInjector =
        LineListFragment_MembersInjector.create(providesLineListPresenterProvider);
    this.providesLinePagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLinePagePresenterFactory.create(
                builder.loadPresenterModule));
    this.linePageFragmentMembersInjector =
        LinePageFragment_MembersInjector.create(providesLinePagePresenterProvider);
    this.providesLineLeaguePagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLineLeaguePagePresenterFactory.create(
                builder.loadPresenterModule));
    this.lineLeaguePageFragmentMembersInjector =
        LineLeaguePageFragment_MembersInjector.create(providesLineLeaguePagePresenterProvider);
    this.providesLineLeagueListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLineLeagueListPresenterFactory.create(
                builder.loadPresenterModule));
    this.lineLeagueListFragmentMembersInjector =
        LineLeagueListFragment_MembersInjector.create(providesLineLeagueListPresenterProvider);
    this.providesLineEventPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLineEventPagePresenterFactory.create(
                builder.loadPresenterModule));
    this.lineEventPageFragmentMembersInjector =
        LineEventPageFragment_MembersInjector.create(providesLineEventPagePresenterProvider);
    this.providesLineEventListPresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesLineEventListPresenterFactory.create(
                builder.loadPresenterModule));
    this.lineEventListFragmentMembersInjector =
        LineEventListFragment_MembersInjector.create(providesLineEventListPresenterProvider);
    // Last provider assigned during construction.
    this.providesSearchPagePresenterProvider =
        DoubleCheck.provider(
            LoadPresenterModule_ProvidesSearchPagePresenterFactory.create(
                builder.loadPresenterModule));
    // Last injector assigned. After this statement every injector field read by an injects
    // overload is non-null.
    this.searchPageFragmentMembersInjector =
        SearchPageFragment_MembersInjector.create(providesSearchPagePresenterProvider);
  }

  /**
   * Every injects overload that follows works the same way. It passes its argument to the injector
   * field for that exact type, and that injector asks its cached provider for the presenter. The
   * first call for a given provider runs the module factory; later calls on the same component
   * return the stored presenter.
   */
  @Override
  public void injects(RulesPageFragment rulesPageFragment) {
    // The first RulesPageFragment injected creates the presenter. Later ones receive that same
    // object.
    rulesPageFragmentMembersInjector.injectMembers(rulesPageFragment);
  }

  /**
   * Delivers the cached AuthPresenter. A second AuthFragment injected by this component gets the
   * same presenter, not a new one.
   */
  @Override
  public void injects(AuthFragment authFragment) {
    authFragmentMembersInjector.injectMembers(authFragment);
  }

  @Override
  public void injects(ForgotFragment forgotFragment) {
    forgotFragmentMembersInjector.injectMembers(forgotFragment);
  }

  @Override
  public void injects(RegistrationFragment registrationFragment) {
    registrationFragmentMembersInjector.injectMembers(registrationFragment);
  }

  /**
   * Delivers the cached ChatPagePresenter to the chat fragment.
   */
  @Override
  public void injects(ChatPageFragment chatPageFragment) {
    chatPageFragmentMembersInjector.injectMembers(chatPageFragment);
  }

  @Override
  public void injects(ChangeFragment changeFragment) {
    changeFragmentMembersInjector.injectMembers(changeFragment);
  }

  @Override
  public void injects(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void injects(BonusHistoryPageFragment bonusHistoryPageFragment) {
    bonusHistoryPageFragmentMembersInjector.injectMembers(bonusHistoryPageFragment);
  }

  @Override
  public void injects(PaymentHistoryPageFragment paymentHistoryPageFragment) {
    paymentHistoryPageFragmentMembersInjector.injectMembers(paymentHistoryPageFragment);
  }

  /**
   * NewProfilePageFragment has no presenter wiring here. The no-op injector leaves the fragment's
   * fields exactly as they were.
   */
  @Override
  public void injects(NewProfilePageFragment newProfilePageFragment) {
    // Because the injector is a no-op, no module factory runs. Any presenter the fragment needs
    // must come from somewhere other than this component.
    MembersInjectors.<NewProfilePageFragment>noOp().injectMembers(newProfilePageFragment);
  }

  @Override
  public void injects(PhoneVerificationPageFragment phoneVerificationPageFragment) {
    phoneVerificationPageFragmentMembersInjector.injectMembers(phoneVerificationPageFragment);
  }

  @Override
  public void injects(PhoneRegistrationPageFragment phoneRegistrationPageFragment) {
    phoneRegistrationPageFragmentMembersInjector.injectMembers(phoneRegistrationPageFragment);
  }

  @Override
  public void injects(SessionHistoryFragment sessionHistoryFragment) {
    sessionHistoryFragmentMembersInjector.injectMembers(sessionHistoryFragment);
  }

  /**
   * Like NewProfilePageFragment, PPSFragment is served by a no-op injector. Only PPSPageFragment
   * receives a PPSPagePresenter.
   */
  @Override
  public void injects(PPSFragment ppsFragment) {
    MembersInjectors.<PPSFragment>noOp().injectMembers(ppsFragment);
  }

  /**
   * Passes the fragment to the pPS-named injector field, which supplies the cached
   * PPSPagePresenter.
   */
  @Override
  public void injects(PPSPageFragment ppsPageFragment) {
    pPSPageFragmentMembersInjector.injectMembers(ppsPageFragment);
  }

  @Override
  public void injects(PasswordRestorePageFragment passwordRestorePageFragment) {
    passwordRestorePageFragmentMembersInjector.injectMembers(passwordRestorePageFragment);
  }

  @Override
  public void injects(SessionHistoryPageFragment sessionHistoryPageFragment) {
    sessionHistoryPageFragmentMembersInjector.injectMembers(sessionHistoryPageFragment);
  }

  @Override
  public void injects(ProfilePageFragment profilePageFragment) {
    profilePageFragmentMembersInjector.injectMembers(profilePageFragment);
  }

  /**
   * BetHistoryListFragment receives the BetHistoryListPresenter held by the rate-list provider.
   */
  @Override
  public void injects(BetHistoryListFragment betHistoryListFragment) {
    betHistoryListFragmentMembersInjector.injectMembers(betHistoryListFragment);
  }

  @Override
  public void injects(BonusHistoryFragment bonusHistoryFragment) {
    bonusHistoryFragmentMembersInjector.injectMembers(bonusHistoryFragment);
  }

  /**
   * PredictionHistoryFragment receives the PredictionHistoryPresenter held by the prediction-list
   * provider.
   */
  @Override
  public void injects(PredictionHistoryFragment predictionHistoryFragment) {
    predictionHistoryFragmentMembersInjector.injectMembers(predictionHistoryFragment);
  }

  @Override
  public void injects(AccountDataPageFragment accountDataPageFragment) {
    accountDataPageFragmentMembersInjector.injectMembers(accountDataPageFragment);
  }

  @Override
  public void injects(BetHistoryPageFragment betHistoryPageFragment) {
    betHistoryPageFragmentMembersInjector.injectMembers(betHistoryPageFragment);
  }

  /**
   * Delivers the AccountSettingsPagePresenter held by providesAccountSettingsPageProvider.
   */
  @Override
  public void injects(AccountSettingsPageFragment accountSettingsPageFragment) {
    accountSettingsPageFragmentMembersInjector.injectMembers(accountSettingsPageFragment);
  }

  @Override
  public void injects(BetFullFragment betFullFragment) {
    betFullFragmentMembersInjector.injectMembers(betFullFragment);
  }

  @Override
  public void injects(PaymentListFragment paymentListFragment) {
    paymentListFragmentMembersInjector.injectMembers(paymentListFragment);
  }

  @Override
  public void injects(BonusFragment bonusFragment) {
    bonusFragmentMembersInjector.injectMembers(bonusFragment);
  }

  @Override
  public void injects(BonusListFragment bonusListFragment) {
    bonusListFragmentMembersInjector.injectMembers(bonusListFragment);
  }

  @Override
  public void injects(PayFragment payFragment) {
    payFragmentMembersInjector.injectMembers(payFragment);
  }

  @Override
  public void injects(AnotherPaysListFragment anotherPaysListFragment) {
    anotherPaysListFragmentMembersInjector.injectMembers(anotherPaysListFragment);
  }

  @Override
  public void injects(AnotherPaysPageFragment anotherPaysPageFragment) {
    anotherPaysPageFragmentMembersInjector.injectMembers(anotherPaysPageFragment);
  }

  @Override
  public void injects(TopLiveEventListFragment topLiveEventListFragment) {
    topLiveEventListFragmentMembersInjector.injectMembers(topLiveEventListFragment);
  }

  /**
   * ActiveBonusPage goes through the same path as the fragment types and gets the cached
   * ActiveBonusPresenter.
   */
  @Override
  public void injects(ActiveBonusPage activeBonusPage) {
    activeBonusPageMembersInjector.injectMembers(activeBonusPage);
  }

  @Override
  public void injects(ForecastPageFragment forecastPageFragment) {
    forecastPageFragmentMembersInjector.injectMembers(forecastPageFragment);
  }

  @Override
  public void injects(NewsPageFragment newsPageFragment) {
    newsPageFragmentMembersInjector.injectMembers(newsPageFragment);
  }

  @Override
  public void injects(NewsListFragment newsListFragment) {
    newsListFragmentMembersInjector.injectMembers(newsListFragment);
  }

  /**
   * Each DetailNewsFragment injected on this component receives the one cached
   * DetailNewsPresenter.
   */
  @Override
  public void injects(DetailNewsFragment detailNewsFragment) {
    detailNewsFragmentMembersInjector.injectMembers(detailNewsFragment);
  }

  @Override
  public void injects(StatisticPageFragment statisticPageFragment) {
    statisticPageFragmentMembersInjector.injectMembers(statisticPageFragment);
  }

  @Override
  public void injects(BetGamesPageFragment betGamesPageFragment) {
    betGamesPageFragmentMembersInjector.injectMembers(betGamesPageFragment);
  }

  @Override
  public void injects(BetGamesHistoryListFragment betGamesHistoryListFragment) {
    betGamesHistoryListFragmentMembersInjector.injectMembers(betGamesHistoryListFragment);
  }

  @Override
  public void injects(BetGamesHistoryPageFragment betGamesHistoryPageFragment) {
    betGamesHistoryPageFragmentMembersInjector.injectMembers(betGamesHistoryPageFragment);
  }

  @Override
  public void injects(TvBetHistoryListFragment tvBetHistoryListFragment) {
    tvBetHistoryListFragmentMembersInjector.injectMembers(tvBetHistoryListFragment);
  }

  @Override
  public void injects(TvBetHistoryPageFragment tvBetHistoryPageFragment) {
    tvBetHistoryPageFragmentMembersInjector.injectMembers(tvBetHistoryPageFragment);
  }

  /**
   * ResultFragment receives the ResultPresenter built by the result-line factory.
   */
  @Override
  public void injects(ResultFragment resultFragment) {
    resultFragmentMembersInjector.injectMembers(resultFragment);
  }

  /**
   * ResultPageFragment receives the ResultPagePresenter that ResultLinePageFragment also receives.
   */
  @Override
  public void injects(ResultPageFragment resultPageFragment) {
    resultPageFragmentMembersInjector.injectMembers(resultPageFragment);
  }

  @Override
  public void injects(InfoFragment infoFragment) {
    infoFragmentMembersInjector.injectMembers(infoFragment);
  }

  /**
   * Uses the result-page provider. Example: inject a ResultPageFragment, then a
   * ResultLinePageFragment. The factory runs once, on the first call, and both fragments end up
   * holding the same ResultPagePresenter.
   */
  @Override
  public void injects(ResultLinePageFragment resultLinePageFragment) {
    resultLinePageFragmentMembersInjector.injectMembers(resultLinePageFragment);
  }

  @Override
  public void injects(TvBetPageFragment tvBetPageFragment) {
    tvBetPageFragmentMembersInjector.injectMembers(tvBetPageFragment);
  }

  @Override
  public void injects(SoonPageFragment soonPageFragment) {
    soonPageFragmentMembersInjector.injectMembers(soonPageFragment);
  }

  @Override
  public void injects(SoonLiveFragment soonLiveFragment) {
    soonLiveFragmentMembersInjector.injectMembers(soonLiveFragment);
  }

  @Override
  public void injects(FilterFragment filterFragment) {
    filterFragmentMembersInjector.injectMembers(filterFragment);
  }

  @Override
  public void injects(SupportFragment supportFragment) {
    supportFragmentMembersInjector.injectMembers(supportFragment);
  }

  /**
   * Delivers the TypeCartPagePresenter whose provider spans both initialize methods.
   */
  @Override
  public void injects(TypeCartPageFragment typeCartPageFragment) {
    typeCartPageFragmentMembersInjector.injectMembers(typeCartPageFragment);
  }

  @Override
  public void injects(CartPageFragment cartPageFragment) {
    cartPageFragmentMembersInjector.injectMembers(cartPageFragment);
  }

  /**
   * First of three overloads that hand out the same cached OdinarPresenter.
   */
  @Override
  public void injects(OdinarFragment odinarFragment) {
    odinarFragmentMembersInjector.injectMembers(odinarFragment);
  }

  /**
   * ExpressFragment receives the OdinarPresenter shared with OdinarFragment and SystemFragment. If
   * an OdinarFragment was injected earlier, no new presenter is created.
   */
  @Override
  public void injects(ExpressFragment expressFragment) {
    expressFragmentMembersInjector.injectMembers(expressFragment);
  }

  /**
   * SystemFragment receives the same OdinarPresenter as the other two cart fragments.
   */
  @Override
  public void injects(SystemFragment systemFragment) {
    systemFragmentMembersInjector.injectMembers(systemFragment);
  }

  /**
   * EventFullFragment receives the EventFullPresenter it shares with EventFullNewFragment.
   */
  @Override
  public void injects(EventFullFragment eventFullFragment) {
    eventFullFragmentMembersInjector.injectMembers(eventFullFragment);
  }

  /**
   * EventFullNewFragment is served by the EventFullPresenter cached for EventFullFragment, so
   * state left there by one fragment is seen by the other.
   */
  @Override
  public void injects(EventFullNewFragment eventFullNewFragment) {
    eventFullNewFragmentMembersInjector.injectMembers(eventFullNewFragment);
  }

  /**
   * EventFullPageFragment receives an EventPagePresenter, unlike the two full-event fragments
   * above.
   */
  @Override
  public void injects(EventFullPageFragment eventFullPageFragment) {
    eventFullPageFragmentMembersInjector.injectMembers(eventFullPageFragment);
  }

  @Override
  public void injects(FrameFragment frameFragment) {
    frameFragmentMembersInjector.injectMembers(frameFragment);
  }

  @Override
  public void injects(HeaderFragment headerFragment) {
    headerFragmentMembersInjector.injectMembers(headerFragment);
  }

  @Override
  public void injects(BetFragment betFragment) {
    betFragmentMembersInjector.injectMembers(betFragment);
  }

  @Override
  public void injects(LivePageFragment livePageFragment) {
    livePageFragmentMembersInjector.injectMembers(livePageFragment);
  }

  @Override
  public void injects(LiveListFragment liveListFragment) {
    liveListFragmentMembersInjector.injectMembers(liveListFragment);
  }

  @Override
  public void injects(LiveTvListFragment liveTvListFragment) {
    liveTvListFragmentMembersInjector.injectMembers(liveTvListFragment);
  }

  @Override
  public void injects(LiveEventPageFragment liveEventPageFragment) {
    liveEventPageFragmentMembersInjector.injectMembers(liveEventPageFragment);
  }

  /**
   * Delivers the TopLiveEventPagePresenter set late in initialize2. It is separate from the list
   * presenter used by TopLiveEventListFragment.
   */
  @Override
  public void injects(TopLiveEventPageFragment topLiveEventPageFragment) {
    topLiveEventPageFragmentMembersInjector.injectMembers(topLiveEventPageFragment);
  }

  @Override
  public void injects(LiveEventListFragment liveEventListFragment) {
    liveEventListFragmentMembersInjector.injectMembers(liveEventListFragment);
  }

  @Override
  public void injects(LineListFragment lineListFragment) {
    lineListFragmentMembersInjector.injectMembers(lineListFragment);
  }

  @Override
  public void injects(LinePageFragment linePageFragment) {
    linePageFragmentMembersInjector.injectMembers(linePageFragment);
  }

  @Override
  public void injects(LineLeaguePageFragment lineLeaguePageFragment) {
    lineLeaguePageFragmentMembersInjector.injectMembers(lineLeaguePageFragment);
  }

  @Override
  public void injects(LineLeagueListFragment lineLeagueListFragment) {
    lineLeagueListFragmentMembersInjector.injectMembers(lineLeagueListFragment);
  }

  @Override
  public void injects(LineEventPageFragment lineEventPageFragment) {
    lineEventPageFragmentMembersInjector.injectMembers(lineEventPageFragment);
  }

  @Override
  public void injects(LineEventListFragment lineEventListFragment) {
    lineEventListFragmentMembersInjector.injectMembers(lineEventListFragment);
  }

  /**
   * Last overload. SearchPageFragment receives the cached SearchPagePresenter assigned near the
   * end of initialize2.
   */
  @Override
  public void injects(SearchPageFragment searchPageFragment) {
    searchPageFragmentMembersInjector.injectMembers(searchPageFragment);
  }

  /**
   * Collects the single module the component needs. Its constructor is private, so instances come
   * only from DaggerMainPresenterComponent.builder(). A builder may be reused. Each build() call
   * creates a new component with its own presenter caches, even when both share the same module
   * object.
   */
  public static final class Builder {
    /**
     * Stays null until loadPresenterModule is called. build() checks exactly this field before
     * constructing anything.
     */
    private LoadPresenterModule loadPresenterModule;

    /**
     * Private so that the static builder() method is the only entry point.
     */
    private Builder() {
    }

    /**
     * Returns the component through its interface type, so callers see only the injects overloads.
     */
    public MainPresenterComponent build() {
      // Example: builder().build() with no module set fails here. It throws IllegalStateException
      // with the message "by.vallenex.maxline.modules.LoadPresenterModule must be set", and no
      // component or factory is created.
      if (loadPresenterModule == null) {
        throw new IllegalStateException(LoadPresenterModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor. The constructor reads loadPresenterModule once per
      // factory while filling the fields.
      return new DaggerMainPresenterComponent(this);
    }

    /**
     * Stores the module and returns this builder, so calls chain as
     * builder().loadPresenterModule(module).build(). Calling it again replaces the earlier module
     * for any later build().
     */
    public Builder loadPresenterModule(LoadPresenterModule loadPresenterModule) {
      // Preconditions.checkNotNull rejects a null module here with a NullPointerException, so
      // build() only ever fails for a module that was never set.
      this.loadPresenterModule = Preconditions.checkNotNull(loadPresenterModule);
      return this;
    }
  }
}
