/*
 * ButterKnife binding that extends BaseListFragment's bindings with the optional RecyclerView of a
 * ListSupportBaseFragment and clears it before the parent unbinds.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class ListSupportBaseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ListSupportBaseFragment target;

  @UiThread
  public ListSupportBaseFragment_ViewBinding(ListSupportBaseFragment target, View source) {
    super(target, source);
    this.target = target;

    // The optional lookup leaves rvMain null for layouts without that id, a case initRclView
    // checks for.
    target.rvMain = Utils.findOptionalViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListSupportBaseFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;

    super.unbind();
  }
}
