/*
 * Extends the list-screen binding with the cart's loading overlay and an optional rules view. The
 * overlay is required and gets a debounced click listener routed to onProgressBarClick. txtRules
 * is looked up with plain findViewById and stays null if the layout lacks it. unbind clears both
 * fields and detaches the listener before the parent binding clears its own.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class BaseCartFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  private BaseCartFragment target;

  private View pbLoadBetView;

  @UiThread
  public BaseCartFragment_ViewBinding(final BaseCartFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pbLoadBet, "field 'pbLoadBet' and method 'onProgressBarClick'");
    target.pbLoadBet = Utils.castView(view, R.id.pbLoadBet, "field 'pbLoadBet'", RelativeLayout.class);
    // The view is kept separately because unbind nulls the target field but still has to remove
    // the listener from this view.
    pbLoadBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressBarClick();
      }
    });
    target.txtRules = source.findViewById(R.id.txtRules);
  }

  @Override
  public void unbind() {
    BaseCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadBet = null;
    target.txtRules = null;

    pbLoadBetView.setOnClickListener(null);
    pbLoadBetView = null;

    super.unbind();
  }
}
