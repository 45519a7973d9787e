/*
 * Trims a typed amount to at most two digits after the first "." or ",". DecimalTextWatcher
 * applies this to an EditText after every edit and rewrites the field only when trimming changed
 * it.
 */
package by.vallenex.maxline.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalSizeUtil {

    private DecimalSizeUtil() {
    }

    /**
     * A trailing separator is left alone so the user can keep typing, and a dot is checked before
     * a comma. An empty string contains neither separator and is returned as is.
     */
    public static String getNumber(String amount) {
        if (amount.contains(".")
                && amount.charAt(amount.length() - 1) != '.') {
            return cutNumber(amount, ".");
        } else if (amount.contains(",")
                && amount.charAt(amount.length() - 1) != ',') {
            return cutNumber(amount, ",");
        }
        return amount;
    }

    /**
     * Keeps characters up to the separator index plus 3, which is the separator and two digits.
     * For "12.345" the dot is at 2 and 5 <= 5, giving "12.34"; for "12.3" 5 > 3, so it is returned
     * unchanged.
     */
    protected static String cutNumber(String amount, String firstPart) {
        return (amount.indexOf(firstPart) + 3 <= amount.length() - 1)
                ? amount.substring(0, amount.indexOf(firstPart) + 3)
                : amount;
    }

    public static class DecimalTextWatcher implements TextWatcher {

        private EditText editText;

        public DecimalTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText fires this watcher again, but the second pass finds the text already trimmed
            // and stops. The cursor is moved to the end because setText resets it.
            final String getNumber = getNumber(editText.getText().toString());
            if (!editText.getText().toString().equals(getNumber)) {
                editText.setText(getNumber);
                editText.setSelection((editText.getText().toString()).length());
            }
        }
    }
}
