/*
 * ButterKnife binding for ProfilePageFragment. The constructor first lets the base binding bind
 * its own fields. It then looks up each required view in the inflated source, casts it to the
 * field type and stores it on the target. Clickable views get a DebouncingOnClickListener that
 * forwards to the target's handler. Each clickable view is also kept in a field here, because
 * several of them, such as depositBonusRulers, have no target field. unbind reverses all of this
 * in order and then calls the base unbind.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class ProfilePageFragment_ViewBinding extends PageBaseFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ProfilePageFragment target;

  /**
   * Each ...ClickView field keeps the exact view its listener was attached to, so unbind can
   * detach it even where the target has no matching field.
   */
  private View openActiveBonusClickView;

  private View openPaymentOutClickView;

  private View openPaymentInClickView;

  private View betHistoryClickView;

  private View bonusHistoryClickView;

  private View forecastHistoryClickView;

  private View paymentHistoryClickView;

  private View personalDataClickView;

  private View accountSettingsClickView;

  private View footballTerraClickView;

  private View phoneVerificationClickView;

  private View maxMirnyiClickView;

  private View passportUploadClickView;

  private View depositBonusRulesClickView;

  private View sessionHistoryClickView;

  private View betGamesHistoryClickView;

  private View tvBetHistoryClickView;

  private View logOutClickView;

  private View changePassClickView;

  private View documentsClickView;

  @UiThread
  public ProfilePageFragment_ViewBinding(ProfilePageFragment target, View source) {
    // Base bindings come first, so fields declared in PageBaseFragment are set before this class's
    // own lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from the layout; the
    // description string names the field and method so that error points at the right binding.
    view = Utils.findRequiredView(source, R.id.open_active_bonus, "field 'openActiveBonus' and method 'onOpenActiveBonus'");
    // castView checks the found view against RelativeLayout and reports a mismatch using the field
    // description.
    target.openActiveBonus = Utils.castView(view, R.id.open_active_bonus, "field 'openActiveBonus'", RelativeLayout.class);
    openActiveBonusClickView = view;
    // The debouncing listener ignores clicks repeated in quick succession, so a double tap does
    // not open the active bonus screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenActiveBonus();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_payment_out, "field 'openPaymentOut' and method 'onOpenPaymentOut'");
    target.openPaymentOut = Utils.castView(view, R.id.open_payment_out, "field 'openPaymentOut'", RelativeLayout.class);
    openPaymentOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenPaymentOut();
      }
    });
    // Its handler casts the host activity to BaseDrawerActivity, so this binding is usable only
    // under such a host.
    view = Utils.findRequiredView(source, R.id.open_payment_in, "field 'openPaymentIn' and method 'onOpenPaymentIn'");
    target.openPaymentIn = Utils.castView(view, R.id.open_payment_in, "field 'openPaymentIn'", RelativeLayout.class);
    openPaymentInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenPaymentIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.betHistory, "field 'betHistory' and method 'onBetHistoryClick'");
    target.betHistory = Utils.castView(view, R.id.betHistory, "field 'betHistory'", RelativeLayout.class);
    betHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetHistoryClick();
      }
    });
    // Each row below follows the same pattern: find, cast into the target field, remember the
    // click view, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.bonusHistory, "field 'bonusHistory' and method 'onBonusHistoryClick'");
    target.bonusHistory = Utils.castView(view, R.id.bonusHistory, "field 'bonusHistory'", RelativeLayout.class);
    bonusHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBonusHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forecastHistory, "field 'forecastHistory' and method 'onForecastHistoryClick'");
    target.forecastHistory = Utils.castView(view, R.id.forecastHistory, "field 'forecastHistory'", RelativeLayout.class);
    forecastHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForecastHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentHistory, "field 'paymentHistory' and method 'onPaymentHistoryClick'");
    target.paymentHistory = Utils.castView(view, R.id.paymentHistory, "field 'paymentHistory'", RelativeLayout.class);
    paymentHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data, "field 'personalData' and method 'onPersonalDataClick'");
    target.personalData = Utils.castView(view, R.id.personal_data, "field 'personalData'", RelativeLayout.class);
    personalDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalDataClick();
      }
    });
    // menuLL has no click handler, so it is only looked up and cast and no click view is stored
    // for it.
    target.menuLL = Utils.findRequiredViewAsType(source, R.id.menuLL, "field 'menuLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.accountSettings, "field 'accountSettings' and method 'onAccountSettingsClick'");
    target.accountSettings = Utils.castView(view, R.id.accountSettings, "field 'accountSettings'", RelativeLayout.class);
    accountSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountSettingsClick();
      }
    });
    // These deposit views are plain fields with no listeners; getDepositBonus fills them when its
    // response arrives.
    target.depositLL = Utils.findRequiredViewAsType(source, R.id.depositLL, "field 'depositLL'", LinearLayout.class);
    target.depositRuleLL = Utils.findRequiredViewAsType(source, R.id.depositRuleLL, "field 'depositRuleLL'", LinearLayout.class);
    target.depositProgress = Utils.findRequiredViewAsType(source, R.id.depositProgress, "field 'depositProgress'", ProgressBar.class);
    target.valuesRl = Utils.findRequiredViewAsType(source, R.id.valuesRl, "field 'valuesRl'", RelativeLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // The image itself is the click target, forwarding to openFootballTerra, which starts an
    // external ACTION_VIEW intent.
    view = Utils.findRequiredView(source, R.id.imgFootBallTerra, "field 'imgFootBallTerra' and method 'openFootballTerra'");
    target.imgFootBallTerra = Utils.castView(view, R.id.imgFootBallTerra, "field 'imgFootBallTerra'", ImageView.class);
    footballTerraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFootballTerra();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneVerification, "field 'phoneVerification' and method 'onPhoneVerificationClick'");
    target.phoneVerification = Utils.castView(view, R.id.phoneVerification, "field 'phoneVerification'", RelativeLayout.class);
    phoneVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneVerificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMaxMirnyi, "field 'imgMaxMirnyi' and method 'openMaxMirnyi'");
    target.imgMaxMirnyi = Utils.castView(view, R.id.imgMaxMirnyi, "field 'imgMaxMirnyi'", ImageView.class);
    maxMirnyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMaxMirnyi();
      }
    });
    // Bound as both a field and a click target, because initData toggles its visibility while taps
    // open the passport upload.
    view = Utils.findRequiredView(source, R.id.passportUploadRl, "field 'passportUploadRl' and method 'onPassportUploadClick'");
    target.passportUploadRl = Utils.castView(view, R.id.passportUploadRl, "field 'passportUploadRl'", RelativeLayout.class);
    passportUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassportUploadClick();
      }
    });
    // This view and the ones after it are bound only for clicks; the description mentions just the
    // method because no target field receives them.
    view = Utils.findRequiredView(source, R.id.depositBonusRulers, "method 'onOpentDepositBonusRules'");
    depositBonusRulesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpentDepositBonusRules();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_session_history, "method 'onSessionHistory'");
    sessionHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSessionHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.betGamesHistory, "method 'onOpenBetGamesHistory'");
    betGamesHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBetGamesHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBetHistory, "method 'onTvBetGamesHistory'");
    tvBetHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBetGamesHistory();
      }
    });
    // Forwards to the logout handler, which delegates entirely to the presenter.
    view = Utils.findRequiredView(source, R.id.llExit, "method 'onOpenLogOutClick'");
    logOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenLogOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.changePassword, "method 'onChangePassClick'");
    changePassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDocuments, "method 'onOpenDocuments'");
    documentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDocuments();
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    ProfilePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes a repeated unbind fail fast instead of
    // running the rest twice.
    this.target = null;

    // After this, the fragment's view fields stay null until a new binding is created for a fresh
    // view.
    target.openActiveBonus = null;
    target.openPaymentOut = null;
    target.openPaymentIn = null;
    target.betHistory = null;
    target.bonusHistory = null;
    target.forecastHistory = null;
    target.paymentHistory = null;
    target.personalData = null;
    target.menuLL = null;
    target.accountSettings = null;
    target.depositLL = null;
    target.depositRuleLL = null;
    target.depositProgress = null;
    target.valuesRl = null;
    target.total = null;
    target.money = null;
    target.imgFootBallTerra = null;
    target.phoneVerification = null;
    target.imgMaxMirnyi = null;
    target.passportUploadRl = null;

    // Detaching each listener drops the views' references to the anonymous classes, which capture
    // the target through a final local.
    openActiveBonusClickView.setOnClickListener(null);
    openActiveBonusClickView = null;
    openPaymentOutClickView.setOnClickListener(null);
    openPaymentOutClickView = null;
    openPaymentInClickView.setOnClickListener(null);
    openPaymentInClickView = null;
    betHistoryClickView.setOnClickListener(null);
    betHistoryClickView = null;
    bonusHistoryClickView.setOnClickListener(null);
    bonusHistoryClickView = null;
    forecastHistoryClickView.setOnClickListener(null);
    forecastHistoryClickView = null;
    paymentHistoryClickView.setOnClickListener(null);
    paymentHistoryClickView = null;
    personalDataClickView.setOnClickListener(null);
    personalDataClickView = null;
    accountSettingsClickView.setOnClickListener(null);
    accountSettingsClickView = null;
    footballTerraClickView.setOnClickListener(null);
    footballTerraClickView = null;
    phoneVerificationClickView.setOnClickListener(null);
    phoneVerificationClickView = null;
    maxMirnyiClickView.setOnClickListener(null);
    maxMirnyiClickView = null;
    passportUploadClickView.setOnClickListener(null);
    passportUploadClickView = null;
    // The click-only views are cleaned up exactly like the field-backed ones, since their
    // listeners also capture the target.
    depositBonusRulesClickView.setOnClickListener(null);
    depositBonusRulesClickView = null;
    sessionHistoryClickView.setOnClickListener(null);
    sessionHistoryClickView = null;
    betGamesHistoryClickView.setOnClickListener(null);
    betGamesHistoryClickView = null;
    tvBetHistoryClickView.setOnClickListener(null);
    tvBetHistoryClickView = null;
    logOutClickView.setOnClickListener(null);
    logOutClickView = null;
    changePassClickView.setOnClickListener(null);
    changePassClickView = null;
    documentsClickView.setOnClickListener(null);
    documentsClickView = null;

    // The base unbind runs last, clearing the fields that the base constructor bound first.
    super.unbind();
  }
}
