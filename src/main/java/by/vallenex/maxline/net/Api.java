/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit turns each method
 * into a request against its base URL: @Field values go into a form-encoded body, while @Query and
 * @Path values go into the URL. Methods returning Call run through execute or enqueue. Methods
 * returning Observable need an RxJava call adapter and send a fresh request on each subscription.
 * Most replies arrive wrapped in BaseResponse. Several paths are declared more than once,
 * differing in return style, payload type or parameters. The session token atoken goes in the form
 * body on every POST that takes it, and in the query on the GETs that take it.
 */
package by.vallenex.maxline.net;

import by.vallenex.maxline.betGames.model.BetGamesHtmlResponse;
import by.vallenex.maxline.betGames.model.BetGamesTokenResponse;
import by.vallenex.maxline.fragment.accountSettings.AccountSettings;
import by.vallenex.maxline.fragment.passRestore.PasswordRestoreResponse;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationResponse;
import by.vallenex.maxline.fragment.phoneVerification.CheckCodeGenerationResponse;
import by.vallenex.maxline.fragment.presenter.forecasts.GetForecastData;
import by.vallenex.maxline.fragment.presenter.news.GetNews;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusData;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPS;
import by.vallenex.maxline.fragment.screen.settings.Sports;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.BaseNotification;
import by.vallenex.maxline.net.db.Country;
import by.vallenex.maxline.net.db.Currency;
import by.vallenex.maxline.net.db.DepositBonusResponse;
import by.vallenex.maxline.net.db.GetScore;
import by.vallenex.maxline.net.db.Payments.GetCashout;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.CashOuts;
import by.vallenex.maxline.net.response.ChangePhoneReponse;
import by.vallenex.maxline.net.response.PayReturnResponse;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.net.response.base.BaseBetHistoryResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetCoupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.data.GetBanks;
import by.vallenex.maxline.net.response.data.GetCountries;
import by.vallenex.maxline.net.response.data.GetCurrency;
import by.vallenex.maxline.net.response.data.GetLineSports;
import by.vallenex.maxline.net.response.data.GetSports;
import by.vallenex.maxline.net.response.event.AllFactors;
import by.vallenex.maxline.net.response.event.GetLineEvent;
import by.vallenex.maxline.net.response.line.GetEvent;
import by.vallenex.maxline.net.response.line.GetLeague;
import by.vallenex.maxline.net.response.line.GetLeagueWrapper;
import by.vallenex.maxline.net.response.live.GetLiveEvent;
import by.vallenex.maxline.net.response.live.GetSport;
import by.vallenex.maxline.net.response.live.GetSportTv;
import by.vallenex.maxline.net.response.profile.Billing;
import by.vallenex.maxline.net.response.profile.BonusResponse;
import by.vallenex.maxline.net.response.profile.ErrorCancelPay;
import by.vallenex.maxline.net.response.profile.GetCards;
import by.vallenex.maxline.net.response.profile.GetInfo;
import by.vallenex.maxline.net.response.profile.SessionObject;
import by.vallenex.maxline.net.response.profile.data.Bonus;
import by.vallenex.maxline.net.response.profile.data.GetBetHistory;
import by.vallenex.maxline.net.response.profile.data.GetCaches;
import by.vallenex.maxline.net.response.profile.data.GetInGame;
import by.vallenex.maxline.net.response.profile.data.GetIpayCardList;
import by.vallenex.maxline.net.response.profile.data.GetLink;
import by.vallenex.maxline.net.response.profile.data.GetPaymentHistory;
import by.vallenex.maxline.net.response.profile.data.GetPredictionItems;
import by.vallenex.maxline.net.response.profile.data.GetUserFullData;
import by.vallenex.maxline.net.response.result.GetLineLiveResult;
import by.vallenex.maxline.net.response.soon.GetSoon;
import by.vallenex.maxline.net.response.soon.GetValue;
import by.vallenex.maxline.results.LineResult;
import by.vallenex.maxline.results.LiveResult;
import by.vallenex.maxline.tvBet.model.TvBetHtmlResponse;
import by.vallenex.maxline.tvBet.model.TvBetTokenResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL's path instead
 * of replacing it. For example, a base ending in /api/ makes payment/cancel go to
 * /api/payment/cancel.
 */
