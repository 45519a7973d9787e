/*
 * Binds the views of PayFragment's layout into the fragment's fields and wires edits and the save
 * button to the fragment's handler methods. The constructor lets the parent binding run first,
 * then looks up each view by id. Five edit fields each get a TextWatcher, and the button gets a
 * debounced click listener. The view and watcher for each are kept in paired fields, so that
 * unbind can detach exactly those listeners after nulling the fragment's fields. unbind works
 * once, and a second call throws.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public class PayFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  /**
   * Non-null only while the bindings are live; unbind nulls it and uses a null value to reject a
   * repeated call.
   */
  private PayFragment target;

  /**
   * The raw view is kept apart from the fragment's field because unbind nulls that field before it
   * detaches this view's watcher.
   */
  private View edtAmountOrderBound;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, since removal matches
   * the object that was added.
   */
  private TextWatcher edtAmountOrderWatcher;

  private View edtAmountPayBound;

  private TextWatcher edtAmountPayWatcher;

  private View edtTaxBound;

  private TextWatcher edtTaxWatcher;

  private View edtNumberBillBound;

  private TextWatcher edtNumberBillWatcher;

  private View edtPhoneBound;

  private TextWatcher edtPhoneWatcher;

  /**
   * Kept only so unbind can clear the click listener on the same view.
   */
  private View btnSaveBound;

  /**
   * Must run on the main thread, after the layout is inflated into source; any missing id makes
   * the lookup throw, naming the field and method from the description string.
   */
  @UiThread
  public PayFragment_ViewBinding(PayFragment target, View source) {
    // The parent binding runs before any field of this class is bound.
    super(target, source);
    this.target = target;

    View view;
    // The description names both the field and the handler, because this view serves both.
    view = Utils.findRequiredView(source, R.id.edtAmountOrder, "field 'edtAmountOrder' and method 'afterInputAmountOrder'");
    target.edtAmountOrder = Utils.castView(view, R.id.edtAmountOrder, "field 'edtAmountOrder'", EditText.class);
    edtAmountOrderBound = view;
    // Only afterTextChanged forwards, so afterInputAmountOrder runs once after each edit,
    // including text set from code.
    edtAmountOrderWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInputAmountOrder();
      }
    };
    ((TextView) view).addTextChangedListener(edtAmountOrderWatcher);
    view = Utils.findRequiredView(source, R.id.edtAmountPay, "field 'edtAmountPay' and method 'afterInputAmountPay'");
    target.edtAmountPay = Utils.castView(view, R.id.edtAmountPay, "field 'edtAmountPay'", EditText.class);
    edtAmountPayBound = view;
    edtAmountPayWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInputAmountPay();
      }
    };
    ((TextView) view).addTextChangedListener(edtAmountPayWatcher);
    view = Utils.findRequiredView(source, R.id.edtTax, "field 'edtTax' and method 'afterInputTax'");
    target.edtTax = Utils.castView(view, R.id.edtTax, "field 'edtTax'", EditText.class);
    edtTaxBound = view;
    edtTaxWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInputTax();
      }
    };
    ((TextView) view).addTextChangedListener(edtTaxWatcher);
    // These views are bound and type-checked but get no listeners.
    target.llCommision = Utils.findRequiredViewAsType(source, R.id.llCommision, "field 'llCommision'", LinearLayout.class);
    target.txtCommision = Utils.findRequiredViewAsType(source, R.id.txtCommision, "field 'txtCommision'", TextView.class);
    target.llFilial = Utils.findRequiredViewAsType(source, R.id.llFilial, "field 'llFilial'", LinearLayout.class);
    target.txtTitleFilial = Utils.findRequiredViewAsType(source, R.id.txtTitleFilial, "field 'txtTitleFilial'", TextView.class);
    target.csFilial = Utils.findRequiredViewAsType(source, R.id.csFilial, "field 'csFilial'", AutoCompleteTextView.class);
    target.labelFilial = Utils.findRequiredViewAsType(source, R.id.labelFilial, "field 'labelFilial'", TextInputLayout.class);
    target.ilMfo = Utils.findRequiredViewAsType(source, R.id.ilMfo, "field 'ilMfo'", TextInputLayout.class);
    target.edtMfo = Utils.findRequiredViewAsType(source, R.id.edtMfo, "field 'edtMfo'", EditText.class);
    target.ilUnn = Utils.findRequiredViewAsType(source, R.id.ilUnn, "field 'ilUnn'", TextInputLayout.class);
    target.edtUnn = Utils.findRequiredViewAsType(source, R.id.edtUnn, "field 'edtUnn'", EditText.class);
    target.txtTitleNumber = Utils.findRequiredViewAsType(source, R.id.txtTitleNumberBill, "field 'txtTitleNumber'", TextView.class);
    target.ilNumberBill = Utils.findRequiredViewAsType(source, R.id.ilNumberBill, "field 'ilNumberBill'", TextInputLayout.class);
    // Both the bill number and the phone field call the same afterInput, so that handler cannot
    // tell which one changed.
    view = Utils.findRequiredView(source, R.id.edtNumberBill, "field 'edtNumberBill' and method 'afterInput'");
    target.edtNumberBill = Utils.castView(view, R.id.edtNumberBill, "field 'edtNumberBill'", EditText.class);
    edtNumberBillBound = view;
    edtNumberBillWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtNumberBillWatcher);
    target.llTypeBill = Utils.findRequiredViewAsType(source, R.id.llTypeBill, "field 'llTypeBill'", LinearLayout.class);
    target.csTypeBill = Utils.findRequiredViewAsType(source, R.id.csTypeBill, "field 'csTypeBill'", AutoCompleteTextView.class);
    target.txtTitlePhone = Utils.findRequiredViewAsType(source, R.id.txtTitlePhone, "field 'txtTitlePhone'", TextView.class);
    target.ilPhone = Utils.findRequiredViewAsType(source, R.id.ilPhone, "field 'ilPhone'", TextInputLayout.class);
    // Second view routed to afterInput, as with edtNumberBill above.
    view = Utils.findRequiredView(source, R.id.edtPhone, "field 'edtPhone' and method 'afterInput'");
    target.edtPhone = Utils.castView(view, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    edtPhoneBound = view;
    edtPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInput();
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneWatcher);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txtWarning, "field 'txtWarning'", TextView.class);
    target.ilAmountOrder = Utils.findRequiredViewAsType(source, R.id.ilAmountOrder, "field 'ilAmountOrder'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveBound = view;
    // ButterKnife's debouncing listener drops taps that arrive before its re-enable is posted to
    // the main thread, so a quick double tap calls onSaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txtBank, "field 'txtBank'", TextView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", RelativeLayout.class);
  }

  /**
   * Releases every view reference and listener this binding set; the fragment's bound fields read
   * null afterward.
   */
  @Override
  public void unbind() {
    PayFragment target = this.target;
    // Guards against a second unbind, which would otherwise cast and dereference nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the *Bound copies still hold the views for the listener
    // removal below.
    target.edtAmountOrder = null;
    target.edtAmountPay = null;
    target.edtTax = null;
    target.llCommision = null;
    target.txtCommision = null;
    target.llFilial = null;
    target.txtTitleFilial = null;
    target.csFilial = null;
    target.labelFilial = null;
    target.ilMfo = null;
    target.edtMfo = null;
    target.ilUnn = null;
    target.edtUnn = null;
    target.txtTitleNumber = null;
    target.ilNumberBill = null;
    target.edtNumberBill = null;
    target.llTypeBill = null;
    target.csTypeBill = null;
    target.txtTitlePhone = null;
    target.ilPhone = null;
    target.edtPhone = null;
    target.txtWarning = null;
    target.ilAmountOrder = null;
    target.btnSave = null;
    target.txtBank = null;
    target.pbLoad = null;

    ((TextView) edtAmountOrderBound).removeTextChangedListener(edtAmountOrderWatcher);
    // Each watcher and view reference is dropped after its removal, so this binding no longer pins
    // the views.
    edtAmountOrderWatcher = null;
    edtAmountOrderBound = null;
    ((TextView) edtAmountPayBound).removeTextChangedListener(edtAmountPayWatcher);
    edtAmountPayWatcher = null;
    edtAmountPayBound = null;
    ((TextView) edtTaxBound).removeTextChangedListener(edtTaxWatcher);
    edtTaxWatcher = null;
    edtTaxBound = null;
    ((TextView) edtNumberBillBound).removeTextChangedListener(edtNumberBillWatcher);
    edtNumberBillWatcher = null;
    edtNumberBillBound = null;
    ((TextView) edtPhoneBound).removeTextChangedListener(edtPhoneWatcher);
    edtPhoneWatcher = null;
    edtPhoneBound = null;

    // Clears the click listener, so a tap after unbind cannot reach onSaveClick on the released
    // fragment.
    btnSaveBound.setOnClickListener(null);
    btnSaveBound = null;

    // The parent clears its own bindings last, mirroring the constructor's order in reverse.
    super.unbind();
  }
}
