/*
 * Builds a dependency-injection container that fills the injectable members of the app's presenter
 * classes from two modules. A caller sets an AppModule and a NavigationModule on the Builder and
 * calls build, and the constructor then runs initialize once to wire the providers and one
 * MembersInjector per presenter type. Context, Setting, Api, DaoServiceFactory, RequestManager and
 * NavigationHandler come from module factories. All but Context are wrapped in DoubleCheck, so
 * each is created lazily on first request and then shared by every presenter injected through the
 * same component instance. Each injects overload hands the presenter to its matching injector,
 * which reads those shared providers.
 */
package by.vallenex.maxline.component;

import android.content.Context;

import by.vallenex.maxline.activity.presenter.SplashPresenter;
import by.vallenex.maxline.activity.presenter.SplashPresenter_MembersInjector;
import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.betGames.BetGamesPagePresenter;
import by.vallenex.maxline.betGames.BetGamesPagePresenter_MembersInjector;
import by.vallenex.maxline.chat.ChatPagePresenter;
import by.vallenex.maxline.chat.ChatPagePresenter_MembersInjector;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.Statistics.StatisticPagePresenter;
import by.vallenex.maxline.fragment.Statistics.StatisticPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPagePresenter;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPagePresenter;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryPresenter;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryPresenter_MembersInjector;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePagePresenter;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPagePresenter;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPagePresenter;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPagePresenter;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.FilterPresenter;
import by.vallenex.maxline.fragment.presenter.FilterPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.SupportPresenter;
import by.vallenex.maxline.fragment.presenter.SupportPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.bet.BetPresenter;
import by.vallenex.maxline.fragment.presenter.bet.BetPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.cart.CartPagePresenter;
import by.vallenex.maxline.fragment.presenter.cart.CartPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;
import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.cart.TypeCartPagePresenter;
import by.vallenex.maxline.fragment.presenter.cart.TypeCartPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;
import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.events.EventPagePresenter;
import by.vallenex.maxline.fragment.presenter.events.EventPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.events.FramePresenter;
import by.vallenex.maxline.fragment.presenter.events.FramePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.events.HeaderPresenter;
import by.vallenex.maxline.fragment.presenter.events.HeaderPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPagePresenter;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.line.LineEventListPresenter;
import by.vallenex.maxline.fragment.presenter.line.LineEventListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.line.LineEventPagePresenter;
import by.vallenex.maxline.fragment.presenter.line.LineEventPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.line.LineLeagueListPresenter;
import by.vallenex.maxline.fragment.presenter.line.LineLeagueListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.line.LineLeaguePagePresenter;
import by.vallenex.maxline.fragment.presenter.line.LineLeaguePagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.line.LineListPresenter;
import by.vallenex.maxline.fragment.presenter.line.LineListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.line.LinePagePresenter;
import by.vallenex.maxline.fragment.presenter.line.LinePagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.live.LiveEventListPresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveEventListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.live.LiveEventPagePresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveEventPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.live.LiveListPresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.live.LivePagePresenter;
import by.vallenex.maxline.fragment.presenter.live.LivePagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.live.LiveTvListPresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveTvListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.news.NewsListPresenter;
import by.vallenex.maxline.fragment.presenter.news.NewsListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.news.NewsPagePresenter;
import by.vallenex.maxline.fragment.presenter.news.NewsPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsPresenter;
import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.AuthPresenter;
import by.vallenex.maxline.fragment.presenter.profile.AuthPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.BetFullPresenter;
import by.vallenex.maxline.fragment.presenter.profile.BetFullPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.ChangePresenter;
import by.vallenex.maxline.fragment.presenter.profile.ChangePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.ForgotPresenter;
import by.vallenex.maxline.fragment.presenter.profile.ForgotPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.PaymentListPresenter;
import by.vallenex.maxline.fragment.presenter.profile.PaymentListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.ProfilePagePresenter;
import by.vallenex.maxline.fragment.presenter.profile.ProfilePagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.profile.RegistrationPresenter;
import by.vallenex.maxline.fragment.presenter.profile.RegistrationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.result.InfoPresenter;
import by.vallenex.maxline.fragment.presenter.result.InfoPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;
import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.result.ResultPresenter;
import by.vallenex.maxline.fragment.presenter.result.ResultPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.rules.RulesPagePresenter;
import by.vallenex.maxline.fragment.presenter.rules.RulesPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter;
import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter;
import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryPresenter;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPresenter;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.bonus.BonusPresenter;
import by.vallenex.maxline.fragment.screen.bonus.BonusPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListPresenter;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.newProfilemenu.NewProfilePagePresenter;
import by.vallenex.maxline.fragment.screen.newProfilemenu.NewProfilePagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPagePresenter;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPresenter;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.ProfilePresenter;
import by.vallenex.maxline.fragment.screen.profile.ProfilePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPagePresenter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListPresenter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListPresenter;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPagePresenter;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListPresenter;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListPresenter_MembersInjector;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPagePresenter;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPagePresenter;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPagePresenter_MembersInjector;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPresenter;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPresenter_MembersInjector;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.AppModule_ProvideContextFactory;
import by.vallenex.maxline.modules.AppModule_ProvideSettingFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesApiFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesDaoServiceFactoryFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesGlideFactory;
import by.vallenex.maxline.modules.NavigationModule;
import by.vallenex.maxline.modules.NavigationModule_ProvidesNavigationHandlerFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.resultsLine.ResultLinePagePresenter;
import by.vallenex.maxline.resultsLine.ResultLinePagePresenter_MembersInjector;
import by.vallenex.maxline.search.SearchPagePresenter;
import by.vallenex.maxline.search.SearchPagePresenter_MembersInjector;
import by.vallenex.maxline.tvBet.TvBetPagePresenter;
import by.vallenex.maxline.tvBet.TvBetPagePresenter_MembersInjector;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PresenterComponent with one injects overload per presenter type. All state lives in
 * provider and injector fields that initialize assigns once, and no method in this class writes
 * them afterwards. Two components built from separate Builder calls keep separate cached
 * instances.
 */