public interface Api {

    /**
     * Only atoken is in the body; id is appended as a query parameter. Since id is a boxed Long, a
     * null id is left out of the URL rather than sent.
     */
    @FormUrlEncoded
    @POST("payment/cancel")
    Observable<BaseResponse<ErrorCancelPay>> cancelPayment(@Field("atoken") String atoken, @Query("id") Long id);

    /**
     * Uses the same path as getNews, but returns a Call and sends no limit parameter.
     */
    @GET("news/last")
    Call<BaseResponse<GetNews>> getDetailNews(@Query("catId") int catId);

    /**
     * Each bets entry becomes its own form field next to atoken, so {"k": 2.5} adds k=2.5.
     * Retrofit throws IllegalArgumentException if the map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("bet/line")
    Observable<BaseResponse<GetDoBet>> doBetOdinarLine(@Field("atoken") String atoken, @FieldMap Map<String, Float> bets, @Query("clear") int clear, @Query("vip") int vip);

    /**
     * Encodes bets the same way as doBetOdinarLine, but posts to bet/live and sends no vip flag.
     */
    @FormUrlEncoded
    @POST("bet/live")
    Observable<BaseResponse<GetDoBet>> doBetOdinarLive(@Field("atoken") String atoken, @FieldMap Map<String, Float> bets, @Query("clear") int clear);

    /**
     * Only atoken travels in the body; the stake goes in the query as express, so 10.5f is sent as
     * express=10.5.
     */
    @FormUrlEncoded
    @POST("bet/line")
    Observable<BaseResponse<GetDoBet>> doBetExpressLine(@Field("atoken") String atoken, @Query("express") float amount, @Query("vip") int vip);

    /**
     * Live twin of doBetExpressLine, without the vip flag.
     */
    @FormUrlEncoded
    @POST("bet/live")
    Observable<BaseResponse<GetDoBet>> doBetExpressLive(@Field("atoken") String atoken, @Query("express") float amount);

    @GET("user/canGenerateCode")
    Call<BaseResponse<CheckCodeGenerationResponse>> canGenerateCode(@Query("phone") String phone);

    @GET("data/get-sports")
    Observable<BaseResponse<GetSports<Sport>>> getSports();

    @GET("data/get-currencies")
    Observable<BaseResponse<GetCurrency<Currency>>> getCurrency();

    @GET("data/get-cashes")
    Observable<BaseResponse<GetCaches>> getCaches();

    @GET("data/get-bank")
    Observable<BaseResponse<GetBanks<Bank>>> getBanks();

    /**
     * Same path as getBanks, but returns a Call for code that uses execute or enqueue instead of
     * an Rx chain.
     */
    @GET("data/get-bank")
    Call<BaseResponse<GetBanks<Bank>>> getAllBanks();

    @GET("data/get-countries")
    Observable<BaseResponse<GetCountries<Country>>> getCountries();

    /**
     * The raw BaseResponse leaves the payload untyped, so only the wrapper's own fields can be
     * read. The email argument is sent under the field name value.
     */
    @FormUrlEncoded
    @POST("user/forgot")
    Observable<BaseResponse> forgot(@Field("value") String email);

    @GET("sport/line")
    Observable<BaseResponse<GetLineSports>> getSportsLine(@Query("period") long period);

    /**
     * Posts to user/is-auth, not user/get-info, and reads the payload as Billing.
     */
    @FormUrlEncoded
    @POST("user/is-auth")
    Call<BaseResponse<Billing>> getUserInfo(@Field("atoken") String atoken);

    /**
     * The payload is a plain map from string to boolean, with no dedicated response class.
     */
    @FormUrlEncoded
    @POST("payment/get-cashback-bonus")
    Call<BaseResponse<Map<String, Boolean>>> getCashbackBonus(@Field("atoken") String atoken);

