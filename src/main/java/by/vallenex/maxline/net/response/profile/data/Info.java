/*
 * Holds two cash-out flags of a bet, read from the JSON keys "isCashOut" and "falseCashOut". Both
 * read false when the keys are absent.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {
    @Expose
    @SerializedName("isCashOut")
    private boolean isCashOut = false;

    @Expose
    @SerializedName("falseCashOut")
    private boolean falseCashOut;

    public boolean isCashOut() {
        return isCashOut;
    }

    public void setCashOut(boolean cashOut) {
        isCashOut = cashOut;
    }

    public boolean isFalseCashOut() {
        return falseCashOut;
    }

    public void setFalseCashOut(boolean falseCashOut) {
        this.falseCashOut = falseCashOut;
    }
}
