/*
 * ButterKnife binding for FilterFragment that binds the pbLoadFilter overlay on top of the list
 * bindings from the base class. unbind() clears the field, then the base bindings, and fails if
 * called twice.
 */
package by.vallenex.maxline.fragment.screen;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment_ViewBinding;

public class FilterFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no pbLoadFilter view or that view is not a RelativeLayout.
    target.pbLoadFilter = Utils.findRequiredViewAsType(source, R.id.pbLoadFilter, "field 'pbLoadFilter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // Nulling target makes a second unbind() throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadFilter = null;

    super.unbind();
  }
}
