/*
 * Builds the profile menu screen: each bound row forwards its click to ProfilePagePresenter, opens
 * an external link through an ACTION_VIEW intent, or calls the hosting drawer activity. initData
 * starts two Retrofit requests. Their callbacks later show or hide the phone verification row and
 * the deposit bonus block. The stored verification flag in Setting decides whether the passport
 * upload row is shown and whether that screen opens right away. onResume and onResumeFromBackStack
 * run the same refresh: they show the menu again, re-initialise the presenter and ask every
 * list-type child fragment to update.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.presenter.profile.ProfilePagePresenter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.db.DepositBonusResponse;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.ChangePhoneReponse;
import by.vallenex.maxline.util.Setting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePageFragment extends PageBaseFragment<BasePageView, ProfilePagePresenter> implements BasePageView {

    /**
     * Static, so any value assigned here is shared by every instance; at its default false,
     * initData opens the passport upload screen for an unverified user.
     */
    static boolean isSinglePage;
    /**
     * Obtained when the fragment object is constructed, which is before it is attached to an
     * activity; initData reads the verification flag from it.
     */
    Setting setting = Setting.getInstance(getContext());

    /**
     * Stores count under the key "page" as a long, so a reader must use getLong; newInstance(3)
     * yields arguments with "page" = 3L.
     */
    public static ProfilePageFragment newInstance(int count) {
        ProfilePageFragment pageFragment = new ProfilePageFragment();
        Bundle args = new Bundle();
        args.putLong("page", count);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @BindView(R.id.open_active_bonus)
    protected RelativeLayout openActiveBonus;

    @BindView(R.id.open_payment_out)
    protected RelativeLayout openPaymentOut;
    @BindView(R.id.open_payment_in)
    protected RelativeLayout openPaymentIn;
    @BindView(R.id.betHistory)
    protected RelativeLayout betHistory;
    @BindView(R.id.bonusHistory)
    protected RelativeLayout bonusHistory;
    @BindView(R.id.forecastHistory)
    protected RelativeLayout forecastHistory;
    @BindView(R.id.paymentHistory)
    protected RelativeLayout paymentHistory;
    @BindView(R.id.personal_data)
    protected RelativeLayout personalData;
    @BindView(R.id.menuLL)
    protected LinearLayout menuLL;
    @BindView(R.id.accountSettings)
    protected RelativeLayout accountSettings;
    @BindView(R.id.depositLL)
    protected LinearLayout depositLL;
    @BindView(R.id.depositRuleLL)
    protected LinearLayout depositRuleLL;
    @BindView(R.id.depositProgress)
    protected ProgressBar depositProgress;
    @BindView(R.id.valuesRl)
    protected RelativeLayout valuesRl;

    @BindView(R.id.total)
    protected TextView total;

    @BindView(R.id.money)
    protected TextView money;
    @BindView(R.id.imgFootBallTerra)
    protected ImageView imgFootBallTerra;
    @BindView(R.id.phoneVerification)
    protected RelativeLayout phoneVerification;
    @BindView(R.id.imgMaxMirnyi)
    protected ImageView imgMaxMirnyi;
    @BindView(R.id.passportUploadRl)
    protected RelativeLayout passportUploadRl;

    /**
     * Left empty: navigation from this page goes through the click handlers below instead.
     */
    @Override
    public void openPage(int id) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests are asynchronous and only enqueue here, so their callbacks may arrive in
        // either order after initData returns.
        canChangePhone();
        getDepositBonus();
        // The double negation reduces to getIsUserVerified() == 0; with flag 0 and isSinglePage
        // false, the passport upload screen opens at once.
        if (!(setting.getIsUserVerified() != 0) && !isSinglePage)
            presenter.openPassportUpload();
        // The same flag drives the row: 0 shows it, and any other value hides it.
        passportUploadRl.setVisibility(setting.getIsUserVerified() == 0 ? View.VISIBLE : View.GONE);
    }

    public void getDepositBonus() {
        // A fresh AppModule builds the API for each call; Retrofit on Android delivers the
        // callback on the main thread, so views can be touched directly inside it.
        new AppModule(getContext()).getApi().getDepositBonus().enqueue(new Callback<BaseResponse<DepositBonusResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<DepositBonusResponse>> call, Response<BaseResponse<DepositBonusResponse>> response) {
                // A missing body or missing data leaves every deposit view as the layout or a
                // previous response left it.
                if (response.body() != null && response.body().getData() != null) {
                    DepositBonusResponse depositBonusResponse = response.body().getData();
                    // Subscription controls the whole block; is_need_deposit then picks either the
                    // rules row or the values row, never both.
                    depositLL.setVisibility(depositBonusResponse.is_subscribed ? View.VISIBLE : View.GONE);
                    depositRuleLL.setVisibility(depositBonusResponse.is_need_deposit ? View.VISIBLE : View.GONE);
                    valuesRl.setVisibility(depositBonusResponse.is_need_deposit ? View.GONE : View.VISIBLE);
                    // The bar and texts are filled only for a subscribed user who needs no further
                    // deposit, which is the case where valuesRl is visible.
                    if (!depositBonusResponse.is_need_deposit && depositBonusResponse.is_subscribed) {
                        // The (int) casts narrow the values for ProgressBar; need 100 and total 40
                        // give a bar filled to 40 of 100.
                        depositProgress.setMax((int) depositBonusResponse.getValues().need);
                        depositProgress.setProgress((int) depositBonusResponse.getValues().total);
                        // The money text receives total and the total text receives need, both
                        // converted with String.valueOf without the int narrowing.
                        money.setText(String.valueOf(depositBonusResponse.values.total));
                        total.setText(String.valueOf(depositBonusResponse.values.need));
                    }
                }
            }

            // Failures are ignored, so the deposit views keep their current visibility.
            @Override
            public void onFailure(Call<BaseResponse<DepositBonusResponse>> call, Throwable t) {

            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_profile_page;
    }

    @OnClick(R.id.betHistory)
    protected void onBetHistoryClick() {
        presenter.openBetHistory();
    }

    @OnClick(R.id.passportUploadRl)
    protected void onPassportUploadClick() {
        presenter.openPassportUpload();
    }

    @OnClick(R.id.bonusHistory)
    protected void onBonusHistoryClick() {
        presenter.openBonusHistory();
    }

    @OnClick(R.id.accountSettings)
    protected void onAccountSettingsClick() {
        presenter.openAccountSettings();
    }

    @OnClick(R.id.open_payment_out)
    protected void onOpenPaymentOut() {
        presenter.openPaymentOut();
    }

    /**
     * Casts the host to BaseDrawerActivity, so this fragment must be hosted by one or the click
     * throws ClassCastException.
     */
    @OnClick(R.id.open_payment_in)
    protected void onOpenPaymentIn() {
        ((BaseDrawerActivity) getActivity()).moneyAdd();
    }

    @OnClick(R.id.depositBonusRulers)
    protected void onOpentDepositBonusRules() {
        // Hands the document link to whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if no app can.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bookmaker.example/assets/files/bonus_hundred.pdf")));
    }

    @OnClick(R.id.open_session_history)
    protected void onSessionHistory() {
        presenter.openSessionHistory();
    }

    @OnClick(R.id.open_active_bonus)
    protected void onOpenActiveBonus() {
        presenter.openActiveBonus();
    }

    @OnClick(R.id.betGamesHistory)
    protected void onOpenBetGamesHistory() {
        presenter.openBetGamesHistory();
    }

    @OnClick(R.id.tvBetHistory)
    protected void onTvBetGamesHistory() {
        presenter.openTvBetHistory();
    }

    @OnClick(R.id.paymentHistory)
    protected void onPaymentHistoryClick() {
        presenter.openPaymentHistory();
    }

    @OnClick(R.id.personal_data)
    protected void onPersonalDataClick() {
        presenter.openPersonalData();
    }

    public void canChangePhone() {
        new AppModule(getContext()).getApi().canPhoneChange().enqueue(new Callback<BaseResponse<ChangePhoneReponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<ChangePhoneReponse>> call, Response<BaseResponse<ChangePhoneReponse>> response) {
                // if response not successful wouldn't show button
                if (response.body() != null && response.body().getData() != null) {
                    // The row shows when isVerify is 0 and the response code is 500; otherwise it
                    // shows only if isCanPhoneChange is true. For example, isVerify 1 with
                    // canChange false hides it.
                    if (response.body().getData().getIsVerify() == 0  && response.body().getCode() == 500) {
                        phoneVerification.setVisibility(View.VISIBLE);
                    } else if (!response.body().getData().isCanPhoneChange()) {
                        phoneVerification.setVisibility(View.GONE);
                    } else {
                        phoneVerification.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A missing body or data hides the row.
                    phoneVerification.setVisibility(View.GONE);
                }
            }

            // A network failure leaves the row's visibility unchanged.
            @Override
            public void onFailure(Call<BaseResponse<ChangePhoneReponse>> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.forecastHistory)
    protected void onForecastHistoryClick() {
        presenter.openForecastHistory();
    }

    @OnClick(R.id.phoneVerification)
    protected void onPhoneVerificationClick() {
        presenter.openPhoneVerification();
    }

    @OnClick(R.id.llExit)
    protected void onOpenLogOutClick() {
        presenter.openLogout();
    }

    @OnClick(R.id.changePassword)
    protected void onChangePassClick() {
        presenter.openChangePass();
    }

    @OnClick(R.id.rlDocuments)
    protected void onOpenDocuments() {
        presenter.openDocuments();
    }

    /**
     * Mirrors onResume, so returning from the back stack restores the menu hidden by clearMenu and
     * reloads the presenter with an empty Bundle.
     */
    @Override
    public void onResumeFromBackStack() {
        menuLL.setVisibility(View.VISIBLE);
        presenter.initData(new Bundle());
        presenter.setTitle();
        presenter.showFb();
        // Refreshes child pages after the presenter has been re-initialised.
        onUpdateScreenAll();
    }

    /**
     * Runs on every resume, so the menu becomes visible again even after clearMenu hid it.
     */
    @Override
    public void onResume() {
        super.onResume();
        menuLL.setVisibility(View.VISIBLE);
        presenter.initData(new Bundle());
        presenter.setTitle();
        presenter.showFb();
        onUpdateScreenAll();
    }

    @Override
    public void onUpdateScreenAll() {
        // Only children that are ListSupportBaseFragment instances are refreshed; any other child
        // fragment is skipped.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof ListSupportBaseFragment) {
                ((ListSupportBaseFragment) page).onUpdateScreen();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void inject() {
        // Fills the presenter field through the Dagger component; the base class calls this, and
        // the presenter is used by every handler here.
        component.injects(this);
    }

    /**
     * The hidden menu stays hidden only until the next onResume or onResumeFromBackStack.
     */
    public void clearMenu() {
        menuLL.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.imgFootBallTerra)
    protected void openFootballTerra() {
        // Opens the partner page in an external viewer through ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.bookmaker.example/page/partners/partner-tf")));
    }

    @OnClick(R.id.imgMaxMirnyi)
    protected void openMaxMirnyi() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bookmaker.example/page/partners/partner_center")));
    }


}
