/*
 * Shows a payment form whose fields, limits, dropdowns and hints are reset for the item chosen in
 * a horizontal bank list, and passes the user's input to PayPresenter. The presenter drives the
 * screen through the PayView callbacks (field visibility, dropdown sources, mask, errors, result).
 * The fragment reports selections and text changes back and asks the presenter whether the save
 * button may be enabled. Three amount fields stay in a fixed split where payout is 96% of the
 * order and tax is the rest; editing any one recomputes the other two, and a shared flag stops the
 * nested text-change callbacks. Saving shows a blocking progress overlay, picks a presenter save
 * call by item id and visible fields, and the overlay is hidden again by the result dialog or by a
 * failure.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.BankAdapter;
import by.vallenex.maxline.adapter.spiner.AccountAutocompleteAdapter;
import by.vallenex.maxline.adapter.spiner.CardAutocompleteAdapter;
import by.vallenex.maxline.adapter.spiner.OfficeAutocompleteAdapter;
import by.vallenex.maxline.adapter.spiner.PpsAutocompleteAdapter;
import by.vallenex.maxline.adapter.spiner.ProvidersAutocompleteAdapter;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Account;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.Office;
import by.vallenex.maxline.net.db.Payments.MobilePayments;
import by.vallenex.maxline.net.response.profile.data.Cards;
import by.vallenex.maxline.net.response.profile.data.Pps;
import by.vallenex.maxline.net.response.profile.data.Provider;
import by.vallenex.maxline.service.PayTimerService;
import by.vallenex.maxline.util.DecimalSizeUtil;
import by.vallenex.maxline.util.DialogUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayFragment extends ListSupportBaseFragment<PayView, Bank, PayPresenter> implements PayView {

    @BindView(R.id.csTypeBill)
    protected AutoCompleteTextView csTypeBill;

    @BindView(R.id.csFilial)
    protected AutoCompleteTextView csFilial;

    @BindView(R.id.edtNumberBill)
    protected EditText edtNumberBill;

    @BindView(R.id.txtCommision)
    protected TextView txtCommision;

    @BindView(R.id.edtAmountOrder)
    protected EditText edtAmountOrder;

    @BindView(R.id.edtAmountPay)
    protected EditText edtAmountPay;

    @BindView(R.id.edtTax)
    protected EditText edtTax;

    @BindView(R.id.llFilial)
    protected LinearLayout llFilial;

    @BindView(R.id.txtTitleNumberBill)
    protected TextView txtTitleNumber;

    @BindView(R.id.edtMfo)
    protected EditText edtMfo;

    @BindView(R.id.edtUnn)
    protected EditText edtUnn;

    @BindView(R.id.edtPhone)
    protected EditText edtPhone;

    @BindView(R.id.llCommision)
    protected LinearLayout llCommision;

    @BindView(R.id.ilMfo)
    protected TextInputLayout ilMfo;

    @BindView(R.id.ilUnn)
    protected TextInputLayout ilUnn;

    @BindView(R.id.ilNumberBill)
    protected TextInputLayout ilNumberBill;

    @BindView(R.id.ilPhone)
    protected TextInputLayout ilPhone;

    @BindView(R.id.ilAmountOrder)
    protected TextInputLayout ilAmountOrder;

    @BindView(R.id.labelFilial)
    protected TextInputLayout labelFilial;

    @BindView(R.id.llTypeBill)
    protected LinearLayout llTypeBill;

    @BindView(R.id.txtWarning)
    protected TextView txtWarning;

    @BindView(R.id.btnSave)
    protected Button btnSave;

    @BindView(R.id.txtTitlePhone)
    protected TextView txtTitlePhone;

    @BindView(R.id.txtTitleFilial)
    protected TextView txtTitleFilial;

    @BindView(R.id.pbLoad)
    protected RelativeLayout pbLoad;

    @BindView(R.id.txtBank)
    protected TextView txtBank;

    Animation animation;

    /**
     * Accepts up to seven integer digits without a leading zero, or a lone 0, then optionally '.'
     * or ',' with at most two decimals. For example "1234567,89" and "0." pass, while "01",
     * "12.345" and "12345678" fail. The empty string also fails, but a deletion still goes
     * through, because a filter's return value only replaces the inserted text.
     */
    public final static String REGEX_FOR_AMOUNT_INPUT = "^([1-9][0-9]{0,6}|0)((\\.|\\,)[0-9]{0,2})?$";

    private static final String IBAN_MASK = "AA 99 AAAA 9999 %%%% %%%% %%%% %%%%";
    /**
     * Only '.' is allowed as a separator here, so each amount field turns a typed ',' into '.'
     * before the split calculation.
     */
    private static final String REGEX = "[0-9]+(\\.[0-9]+)?";
    private static final int MIN_SUM = 1;

    private final int INDEX_NOT_FOUND = -1;

    /**
     * Mask listener currently attached to edtNumberBill, kept so that the next mask can detach it
     * first.
     */
    private MaskedTextChangedListener listenerNumber;
    /**
     * Dropdown positions last picked by the user; -1 means nothing is chosen, which matches the
     * INDEX_NOT_FOUND value sent to the presenter.
     */
    private int csFilialSelectedPosition;
    private int csTypeBillSelectedPosition;

    private Bank bank;
    private String beforeMask, bankMask;
    /**
     * Set while one amount handler rewrites the other amount fields, so the text-change callbacks
     * those writes trigger return at once instead of recursing.
     */
    private boolean isChanged;
    private boolean isChangedMask;

    public PayFragment() {
        this.isChanged = false;
        this.isChangedMask = true;
        this.csFilialSelectedPosition = -1;
        this.csTypeBillSelectedPosition = -1;
    }

    @Override
    public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAutoCompleteListeners(csFilial);
        initAutoCompleteListeners(csTypeBill);
        // The selection goes to the presenter first; then the position is stored, and afterInput
        // re-checks the button with it.
        csFilial.setOnItemClickListener((parent, view1, position, id) -> {
            presenter.onItemOffice(position);
            csFilialSelectedPosition = position;
            afterInput();
        });
        csTypeBill.setOnItemClickListener((parent, view1, position, id) -> {
            presenter.onItemAccount(position);
            csTypeBillSelectedPosition = position;
            afterInput();
        });

        // Payout and tax are shown but cannot be typed into; their handlers still run when code
        // sets their text.
        edtAmountPay.setEnabled(false);
        edtTax.setEnabled(false);
        // An empty click listener makes the progress overlay consume taps, so the controls beneath
        // it cannot be pressed while it is visible.
        pbLoad.setOnClickListener(v -> {
        });
    }

    private void initAutoCompleteListeners(final AutoCompleteTextView autoCompleteTextView) {
        // A null key listener blocks typing, so the field changes only by picking from its
        // dropdown.
        autoCompleteTextView.setKeyListener(null);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_pay_base;
    }

    @Override
    public void updateFieldVisible(final Bank item, final boolean isNoComission, final String currency) {
        llCommision.setVisibility(item.getLlCommision());
        // MAX_SUM is static on the presenter, so it is reset for every item here; otherwise the
        // limit of 100 set below for id 1001 would carry over to the next item.
        PayPresenter.MAX_SUM = 10000;
        txtBank.setText(item.getName());
        // One specific bank name is shown in a different spelling.
        if (item.getName() != null && item.getName().equals("Белвэббанк")) txtBank.setText("БелВЭБ банк");

        if (item.getId() == 1000) {
            txtCommision.setText(isNoComission ? R.string.no_commision : R.string.pay_pay_maxline);
        } else {
            txtCommision.setText(isNoComission ? R.string.pay_pay_bank : R.string.pay_pay_maxline);
        }
        // An item with an empty name gets a fixed fallback title.
        if (txtBank.getText().length() == 0){
            txtBank.setText("Быстрые выплаты на карту");
        }
        edtNumberBill.getText().clear();
        ilNumberBill.clearFocus();

        if (item.getTxtWarning() == 1) {
            txtWarning.setVisibility(View.VISIBLE);
            this.txtWarning.setText(R.string.pay_warning);
        } else {
            txtWarning.setVisibility(View.GONE);
        }
        // Placed after the warning branch above, so for this id it overrides both the warning's
        // text and its visibility.
        if (item.getId() == 1001){
            PayPresenter.MAX_SUM = 100;
            txtWarning.setVisibility(View.VISIBLE);
            this.txtWarning.setText(R.string.phone_replenish_rule);
        }

        // The text is cleared before the filter is installed. The minimum-sum message is shown at
        // once, so the lower limit is visible before any typing.
        edtAmountOrder.setText("");
        setAmountInputFilter(edtAmountOrder);
        ilAmountOrder.setErrorEnabled(true);
        ilAmountOrder.setError(getString(R.string.pay_min_sum_out, item.getPay_min_sum_out(), currency));

        llFilial.setVisibility(item.getLlFilial());
        // A hidden branch dropdown must not keep a stale choice, so its selection is also reset in
        // the presenter.
        if (llFilial.getVisibility() != View.VISIBLE) clearFilialDropDownList();
        txtTitleFilial.setText(item.getTxtTitleFilial());
        csFilial.setText(null);
        labelFilial.setHint(getResources().getString(item.getTxtLabelFilial()));

        ilMfo.setVisibility(item.getIlMfo());
        ilUnn.setVisibility(item.getIlUnn());
        ilNumberBill.setVisibility(item.getIlNumberBill());

        llTypeBill.setVisibility(item.getLlTypeBill());
        ilPhone.setVisibility(item.getIlPhone());
        txtTitlePhone.setVisibility(item.getTxtTitlePhone());
        txtTitleNumber.setVisibility(item.getTxtTitleNumber());
        // The phone comes from stored settings; for mobile payments the field is locked to that
        // value.
        edtPhone.setText(presenter.getSetting().getPhone());
        edtPhone.setEnabled(!(item instanceof MobilePayments));
        ilPhone.setEnabled(!(item instanceof MobilePayments));
        afterInput();
    }

    private void setAmountInputFilter(final EditText editText) {
        // The text checked is the current text with the edit applied at its position. Returning
        // "" drops the insertion; null keeps it.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Example: with the text "12.3", typing "4" at the end gives "12.34", which passes;
            // typing another "5" would give "12.345", which is rejected.
            String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            Matcher pattern = Pattern.compile(REGEX_FOR_AMOUNT_INPUT).matcher(temp);
            if (!pattern.matches()) {
                return "";
            } else {
                return null;
            }
        }});
    }

    @Override
    public void updateSpinner(final List<Account> accounts, final List<Office> offices) {

        AccountAutocompleteAdapter accountAutocompleteAdapter = new AccountAutocompleteAdapter(getActivity(), R.layout.item_spiner, (ArrayList<Account>) accounts);
        clearTypeBillDropDownList();
        csTypeBill.setAdapter(accountAutocompleteAdapter);

        OfficeAutocompleteAdapter officeAutocompleteAdapter = new OfficeAutocompleteAdapter(getActivity(), R.layout.item_spiner, (ArrayList<Office>) offices);
        clearFilialDropDownList();
        csFilial.setAdapter(officeAutocompleteAdapter);
    }

    /**
     * Resets the text, the stored position and the presenter's office choice together, so the
     * three never disagree.
     */
    private void clearFilialDropDownList() {
        csFilial.clearListSelection();
        csFilial.setText(null);
        presenter.onItemOffice(INDEX_NOT_FOUND);
        csFilialSelectedPosition = -1;
    }

    private void clearTypeBillDropDownList() {
        csTypeBill.clearListSelection();
        csTypeBill.setText(null);
        presenter.onItemAccount(INDEX_NOT_FOUND);
        csTypeBillSelectedPosition = -1;
    }

    @Override
    public void updateFiledUnnMfo(final String mfo, final String unn) {
        edtMfo.setText(mfo);
        edtMfo.setSelection(mfo.length());
        edtUnn.setText(unn);
        edtUnn.setSelection(unn.length());
    }

    @Override
    protected void getNewData() {

    }

    @Override
    protected void initData() {
        // Runs before the base initialisation. The press animation is loaded last and must exist
        // before onSaveClick uses it.
        initNumberPhone();
        super.initData();
        animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_button_press);
    }

    @Override
    public void iniMaskFields(final String mask) {
        this.bankMask = mask;
        ilNumberBill.setHint("BY __ " + mask + " ____ ____ ____ ____ ____");
        initListenerMask(edtNumberBill, "BY [00] " + mask + " [0000] [____] [____] [____] [____]",
                (maskFilled, extractedValue) -> presenter.setNumberBill(extractedValue));
    }

    @Override
    public void updatePps(final List<Pps> items) {
        PpsAutocompleteAdapter ppsAutocompleteAdapter = new PpsAutocompleteAdapter(getActivity(), R.layout.item_spiner, (ArrayList<Pps>) items);
        clearFilialDropDownList();
        csFilial.setAdapter(ppsAutocompleteAdapter);
    }

    @Override
    public void updateCards(final List<Cards> items) {
        CardAutocompleteAdapter cardAutocompleteAdapter = new CardAutocompleteAdapter(getActivity(), R.layout.item_spiner, (ArrayList<Cards>) items);
        clearFilialDropDownList();
        csFilial.setAdapter(cardAutocompleteAdapter);
    }

    @Override
    public void updateProviders(final List<Provider> items) {
        ProvidersAutocompleteAdapter providersAutocompleteAdapter = new ProvidersAutocompleteAdapter(getActivity(), R.layout.item_spiner, (ArrayList<Provider>) items);
        clearFilialDropDownList();
        csFilial.setAdapter(providersAutocompleteAdapter);
    }

    @Override
    public void onFinish() {
        // Starts the timer of the shared timer service with the host activity.
        PayTimerService.getInstance().startTimer(getActivity());
    }

    @Override
    public void showPaymentResult(final String result, final boolean isOn) {
        // Shows a dialog with an empty title whose button only closes it, and hides the progress
        // overlay shown on save.
        DialogUtil.showPaymentDialog(getContext(), "", result, (dialog, which) -> dialog.dismiss());
        pbLoad.setVisibility(View.GONE);
    }

    private void initNumberPhone() {
    }


    private void initListenerMask(final EditText editText,
                                  final String mask, final MaskedTextChangedListener.ValueListener listener) {
        final MaskedTextChangedListener listenerPhone =
                new MaskedTextChangedListener(mask, true, editText,
                        null, listener);
        updateListeners(editText, listenerPhone);
    }

    private void updateListeners(final EditText editText,
                                 final MaskedTextChangedListener maskedTextChangedListener) {
        // Only edtNumberBill keeps its listener in a field. The old listener is detached so
        // repeated iniMaskFields calls do not stack masks, and the text is cleared so the old
        // formatted value is not read under the new mask. Any other field simply gains another
        // listener.
        if (editText.getId() == R.id.edtNumberBill) {
            if (listenerNumber != null) {
                editText.removeTextChangedListener(listenerNumber);
            }
            listenerNumber = maskedTextChangedListener;
            edtNumberBill.setText("");
        }
        editText.addTextChangedListener(maskedTextChangedListener);
        // The same listener also handles focus, replacing any earlier focus listener on the field.
        editText.setOnFocusChangeListener(maskedTextChangedListener);
    }

    @OnClick(R.id.btnSave)
    protected void onSaveClick() {
        btnSave.startAnimation(animation);
        pbLoad.setVisibility(View.VISIBLE);
        try {
            if (presenter.getModel().getId() == 1000) {
                presenter.onSave(edtAmountOrder.getText().toString(),
                        presenter.getModel().getCardSelected());
            } else if (ilNumberBill.getVisibility() == View.VISIBLE) {
                presenter.onSave(
                        edtAmountOrder.getText().toString(),
                        edtMfo.getText().toString(),
                        edtUnn.getText().toString(),
                        edtNumberBill.getText().toString(),
                        csTypeBillSelectedPosition + 1,
                        edtPhone.getText().toString());
            } else if (presenter.getModel().getId() == 0) {
                presenter.onSave(edtAmountOrder.getText().toString());
            } else if (presenter.getModel().getId() == 1002) {
                presenter.onSaveBelinvest(
                        edtAmountOrder.getText().toString(),
                        edtPhone.getText().toString());
            } else {
                presenter.onSave(edtAmountOrder.getText().toString(), edtPhone.getText().toString());
            }
        } catch (NullPointerException nl) {
            pbLoad.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCanSave() {
        // Only enables the button; disabling goes through setVisibleBtnLog.
        btnSave.setEnabled(true);
    }

    @OnTextChanged(value = R.id.edtAmountOrder, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputAmountOrder() {
        if (isChanged) return;
        isChanged = true;

        String actualNumber = DecimalSizeUtil.getNumber(edtAmountOrder.getText().toString()).replace(',', '.');
        if (!edtAmountOrder.getText().toString().equals(actualNumber)) {
            edtAmountOrder.setText(actualNumber);
            edtAmountOrder.setSelection(edtAmountOrder.getText().toString().length());
        }

        String number = edtAmountOrder.getText().toString();
        float order;
        if (number.isEmpty() || !number.matches(REGEX)) {
            order = 0f;
        } else {
            order = Float.parseFloat(number);
        }

        float payout = BigDecimal.valueOf(order * 0.96)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .floatValue();

        float tax = BigDecimal.valueOf(order - payout).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        edtAmountPay.setText(String.valueOf(payout));
        edtTax.setText(String.valueOf(tax));
        afterInput();

        // The flag is cleared before the presenter is notified, so callbacks that the presenter's
        // validation triggers are not blocked. A lone "." is not passed on as an amount.
        isChanged = false;

        if (edtAmountOrder.getText().toString().equals(".")) {
            return;
        }

        presenter.onAmountOrderChanged(edtAmountOrder.getText().toString());
    }

    @OnTextChanged(value = R.id.edtAmountPay, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputAmountPay() {
        if (isChanged) return;
        isChanged = true;

        String actualNumber = DecimalSizeUtil.getNumber(edtAmountPay.getText().toString()).replace(',', '.');
        if (!edtAmountPay.getText().toString().equals(actualNumber)) {
            edtAmountPay.setText(actualNumber);
            edtAmountPay.setSelection(edtAmountPay.getText().toString().length());
        }

        String number = edtAmountPay.getText().toString();
        float payout;
        if (number.isEmpty() || !number.matches(REGEX)) {
            payout = 0f;
        } else {
            payout = Float.parseFloat(number);
        }

        float order = BigDecimal.valueOf(payout / 0.96)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .floatValue();

        float tax = BigDecimal.valueOf(order - payout).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        edtAmountOrder.setText(String.valueOf(order));
        edtTax.setText(String.valueOf(tax));
        afterInput();

        isChanged = false;
    }

    @OnTextChanged(value = R.id.edtTax, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputTax() {
        if (isChanged) return;
        isChanged = true;

        String actualNumber = DecimalSizeUtil.getNumber(edtTax.getText().toString()).replace(',', '.');
        if (!edtTax.getText().toString().equals(actualNumber)) {
            edtTax.setText(actualNumber);
            edtTax.setSelection(edtTax.getText().toString().length());
        }

        String number = edtTax.getText().toString();
        float tax;
        if (number.isEmpty() || !number.matches(REGEX)) {
            tax = 0f;
        } else {
            tax = Float.parseFloat(number);
        }

        float order = BigDecimal.valueOf(tax / 0.04)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .floatValue();

        float payout = BigDecimal.valueOf(order - tax).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        edtAmountPay.setText(String.valueOf(payout));
        edtAmountOrder.setText(String.valueOf(order));
        afterInput();

        isChanged = false;
    }

    @OnTextChanged(
            value = {
                    R.id.csFilial,
                    R.id.csTypeBill},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInput() {

        if (presenter.getModel() != null && (presenter.getModel().getId() == 1001 || presenter.getModel().getId() == 1002)) {
            presenter.onUpdateBtn(
                    edtAmountOrder.getText().toString(),
                    edtPhone.getText().toString(),
                    csFilialSelectedPosition,
                    csTypeBillSelectedPosition);
        } else if (ilNumberBill.getVisibility() == View.VISIBLE) {
            presenter.onUpdateBtn(
                    edtAmountOrder.getText().toString(),
                    edtAmountPay.getText().toString(),
                    edtTax.getText().toString(),
                    edtNumberBill.getText().toString(),
                    edtPhone.getText().toString(),
                    csFilialSelectedPosition,
                    csTypeBillSelectedPosition);
        } else if (edtAmountOrder.getText().toString().equals(".")) {
            return;
        } else if (edtAmountOrder.getText().toString().isEmpty() || Double.parseDouble(edtAmountOrder.getText().toString()) < 0.9999f) {
            setVisibleBtnLog(false);
        } else {
            presenter.onUpdateBtn(
                    edtAmountOrder.getText().toString(),
                    edtAmountPay.getText().toString(),
                    edtTax.getText().toString(),
                    csFilialSelectedPosition,
                    csTypeBillSelectedPosition);
        }
    }

    @Override
    public void setVisibleBtnLog(boolean isVisible) {
        btnSave.setEnabled(isVisible);
    }

    @Override
    protected void initAdapter() {
        // Tapping a bank tells the presenter to open it, then redraws every row; the list shown is
        // the presenter's data.
        adapter = new BankAdapter(getActivity(),
                presenter.getGlide(),
                position -> {
                    presenter.openItem(position);
                    this.adapter.notifyDataSetChanged();
                },
                presenter.getData());
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initRclView() {
        // Banks scroll horizontally; the lint suppression covers the orientation constant passed
        // here.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvMain.setLayoutManager(lm);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Each error setter also disables the save button.
     */
    @Override
    public void setAmountOrderMinError(final int minSum, final String currency) {
        ilAmountOrder.setErrorEnabled(true);
        ilAmountOrder.setError(getString(R.string.pay_min_sum_out, minSum, currency));
        setVisibleBtnLog(false);
    }

    @Override
    public void setAmountOrderMaxError(final int maxSum, final String currency) {
        ilAmountOrder.setErrorEnabled(true);
        ilAmountOrder.setError(getString(R.string.amount_error, maxSum, currency));
        setVisibleBtnLog(false);
    }

    /**
     * Only clears the message; the button stays as it is until the next afterInput or setCanSave.
     */
    @Override
    public void disableAmountOrderError() {
        ilAmountOrder.setErrorEnabled(false);
        ilAmountOrder.setError(null);
    }

    @Override
    public void setAmountOrderOverWalletError() {
        ilAmountOrder.setErrorEnabled(true);
        ilAmountOrder.setError(getString(R.string.amount_over_wallet_error));
        setVisibleBtnLog(false);
    }


}
