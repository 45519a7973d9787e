/*
 * Gson target for a deposit bonus reply: both flags default to false and need and total to 0.0
 * when their keys are missing, and values stays null without a values object, so check getValues.
 */
package by.vallenex.maxline.net.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositBonusResponse {

    @SerializedName("is_need_deposit")
    @Expose
    public boolean is_need_deposit;

    @SerializedName("is_subscribed")
    @Expose
    public boolean is_subscribed;

    @SerializedName("values")
    @Expose
    public Values values;

    public Values getValues() {
        return values;
    }

    public static class Values {

        @SerializedName("need")
        @Expose
        public double need;

        @SerializedName("total")
        @Expose
        public double total;
    }
}
