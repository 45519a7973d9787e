/*
 * Uses ButterKnife to bind the edtPsw EditText of a RestorePasswordFragment from its root view and
 * clear it again. The constructor binds and unbind releases.
 */
package by.vallenex.maxline.fragment.passRestore;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class RestorePasswordFragment_ViewBinding implements Unbinder {
  private RestorePasswordFragment target;

  @UiThread
  public RestorePasswordFragment_ViewBinding(RestorePasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or not an EditText, so the layout must
    // contain R.id.edtPsw.
    target.edtPsw = Utils.findRequiredViewAsType(source, R.id.edtPsw, "field 'edtPsw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestorePasswordFragment target = this.target;
    // A second unbind throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPsw = null;
  }
}