    @FormUrlEncoded
    @POST("payment/subscribe-on-cashback")
    Call<BaseResponse<Map<String, Boolean>>> subscribeOnCashback(@Field("atoken") String atoken);

    @GET("result/live-mobile")
    Observable<BaseResponse<GetLineLiveResult>> getLiveResult();

    /**
     * The reply is a bare JSON array of LineResult with no BaseResponse wrapper. The date string
     * is URL-encoded and sent as given, so its format is up to the caller.
     */
    @GET("gameresult/get-new-result")
    Call<List<LineResult>> getLineResults(@Query("sportIds") long sportIds, @Query("date") String date);

    @GET("gameresult/get-sports")
    Call<BaseResponse<List<Sport>>> getResultSports(@Query("date") String dateTime);

    @GET("result/data")
    Call<BaseResponse<GetScore>> getScoreBetHistory(@Query("id") String eventId);

    @GET("result/live")
    Call<BaseResponse<LiveResult>> getLiveResults();

    /**
     * The body is read directly as PayReturnResponse, not through BaseResponse.
     */
    @GET("user/get-maxline-pay-return")
    Call<PayReturnResponse> getPayReturn();

    @GET("result/line")
    Observable<BaseResponse<GetLineLiveResult>> getLineResult(@Query("date") String date);

    @GET("user/verifyCode")
    Call<BaseResponse<PhoneRegistrationResponse>> verifyCode(@Query("code") String code, @Query("isUserExist") int isUserExist);

    /**
     * All four values, including the long userId, travel as form fields; none goes in the query.
     */
    @FormUrlEncoded
    @POST("user/restore-password")
    Call<BaseResponse> changePswPySms(@Field("password") String password, @Field("userId") long userId, @Field("code") String code, @Field("password_confirm") String pswConfirm);

    /**
     * Because amount is a boxed Float, a null amount is dropped from the body rather than causing
     * a failure; card and cardNumber are both sent.
     */
    @FormUrlEncoded
    @POST("payment/card-out")
    Observable<BaseResponse<ErrorCancelPay>> fastPayment(@Field("atoken") String atoken, @Field("amount") Float amount, @Field("card") long id, @Field("cardNumber") String cardNumber);

    /**
     * This is a GET, so atoken goes in the query string rather than a form body.
     */
    @GET("payment/ipay-get-cards")
    Call<BaseResponse<List<GetCards>>> getCardsList(@Query("atoken") String atoken);

    @GET("user/get-bonus-hundred")
    Call<BaseResponse<DepositBonusResponse>> getDepositBonus();

    /**
     * Here period is a String, whereas getBetHistory takes an int.
     */
    @GET("tvbet/get-history")
    Call<BaseResponse<List<BaseBetHistoryResponse>>> getTvBetBetHistory(@Query("period") String period);

    @GET("betgames/get-history")
    Call<BaseResponse<List<BaseBetHistoryResponse>>> getBetGamesBetHistory(@Query("period") String period);

    @POST("data/bonus")
    Observable<BonusResponse<List<BonusData>>> getBonuses();

    @GET("event-mobile/live-sports")
    Observable<BaseResponse<GetSport>> getSportsLive();

    @GET("data/get-tvbet-data")
    Call<BaseResponse<TvBetTokenResponse>> getTvBetToken(@Query("cors") String cors, @Query("platform") String platform, @Query("atoken") String atoken);

    /**
     * Same path and parameters as getTvBetToken; only the type the reply is read into differs.
     */
    @GET("data/get-tvbet-data")
    Call<BaseResponse<BetGamesTokenResponse>> getBetGamesToken(@Query("cors") String cors, @Query("platform") String platform, @Query("atoken") String atoken);

    @GET("tvbet/frame")
    Call<BaseResponse<TvBetHtmlResponse>> getTvBetHtml(@Query("atoken") String atoken);

    @GET("betgames/frame")
    Call<BaseResponse<BetGamesHtmlResponse>> getBetGamesHtml(@Query("atoken") String atoken);

