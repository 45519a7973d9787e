/*
 * Connects AuthFragment to its inflated layout. Each required view is found by id, cast and stored
 * in the fragment's field, and text, click and check listeners are attached that call the
 * fragment's annotated methods. Every view and watcher that got a listener is also kept here, so
 * unbind can detach exactly those instances and null the fragment's fields. unbind may run only
 * once, because it clears target and a second call throws.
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
import by.vallenex.maxline.fragment.screen.base.BaseFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public class AuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private AuthFragment target;

  private View edtBillView;
  private TextWatcher edtBillTextWatcher;
  private View edtPasswordView;
  private TextWatcher edtPasswordTextWatcher;
  private View btnLogInView;
  private View btnRegView;
  private View rememberView;
  private View forgotView;

  @UiThread
  public AuthFragment_ViewBinding(AuthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.edtBill, "field 'edtBill' and method 'afterInput'");
    target.edtBill = Utils.castView(view, R.id.edtBill, "field 'edtBill'", EditText.class);
    edtBillView = view;
    // Only afterTextChanged forwards, so afterInput runs after every edit of the field, including
    // text set from code, as in setCredentials.
    edtBillTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtBillTextWatcher);
    view = Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword' and method 'afterInputPsw'");
    target.edtPassword = Utils.castView(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    edtPasswordView = view;
    // The password watcher calls afterInputPsw, which also checks the password length again.
    edtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterInputPsw();
      }
    };
    ((TextView) view).addTextChangedListener(edtPasswordTextWatcher);
    // Bound as a field only, so this view has no listener to remove later.
    target.tiPsw = Utils.findRequiredViewAsType(source, R.id.tiPsw, "field 'tiPsw'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogIn, "field 'btnLogIn' and method 'onLogIn'");
    target.btnLogIn = Utils.castView(view, R.id.btnLogIn, "field 'btnLogIn'", Button.class);
    btnLogInView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap reaches onLogIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReg, "field 'btnReg' and method 'openReg'");
    target.btnReg = Utils.castView(view, R.id.btnReg, "field 'btnReg'", Button.class);
    btnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReg();
      }
    });
    view = Utils.findRequiredView(source, R.id.chbRemember, "field 'chbRemember' and method 'remember'");
    target.chbRemember = Utils.castView(view, R.id.chbRemember, "field 'chbRemember'", CheckBox.class);
    // The check listener passes the button and its new state on to remember. It fires only when
    // the state changes.
    rememberView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.remember(p0, p1);
      }
    });
    // The forgot button has no field in the fragment, only a click method, so it is tracked only
    // here for unbinding.
    view = Utils.findRequiredView(source, R.id.btnForgot, "method 'forgot'");
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgot();
      }
    });
  }

  @Override
  public void unbind() {
    AuthFragment target = this.target;
    // A second unbind throws IllegalStateException instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the destroyed view hierarchy be released.
    target.edtBill = null;
    target.edtPassword = null;
    target.tiPsw = null;
    target.btnLogIn = null;
    target.btnReg = null;
    target.chbRemember = null;

    ((TextView) edtBillView).removeTextChangedListener(edtBillTextWatcher);
    // Watchers are removed through the stored instances, because removeTextChangedListener needs
    // the same object that was added.
    edtBillTextWatcher = null;
    edtBillView = null;
    ((TextView) edtPasswordView).removeTextChangedListener(edtPasswordTextWatcher);
    edtPasswordTextWatcher = null;
    edtPasswordView = null;
    btnLogInView.setOnClickListener(null);
    btnLogInView = null;
    btnRegView.setOnClickListener(null);
    btnRegView = null;
    ((CompoundButton) rememberView).setOnCheckedChangeListener(null);
    rememberView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}
