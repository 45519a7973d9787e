/*
 * ButterKnife binding that adds the optional ListView to BaseListFragment's bindings for a
 * ListAbsBaseFragment and clears it before the parent unbinds.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class ListAbsBaseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ListAbsBaseFragment target;

  @UiThread
  public ListAbsBaseFragment_ViewBinding(ListAbsBaseFragment target, View source) {
    super(target, source);
    this.target = target;

    target.lvMain = Utils.findOptionalViewAsType(source, R.id.lvMain, "field 'lvMain'", ListView.class);
  }

  @Override
  public void unbind() {
    ListAbsBaseFragment target = this.target;
    // Unbinding twice throws, as the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMain = null;

    super.unbind();
  }
}
