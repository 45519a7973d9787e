/*
 * Maps a bet coupon with Gson into its Items list, the max, min and totalValue numbers, a Systems
 * list, and the vip_disabled and isGoldBet flags. GetCoupon carries it as data, and message is a
 * text that callers set.
 */
package by.vallenex.maxline.net.response.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Coupon {

    @SerializedName("items")
    @Expose
    private List<Items> items = new ArrayList<>();

    @SerializedName("max")
    @Expose
    private double max;

    @SerializedName("min")
    @Expose
    private double min;

    @SerializedName("systems")
    @Expose
    private List<Systems> systems;

    @SerializedName("totalValue")
    @Expose
    private double totalValue;

    @SerializedName("vip_disabled")
    @Expose
    private boolean vip_disabled;

    @SerializedName("isGoldBet")
    @Expose
    private boolean isGoldBet;

    private String message;

    public List<Items> getItems() {
        return items;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public List<Systems> getSystems() {
        return systems;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public boolean getVip_disabled() {
        return vip_disabled;
    }

    public boolean isGoldBet() {
        return isGoldBet;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
