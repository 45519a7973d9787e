/*
 * Binds the optional pbLoad view of a BaseFragment and clears it on unbind. Subclass bindings call
 * this constructor first and this unbind last. A layout without pbLoad leaves the field null.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.pbLoad = Utils.findOptionalViewAsType(source, R.id.pbLoad, "field 'pbLoad'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Prevents a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoad = null;
  }
}
