/*
 * Connects a BetFullFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also attaches debouncing click listeners: the
 * cash-out button and the cash-out title both call getCashOut, and mlPayButton calls
 * onPayReturnClick. unbind clears the fragment's fields and detaches those listeners, then lets
 * the base binding clean up its own part. A binding can be unbound only once; a second unbind
 * throws.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment_ViewBinding;

public class BetFullFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private BetFullFragment target;

  /**
   * These views are kept only so unbind can detach the click listeners that were set on them.
   */
  private View cashOutButtonView;
  private View cashOutTitleView;
  private View mlPayButtonView;

  @UiThread
  public BetFullFragment_ViewBinding(final BetFullFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before the lookups below.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted
    // description is used only in that error message.
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.llTopInfo, "field 'llTopInfo'", RelativeLayout.class);
    target.imgBetState = Utils.findRequiredViewAsType(source, R.id.imgBetState, "field 'imgBetState'", ImageView.class);
    target.betState = Utils.findRequiredViewAsType(source, R.id.betState, "field 'betState'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtBet = Utils.findRequiredViewAsType(source, R.id.txtBet, "field 'txtBet'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.casoutIcon = Utils.findRequiredViewAsType(source, R.id.cash_out_icon, "field 'casoutIcon'", LinearLayout.class);
    View view;
    // A plain lookup followed by castView is used here because the same view reference also gets a
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.cash_out_button, "field 'cash_out_button' and method 'getCashOut'");
    target.cash_out_button = Utils.castView(view, R.id.cash_out_button, "field 'cash_out_button'", Button.class);
    cashOutButtonView = view;
    // The debouncing listener drops rapid repeat taps and forwards only the first one to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCashOut();
      }
    });
    // Tapping the title runs the same getCashOut handler as tapping the button.
    view = Utils.findRequiredView(source, R.id.cash_out_title, "field 'cash_out_title' and method 'getCashOut'");
    target.cash_out_title = Utils.castView(view, R.id.cash_out_title, "field 'cash_out_title'", TextView.class);
    cashOutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCashOut();
      }
    });
    target.txtBonusMoney = Utils.findRequiredViewAsType(source, R.id.txtBonusMoney, "field 'txtBonusMoney'", TextView.class);
    // mlPayButton is typed as an ImageView, so a view of any other type under this id fails the
    // cast with the description below.
    view = Utils.findRequiredView(source, R.id.mlPayButton, "field 'mlPayButton' and method 'onPayReturnClick'");
    target.mlPayButton = Utils.castView(view, R.id.mlPayButton, "field 'mlPayButton'", ImageView.class);
    mlPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayReturnClick();
      }
    });
    target.pgLoader = Utils.findRequiredViewAsType(source, R.id.pgLoader, "field 'pgLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BetFullFragment target = this.target;
    // Guards against unbinding twice; target is cleared right after, so the next call trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopInfo = null;
    target.imgBetState = null;
    target.betState = null;
    target.txtType = null;
    target.txtBet = null;
    target.txtRate = null;
    target.txtResult = null;
    target.casoutIcon = null;
    target.cash_out_button = null;
    target.cash_out_title = null;
    target.txtBonusMoney = null;
    target.mlPayButton = null;
    target.pgLoader = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    cashOutButtonView.setOnClickListener(null);
    cashOutButtonView = null;
    cashOutTitleView.setOnClickListener(null);
    cashOutTitleView = null;
    mlPayButtonView.setOnClickListener(null);
    mlPayButtonView = null;

    // Base cleanup runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
