/*
 * Butter Knife binding for ExpressFragment's form. The constructor finds each view by id, stores
 * it in the fragment's fields and hooks the text, click and checked-change events to the
 * fragment's handlers. unbind clears those fields and detaches every listener.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseCartFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public class ExpressFragment_ViewBinding extends BaseCartFragment_ViewBinding {
  private ExpressFragment target;

  private View txtBetView;
  private TextWatcher txtBetWatcher;
  private View btnDoBetView;

  private View btnGoldBetView;

  private View vipView;

  @UiThread
  public ExpressFragment_ViewBinding(final ExpressFragment target, View source) {
    // The base binding sets up the inherited cart views before this form's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field if the layout lacks the id.
    target.ilBet = Utils.findRequiredViewAsType(source, R.id.ilBet, "field 'ilBet'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.txtBet, "field 'txtBet' and method 'onSumChanged'");
    target.txtBet = Utils.castView(view, R.id.txtBet, "field 'txtBet'", EditText.class);
    txtBetView = view;
    // Only onTextChanged is forwarded, and its text, start, before and count map straight onto
    // onSumChanged.
    txtBetWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSumChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtBetWatcher);
    target.txtMaxSum = Utils.findRequiredViewAsType(source, R.id.txtMaxSum, "field 'txtMaxSum'", TextView.class);
    target.txtSum = Utils.findRequiredViewAsType(source, R.id.txtSum, "field 'txtSum'", TextView.class);
    target.txtChance = Utils.findRequiredViewAsType(source, R.id.txtChance, "field 'txtChance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDoBet, "field 'btnDoBet' and method 'doBet'");
    target.btnDoBet = Utils.castView(view, R.id.btnDoBet, "field 'btnDoBet'", Button.class);
    btnDoBetView = view;
    // Debounced, so a fast double tap calls doBet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoldBet, "field 'btnGoldBet' and method 'onGoldBetSelected'");
    target.btnGoldBet = Utils.castView(view, R.id.btnGoldBet, "field 'btnGoldBet'", CheckBox.class);
    btnGoldBetView = view;
    // Gold bet listens for clicks, not checked changes, so the fragment's own setChecked calls
    // never start another request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoldBetSelected();
      }
    });
    target.txtMin = Utils.findRequiredViewAsType(source, R.id.txtMin, "field 'txtMin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'onVipSelected'");
    target.vip = Utils.castView(view, R.id.vip, "field 'vip'", CheckBox.class);
    vipView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onVipSelected(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressFragment target = this.target;
    // A second unbind throws, as the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views after unbind.
    target.ilBet = null;
    target.txtBet = null;
    target.txtMaxSum = null;
    target.txtSum = null;
    target.txtChance = null;
    target.btnDoBet = null;
    target.btnGoldBet = null;
    target.txtMin = null;
    target.vip = null;

    ((TextView) txtBetView).removeTextChangedListener(txtBetWatcher);
    txtBetWatcher = null;
    txtBetView = null;
    btnDoBetView.setOnClickListener(null);
    btnDoBetView = null;

    btnGoldBetView.setOnClickListener(null);
    btnGoldBetView = null;
    ((CompoundButton) vipView).setOnCheckedChangeListener(null);
    vipView = null;

    // The base binding is released last.
    super.unbind();
  }
}
