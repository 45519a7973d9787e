/*
 * Links PageBaseFragment's optional toolbar and no-data text to views found in the inflated
 * layout, and unlinks them when the view is torn down.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_ViewBinding;

public class PageBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PageBaseFragment target;

  @UiThread
  public PageBaseFragment_ViewBinding(PageBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups return null rather than throwing when the id is absent, matching the
    // @Nullable fields.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtNoData = Utils.findOptionalViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    PageBaseFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtNoData = null;

    // Own fields are cleared first, then the base class releases its bindings.
    super.unbind();
  }
}