public final class DaggerPresenterComponent implements PresenterComponent {
  /**
   * Unscoped provider: each get() goes back through AppModule_ProvideContextFactory to the module,
   * and nothing here caches the result. In this class its only consumer is the Setting factory,
   * and because that factory is wrapped in DoubleCheck it asks for a Context only while building
   * the one Setting.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Holds a DoubleCheck wrapper. The first get() builds the Setting through the module, and every
   * later get() from any injector returns that same object for the life of this component.
   */
  private Provider<Setting> provideSettingProvider;

  /**
   * One cached Api per component. Every presenter injector set up in initialize reads this same
   * field, so all presenters injected here end up holding the same Api object.
   */
  private Provider<Api> providesApiProvider;

  /**
   * Cached like the Api provider. The DaoServiceFactory is created on the first injection that
   * asks for it, not when build runs.
   */
  private Provider<DaoServiceFactory> providesDaoServiceFactoryProvider;

  /**
   * Glide RequestManager, cached per component by DoubleCheck. Every injector receives this
   * provider, the splash injector included.
   */
  private Provider<RequestManager> providesGlideProvider;

  /**
   * The only provider built from NavigationModule. It is cached per component, so every presenter
   * that takes a NavigationHandler gets the same instance. The splash injector is created without
   * it.
   */
  private Provider<NavigationHandler> providesNavigationHandlerProvider;

  /**
   * The only injector built from four providers, so SplashPresenter receives no NavigationHandler
   * from this component.
   */
  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  /**
   * Like every injector field from here down, it is created with all five cached providers and
   * injects nothing until the matching injects overload is called.
   */
  private MembersInjector<FilterPresenter> filterPresenterMembersInjector;

  private MembersInjector<TypeCartPagePresenter> typeCartPagePresenterMembersInjector;

  private MembersInjector<CartPagePresenter> cartPagePresenterMembersInjector;

  private MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  private MembersInjector<OdinarPresenter> odinarPresenterMembersInjector;

  private MembersInjector<BetPresenter> betPresenterMembersInjector;

