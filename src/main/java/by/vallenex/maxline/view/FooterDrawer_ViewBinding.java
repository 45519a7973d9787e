/*
 * Connects a FooterDrawer's casino row to onCasino through a debouncing click listener. It keeps
 * the row view so unbind can detach it.
 */
package by.vallenex.maxline.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class FooterDrawer_ViewBinding implements Unbinder {
  private FooterDrawer target;

  private View rlCasinoView;

  @UiThread
  public FooterDrawer_ViewBinding(FooterDrawer target) {
    // The drawer itself is the search root, so rlCasino must be in its inflated layout or the
    // lookup fails.
    this(target, target);
  }

  @UiThread
  public FooterDrawer_ViewBinding(FooterDrawer target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlCasino, "method 'onCasino'");
    rlCasinoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCasino();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No fields were bound on the target, so only the stored reference and the row's listener need
    // clearing.
    target = null;

    rlCasinoView.setOnClickListener(null);
    rlCasinoView = null;
  }
}