    @GET("data/pps")
    Call<BaseResponse<List<PPS>>> getPpsList();

    @FormUrlEncoded
    @POST("forecast/get-by-user")
    Call<BaseResponse<GetPredictionItems>> getPredictionHistory(@Field("atoken") String atoken);

    @GET("news/last")
    Observable<BaseResponse<GetNews>> getNews(@Query("catId") int catId, @Query("limit") int limit);

    @GET("event/live-soon")
    Observable<BaseResponse<GetSoon>> getSoonLive();

    @GET("event-mobile/live-tv")
    Observable<BaseResponse<GetSportTv>> getSportsLiveTv();

    /**
     * The unchecked throws clause has no effect on callers; errors still reach the Observable's
     * error path.
     */
    @GET("event/mobileTopLive")
    Observable<BaseResponse<GetLiveEvent>> getTopEventsLive() throws IllegalStateException;

    /**
     * Each list element becomes a separate id[] query parameter, so [1, 4] adds two entries. An
     * empty list adds none, and null elements are skipped. This is the Call twin of getEventsLive.
     */
    @GET("event/mobile-live-events")
    Call<BaseResponse<GetLiveEvent>> getEventsLiveForNotif(@Query("id[]") List<Integer> sportId) throws IllegalStateException;

    @GET("event/mobile-live-events")
    Observable<BaseResponse<GetLiveEvent>> getEventsLive(@Query("id[]") List<Integer> sportId) throws IllegalStateException;

    /**
     * Reads the setting; setBetMode writes it through the same settings/change-live path using
     * POST.
     */
    @GET("settings/change-live")
    Observable<BaseResponse<GetValue>> getBetMode(@Query("atoken") String atoken);

    /**
     * The new value goes in the query, while atoken stays in the form body.
     */
    @FormUrlEncoded
    @POST("settings/change-live")
    Observable<BaseResponse> setBetMode(@Field("atoken") String atoken, @Query("value") int value);

    @GET("settings/get-min-quick-bet")
    Observable<BaseResponse<GetValue>> getMinQuickBet(@Query("atoken") String atoken);

    /**
     * Posts to the same path that getCashouts reads with GET, but sends atoken and reads the reply
     * as GetCashout instead of CashOuts.
     */
    @FormUrlEncoded
    @POST("user/get-cashouts")
    Call<BaseResponse<GetCashout>> getCashout(@Field("atoken") String atoken);

    @GET("forecast/get")
    Call<BaseResponse<GetForecastData>> getForecasts();

    /**
     * One of three methods on user/get-info, alongside getFullUserInfo and callUserInfoFull; they
     * differ in return style and payload type.
     */
    @FormUrlEncoded
    @POST("user/get-info")
    Observable<BaseResponse<GetInfo>> getUserInfoFull(@Field("atoken") String atoken);

    /**
     * Each argument is a separate form field. terms is sent as true or false, and null strings
     * such as middleName are left out of the body.
     */
    @FormUrlEncoded
    @POST("user/sign-up")
    Observable<BaseResponse> reg(@Field("email") String mail, @Field("password") String psw, @Field("last_name") String lastName, @Field("first_name") String firstName, @Field("middle_name") String middleName, @Field("address") String address, @Field("country") String country, @Field("currency") String currency, @Field("terms") boolean terms, @Field("phone") String phone);

    /**
     * Observable twin of makeAuth. login and password go in the body, while accounts is appended
     * to the URL.
     */
    @FormUrlEncoded()
    @POST("user/login")
    Observable<BaseResponse<AuthResponse>> auth(@Field("login") String login, @Field("password") String pass, @Query("accounts") String accounts);

    @FormUrlEncoded
    @POST("user/login")
    Call<BaseResponse<AuthResponse>> makeAuth(@Field("login") String login, @Field("password") String pass, @Query("accounts") String accounts);

    @GET("user/isVerifyPhone")
    Call<BaseResponse<ChangePhoneReponse>> canPhoneChange();

