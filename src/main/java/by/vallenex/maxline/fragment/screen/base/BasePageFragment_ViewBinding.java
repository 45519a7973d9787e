/*
 * ButterKnife binding for BasePageFragment that, on top of the parent binding, finds the pager,
 * toolbar, tab strip and empty-state text in the source view and nulls them again on unbind.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;

import com.google.android.material.tabs.TabLayout;

public class BasePageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BasePageFragment target;

  @UiThread
  public BasePageFragment_ViewBinding(BasePageFragment target, View source) {
    super(target, source);
    this.target = target;

    // The pager is the only required view: a layout without vpMain makes this lookup throw, while
    // the others may stay null.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlMain = Utils.findOptionalViewAsType(source, R.id.tlMain, "field 'tlMain'", TabLayout.class);
    target.txtNoData = Utils.findOptionalViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    BasePageFragment target = this.target;
    // Unbinding twice throws because the first pass clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.toolbar = null;
    target.tlMain = null;
    target.txtNoData = null;

    super.unbind();
  }
}
