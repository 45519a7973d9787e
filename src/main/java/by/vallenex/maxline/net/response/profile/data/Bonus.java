/*
 * Maps one bonus entry with Gson into a double amount, its currency string and a time kept as a
 * String, not a number. Missing keys leave 0.0 or null.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bonus {

    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("time")
    @Expose
    private String time;

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTime() {
        return time;
    }
}