    /**
     * amount and the save flag go in the query rather than the body; a null amount is omitted.
     */
    @FormUrlEncoded
    @POST("payment/PayInBy3d")
    Observable<BaseResponse<GetLink>> getPayRedirect(@Field("atoken") String token, @Query("amount") Float amount, @Query("save") int save);

    @FormUrlEncoded
    @POST("payment/ipay-card-list")
    Observable<BaseResponse<GetIpayCardList>> getIpayCardList(@Field("atoken") String atoken);

    /**
     * takeMoney has four overloads aimed at four endpoints, and Java picks one by argument types.
     * For example, (String, Float, String) lands here, while (String, Float, long) goes to
     * payment/cash-out.
     */
    @FormUrlEncoded()
    @POST("payment/belinvest-cash-out")
    Observable<BaseResponse<ErrorCancelPay>> takeMoney(@Field("atoken") String token, @Query("amount") Float amount, @Query("phone") String phone);

    /**
     * bet_id and hash are query parameters; only atoken is in the body, and the raw BaseResponse
     * leaves the payload untyped.
     */
    @FormUrlEncoded()
    @POST("user/pay-cashout")
    Call<BaseResponse> cashOutPull(@Field("atoken") String token, @Query("bet_id") String betId, @Query("hash") String hash);

    /**
     * Sends no token of its own.
     */
    @GET("user/get-cashouts")
    Call<BaseResponse<CashOuts>> getCashouts();

    @FormUrlEncoded()
    @POST("payment/cash-out")
    Observable<BaseResponse<ErrorCancelPay>> takeMoney(@Field("atoken") String token, @Query("amount") Float amount, @Query("cash") long id);

    /**
     * Every bank detail goes in the query string; only atoken is posted in the body. Null strings
     * such as mfo or unn are omitted.
     */
    @FormUrlEncoded()
    @POST("payment/bank-out")
    Observable<BaseResponse> takeMoney(@Field("atoken") String token, @Query("amount") Float amount, @Query("bank") long bank, @Query("mfo") String mfo, @Query("unn") String unn, @Query("account") String accNum, @Query("type") int type, @Query("numberMail") String mail, @Query("bankId") long bankId);

    /**
     * Unlike the other takeMoney overloads, amount, phone and provider all go in the form body.
     */
    @FormUrlEncoded()
    @POST("payment/mobile-out")
    Observable<BaseResponse> takeMoney(@Field("atoken") String token, @Field("amount") Float amount, @Field("phone") String phone, @Field("provider") int prov);

    /**
     * These three overloads send three, two or one photo to the same path. Each photoN field is
     * paired with a typeN field.
     */
    @FormUrlEncoded()
    @POST("user/passport-upload-app")
    Observable<BaseResponse> passportUpload(@Field("atoken") String token, @Field("photo0") String photo0, @Field("photo1") String photo1, @Field("photo2") String photo2, @Field("type0") String type0, @Field("type1") String type1, @Field("type2") String type2);

    @FormUrlEncoded()
    @POST("user/passport-upload-app")
    Observable<BaseResponse> passportUpload(@Field("atoken") String token, @Field("photo0") String photo0, @Field("photo1") String photo1, @Field("type0") String type0, @Field("type1") String type1);

    @FormUrlEncoded()
    @POST("user/passport-upload-app")
    Observable<BaseResponse> passportUpload(@Field("atoken") String token, @Field("photo0") String photo0, @Field("type0") String type0);

    @FormUrlEncoded
    @POST("user/get-in-game")
    Observable<BaseResponse<GetInGame>> getInGame(@Field("atoken") String atoken);

    @FormUrlEncoded
    @POST("user/get-bonus-log")
    Observable<BaseResponse<List<Bonus>>> getBonusHistory(@Field("atoken") String atoken);

    /**
     * Call twin of getBetHistorys; both send atoken and the int period in the query.
     */
    @GET("user/bet-history")
    Call<BaseResponse<GetBetHistory>> getBetHistory(@Query("atoken") String token, @Query("period") int period);

    @GET("user/bet-history")
    Observable<BaseResponse<GetBetHistory>> getBetHistorys(@Query("atoken") String token, @Query("period") int period);

