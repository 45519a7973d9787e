/*
 * Binds the page indicator and progress text of an EventFullPageFragment after the parent binding
 * has filled the base page fields. unbind clears these two fields and then unbinds the parent, and
 * it throws if called twice.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.bubblepagerindicator.BubblePageIndicator;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BasePageFragment_ViewBinding;

public class EventFullPageFragment_ViewBinding extends BasePageFragment_ViewBinding {
  private EventFullPageFragment target;

  @UiThread
  public EventFullPageFragment_ViewBinding(EventFullPageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the layout lacks the id or the view is not of the requested class.
    target.bpiMain = Utils.findRequiredViewAsType(source, R.id.bpiMain, "field 'bpiMain'", BubblePageIndicator.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    EventFullPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpiMain = null;
    target.txtProgress = null;

    super.unbind();
  }
}
