/*
 * Binds eleven views from an inflated layout into fields of an EventFullFragment and releases them
 * again. The constructor first lets the parent binding fill the base class's fields, then looks up
 * each view by id. unbind clears this class's fields and then calls the parent's unbind, so
 * teardown runs in the reverse order of setup. Each binding can be unbound only once.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment_ViewBinding;

public class EventFullFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EventFullFragment target;

  @UiThread
  public EventFullFragment_ViewBinding(EventFullFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if source lacks the id or the view cannot be cast to the given class, so
    // the layout must contain every one of these ids.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.txtLoadData = Utils.findRequiredViewAsType(source, R.id.txtLoadData, "field 'txtLoadData'", TextView.class);
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.llFilters, "field 'llFilters'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    target.bpiMain = Utils.findRequiredViewAsType(source, R.id.bpiMain, "field 'bpiMain'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EventFullFragment target = this.target;
    // A second unbind fails loudly rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.llBottom = null;
    target.txtLoadData = null;
    target.llFilters = null;
    target.rlMain = null;
    target.txtTitle = null;
    target.txtCount = null;
    target.progressBar = null;
    target.header = null;
    target.vpMain = null;
    target.bpiMain = null;

    // Parent fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
