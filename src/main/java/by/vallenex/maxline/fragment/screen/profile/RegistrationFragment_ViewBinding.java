/*
 * Binds the registration screen's views to a RegistrationFragment and routes their events to it.
 * The constructor looks up each required view in source and stores it on the fragment's fields. It
 * also attaches text watchers, one checked-change listener and debounced click listeners, each of
 * which calls fragment methods. Views that get a listener are also kept here, together with the
 * listener instance, so that unbind can detach exactly those listeners. unbind clears the
 * fragment's fields, removes every listener and then delegates to the base binding; it can run
 * only once per instance.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseCaptchaFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public class RegistrationFragment_ViewBinding extends BaseCaptchaFragment_ViewBinding {
  /**
   * Fragment that receives the views and events; it stays non-null from construction until unbind,
   * which uses null as its "already cleared" marker.
   */
  private RegistrationFragment target;

  /**
   * Each view field is paired with the watcher or listener added to it, because
   * removeTextChangedListener needs the very same watcher instance to detach it.
   */
  private View edtSecondNameView;
  private TextWatcher edtSecondNameWatcher;
  private View edtFirstNameView;
  private TextWatcher edtFirstNameWatcher;
  private View edtMiddleNameView;
  private TextWatcher edtMiddleNameWatcher;
  private View edtDateView;
  private TextWatcher edtDateWatcher;
  private View edtCountryView;
  private TextWatcher edtCountryWatcher;
  private View edtPswView;
  private TextWatcher edtPswWatcher;
  private View edtTownView;
  private TextWatcher edtTownWatcher;
  private View edtEmailView;
  private TextWatcher edtEmailWatcher;
  private View swAgeView;
  private View edtPhoneView;
  private TextWatcher edtPhoneWatcher;
  private View btnCreateView;
  private View rlDateView;
  private View rlCountryView;
  private View txtRulesView;
  private View txtBonusRulesView;
  private View edtCaptchaView;
  private TextWatcher edtCaptchaWatcher;

  @UiThread
  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    // The base captcha binding processes source before any field of this class is bound; unbind
    // mirrors this by calling super.unbind last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and methods in this description string
    // when the id is absent from source, so a layout missing the view breaks at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.edtSecondName, "field 'edtSecondName', method 'afterInput', and method 'afterInputSecondName'");
    // castView checks that the found view is an EditText and fails with the field description if
    // it is some other type.
    target.edtSecondName = Utils.castView(view, R.id.edtSecondName, "field 'edtSecondName'", EditText.class);
    edtSecondNameView = view;
    // Only afterTextChanged does work, so each edit triggers the fragment's general afterInput
    // first and then the field-specific afterInputSecondName.
    edtSecondNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
        target.afterInputSecondName();
      }
    };
    ((TextView) view).addTextChangedListener(edtSecondNameWatcher);
    // The TextInputLayout gets no listener, so it is found and cast in one call and no view
    // reference is kept here for unbind.
    target.tiSecondName = Utils.findRequiredViewAsType(source, R.id.tiSecondName, "field 'tiSecondName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName', method 'afterInput', and method 'afterInputName'");
    target.edtFirstName = Utils.castView(view, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    edtFirstNameView = view;
    edtFirstNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
        target.afterInputName();
      }
    };
    ((TextView) view).addTextChangedListener(edtFirstNameWatcher);
    target.tiFirstName = Utils.findRequiredViewAsType(source, R.id.tiFirstName, "field 'tiFirstName'", TextInputLayout.class);
    // The middle-name watcher calls only afterInputMiddleName and not afterInput, unlike the first
    // and second name watchers.
    view = Utils.findRequiredView(source, R.id.edtMiddleName, "field 'edtMiddleName' and method 'afterInputMiddleName'");
    target.edtMiddleName = Utils.castView(view, R.id.edtMiddleName, "field 'edtMiddleName'", EditText.class);
    edtMiddleNameView = view;
    edtMiddleNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInputMiddleName();
      }
    };
    ((TextView) view).addTextChangedListener(edtMiddleNameWatcher);
    target.tiMiddleName = Utils.findRequiredViewAsType(source, R.id.tiMiddleName, "field 'tiMiddleName'", TextInputLayout.class);
    // txtIsRullers and tiDate are bound as fields only; no events from them reach the fragment.
    target.txtIsRullers = Utils.findRequiredViewAsType(source, R.id.txtIsRullers, "field 'txtIsRullers'", TextView.class);
    target.tiDate = Utils.findRequiredViewAsType(source, R.id.tiDate, "field 'tiDate'", TextInputLayout.class);
    // The date field's watcher calls only afterInput, the shared handler also used by the country
    // and captcha watchers.
    view = Utils.findRequiredView(source, R.id.edtDate, "field 'edtDate' and method 'afterInput'");
    target.edtDate = Utils.castView(view, R.id.edtDate, "field 'edtDate'", EditText.class);
    edtDateView = view;
    edtDateWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtDateWatcher);
    target.tiTown = Utils.findRequiredViewAsType(source, R.id.tiTown, "field 'tiTown'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edtCountry, "field 'edtCountry' and method 'afterInput'");
    target.edtCountry = Utils.castView(view, R.id.edtCountry, "field 'edtCountry'", EditText.class);
    edtCountryView = view;
    edtCountryWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtCountryWatcher);
    // The password watcher calls only afterInputPsw, so password edits do not pass through
    // afterInput.
    view = Utils.findRequiredView(source, R.id.edtPsw, "field 'edtPsw' and method 'afterInputPsw'");
    target.edtPsw = Utils.castView(view, R.id.edtPsw, "field 'edtPsw'", EditText.class);
    edtPswView = view;
    edtPswWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInputPsw();
      }
    };
    ((TextView) view).addTextChangedListener(edtPswWatcher);
    target.tiPsw = Utils.findRequiredViewAsType(source, R.id.tiPsw, "field 'tiPsw'", TextInputLayout.class);
    // Town edits call afterInput and then afterInputCity, in that order.
    view = Utils.findRequiredView(source, R.id.edtTown, "field 'edtTown', method 'afterInput', and method 'afterInputCity'");
    target.edtTown = Utils.castView(view, R.id.edtTown, "field 'edtTown'", EditText.class);
    edtTownView = view;
    edtTownWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
        target.afterInputCity();
      }
    };
    ((TextView) view).addTextChangedListener(edtTownWatcher);
    // Email edits call afterInput and then afterInputEmail, in that order.
    view = Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail', method 'afterInput', and method 'afterInputEmail'");
    target.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    edtEmailView = view;
    edtEmailWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
        target.afterInputEmail();
      }
    };
    ((TextView) view).addTextChangedListener(edtEmailWatcher);
    target.tiEmail = Utils.findRequiredViewAsType(source, R.id.tiEmail, "field 'tiEmail'", TextInputLayout.class);
    // The checkbox is wired through a checked-change listener rather than a text watcher, and each
    // toggle calls afterInput and then afterInputCity.
    view = Utils.findRequiredView(source, R.id.swAge, "field 'swAge', method 'afterInput', and method 'afterInputCity'");
    target.swAge = Utils.castView(view, R.id.swAge, "field 'swAge'", CheckBox.class);
    swAgeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.afterInput();
        target.afterInputCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtPhone, "field 'edtPhone' and method 'afterInputPhone'");
    target.edtPhone = Utils.castView(view, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    // Unlike the other watchers, this one acts in onTextChanged and passes the edit position
    // through. For example, typing one character at the end of a 4-character text gives start=4,
    // before=0, count=1.
    edtPhoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence to Editable to match afterInputPhone's first parameter,
        // and fails with the named method and parameter if the text is not Editable.
        target.afterInputPhone(Utils.castParam(s, "onTextChanged", 0, "afterInputPhone", 0, Editable.class), start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneWatcher);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.tiPhone, "field 'tiPhone'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onRegClick'");
    target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", Button.class);
    btnCreateView = view;
    // DebouncingOnClickListener drops a click that arrives before its reset is posted back to the
    // main thread, so a rapid double tap runs onRegClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegClick();
      }
    });
    // rlDate is bound for its click only; the fragment has no field for it, so unbind only clears
    // this class's own reference.
    view = Utils.findRequiredView(source, R.id.rlDate, "method 'onOpenDate'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOpenDate();
      }
    });
    // Tapping the country row calls onOpenCountry. No field is set on the fragment, only this
    // local reference for unbind.
    view = Utils.findRequiredView(source, R.id.rlCountry, "method 'onOpenCountry'");
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOpenCountry();
      }
    });
    // Both rules texts are bound for clicks only, each sending its own fragment method with the
    // same debouncing.
    view = Utils.findRequiredView(source, R.id.txtRules, "method 'onRules'");
    txtRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRules();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBonusRules, "method 'onBonusRules'");
    txtBonusRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBonusRules();
      }
    });
    // The captcha view is cast to TextView without a type check, so a non-TextView at this id
    // would fail here with a ClassCastException.
    view = Utils.findRequiredView(source, R.id.edtCaptcha, "method 'afterInput'");
    edtCaptchaView = view;
    edtCaptchaWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtCaptchaWatcher);
  }

  /**
   * Detaches everything the constructor set up; calling it a second time throws, because target is
   * nulled at the start of the first call.
   */
  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled at once, so a repeated call reaches
    // the exception before touching any view.
    RegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so that the fragment stops holding views after its view hierarchy
    // is released; txtIsRullers and tiDate are included even though they had no listeners.
    target.edtSecondName = null;
    target.tiSecondName = null;
    target.edtFirstName = null;
    target.tiFirstName = null;
    target.edtMiddleName = null;
    target.tiMiddleName = null;
    target.txtIsRullers = null;
    target.tiDate = null;
    target.edtDate = null;
    target.tiTown = null;
    target.edtCountry = null;
    target.edtPsw = null;
    target.tiPsw = null;
    target.edtTown = null;
    target.edtEmail = null;
    target.tiEmail = null;
    target.swAge = null;
    target.edtPhone = null;
    target.tiPhone = null;
    target.btnCreate = null;

    ((TextView) edtSecondNameView).removeTextChangedListener(edtSecondNameWatcher);
    // Each watcher was removed from its view by the stored instance just above, and both
    // references are dropped afterwards so this binding no longer holds the view or the callback
    // into the fragment.
    edtSecondNameWatcher = null;
    edtSecondNameView = null;
    ((TextView) edtFirstNameView).removeTextChangedListener(edtFirstNameWatcher);
    edtFirstNameWatcher = null;
    edtFirstNameView = null;
    ((TextView) edtMiddleNameView).removeTextChangedListener(edtMiddleNameWatcher);
    edtMiddleNameWatcher = null;
    edtMiddleNameView = null;
    ((TextView) edtDateView).removeTextChangedListener(edtDateWatcher);
    edtDateWatcher = null;
    edtDateView = null;
    ((TextView) edtCountryView).removeTextChangedListener(edtCountryWatcher);
    edtCountryWatcher = null;
    edtCountryView = null;
    ((TextView) edtPswView).removeTextChangedListener(edtPswWatcher);
    edtPswWatcher = null;
    edtPswView = null;
    ((TextView) edtTownView).removeTextChangedListener(edtTownWatcher);
    edtTownWatcher = null;
    edtTownView = null;
    ((TextView) edtEmailView).removeTextChangedListener(edtEmailWatcher);
    edtEmailWatcher = null;
    edtEmailView = null;
    ((CompoundButton) swAgeView).setOnCheckedChangeListener(null);
    // The checkbox listener was cleared with null just above, since a checked-change listener is
    // replaced rather than added.
    swAgeView = null;
    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneWatcher);
    edtPhoneWatcher = null;
    edtPhoneView = null;
    // Click listeners are single-valued like the checked-change listener, so setting null detaches
    // the debounced listener installed in the constructor.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    txtRulesView.setOnClickListener(null);
    txtRulesView = null;
    txtBonusRulesView.setOnClickListener(null);
    txtBonusRulesView = null;
    ((TextView) edtCaptchaView).removeTextChangedListener(edtCaptchaWatcher);
    edtCaptchaWatcher = null;
    edtCaptchaView = null;

    // The base binding is released last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
