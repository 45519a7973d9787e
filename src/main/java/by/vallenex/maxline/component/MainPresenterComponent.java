/*
 * Declares a Dagger component over LoadPresenterModule whose injects overloads fill the injected
 * fields of the app's page and list fragments. A fragment calls injects with itself once the
 * component exists. Java picks the overload by the argument's compile-time type, so the call must
 * be made with one of the concrete fragment types listed here. Scoped bindings from
 * LoadPresenterModule exist once per built component, so fragments share them only when they use
 * the same component instance.
 */
package by.vallenex.maxline.component;

import by.vallenex.maxline.betGames.BetGamesPageFragment;
import by.vallenex.maxline.chat.ChatPageFragment;
import by.vallenex.maxline.fragment.Statistics.StatisticPageFragment;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPageFragment;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPageFragment;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryFragment;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePageFragment;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPageFragment;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPageFragment;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPageFragment;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPageFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsListFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsPageFragment;
import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsFragment;
import by.vallenex.maxline.fragment.presenter.rules.RulesPageFragment;
import by.vallenex.maxline.fragment.screen.FilterFragment;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryFragment;
import by.vallenex.maxline.fragment.screen.SupportFragment;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPage;
import by.vallenex.maxline.fragment.screen.bet.BetFragment;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListFragment;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.bonus.BonusFragment;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListFragment;
import by.vallenex.maxline.fragment.screen.cart.CartPageFragment;
import by.vallenex.maxline.fragment.screen.cart.ExpressFragment;
import by.vallenex.maxline.fragment.screen.cart.OdinarFragment;
import by.vallenex.maxline.fragment.screen.cart.SystemFragment;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullNewFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullPageFragment;
import by.vallenex.maxline.fragment.screen.events.FrameFragment;
import by.vallenex.maxline.fragment.screen.events.HeaderFragment;
import by.vallenex.maxline.fragment.screen.line.LineEventListFragment;
import by.vallenex.maxline.fragment.screen.line.LineEventPageFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeagueListFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment;
import by.vallenex.maxline.fragment.screen.line.LineListFragment;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveEventPageFragment;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment;
import by.vallenex.maxline.fragment.screen.live.LiveTvListFragment;
import by.vallenex.maxline.fragment.screen.newProfilemenu.NewProfilePageFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPageFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.BetFullFragment;
import by.vallenex.maxline.fragment.screen.profile.ChangeFragment;
import by.vallenex.maxline.fragment.screen.profile.ForgotFragment;
import by.vallenex.maxline.fragment.screen.profile.PayFragment;
import by.vallenex.maxline.fragment.screen.profile.PaymentListFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfileFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.screen.profile.RegistrationFragment;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListFragment;
import by.vallenex.maxline.fragment.screen.result.InfoFragment;
import by.vallenex.maxline.fragment.screen.result.ResultFragment;
import by.vallenex.maxline.fragment.screen.result.ResultPageFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonLiveFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPageFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPageFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPageFragment;
import by.vallenex.maxline.modules.LoadPresenterModule;
import by.vallenex.maxline.resultsLine.ResultLinePageFragment;
import by.vallenex.maxline.search.SearchPageFragment;
import by.vallenex.maxline.tvBet.TvBetPageFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton here means one instance per component object, not per process; any binding in
 * LoadPresenterModule that has a scope must use this same annotation, or Dagger rejects the graph
 * when it builds the component.
 */
@Singleton
@Component(modules = LoadPresenterModule.class)
public interface MainPresenterComponent {
    /**
     * Each overload injects the members declared on its parameter type and that type's supertypes.
     * A subclass with no overload of its own resolves to its parent's overload, and fields added
     * only in that subclass stay unset.
     */
    void injects(BetGamesPageFragment betGamesPageFragment);

    void injects(ChatPageFragment chatPageFragment);

    void injects(StatisticPageFragment statisticPageFragment);

    void injects(AccountSettingsPageFragment accountSettingsPageFragment);

    void injects(BonusHistoryPageFragment bonusHistoryPageFragment);

    void injects(BonusHistoryFragment bonusHistoryFragment);

    void injects(PasswordRestorePageFragment passwordRestorePageFragment);

    void injects(PaymentHistoryPageFragment paymentHistoryPageFragment);

