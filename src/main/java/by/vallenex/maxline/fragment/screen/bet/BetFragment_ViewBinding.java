/*
 * Connects BetFragment to its layout: the constructor looks up each required view by id, casts it
 * and stores it in the fragment's fields, and attaches listeners that forward checkbox, text and
 * click events to the fragment's handler methods. References to the views that carry listeners are
 * kept here so that unbind can detach those listeners, clear the fragment's fields and then let
 * the base binding clean up. unbind may run only once per binding.
 */
package by.vallenex.maxline.fragment.screen.bet;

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
import by.vallenex.maxline.fragment.screen.base.BaseFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public class BetFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BetFragment target;

  private View vipView;
  private TextWatcher edtBetTextWatcher;
  private View edtBetView;
  private View btnDoBetView;
  private View btnPutBinView;
  private View addMoneyView;

  @UiThread
  public BetFragment_ViewBinding(final BetFragment target, View source) {
    // The base fragment's bindings are set up before this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txtLabel, "field 'txtLabel'", TextView.class);
    target.txtWin = Utils.findRequiredViewAsType(source, R.id.txtWin, "field 'txtWin'", TextView.class);
    // The checkbox is both a field and an event source, so its view is kept in vipView for unbind
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'onVipSelected'");
    target.vip = Utils.castView(view, R.id.vip, "field 'vip'", CheckBox.class);
    vipView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onVipSelected(button, checked);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtBet, "field 'edtBet' and method 'onSumChanged'");
    target.edtBet = Utils.castView(view, R.id.edtBet, "field 'edtBet'", EditText.class);
    edtBetView = view;
    // Only afterTextChanged is forwarded, matching onSumChanged's after-text callback; the watcher
    // is kept so unbind can remove it by the same reference.
    edtBetTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onSumChanged();
      }
    };
    ((TextView) view).addTextChangedListener(edtBetTextWatcher);
    target.ilBet = Utils.findRequiredViewAsType(source, R.id.ilBet, "field 'ilBet'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDoBet, "field 'btnDoBet' and method 'onClickDoBet'");
    target.btnDoBet = Utils.castView(view, R.id.btnDoBet, "field 'btnDoBet'", Button.class);
    btnDoBetView = view;
    // Debouncing listeners drop rapid repeated taps, so a quick double tap on the bet button calls
    // onClickDoBet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDoBet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPutBin, "field 'btnPutBin' and method 'onClickPutBin'");
    target.btnPutBin = Utils.castView(view, R.id.btnPutBin, "field 'btnPutBin'", Button.class);
    btnPutBinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPutBin();
      }
    });
    // addMoney has no field in the fragment; only its listener is bound, and the clicked view is
    // passed through to the handler.
    view = Utils.findRequiredView(source, R.id.addMoney, "method 'addMoney'");
    addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addMoney(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BetFragment target = this.target;
    // A second unbind throws; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbinding.
    target.txtTitle = null;
    target.txtLabel = null;
    target.txtWin = null;
    target.vip = null;
    target.tvEmpty = null;
    target.txtCurrency = null;
    target.txtBalance = null;
    target.edtBet = null;
    target.ilBet = null;
    target.btnDoBet = null;
    target.btnPutBin = null;

    ((CompoundButton) vipView).setOnCheckedChangeListener(null);
    vipView = null;
    ((TextView) edtBetView).removeTextChangedListener(edtBetTextWatcher);
    edtBetTextWatcher = null;
    edtBetView = null;
    btnDoBetView.setOnClickListener(null);
    btnDoBetView = null;
    btnPutBinView.setOnClickListener(null);
    btnPutBinView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;

    // Base cleanup runs last, after this screen's own references are cleared.
    super.unbind();
  }
}
