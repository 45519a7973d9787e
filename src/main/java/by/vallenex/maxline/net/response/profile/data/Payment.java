/*
 * Maps one payment record with Gson: id and amount, a currency, three integer codes for method,
 * status and type, a system name, a time string, and the json details. ts is the one unmapped
 * field, and callers set it.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment {

    @SerializedName("id")
    @Expose
    private long id;

    /**
     * amount is a double, so a value such as 0.1 is held only approximately.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("method")
    @Expose
    private int method;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("system")
    @Expose
    private String system;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * A JSON string with the payout details, read as JsonPayments.
     */
    @SerializedName("json")
    @Expose
    private String json;

    /**
     * Has no annotations. It holds whatever setTs stores and starts at 0.
     */
    private long ts;

    public long getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getMethod() {
        return method;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getSystem() {
        return system;
    }

    public String getTime() {
        return time;
    }

    public String getJson() {
        return json;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