  private MembersInjector<ChangePresenter> changePresenterMembersInjector;

  private MembersInjector<NewProfilePagePresenter> newProfilePagePresenterMembersInjector;

  private MembersInjector<ProfilePagePresenter> profilePagePresenterMembersInjector;

  private MembersInjector<PPSPresenter> pPSPresenterMembersInjector;

  private MembersInjector<PPSPagePresenter> pPSPagePresenterMembersInjector;

  /**
   * The declaration wraps over two lines only because of its length; it is wired in initialize
   * exactly like the shorter fields.
   */
  private MembersInjector<PhoneVerificationPagePresenter>
      phoneVerificationPagePresenterMembersInjector;

  private MembersInjector<PhoneRegistrationPagePresenter>
      phoneRegistrationPagePresenterMembersInjector;

  private MembersInjector<PasswordRestorePagePresenter>
      passwordRestorePagePresenterMembersInjector;

  private MembersInjector<BetGamesHistoryPagePresenter>
      betGamesHistoryPagePresenterMembersInjector;

  private MembersInjector<BetGamesHistoryListPresenter>
      betGamesHistoryListPresenterMembersInjector;

  /**
   * The TV-bet history page and list injectors are built from the same provider objects, so both
   * presenters share one Api and one NavigationHandler.
   */
  private MembersInjector<TvBetHistoryPagePresenter> tvBetHistoryPagePresenterMembersInjector;

  private MembersInjector<TvBetHistoryListPresenter> tvBetHistoryListPresenterMembersInjector;

  private MembersInjector<BonusHistoryPagePresenter> bonusHistoryPagePresenterMembersInjector;

  private MembersInjector<RulesPagePresenter> rulesPagePresenterMembersInjector;

  private MembersInjector<ChatPagePresenter> chatPagePresenterMembersInjector;

  private MembersInjector<SessionHistoryPagePresenter> sessionHistoryPagePresenterMembersInjector;

  private MembersInjector<SessionHistoryPresenter> sessionHistoryPresenterMembersInjector;

  private MembersInjector<BonusListPresenter> bonusListPresenterMembersInjector;

  private MembersInjector<BonusPresenter> bonusPresenterMembersInjector;

  private MembersInjector<BetHistoryListPresenter> betHistoryListPresenterMembersInjector;

  private MembersInjector<PaymentHistoryPagePresenter> paymentHistoryPagePresenterMembersInjector;

  private MembersInjector<AccountSettingsPagePresenter> accountSettingsPagePresenterMembersInjector;

  private MembersInjector<BonusHistoryPresenter> bonusHistoryPresenterMembersInjector;

  private MembersInjector<PredictionHistoryPresenter> predictionHistoryPresenterMembersInjector;

  private MembersInjector<AccountDataPagePresenter> accountDataPagePresenterMembersInjector;

  private MembersInjector<BetHistoryPagePresenter> betHistoryPagePresenterMembersInjector;

  private MembersInjector<BetFullPresenter> betFullPresenterMembersInjector;

  private MembersInjector<PaymentListPresenter> paymentListPresenterMembersInjector;

  private MembersInjector<PayPresenter> payPresenterMembersInjector;

  private MembersInjector<AnotherPaysListPresenter> anotherPaysListPresenterMembersInjector;

  private MembersInjector<AnotherPaysPagePresenter> anotherPaysPagePresenterMembersInjector;

  private MembersInjector<ActiveBonusPresenter> activeBonusPresenterMembersInjector;

  private MembersInjector<ForecastPagePresenter> forecastPagePresenterMembersInjector;

  private MembersInjector<NewsPagePresenter> newsPagePresenterMembersInjector;

  private MembersInjector<NewsListPresenter> newsListPresenterMembersInjector;

  private MembersInjector<DetailNewsPresenter> detailNewsPresenterMembersInjector;

  private MembersInjector<StatisticPagePresenter> statisticPagePresenterMembersInjector;

  private MembersInjector<BetGamesPagePresenter> betGamesPagePresenterMembersInjector;

  private MembersInjector<SoonPagePresenter> soonPagePresenterMembersInjector;

