/*
 * Binds FrameFragment's WebView, back button and progress bar from an inflated view for
 * ButterKnife, after the base class binds its own views. findRequiredViewAsType fails if an id is
 * missing or has the wrong type. unbind nulls these fields and then calls the base unbind.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_ViewBinding;

public class FrameFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FrameFragment target;

  @UiThread
  public FrameFragment_ViewBinding(FrameFragment target, View source) {
    super(target, source);
    this.target = target;

    target.wvMain = Utils.findRequiredViewAsType(source, R.id.wvMain, "field 'wvMain'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FrameFragment target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMain = null;
    target.back = null;
    target.progressBar = null;

    super.unbind();
  }
}
