/*
 * Connects ChangeFragment to its layout. The three TextInputLayouts are looked up by id. The three
 * password EditTexts get text watchers whose afterTextChanged calls afterInput, afterInputPsw or
 * afterInputNewPsw. btnChange gets a debouncing click listener that calls onChangeClick, and the
 * captcha view gets a watcher that calls afterInput. unbind clears the fragment fields, removes
 * every watcher and listener, then calls the base unbind; a second unbind throws.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseCaptchaFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public class ChangeFragment_ViewBinding extends BaseCaptchaFragment_ViewBinding {
  /**
   * Non-null while bound; it is cleared first in unbind, so a repeated unbind fails its check.
   */
  private ChangeFragment target;

  /**
   * Each view is stored with the exact watcher added to it, because removeTextChangedListener
   * needs that same instance.
   */
  private View edtPswOldView;
  private TextWatcher edtPswOldTextWatcher;
  private View edtPswView;
  private TextWatcher edtPswTextWatcher;
  private View edtPswRepeatView;
  private TextWatcher edtPswRepeatTextWatcher;
  private View btnChangeView;
  private View edtCaptchaView;
  private TextWatcher edtCaptchaTextWatcher;

  @UiThread
  public ChangeFragment_ViewBinding(final ChangeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the error uses
    // the quoted description.
    target.tiPswOld = Utils.findRequiredViewAsType(source, R.id.tiPswOld, "field 'tiPswOld'", TextInputLayout.class);
    target.tiPsw = Utils.findRequiredViewAsType(source, R.id.tiPsw, "field 'tiPsw'", TextInputLayout.class);
    target.tiPswRepeat = Utils.findRequiredViewAsType(source, R.id.tiPswRepeat, "field 'tiPswRepeat'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edtPswOld, "field 'edtPswOld' and method 'afterInput'");
    target.edtPswOld = Utils.castView(view, R.id.edtPswOld, "field 'edtPswOld'", EditText.class);
    edtPswOldView = view;
    // Only afterTextChanged does work; the other two callbacks are empty, so the handlers always
    // see the finished text.
    edtPswOldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Edits to the old password share afterInput with the captcha field.
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtPswOldTextWatcher);
    view = Utils.findRequiredView(source, R.id.edtPsw, "field 'edtPsw' and method 'afterInputPsw'");
    target.edtPsw = Utils.castView(view, R.id.edtPsw, "field 'edtPsw'", EditText.class);
    edtPswView = view;
    edtPswTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // New-password edits run checkPsw through afterInputPsw, which also re-checks the repeat
        // field against it.
        target.afterInputPsw();
      }
    };
    ((TextView) view).addTextChangedListener(edtPswTextWatcher);
    view = Utils.findRequiredView(source, R.id.edtPswRepeat, "field 'edtPswRepeat' and method 'afterInputNewPsw'");
    target.edtPswRepeat = Utils.castView(view, R.id.edtPswRepeat, "field 'edtPswRepeat'", EditText.class);
    edtPswRepeatView = view;
    edtPswRepeatTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Repeat-field edits go to afterInputNewPsw, which checks the repeat field's length and
        // its match.
        target.afterInputNewPsw();
      }
    };
    ((TextView) view).addTextChangedListener(edtPswRepeatTextWatcher);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onChangeClick'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
    btnChangeView = view;
    // The debouncing listener drops rapid repeat taps before calling onChangeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick();
      }
    });
    // The captcha view is bound only for its listener and sets no field here, so unbind has no
    // field of its own to clear for it.
    view = edtCaptchaView = Utils.findRequiredView(source, R.id.edtCaptcha, "method 'afterInput'");
    edtCaptchaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtCaptchaTextWatcher);
  }

  @Override
  public void unbind() {
    ChangeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiPswOld = null;
    target.tiPsw = null;
    target.tiPswRepeat = null;
    target.edtPswOld = null;
    target.edtPsw = null;
    target.edtPswRepeat = null;
    target.btnChange = null;

    ((TextView) edtPswOldView).removeTextChangedListener(edtPswOldTextWatcher);
    // Each watcher is removed before its references are dropped; nulling them first would lose the
    // instance that removal needs.
    edtPswOldTextWatcher = null;
    edtPswOldView = null;
    ((TextView) edtPswView).removeTextChangedListener(edtPswTextWatcher);
    edtPswTextWatcher = null;
    edtPswView = null;
    ((TextView) edtPswRepeatView).removeTextChangedListener(edtPswRepeatTextWatcher);
    edtPswRepeatTextWatcher = null;
    edtPswRepeatView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    ((TextView) edtCaptchaView).removeTextChangedListener(edtCaptchaTextWatcher);
    edtCaptchaTextWatcher = null;
    edtCaptchaView = null;

    // Base unbind runs last, after this class's listeners are detached.
    super.unbind();
  }
}