    /**
     * A POST whose period goes in the query while atoken goes in the body.
     */
    @FormUrlEncoded
    @POST("payment/history")
    Observable<BaseResponse<GetPaymentHistory>> getPaymentHistory(@Field("atoken") String token, @Query("period") int period);

    /**
     * Both ids are substituted into the path, so sportId 5 and period 2 request league/line/5/2.
     */
    @GET("league/line/{sportId}/{period}")
    Observable<BaseResponse<GetLeague>> getLeaguesLine(@Path("sportId") long sportId, @Path("period") long period);

    /**
     * Takes the same two values as getLeaguesLine, but sends them as query parameters named sport
     * and period.
     */
    @GET("league/line-select")
    Observable<BaseResponse<GetLeagueWrapper>> getLeaguesLineNew(@Query("sport") long sportId, @Query("period") long period);

    @GET("event/line-data")
    Call<BaseResponse<GetLineEvent>> getLineEvents(@Query("league") long leagueId);


    /**
     * Each array element becomes its own notifyIds[] query parameter; an empty array adds none.
     */
    @GET("mobile-notification")
    Call<BaseResponse<List<BaseNotification>>> getNotifications(@Query("notifyIds[]") int[] notifyIds);

    /**
     * A plain GET with no token; the reply is a raw BaseResponse.
     */
    @GET("user/login-mobile")
    Observable<BaseResponse> logOut();

    /**
     * period is sent together with one id[] parameter for each entry in the Long list.
     */
    @GET("event/mobile-prematch-events")
    Observable<BaseResponse<GetEvent>> getEventsLine(@Query("period") long period, @Query("id[]") List<Long> leagueId);

    /**
     * Takes an Integer list and sends no period, unlike getEventsLine.
     */
    @GET("event/mobile-prematch-events")
    Call<BaseResponse<GetEvent>> getEventsAnonsLine(@Query("id[]") List<Integer> leagueId);

    /**
     * The reply is read directly as SessionObject without BaseResponse. The date strings and type
     * go in the query, and atoken goes in the body.
     */
    @FormUrlEncoded
    @POST("user/get-auth-history")
    Call<SessionObject> getSessions(@Field("atoken") String atoken,@Query("dateStart") String dateStart,@Query("dateEnd") String dateEnd, @Query("type") int type);

    @FormUrlEncoded
    @POST("coupon/get-main")
    Observable<BaseResponse<GetCoupon<Coupon>>> getMain(@Field("atoken") String token, @Query("type") int type);

    /**
     * Same as the two-argument getMain, plus a system query parameter.
     */
    @FormUrlEncoded
    @POST("coupon/get-main")
    Observable<BaseResponse<GetCoupon<Coupon>>> getMain(@Field("atoken") String token, @Query("type") int type, @Query("system") int system);

    @GET("event/all-factors-app")
    Observable<BaseResponse<AllFactors>> getAllFactors(@Query("id") String id);

    /**
     * A GET to coupon/add-to-spare with everything in the query; putBin posts to
     * coupon/add-to-main instead.
     */
    @GET("coupon/add-to-spare")
    Observable<BaseResponse<GetCoupon<Coupon>>> getCoupon(@Query("atoken") String token, @Query("event_id") long event_id, @Query("value_id") String value_id);

    @FormUrlEncoded
    @POST("coupon/add-to-main")
    Observable<BaseResponse<GetCoupon<Coupon>>> putBin(@Field("atoken") String token, @Query("event_id") long event_id, @Query("value_id") String value_id);

    /**
     * Identifies the coupon entry only by event_id; no value_id is sent.
     */
    @FormUrlEncoded
    @POST("coupon/remove")
    Observable<BaseResponse> deleteBin(@Field("atoken") String token, @Query("event_id") long event_id);

    /**
     * Call twin of setGoldBet, with the same query parameters.
     */
    @FormUrlEncoded
    @POST("coupon/set-gold-bet")
    Call<BaseResponse<GetCoupon<Coupon>>> setGoldBetExpressOdinar(@Field("atoken") String token, @Query("gold") int gold, @Query("type") int type, @Query("system") int system);

