/*
 * ButterKnife binding that runs the parent binding first, then looks up the optional empty-state
 * text and image views for a BaseListFragment and clears them on unbind.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class BaseListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    super(target, source);
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the id.
    target.txtNoData = Utils.findOptionalViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.imgNoData = Utils.findOptionalViewAsType(source, R.id.imgNoData, "field 'imgNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoData = null;
    target.imgNoData = null;

    super.unbind();
  }
}
