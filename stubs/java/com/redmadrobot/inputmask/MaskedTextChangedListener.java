/*
 * Stands in for the input mask library's text listener. It keeps the text of a field in the
 * shape of a mask and reports the characters typed into the mask's slots.
 * <p>
 * In a mask, characters in square brackets are slots: 0 a digit, 9 an optional digit, A a
 * letter, a an optional letter, _ a letter or digit, - an optional letter or digit. Characters
 * outside brackets are put into the text as they are and are not reported. For example
 * "+[000] [00]" turns typed "37529" into "+375 29" and reports "37529".
 * <p>
 * With autocomplete the characters that follow the typed ones up to the next slot are added
 * while typing and when the field gains focus (an empty field shows "+" for the mask above),
 * but not while deleting.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    private final char[] symbols;
    private final boolean[] slots;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private Result result = new Result("", "", false);
    private int caretPosition;
    private boolean updating;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        StringBuilder symbolList = new StringBuilder();
        StringBuilder slotList = new StringBuilder();
        boolean inSlot = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inSlot = true;
            } else if (c == ']') {
                inSlot = false;
            } else {
                symbolList.append(c);
                slotList.append(inSlot ? '1' : '0');
            }
        }
        this.symbols = symbolList.toString().toCharArray();
        this.slots = new boolean[symbols.length];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = slotList.charAt(i) == '1';
        }
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (updating) return;
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (updating) return;
        boolean isDeletion = before > 0 && count == 0;
        boolean complete = autocomplete && !isDeletion;
        String text = s.toString();
        result = apply(text, complete);
        // the caret goes behind what the text before it becomes
        int caret = Math.min(start + count, text.length());
        caretPosition = Math.min(apply(text.substring(0, caret), complete).formatted.length(),
                result.formatted.length());
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (updating) return;
        updating = true;
        if (!result.formatted.equals(edit.toString())) {
            edit.replace(0, edit.length(), result.formatted);
        }
        field.setSelection(Math.min(caretPosition, edit.length()));
        updating = false;
        if (listener != null) listener.afterTextChanged(edit);
        valueListener.onTextChanged(result.maskFilled, result.extractedValue);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus) {
            result = apply(field.getText().toString(), true);
            updating = true;
            field.setText(result.formatted);
            field.setSelection(field.getText().length());
            updating = false;
            valueListener.onTextChanged(result.maskFilled, result.extractedValue);
        }
    }

    private Result apply(String text, boolean complete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int t = 0;
        int m = 0;
        while (m < symbols.length) {
            char symbol = symbols[m];
            if (!slots[m]) {
                if (t < text.length()) {
                    formatted.append(symbol);
                    if (text.charAt(t) == symbol) t++;
                    m++;
                } else if (complete) {
                    formatted.append(symbol);
                    m++;
                } else {
                    break;
                }
            } else {
                if (t >= text.length()) break;
                char c = text.charAt(t);
                if (fits(symbol, c)) {
                    formatted.append(c);
                    extracted.append(c);
                    t++;
                    m++;
                } else if (isOptional(symbol)) {
                    m++;
                } else {
                    // a character that fits no slot here is dropped
                    t++;
                }
            }
        }
        boolean filled = true;
        for (int i = m; i < symbols.length; i++) {
            if (slots[i] && !isOptional(symbols[i])) {
                filled = false;
                break;
            }
        }
        return new Result(formatted.toString(), extracted.toString(), filled);
    }

    private static boolean fits(char symbol, char c) {
        switch (symbol) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            case '_':
            case '-':
                return Character.isLetterOrDigit(c);
            default:
                return c == symbol;
        }
    }

    private static boolean isOptional(char symbol) {
        return symbol == '9' || symbol == 'a' || symbol == '-';
    }

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private static class Result {
        private final String formatted;
        private final String extractedValue;
        private final boolean maskFilled;

        private Result(String formatted, String extractedValue, boolean maskFilled) {
            this.formatted = formatted;
            this.extractedValue = extractedValue;
            this.maskFilled = maskFilled;
        }
    }
}
