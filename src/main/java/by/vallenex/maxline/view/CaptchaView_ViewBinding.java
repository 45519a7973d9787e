/*
 * Wires a CaptchaView to its inflated layout with ButterKnife helpers. The five letter views are
 * looked up and assigned to the view's fields, and a click on llMain is routed to onUpdate. unbind
 * reverses this and may be called only once.
 */
package by.vallenex.maxline.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class CaptchaView_ViewBinding implements Unbinder {
  private CaptchaView target;

  private View llMainView;

  @UiThread
  public CaptchaView_ViewBinding(CaptchaView target) {
    // Uses the view itself as the search root, so the five ids must lie inside its own hierarchy.
    this(target, target);
  }

  @UiThread
  public CaptchaView_ViewBinding(CaptchaView target, View source) {
    this.target = target;

    View view;
    target.txtWord1 = Utils.findRequiredViewAsType(source, R.id.txtWord1, "field 'txtWord1'", TextView.class);
    target.txtWord2 = Utils.findRequiredViewAsType(source, R.id.txtWord2, "field 'txtWord2'", TextView.class);
    target.txtWord3 = Utils.findRequiredViewAsType(source, R.id.txtWord3, "field 'txtWord3'", TextView.class);
    target.txtWord4 = Utils.findRequiredViewAsType(source, R.id.txtWord4, "field 'txtWord4'", TextView.class);
    target.txtWord5 = Utils.findRequiredViewAsType(source, R.id.txtWord5, "field 'txtWord5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMain, "method 'onUpdate'");
    llMainView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onUpdate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptchaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.txtWord1 = null;
    target.txtWord2 = null;
    target.txtWord3 = null;
    target.txtWord4 = null;
    target.txtWord5 = null;

    llMainView.setOnClickListener(null);
    llMainView = null;
  }
}