  private MembersInjector<SoonLivePresenter> soonLivePresenterMembersInjector;

  private MembersInjector<ResultPresenter> resultPresenterMembersInjector;

  private MembersInjector<ResultPagePresenter> resultPagePresenterMembersInjector;

  private MembersInjector<InfoPresenter> infoPresenterMembersInjector;

  private MembersInjector<ResultLinePagePresenter> resultLinePagePresenterMembersInjector;

  private MembersInjector<TvBetPagePresenter> tvBetPagePresenterMembersInjector;

  /**
   * The line list and page injectors, and the league and event injectors below them, all read the
   * same five providers, so a screen built from several of these presenters works on one shared
   * DaoServiceFactory.
   */
  private MembersInjector<LineListPresenter> lineListPresenterMembersInjector;

  private MembersInjector<LinePagePresenter> linePagePresenterMembersInjector;

  private MembersInjector<LineLeagueListPresenter> lineLeagueListPresenterMembersInjector;

  private MembersInjector<LineLeaguePagePresenter> lineLeaguePagePresenterMembersInjector;

  private MembersInjector<LineEventListPresenter> lineEventListPresenterMembersInjector;

  private MembersInjector<LineEventPagePresenter> lineEventPagePresenterMembersInjector;

  private MembersInjector<EventFullPresenter> eventFullPresenterMembersInjector;

  private MembersInjector<EventPagePresenter> eventPagePresenterMembersInjector;

  private MembersInjector<FramePresenter> framePresenterMembersInjector;

  private MembersInjector<HeaderPresenter> headerPresenterMembersInjector;

  /**
   * The live page, list, TV list and event injectors follow the same pattern as the line group,
   * with no provider set apart for live data.
   */
  private MembersInjector<LivePagePresenter> livePagePresenterMembersInjector;

  private MembersInjector<LiveListPresenter> liveListPresenterMembersInjector;

  private MembersInjector<LiveTvListPresenter> liveTvListPresenterMembersInjector;

  private MembersInjector<LiveEventListPresenter> liveEventListPresenterMembersInjector;

  private MembersInjector<TopLiveEventListPresenter> topLiveEventListPresenterMembersInjector;

  private MembersInjector<LiveEventPagePresenter> liveEventPagePresenterMembersInjector;

  private MembersInjector<TopLiveEventPagePresenter> topLiveEventPagePresenterMembersInjector;

  private MembersInjector<AuthPresenter> authPresenterMembersInjector;

  private MembersInjector<ForgotPresenter> forgotPresenterMembersInjector;

  private MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector;

  private MembersInjector<SupportPresenter> supportPresenterMembersInjector;

