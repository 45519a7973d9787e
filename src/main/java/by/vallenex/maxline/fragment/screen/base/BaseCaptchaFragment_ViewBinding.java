/*
 * Binds the captcha answer field and the CaptchaView onto a BaseCaptchaFragment after the parent
 * binding has set up pbLoad, and clears them again on unbind. Both views are required, so a layout
 * lacking either id fails at bind time.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.view.CaptchaView;

public class BaseCaptchaFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseCaptchaFragment target;

  @UiThread
  public BaseCaptchaFragment_ViewBinding(BaseCaptchaFragment target, View source) {
    super(target, source);
    this.target = target;

    target.edtCaptcha = Utils.findRequiredViewAsType(source, R.id.edtCaptcha, "field 'edtCaptcha'", EditText.class);
    target.vCaptcha = Utils.findRequiredViewAsType(source, R.id.vCaptcha, "field 'vCaptcha'", CaptchaView.class);
  }

  @Override
  public void unbind() {
    BaseCaptchaFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCaptcha = null;
    target.vCaptcha = null;

    super.unbind();
  }
}
