/*
 * Attaches an input-mask listener to an EditText and records the value extracted from the mask
 * into the phone, code or userId field. Each init method builds a MaskedTextChangedListener whose
 * callback writes to one field, then hands it to updateListeners. The object keeps only one
 * listener reference at a time, so calling a second init method replaces the remembered listener
 * even when it targets a different field. Callers read the extracted values through the getters
 * after the user types.
 */
package by.vallenex.maxline.modules;

import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public class MasketTextInput {
    /**
     * Updated on each text change in the phone field, so it holds the latest extracted value and
     * not necessarily a complete number.
     */
    private String phone;
    private String code;
    private String userId;

    private MaskedTextChangedListener listenerNumber;

    public void initNumberPhone(EditText phone) {
        // Each [000] group accepts digits only; the plus and spaces are fixed characters, so the
        // field shows eleven or more grouped digits after a plus sign.
        String mask = "+[000] [00] [000] [00] [00]";

        MaskedTextChangedListener listener = new MaskedTextChangedListener(mask,
                true, phone,
                null, (maskFilled, extractedValue) ->
                setPhone(extractedValue));
        updateListeners(phone, listener);
    }

    public void initNumberCode(EditText code) {
        String mask = "[0000]";
        // A four-digit mask; both this method and initNumberCode7 write into the same code field,
        // so whichever field was typed last wins.
        MaskedTextChangedListener listener = new MaskedTextChangedListener(mask,
                true, code,
                null, (maskFilled, extractedValue) ->
                setCode(extractedValue));
        updateListeners(code, listener);
    }
    public void initNumberUserId(EditText code) {
        String mask = "[00000]";
        MaskedTextChangedListener listener = new MaskedTextChangedListener(mask,
                true, code,
                null, (maskFilled, extractedValue) ->
                setUserId(extractedValue));
        updateListeners(code, listener);
    }
    /**
     * A seven-digit variant of initNumberCode, sharing the code field with it.
     */
    public void initNumberCode7(EditText code) {
        String mask = "[0000000]";
        MaskedTextChangedListener listener = new MaskedTextChangedListener(mask,
                true, code,
                null, (maskFilled, extractedValue) ->
                setCode(extractedValue));
        updateListeners(code, listener);
    }
    /**
     * Removes the previously remembered listener from the EditText it is given, stores the new
     * one, then registers it for text changes and focus changes.
     */
    private void updateListeners(
            EditText numberPhoneTietPhone,
            MaskedTextChangedListener listener
    ) {
        if (this.listenerNumber != null) {
            numberPhoneTietPhone.removeTextChangedListener(this.listenerNumber);
        }

        this.listenerNumber = listener;

        numberPhoneTietPhone.addTextChangedListener(listener);
        // The same listener object also handles focus, replacing any focus listener the EditText
        // already had.
        numberPhoneTietPhone.setOnFocusChangeListener(listener);
    }

    public void clearListener(){
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