    @FormUrlEncoded
    @POST("coupon/set-gold-bet")
    Observable<BaseResponse<GetCoupon<Coupon>>> setGoldBet(@Field("atoken") String token, @Query("gold") int gold, @Query("type") int type, @Query("system") int system);

    @FormUrlEncoded
    @POST("bet/line")
    Observable<BaseResponse<GetDoBet>> doBetSystemLine(@Field("atoken") String token, @QueryMap Map<String, Float> bets, @Query("vip") int vip);

    /**
     * Sends only card_id and no atoken.
     */
    @GET("user/hide-card")
    Call<BaseResponse> hideCard(@Query("card_id") long card_id);

    @GET("user/remove-from-hidden-card")
    Call<BaseResponse> removeFromHidden(@Query("card_id") long card_id);

    /**
     * A GET on user/forgot that also sends type, whereas forgot posts to the same path with just
     * value.
     */
    @GET("user/forgot")
    Call<BaseResponse<PasswordRestoreResponse>> sendSms(@Query("value") String value, @Query("type") String type);

    @GET("user/checkCode")
    Call<BaseResponse> checkCode(@Query("code") String code, @Query("user_id") long id);

    @FormUrlEncoded()
    @POST("user/payout-maxline-pay-return")
    Call<BaseResponse> payoutPayReturn(@Field("bet_id") String id);

    @FormUrlEncoded
    @POST("search")
    Call<BaseResponse<List<SearchEvents>>> searchEvents(@Field("search") String search, @Field("type") String type);

    /**
     * Shares user/sign-up with reg and phoneVerification; which one is used decides the set of
     * form fields the server receives.
     */
    @FormUrlEncoded()
    @POST("user/sign-up")
    Call<BaseResponse<PhoneRegistrationResponse>> phoneReg(@Field("password") String password, @Field("phone") String phone, @Field("version") int version, @Field("email") String email, @Field("applyBonus") int bonus);

    @FormUrlEncoded()
    @POST("user/sign-up")
    Call<BaseResponse<PhoneRegistrationResponse>> phoneVerification(@Field("phone") String phone, @Field("version") int version, @Field("isVerifyPhone") int isVerifyPhone);

    @POST("user/get-info")
    @FormUrlEncoded
    Call<BaseResponse<GetUserFullData>> getFullUserInfo(@Field("atoken") String token);

    @GET("user/get-account-settings")
    Call<BaseResponse<AccountSettings>> getAccountSettings(@Query("atoken") String token);

    /**
     * Both settings are sent as int form fields, and the reply carries the resulting
     * AccountSettings.
     */
    @FormUrlEncoded
    @POST("user/set-account-settings")
    Call<BaseResponse<AccountSettings>> setAccountSettings(@Field("atoken") String token, @Field("isShowBalance") int showBalance, @Field("isShowCashOut") int showCashOut);

    /**
     * Each factors entry is posted as its own form field next to atoken and forecast_id. A null
     * map, key or value throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("forecast/make")
    Call<BaseResponse> makeForecast(@Field("atoken") String token, @Field("forecast_id") long forecast_id, @FieldMap Map<String, Integer> factors);

    /**
     * ignore_csrf goes in the query, while the three password fields and atoken go in the form
     * body.
     */
    @FormUrlEncoded()
    @POST("user/change-password")
    Observable<BaseResponse> changePsw(@Field("atoken") String token, @Field("password_current") String pswCurrent, @Field("password") String pswNew, @Field("password_confirm") String pswNewConfirm, @Query("ignore_csrf") int ignore_csrf);

    @GET("sport/ForResult")
    Call<BaseResponse<Sports>> getSportsMap();

    /**
     * Call twin of getUserInfoFull, with the same path, token and GetInfo payload.
     */
    @POST("user/get-info")
    @FormUrlEncoded
    Call<BaseResponse<GetInfo>> callUserInfoFull(@Field("atoken") String token);
}
