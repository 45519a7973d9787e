/*
 * Builds screen presenters from the single Context given to the module's constructor and binds
 * each one under its return type. Every provider is @Singleton, so in a @Singleton component the
 * first request constructs the presenter and every later request, from any screen, gets that same
 * object together with any state it holds. No provider takes parameters or depends on other
 * bindings; the context field is their only shared input. The generated factory class is named
 * after the method, not the type, so renaming a method renames its factory.
 */
package by.vallenex.maxline.modules;

import android.content.Context;

import by.vallenex.maxline.activity.presenter.SplashPresenter;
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
import by.vallenex.maxline.resultsLine.ResultLinePagePresenter;
import by.vallenex.maxline.search.SearchPagePresenter;
import by.vallenex.maxline.tvBet.TvBetPagePresenter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LoadPresenterModule {
    /**
     * Captured once in the constructor and passed unchanged to every presenter; nothing here
     * reassigns it, so all presenters receive the same Context.
     */
    private Context context;

    /**
     * Whatever Context arrives here, null included, is passed to each presenter constructor
     * without a check.
     */
    public LoadPresenterModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public SplashPresenter providesSplashPresenter() {
        return new SplashPresenter(context);
    }

    /**
     * Binds ResultPresenter even though the method name says otherwise. Dagger keys on the return
     * type, so an injected ResultPresenter receives this instance.
     */
    @Provides
    @Singleton
    public ResultPresenter providesResultLinePresenter() {
        return new ResultPresenter(context);
    }

    /**
     * ResultPagePresenter and ResultLinePagePresenter are separate types, so each has its own
     * binding and its own cached instance, distinct from ResultPresenter.
     */
    @Provides
    @Singleton
    public ResultPagePresenter providesResultPagePresenter() {
        return new ResultPagePresenter(context);
    }

    @Provides
    @Singleton
    public ResultLinePagePresenter providesResultLinePagePresenter() {
        return new ResultLinePagePresenter(context);
    }

    /**
     * TvBetPagePresenter and BetGamesPagePresenter are separate bindings, each built on its own
     * first request, so requesting one never constructs the other.
     */
    @Provides
    @Singleton
    public TvBetPagePresenter providesTvBetPagePresenter() {
        return new TvBetPagePresenter(context);
    }


    @Provides
    @Singleton
    public BetGamesPagePresenter providesBetGamesPagePresenter() {
        return new BetGamesPagePresenter(context);
    }

    /**
     * Because the instance is cached, any fields this presenter sets during one registration visit
     * are still present the next time the screen injects it in the same component.
     */
    @Provides
    @Singleton
    public PhoneRegistrationPagePresenter providesPhoneRegistrationPagePresenter() {
        return new PhoneRegistrationPagePresenter(context);
    }

    /**
     * The same sharing applies here: a restore flow left halfway keeps whatever the presenter
     * recorded, and the next visit sees it.
     */
    @Provides
    @Singleton
    public PasswordRestorePagePresenter providesPasswordRestorePagePresenter() {
        return new PasswordRestorePagePresenter(context);
    }

    /**
     * PPSPresenter and PPSPagePresenter form a list/page pair of two distinct types, so each gets
     * its own instance.
     */
    @Provides
    @Singleton
    public PPSPresenter providesPPSPresenter() {
        return new PPSPresenter(context);
    }

    @Provides
    @Singleton
    public PPSPagePresenter providesPPSPagePresenter() {
        return new PPSPagePresenter(context);
    }

    @Provides
    @Singleton
    public SupportPresenter providesSupportPresenter() {
        return new SupportPresenter(context);
    }

    @Provides
    @Singleton
    public RulesPagePresenter providesRulesPagePresenter() {
        return new RulesPagePresenter(context);
    }

    @Provides
    @Singleton
    public PhoneVerificationPagePresenter providesPhoneVerificationPagePresenter() {
        return new PhoneVerificationPagePresenter(context);
    }

    /**
     * The four history providers that follow are list/page pairs for two kinds of history; list
     * and page types differ, so two screens that share one type share one object.
     */
    @Provides
    @Singleton
    public BetGamesHistoryListPresenter providesBetGamesHistoryListPresenter() {
        return new BetGamesHistoryListPresenter(context);
    }

    @Provides
    @Singleton
    public TvBetHistoryListPresenter providesTvBetHistoryListPresenter() {
        return new TvBetHistoryListPresenter(context);
    }

    @Provides
    @Singleton
    public TvBetHistoryPagePresenter providesTvBetHistoryPagePresenter() {
        return new TvBetHistoryPagePresenter(context);
    }

    @Provides
    @Singleton
    public BetGamesHistoryPagePresenter providesBetGamesHistoryPagePresenter() {
        return new BetGamesHistoryPagePresenter(context);
    }

    /**
     * The constructor receives only the Context; this provider passes no other dependency, so
     * anything else the presenter needs it must obtain on its own.
     */
    @Provides
    @Singleton
    public ChatPagePresenter providesChatPagePresenter() {
        return new ChatPagePresenter(context);
    }

    @Provides
    @Singleton
    public SearchPagePresenter providesSearchPagePresenter() {
        return new SearchPagePresenter(context);
    }

    @Provides
    @Singleton
    public InfoPresenter providesInfoPresenter() {
        return new InfoPresenter(context);
    }

    @Provides
    @Singleton
    public FilterPresenter providesFilterPresenter() {
        return new FilterPresenter(context);
    }

    /**
     * Keyed only by BetPresenter; BetFullPresenter and the bet-history presenters further down are
     * separate types with their own instances.
     */
    @Provides
    @Singleton
    public BetPresenter providesBetPresenter() {
        return new BetPresenter(context);
    }

    /**
     * TypeCartPagePresenter, CartPagePresenter and OdinarPresenter each get one instance, so any
     * two injection sites asking for the same cart type receive the same object.
     */
    @Provides
    @Singleton
    public TypeCartPagePresenter providesTypeCartPagePresenter() {
        return new TypeCartPagePresenter(context);
    }

    @Provides
    @Singleton
    public CartPagePresenter providesCartPagePresenter() {
        return new CartPagePresenter(context);
    }

    @Provides
    @Singleton
    public OdinarPresenter providesOdinarPresenter() {
        return new OdinarPresenter(context);
    }

    @Provides
    @Singleton
    public ChangePresenter providesChangePresenter() {
        return new ChangePresenter(context);
    }

    @Provides
    @Singleton
    public AnotherPaysPagePresenter providesAnotherPaysPagePresenter() {
        return new AnotherPaysPagePresenter(context);
    }

    @Provides
    @Singleton
    public ActiveBonusPresenter providesActiveBonusPresenter() {
        return new ActiveBonusPresenter(context);
    }

    /**
     * SessionHistoryPresenter and SessionHistoryPagePresenter are bound separately, with one
     * cached instance per type.
     */
    @Provides
    @Singleton
    public SessionHistoryPresenter providesSessionHistoryPresenter() {
        return new SessionHistoryPresenter(context);
    }

    @Provides
    @Singleton
    public SessionHistoryPagePresenter providesSessionHistoryPagePresenter() {
        return new SessionHistoryPagePresenter(context);
    }

    @Provides
    @Singleton
    public AccountDataPagePresenter providesAccountDataPagePresenter() {
        return new AccountDataPagePresenter(context);
    }

    @Provides
    @Singleton
    public NewProfilePagePresenter providesNewProfilePagePresenter() {
        return new NewProfilePagePresenter(context);
    }

    @Provides
    @Singleton
    public AnotherPaysListPresenter providesAnotherPaysListPresenter() {
        return new AnotherPaysListPresenter(context);
    }

    /**
     * PaymentListPresenter is a different type from PaymentHistoryPagePresenter further down, so
     * the two never share an instance.
     */
    @Provides
    @Singleton
    public PaymentListPresenter providesPaymentListPresenter() {
        return new PaymentListPresenter(context);
    }

    @Provides
    @Singleton
    public DetailNewsPresenter providesDetailNewsPresenter() {
        return new DetailNewsPresenter(context);
    }

    /**
     * The method name lacks the Presenter suffix, which is why its generated factory is called
     * LoadPresenterModule_ProvidesAccountSettingsPageFactory; the bound type is still
     * AccountSettingsPagePresenter.
     */
    @Provides
    @Singleton
    public AccountSettingsPagePresenter providesAccountSettingsPage() {
        return new AccountSettingsPagePresenter(context);
    }

    @Provides
    @Singleton
    public StatisticPagePresenter providesStatisticPagePresenter() {
        return new StatisticPagePresenter(context);
    }

    /**
     * Binds BetHistoryListPresenter despite the method name; code that injects
     * BetHistoryListPresenter gets this instance, and the generated factory takes its name from
     * the method.
     */
    @Provides
    @Singleton
    public BetHistoryListPresenter providesRateListPresenter() {
        return new BetHistoryListPresenter( context);
    }

    @Provides
    @Singleton
    public BonusHistoryPagePresenter providesBonusHistoryPagePresenter() {
        return new BonusHistoryPagePresenter(context);
    }

    @Provides
    @Singleton
    public BonusHistoryPresenter providesBonusHistoryPresenter() {
        return new BonusHistoryPresenter(context);
    }

    /**
     * Binds PredictionHistoryPresenter under a method named for a list; only the return type
     * matters to injection sites.
     */
    @Provides
    @Singleton
    public PredictionHistoryPresenter providesPredictionListPresenter() {
        return new PredictionHistoryPresenter( context);
    }

    @Provides
    @Singleton
    public BetHistoryPagePresenter providesBetHistoryPagePresenter() {
        return new BetHistoryPagePresenter( context);
    }

    @Provides
    @Singleton
    public PaymentHistoryPagePresenter providesPaymentHistoryPagePresenter() {
        return new PaymentHistoryPagePresenter( context);
    }

    @Provides
    @Singleton
    public BetFullPresenter providesBetFullPresenter() {
        return new BetFullPresenter(context);
    }

    /**
     * ProfilePagePresenter and the ProfilePresenter provided further down come from different
     * packages and are distinct bindings, so each is constructed separately.
     */
    @Provides
    @Singleton
    public ProfilePagePresenter providesProfilePagePresenter() {
        return new ProfilePagePresenter( context);
    }

    @Provides
    @Singleton
    public PayPresenter providesPayPresenter() {
        return new PayPresenter( context);
    }

    @Provides
    @Singleton
    public NewsListPresenter providesNewsListPresenter() {
        return new NewsListPresenter( context);
    }

    @Provides
    @Singleton
    public NewsPagePresenter providesNewsPagePresenter() {
        return new NewsPagePresenter( context);
    }

    /**
     * SoonPagePresenter and SoonLivePresenter are separate types, each cached once.
     */
    @Provides
    @Singleton
    public SoonPagePresenter providesSoonPagePresenter() {
        return new SoonPagePresenter( context);
    }

    @Provides
    @Singleton
    public SoonLivePresenter providesSoonLivePresenter() {
        return new SoonLivePresenter( context);
    }

    /**
     * The live-list, live-TV-list and live-page presenters are three separate bindings; none of
     * them shares state with another through this module.
     */
    @Provides
    @Singleton
    public LiveListPresenter providesLiveListPresenter() {
        return new LiveListPresenter( context);
    }

    @Provides
    @Singleton
    public LiveTvListPresenter providesLiveTvListPresenter() {
        return new LiveTvListPresenter(context);
    }

    @Provides
    @Singleton
    public LivePagePresenter providesLivePagePresenter() {
        return new LivePagePresenter(context);
    }

    /**
     * BonusListPresenter and BonusPresenter are cached independently; requesting one does not
     * build the other.
     */
    @Provides
    @Singleton
    public BonusListPresenter providesBonusListPresenter() {
        return new BonusListPresenter( context);
    }

    @Provides
    @Singleton
    public BonusPresenter providesBonusPresenter() {
        return new BonusPresenter(context);
    }

    @Provides
    @Singleton
    public LiveEventPagePresenter providesLiveEventPagePresenter() {
        return new LiveEventPagePresenter( context);
    }

    /**
     * TopLiveEventPagePresenter and TopLiveEventListPresenter further down are separate from the
     * LiveEvent pair, so top-live and live screens never share a presenter through these bindings.
     */
    @Provides
    @Singleton
    public TopLiveEventPagePresenter providesTopLiveEventPagePresenter() {
        return new TopLiveEventPagePresenter( context);
    }

    @Provides
    @Singleton
    public ProfilePresenter providesProfilePresenter() {
        return new ProfilePresenter(context);
    }

    @Provides
    @Singleton
    public TopLiveEventListPresenter providesTopLiveEventListPresenter() {
        return new TopLiveEventListPresenter(context);
    }

    @Provides
    @Singleton
    public LiveEventListPresenter providesLiveEventListPresenter() {
        return new LiveEventListPresenter(context);
    }

    @Provides
    @Singleton
    public ForecastPagePresenter providesForecastPagePresenter() {
        return new ForecastPagePresenter( context);
    }

    /**
     * EventFullPresenter, EventPagePresenter, FramePresenter and HeaderPresenter are four separate
     * bindings; for example, a page and a header view that both inject HeaderPresenter share one
     * object.
     */
    @Provides
    @Singleton
    public EventFullPresenter providesEventFullPresenter() {
        return new EventFullPresenter( context);
    }

    @Provides
    @Singleton
    public EventPagePresenter providesEventPagePresenter() {
        return new EventPagePresenter(context);
    }

    @Provides
    @Singleton
    public FramePresenter providesFramePresenter() {
        return new FramePresenter( context);
    }

    @Provides
    @Singleton
    public HeaderPresenter providesHeaderPresenter() {
        return new HeaderPresenter( context);
    }

    /**
     * Six line presenters follow, covering league, list and event in both page and list forms. If
     * a list screen and its page both inject LineListPresenter, both receive the object built on
     * the first request.
     */
    @Provides
    @Singleton
    public LineLeaguePagePresenter providesLineLeaguePagePresenter() {
        return new LineLeaguePagePresenter(context);
    }

    @Provides
    @Singleton
    public LineLeagueListPresenter providesLineLeagueListPresenter() {
        return new LineLeagueListPresenter( context);
    }

    @Provides
    @Singleton
    public LineListPresenter providesLineListPresenter() {
        return new LineListPresenter( context);
    }

    @Provides
    @Singleton
    public LinePagePresenter providesLinePagePresenter() {
        return new LinePagePresenter( context);
    }

    @Provides
    @Singleton
    public LineEventListPresenter providesLineEventListPresenter() {
        return new LineEventListPresenter( context);
    }

    @Provides
    @Singleton
    public LineEventPagePresenter providesLineEventPagePresenter() {
        return new LineEventPagePresenter( context);
    }

    /**
     * AuthPresenter, ForgotPresenter and RegistrationPresenter are each constructed once, so the
     * profile entry screens keep their presenters between visits.
     */
    @Provides
    @Singleton
    public AuthPresenter providesAuthPresenter() {
        return new AuthPresenter( context);
    }

    @Provides
    @Singleton
    public ForgotPresenter providesForgotPresenter() {
        return new ForgotPresenter( context);
    }

    /**
     * The method name as written determines the generated factory's class name; injection sites
     * see only the RegistrationPresenter type.
     */
    @Provides
    @Singleton
    public RegistrationPresenter providesRegistrationPresenterr() {
        return new RegistrationPresenter( context);
    }



}
