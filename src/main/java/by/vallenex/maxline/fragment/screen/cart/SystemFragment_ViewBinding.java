/*
 * Binds SystemFragment's views for ButterKnife once the base cart bindings are done. Each required
 * view is looked up by id, cast and stored in the fragment's fields. Listeners route stake edits
 * to onSumChanged, spinner choices to onItemSelected, the gold and bet buttons to their click
 * handlers, and VIP changes to onVipSelected. The views that carry listeners are kept so unbind
 * can detach exactly those listeners, null the fields and then run the base unbind.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseCartFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public class SystemFragment_ViewBinding extends BaseCartFragment_ViewBinding {
  private SystemFragment target;

  /**
   * Only views that get listeners are kept. The watcher is kept as well because
   * removeTextChangedListener needs the same instance that was added.
   */
  private View txtBetView;
  private TextWatcher txtBetWatcher;
  private View spTypeView;
  private View btnGoldBetView;
  private View btnDoBetView;
  private View vipView;

  @UiThread
  public SystemFragment_ViewBinding(final SystemFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or of
    // the wrong type.
    target.ilBet = Utils.findRequiredViewAsType(source, R.id.ilBet, "field 'ilBet'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.txtBet, "field 'txtBet' and method 'onSumChanged'");
    target.txtBet = Utils.castView(view, R.id.txtBet, "field 'txtBet'", EditText.class);
    txtBetView = view;
    // Only onTextChanged forwards anything. It fires on every edit, including the setText inside
    // onSumChanged, which gives that method its second pass.
    txtBetWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSumChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(txtBetWatcher);
    view = Utils.findRequiredView(source, R.id.spType, "field 'spType' and method 'onItemSelected'");
    target.spType = Utils.castView(view, R.id.spType, "field 'spType'", AppCompatSpinner.class);
    spTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoldBet, "field 'btnGoldBet' and method 'onGoldBetSelected'");
    target.btnGoldBet = Utils.castView(view, R.id.btnGoldBet, "field 'btnGoldBet'", CheckBox.class);
    btnGoldBetView = view;
    // The debouncing listener drops rapid repeat clicks, and doBet adds its own 1 s guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoldBetSelected();
      }
    });
    target.txtChance = Utils.findRequiredViewAsType(source, R.id.txtChance, "field 'txtChance'", TextView.class);
    target.txtMaxSum = Utils.findRequiredViewAsType(source, R.id.txtMaxSum, "field 'txtMaxSum'", TextView.class);
    target.txtSum = Utils.findRequiredViewAsType(source, R.id.txtSum, "field 'txtSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDoBet, "field 'btnDoBet' and method 'doBet'");
    target.btnDoBet = Utils.castView(view, R.id.btnDoBet, "field 'btnDoBet'", Button.class);
    btnDoBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBet();
      }
    });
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
    SystemFragment target = this.target;
    // A second unbind throws instead of failing on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.ilBet = null;
    target.txtBet = null;
    target.spType = null;
    target.btnGoldBet = null;
    target.txtChance = null;
    target.txtMaxSum = null;
    target.txtSum = null;
    target.btnDoBet = null;
    target.vip = null;

    ((TextView) txtBetView).removeTextChangedListener(txtBetWatcher);
    txtBetWatcher = null;
    txtBetView = null;
    ((AdapterView<?>) spTypeView).setOnItemSelectedListener(null);
    spTypeView = null;
    btnGoldBetView.setOnClickListener(null);
    btnGoldBetView = null;
    btnDoBetView.setOnClickListener(null);
    btnDoBetView = null;
    ((CompoundButton) vipView).setOnCheckedChangeListener(null);
    vipView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
