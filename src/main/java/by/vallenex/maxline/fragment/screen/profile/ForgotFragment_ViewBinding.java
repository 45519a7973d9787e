/*
 * Connects ForgotFragment to its layout. edtBill and the captcha view each get a text watcher that
 * calls afterInput, and btnForgot gets a debouncing click listener that calls onForgotClick.
 * unbind removes those listeners, clears the fragment fields and calls the base unbind, and a
 * second unbind throws.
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

public class ForgotFragment_ViewBinding extends BaseCaptchaFragment_ViewBinding {
  private ForgotFragment target;

  /**
   * Views are stored with their watchers so unbind can remove exactly the instances that were
   * added.
   */
  private View edtBillView;
  private TextWatcher edtBillTextWatcher;
  private View btnForgotView;
  private View edtCaptchaView;
  private TextWatcher edtCaptchaTextWatcher;

  @UiThread
  public ForgotFragment_ViewBinding(final ForgotFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edtBill, "field 'edtBill' and method 'afterInput'");
    target.edtBill = Utils.castView(view, R.id.edtBill, "field 'edtBill'", EditText.class);
    edtBillView = view;
    edtBillTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards to the fragment; the other callbacks do nothing.
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtBillTextWatcher);
    view = Utils.findRequiredView(source, R.id.btnForgot, "field 'btnForgot' and method 'onForgotClick'");
    target.btnForgot = Utils.castView(view, R.id.btnForgot, "field 'btnForgot'", Button.class);
    btnForgotView = view;
    // The debouncing listener drops rapid repeat taps before calling onForgotClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClick();
      }
    });
    // The captcha view is bound only for its listener; no field of this class is set for it.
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
    ForgotFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBill = null;
    target.btnForgot = null;

    ((TextView) edtBillView).removeTextChangedListener(edtBillTextWatcher);
    edtBillTextWatcher = null;
    edtBillView = null;
    btnForgotView.setOnClickListener(null);
    btnForgotView = null;
    ((TextView) edtCaptchaView).removeTextChangedListener(edtCaptchaTextWatcher);
    edtCaptchaTextWatcher = null;
    edtCaptchaView = null;

    // Base cleanup runs last.
    super.unbind();
  }
}
