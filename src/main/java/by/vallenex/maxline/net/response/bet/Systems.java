/*
 * Maps one entry of a coupon's systems list, holding only its total as a double.
 */
package by.vallenex.maxline.net.response.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Systems {

    @SerializedName("total")
    @Expose
    private double total;

    public double getTotal() {
        return total;
    }
}
