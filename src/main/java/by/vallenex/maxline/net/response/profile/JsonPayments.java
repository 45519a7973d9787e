/*
 * Maps the payout details that Payment keeps as a JSON string into a bank id, card number, cash
 * amount, phone and provider.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JsonPayments {

    @SerializedName("bankId")
    @Expose
    private int bankId;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    /**
     * cash is a long, so a fractional number in the JSON fails to parse instead of being rounded.
     */
    @SerializedName("cash")
    @Expose
    private long cash;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("provider")
    @Expose
    private String provider;

    public int getBankId() {
        return bankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public long getCash() {
        return cash;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvider() {
        return provider;
    }
}
