/*
 * Wraps a string-keyed map of Cashout entries, exposed as is through one getter and one setter. It
 * stays null until set.
 */
package by.vallenex.maxline.net.response;

import by.vallenex.maxline.net.db.Payments.Cashout;

import java.util.Map;

public class CashOuts {


    private Map<String, Cashout> available_cashouts;

    public Map<String, Cashout> getAvailable_casouts() {
        return available_cashouts;
    }

    public void setAvailable_casouts(Map<String, Cashout> available_casouts) {
        this.available_cashouts = available_casouts;
    }
}