  /**
   * Assigned last in initialize, after every provider it needs already exists.
   */
  private MembersInjector<SearchPagePresenter> searchPagePresenterMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both modules are
   * non-null before initialize reads them.
   */
  private DaggerPresenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call. Nothing is shared between builders, so two components
   * built this way cache separate Setting, Api and other instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each create call below captures the provider references it is
   * given at that moment, so a provider field must be assigned before any line that passes it on;
   * an injector moved above its provider's assignment would capture the field's default null. The
   * factories and DoubleCheck wrappers here only store references. The modules are first called
   * when an injector's injectMembers asks a provider for a value.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the Setting factory on the next step takes it as an argument.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    // The Setting factory takes both the module and the Context provider. DoubleCheck makes the
    // pair run once, on first demand, and then keeps the result.
    this.provideSettingProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingFactory.create(builder.appModule, provideContextProvider));

    // The factory uses only the module; DoubleCheck makes every later get() return the first Api
    // built.
    this.providesApiProvider =
        DoubleCheck.provider(AppModule_ProvidesApiFactory.create(builder.appModule));

    // Same pattern as the Api provider: one DaoServiceFactory per component, built lazily.
    this.providesDaoServiceFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvidesDaoServiceFactoryFactory.create(builder.appModule));

    // Assigned before the splash injector, which is the first consumer of all four
    // AppModule-backed cached providers.
    this.providesGlideProvider =
        DoubleCheck.provider(AppModule_ProvidesGlideFactory.create(builder.appModule));

    // Built before the NavigationHandler provider exists, and it takes no such provider, so it is
    // the one injector that can sit above that assignment.
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider);

    // Every injector from here on takes this provider as its fifth argument, so this assignment
    // must stay above the FilterPresenter injector. builder.navigationModule is known to be
    // non-null because build checked it.
    this.providesNavigationHandlerProvider =
        DoubleCheck.provider(
            NavigationModule_ProvidesNavigationHandlerFactory.create(builder.navigationModule));

    // The providers go in the order Setting, Api, DaoServiceFactory, RequestManager,
    // NavigationHandler, following the parameter order of create. The five types differ, so a
    // swapped pair would not compile.
    this.filterPresenterMembersInjector =
        FilterPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // Shares the exact provider objects used for FilterPresenter; nothing is copied per injector.
    this.typeCartPagePresenterMembersInjector =
        TypeCartPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // CartPagePresenter and TypeCartPagePresenter get the same Api and DaoServiceFactory instances
    // because both injectors hold the same DoubleCheck wrappers.
    this.cartPagePresenterMembersInjector =
        CartPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // Nothing is created here; the Setting is only built when the first of these injectors runs,
    // whichever presenter that is.
    this.profilePresenterMembersInjector =
        ProfilePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // Same five shared providers as the cart injectors above it.
    this.odinarPresenterMembersInjector =
        OdinarPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.betPresenterMembersInjector =
        BetPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.changePresenterMembersInjector =
        ChangePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The NewProfilePagePresenter and ProfilePagePresenter injectors are independent objects over
    // the same providers, so injecting one does not inject the other.
    this.newProfilePagePresenterMembersInjector =
        NewProfilePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.profilePagePresenterMembersInjector =
        ProfilePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.pPSPresenterMembersInjector =
        PPSPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.pPSPagePresenterMembersInjector =
        PPSPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The phone verification, phone registration and password restore injectors below follow the
    // same five-provider wiring, with no module set apart for them.
    this.phoneVerificationPagePresenterMembersInjector =
        PhoneVerificationPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.phoneRegistrationPagePresenterMembersInjector =
        PhoneRegistrationPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.passwordRestorePagePresenterMembersInjector =
        PasswordRestorePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The BetGames history page and list injectors share providers, so both presenters read the
    // same Setting.
    this.betGamesHistoryPagePresenterMembersInjector =
        BetGamesHistoryPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.betGamesHistoryListPresenterMembersInjector =
        BetGamesHistoryListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.tvBetHistoryPagePresenterMembersInjector =
        TvBetHistoryPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.tvBetHistoryListPresenterMembersInjector =
        TvBetHistoryListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.bonusHistoryPagePresenterMembersInjector =
        BonusHistoryPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.rulesPagePresenterMembersInjector =
        RulesPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.chatPagePresenterMembersInjector =
        ChatPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // Both session history injectors reference the same NavigationHandler provider, so both
    // presenters navigate through one handler.
    this.sessionHistoryPagePresenterMembersInjector =
        SessionHistoryPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.sessionHistoryPresenterMembersInjector =
        SessionHistoryPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The bonus list and bonus injectors here and the bonus history ones elsewhere all share the
    // one DaoServiceFactory.
    this.bonusListPresenterMembersInjector =
        BonusListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.bonusPresenterMembersInjector =
        BonusPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.betHistoryListPresenterMembersInjector =
        BetHistoryListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.paymentHistoryPagePresenterMembersInjector =
        PaymentHistoryPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.accountSettingsPagePresenterMembersInjector =
        AccountSettingsPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.bonusHistoryPresenterMembersInjector =
        BonusHistoryPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // Wired like the others; the provider order stays fixed even though PredictionHistoryPresenter
    // sits in a different package.
    this.predictionHistoryPresenterMembersInjector =
        PredictionHistoryPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.accountDataPagePresenterMembersInjector =
        AccountDataPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.betHistoryPagePresenterMembersInjector =
        BetHistoryPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.betFullPresenterMembersInjector =
        BetFullPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The payment list and pay injectors share the cached Api, so both presenters use one Api
    // instance.
    this.paymentListPresenterMembersInjector =
        PaymentListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.payPresenterMembersInjector =
        PayPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The other-pays list and page injectors follow the same pattern as the payment pair above.
    this.anotherPaysListPresenterMembersInjector =
        AnotherPaysListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.anotherPaysPagePresenterMembersInjector =
        AnotherPaysPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.activeBonusPresenterMembersInjector =
        ActiveBonusPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.forecastPagePresenterMembersInjector =
        ForecastPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The three news injectors, page, list and detail, are created back to back over the same
    // providers.
    this.newsPagePresenterMembersInjector =
        NewsPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.newsListPresenterMembersInjector =
        NewsListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.detailNewsPresenterMembersInjector =
        DetailNewsPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // StatisticPagePresenter gets the same RequestManager as the news presenters because all of
    // them read one DoubleCheck wrapper.
    this.statisticPagePresenterMembersInjector =
        StatisticPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.betGamesPagePresenterMembersInjector =
        BetGamesPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.soonPagePresenterMembersInjector =
        SoonPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.soonLivePresenterMembersInjector =
        SoonLivePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The result, result page and info injectors share providers with ResultLinePagePresenter
    // further down.
    this.resultPresenterMembersInjector =
        ResultPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.resultPagePresenterMembersInjector =
        ResultPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.infoPresenterMembersInjector =
        InfoPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.resultLinePagePresenterMembersInjector =
        ResultLinePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.tvBetPagePresenterMembersInjector =
        TvBetPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The line family starts here; all six of its injectors read the same five fields.
    this.lineListPresenterMembersInjector =
        LineListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.linePagePresenterMembersInjector =
        LinePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.lineLeagueListPresenterMembersInjector =
        LineLeagueListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.lineLeaguePagePresenterMembersInjector =
        LineLeaguePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.lineEventListPresenterMembersInjector =
        LineEventListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.lineEventPagePresenterMembersInjector =
        LineEventPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The event full, event page, frame and header injectors are created next to one another and
    // receive identical providers.
    this.eventFullPresenterMembersInjector =
        EventFullPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.eventPagePresenterMembersInjector =
        EventPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.framePresenterMembersInjector =
        FramePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.headerPresenterMembersInjector =
        HeaderPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The live family starts here; its injectors are wired exactly like the line family.
    this.livePagePresenterMembersInjector =
        LivePagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.liveListPresenterMembersInjector =
        LiveListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.liveTvListPresenterMembersInjector =
        LiveTvListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.liveEventListPresenterMembersInjector =
        LiveEventListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.topLiveEventListPresenterMembersInjector =
        TopLiveEventListPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.liveEventPagePresenterMembersInjector =
        LiveEventPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.topLiveEventPagePresenterMembersInjector =
        TopLiveEventPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // The auth, forgot and registration injectors all receive the same Setting provider.
    this.authPresenterMembersInjector =
        AuthPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.forgotPresenterMembersInjector =
        ForgotPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.registrationPresenterMembersInjector =
        RegistrationPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    this.supportPresenterMembersInjector =
        SupportPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);

    // Last step of initialize. Once it returns, every injector field is non-null and the component
    // is ready for any injects call.
    this.searchPagePresenterMembersInjector =
        SearchPagePresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider,
            providesNavigationHandlerProvider);
  }

  @Override
  public void injects(SplashPresenter presenter) {
    // Delegates to the four-provider injector, so the Setting, Api, DaoServiceFactory and
    // RequestManager it sets are the same cached objects later handed to every other presenter.
    splashPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(FilterPresenter presenter) {
    // The first presenter type wired with a NavigationHandler. If this is the component's first
    // injection of that type, the injector's get() call creates the handler now through
    // NavigationModule.
    filterPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(TypeCartPagePresenter presenter) {
    // The overload is chosen at compile time from the declared type of the argument, not from its
    // runtime class.
    typeCartPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(CartPagePresenter presenter) {
    // Gets the same Api and DaoServiceFactory as TypeCartPagePresenter, because both injectors
    // share providers.
    cartPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ProfilePresenter presenter) {
    // Calling this twice on one presenter sets its fields again, but each cached provider returns
    // its first instance, so the fields keep pointing at the same objects.
    profilePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(OdinarPresenter presenter) {
    // OdinarPresenter receives the same NavigationHandler as CartPagePresenter.
    odinarPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetPresenter presenter) {
    // If no presenter has asked for an Api yet, this call makes the AppModule factory build it.
    betPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ChangePresenter presenter) {
    // Works only after build has returned, since the injector field is assigned in initialize,
    // which the constructor runs.
    changePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(NewProfilePagePresenter presenter) {
    // Touches only NewProfilePagePresenter's fields; other profile presenters need their own
    // injects calls.
    newProfilePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ProfilePagePresenter presenter) {
    // Shares every cached dependency with NewProfilePagePresenter and ProfilePresenter.
    profilePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PPSPresenter presenter) {
    // PPSPresenter and PPSPagePresenter get the same instances from this component.
    pPSPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PPSPagePresenter presenter) {
    pPSPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PhoneVerificationPagePresenter presenter) {
    // On a first injection, asking for the Setting also pulls a Context from AppModule through the
    // unscoped provider.
    phoneVerificationPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PhoneRegistrationPagePresenter presenter) {
    phoneRegistrationPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PasswordRestorePagePresenter presenter) {
    // Uses the same NavigationHandler as the phone verification and registration presenters.
    passwordRestorePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetGamesHistoryPagePresenter presenter) {
    // The page and list presenters for BetGames history share the cached Setting.
    betGamesHistoryPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetGamesHistoryListPresenter presenter) {
    betGamesHistoryListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(TvBetHistoryPagePresenter presenter) {
    // DoubleCheck guards creation with a lock, so injecting presenters on two threads at once
    // still yields a single instance of each cached dependency.
    tvBetHistoryPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(TvBetHistoryListPresenter presenter) {
    tvBetHistoryListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BonusHistoryPagePresenter presenter) {
    // Gets the same DaoServiceFactory as BonusHistoryPresenter.
    bonusHistoryPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(RulesPagePresenter presenter) {
    rulesPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ChatPagePresenter presenter) {
    // Forwards the chat presenter to its injector; no provider here is set apart for chat.
    chatPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(SessionHistoryPagePresenter presenter) {
    sessionHistoryPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(SessionHistoryPresenter presenter) {
    // Shares its NavigationHandler with SessionHistoryPagePresenter.
    sessionHistoryPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BonusListPresenter presenter) {
    bonusListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BonusPresenter presenter) {
    // BonusPresenter and BonusListPresenter end up with identical dependencies.
    bonusPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetHistoryListPresenter presenter) {
    betHistoryListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PaymentHistoryPagePresenter presenter) {
    // Same Api as PaymentListPresenter and PayPresenter.
    paymentHistoryPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(AccountSettingsPagePresenter presenter) {
    accountSettingsPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BonusHistoryPresenter presenter) {
    bonusHistoryPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PredictionHistoryPresenter presenter) {
    // Forwards to an injector wired exactly like those of the neighbouring history screens.
    predictionHistoryPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(AccountDataPagePresenter presenter) {
    accountDataPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetHistoryPagePresenter presenter) {
    // Shares its dependencies with BetHistoryListPresenter and BetFullPresenter.
    betHistoryPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetFullPresenter presenter) {
    betFullPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PaymentListPresenter presenter) {
    paymentListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(PayPresenter presenter) {
    // A PayPresenter injected from a second component would get that component's own Api, not this
    // one's.
    payPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(AnotherPaysListPresenter presenter) {
    anotherPaysListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(AnotherPaysPagePresenter presenter) {
    // Shares providers with AnotherPaysListPresenter.
    anotherPaysPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ActiveBonusPresenter presenter) {
    activeBonusPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ForecastPagePresenter presenter) {
    forecastPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(NewsPagePresenter presenter) {
    // The three news presenters receive the same cached RequestManager.
    newsPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(NewsListPresenter presenter) {
    newsListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(DetailNewsPresenter presenter) {
    detailNewsPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(StatisticPagePresenter presenter) {
    statisticPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(BetGamesPagePresenter presenter) {
    // BetGamesPagePresenter and the BetGames history presenters share the cached Api.
    betGamesPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(SoonPagePresenter presenter) {
    soonPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(SoonLivePresenter presenter) {
    // SoonLivePresenter and SoonPagePresenter share every cached dependency.
    soonLivePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ResultPresenter presenter) {
    resultPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ResultPagePresenter presenter) {
    // Shares providers with ResultPresenter, InfoPresenter and ResultLinePagePresenter.
    resultPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(InfoPresenter presenter) {
    infoPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ResultLinePagePresenter presenter) {
    resultLinePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(TvBetPagePresenter presenter) {
    // TvBetPagePresenter and the TV-bet history presenters share one NavigationHandler.
    tvBetPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LineListPresenter presenter) {
    lineListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LinePagePresenter presenter) {
    // All line presenters, list, page, league and event, read one DaoServiceFactory.
    linePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LineLeagueListPresenter presenter) {
    lineLeagueListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LineLeaguePagePresenter presenter) {
    lineLeaguePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LineEventListPresenter presenter) {
    lineEventListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LineEventPagePresenter presenter) {
    lineEventPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(EventFullPresenter presenter) {
    // The event full, event page, frame and header presenters receive the same five objects.
    eventFullPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(EventPagePresenter presenter) {
    eventPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(FramePresenter presenter) {
    framePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(HeaderPresenter presenter) {
    headerPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LivePagePresenter presenter) {
    // All live presenters share one Api with the line presenters.
    livePagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LiveListPresenter presenter) {
    liveListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LiveTvListPresenter presenter) {
    liveTvListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LiveEventListPresenter presenter) {
    liveEventListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(TopLiveEventListPresenter presenter) {
    // TopLiveEventListPresenter and LiveEventListPresenter get the same NavigationHandler.
    topLiveEventListPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(LiveEventPagePresenter presenter) {
    liveEventPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(TopLiveEventPagePresenter presenter) {
    topLiveEventPagePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(AuthPresenter presenter) {
    // The auth, forgot and registration presenters share the cached Setting.
    authPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(ForgotPresenter presenter) {
    forgotPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(RegistrationPresenter presenter) {
    registrationPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(SupportPresenter presenter) {
    supportPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injects(SearchPagePresenter presenter) {
    // Last overload; it forwards to the injector assigned in the last step of initialize.
    searchPagePresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Collects the two modules. Both must be set, in either order, before build. A setter may be
   * called again, and the last value set is kept.
   */
  public static final class Builder {
    /**
     * Source of the Context, Setting, Api, DaoServiceFactory and Glide providers; null until
     * appModule() is called.
     */
    private AppModule appModule;

    /**
     * Source of the NavigationHandler provider only.
     */
    private NavigationModule navigationModule;

    /**
     * Private, so instances come only from DaggerPresenterComponent.builder().
     */
    private Builder() {}

    /**
     * checkNotNull throws a NullPointerException on null, so a null module fails here instead of
     * at build. Returning this lets calls chain, as in
     * builder().appModule(a).navigationModule(n).build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule(); a second call replaces the module set earlier.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Each call makes a new component with its own caches, so two build calls on one Builder yield
     * two components that share the module objects but no cached instances.
     */
    public PresenterComponent build() {
      // Checked first, so when both modules are missing the AppModule message is the one thrown.
      if (appModule == null) {
        // The message uses the canonical class name. For example, it reads
        // "by.vallenex.maxline.modules.AppModule must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (navigationModule == null) {
        // Reached only when AppModule is set and NavigationModule is not. The message is
        // "by.vallenex.maxline.modules.NavigationModule must be set".
        throw new IllegalStateException(
            NavigationModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize copies the two module references into the factories,
      // so changing the builder after build does not affect this component.
      return new DaggerPresenterComponent(this);
    }
  }
}
