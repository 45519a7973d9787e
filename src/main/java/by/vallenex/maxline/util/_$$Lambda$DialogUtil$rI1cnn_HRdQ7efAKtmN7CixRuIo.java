/*
 * Adapts a checked-change event to a static handler in DialogUtil. It bundles the eight values
 * captured when the listener is built with the event's button and its new checked state. Instances
 * are immutable, so every event forwards the same captured values.
 */
package by.vallenex.maxline.util;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import by.vallenex.maxline.net.db.BetCart;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class _$$Lambda$DialogUtil$rI1cnn_HRdQ7efAKtmN7CixRuIo implements CompoundButton.OnCheckedChangeListener {
    private final TextInputLayout textInputLayout;
    private final Context context;
    private final String text;
    private final double value;
    private final CheckBox checkBox;
    private final Button button;
    private final TextInputEditText textInputEditText;
    private final BetCart betCart;

    public _$$Lambda$DialogUtil$rI1cnn_HRdQ7efAKtmN7CixRuIo(TextInputLayout textInputLayout, Context context, String text, double value, CheckBox checkBox, Button button, TextInputEditText textInputEditText, BetCart betCart) {
        this.textInputLayout = textInputLayout;
        this.context = context;
        this.text = text;
        this.value = value;
        this.checkBox = checkBox;
        this.button = button;
        this.textInputEditText = textInputEditText;
        this.betCart = betCart;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Passes the captured values in constructor order, followed by the toggled button and its
        // new state z. The handler's parameter list must keep exactly this order.
        DialogUtil._lambda$showOdinarBetDialog$0(this.textInputLayout, this.context, this.text, this.value, this.checkBox, this.button, this.textInputEditText, this.betCart, compoundButton, z);
    }
}