    void injects(PhoneRegistrationPageFragment phoneRegistrationPageFragment);

    void injects(PhoneVerificationPageFragment phoneVerificationPageFragment);

    void injects(ForecastPageFragment forecastPageFragment);

    void injects(NewsListFragment newsListFragment);

    void injects(NewsPageFragment newsPageFragment);

    void injects(DetailNewsFragment detailNewsFragment);

    void injects(RulesPageFragment rulesPageFragment);

    void injects(FilterFragment filterFragment);

    void injects(PredictionHistoryFragment predictionHistoryFragment);

    void injects(SupportFragment supportFragment);

    void injects(ActiveBonusPage activeBonusPage);

    void injects(BetFragment betFragment);

    void injects(BetGamesHistoryListFragment betGamesHistoryListFragment);

    void injects(BetGamesHistoryPageFragment betGamesHistoryPageFragment);

    void injects(BetHistoryListFragment betHistoryListFragment);

    void injects(BetHistoryPageFragment betHistoryPageFragment);

    void injects(BonusFragment bonusFragment);

    void injects(BonusListFragment bonusListFragment);

    void injects(CartPageFragment cartPageFragment);

    void injects(ExpressFragment expressFragment);

    void injects(OdinarFragment odinarFragment);

    void injects(SystemFragment systemFragment);

    void injects(TypeCartPageFragment typeCartPageFragment);

    void injects(EventFullFragment eventFullFragment);

    void injects(EventFullNewFragment eventFullNewFragment);

    void injects(EventFullPageFragment eventFullPageFragment);

    void injects(FrameFragment frameFragment);

    void injects(HeaderFragment headerFragment);

    /**
     * Dagger matches members-injection methods by parameter type only, so the parameter names in
     * this group have no effect on which overload runs.
     */
    void injects(LineEventListFragment LineEventListFragment);

    void injects(LineEventPageFragment LineEventListFragment);

    void injects(LineLeagueListFragment LineLeagueListFragment);

    void injects(LineLeaguePageFragment LineLeagueListFragment);

    void injects(LineListFragment LineListFragment);

    void injects(LinePageFragment LinePageFragment);

    void injects(LiveEventListFragment liveEventListFragment);

    void injects(LiveEventPageFragment liveEventPageFragment);

    void injects(LiveListFragment liveListFragment);

    void injects(LivePageFragment livePageFragment);

    void injects(LiveTvListFragment liveTvListFragment);

    void injects(NewProfilePageFragment newProfilePageFragment);

    void injects(PPSFragment ppsFragment);

    void injects(PPSPageFragment ppsPageFragment);

    void injects(AuthFragment authFragment);

    void injects(BetFullFragment betFullFragment);

    void injects(ChangeFragment changeFragment);

    void injects(ForgotFragment forgotFragment);

    void injects(PayFragment payFragment);

    void injects(PaymentListFragment paymentListFragment);

    void injects(ProfileFragment profileFragment);

    void injects(ProfilePageFragment profilePageFragment);

    void injects(RegistrationFragment registrationFragment);

    void injects(AccountDataPageFragment accountDataPageFragment);

    void injects(AnotherPaysPageFragment anotherPaysPageFragment);

    void injects(AnotherPaysListFragment anotherPaysListFragment);

    void injects(InfoFragment infoFragment);

    void injects(ResultFragment resultFragment);

    void injects(ResultPageFragment resultPageFragment);

    void injects(SoonLiveFragment soonLiveFragment);

    void injects(SoonPageFragment soonPageFragment);

    void injects(TopLiveEventListFragment topLiveEventListFragment);

    void injects(TopLiveEventPageFragment topLiveEventPageFragment);

    void injects(TvBetHistoryListFragment tvBetHistoryListFragment);

    void injects(TvBetHistoryPageFragment tvBetHistoryPageFragment);

    void injects(SessionHistoryFragment sessionHistoryFragment);

    void injects(SessionHistoryPageFragment sessionHistoryPageFragment);

    void injects(ResultLinePageFragment resultLineFragment);

    /**
     * Calling injects again on the same fragment reassigns its fields: unscoped bindings yield new
     * objects, and scoped ones yield the instances already cached in this component.
     */
    void injects(SearchPageFragment searchPageFragment);

    void injects(TvBetPageFragment tvBetPageFragment);
}
