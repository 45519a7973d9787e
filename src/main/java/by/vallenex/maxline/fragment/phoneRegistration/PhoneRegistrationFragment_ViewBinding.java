/*
 * Connects a PhoneRegistrationFragment to its layout. The constructor looks up the EditText with
 * id edtPsw inside source and stores it in the fragment's edtPsw field, and unbind clears that
 * field and drops the held fragment.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class PhoneRegistrationFragment_ViewBinding implements Unbinder {
  private PhoneRegistrationFragment target;

  @UiThread
  public PhoneRegistrationFragment_ViewBinding(PhoneRegistrationFragment target, View source) {
    this.target = target;

    target.edtPsw = Utils.findRequiredViewAsType(source, R.id.edtPsw, "field 'edtPsw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRegistrationFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPsw = null;
  }
}
