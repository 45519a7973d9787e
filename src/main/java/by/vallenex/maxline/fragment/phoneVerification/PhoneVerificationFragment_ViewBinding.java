/*
 * Binds the phone verification fragment's password field with ButterKnife and releases it again on
 * unbind.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class PhoneVerificationFragment_ViewBinding implements Unbinder {
  private PhoneVerificationFragment target;

  @UiThread
  public PhoneVerificationFragment_ViewBinding(PhoneVerificationFragment target, View source) {
    this.target = target;

    // Looks up R.id.edtPsw in the source view as an EditText; if it is missing or of another type,
    // ButterKnife throws an exception naming field 'edtPsw'.
    target.edtPsw = Utils.findRequiredViewAsType(source, R.id.edtPsw, "field 'edtPsw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind fails with the exception above.
    this.target = null;

    target.edtPsw = null;
  }
}
