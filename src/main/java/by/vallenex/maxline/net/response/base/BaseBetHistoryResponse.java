/*
 * Maps one history entry with Gson into an id, an amount kept as the server's string, an integer
 * direction and a numeric time.
 */
package by.vallenex.maxline.net.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseBetHistoryResponse {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("direction")
    @Expose
    private int direction;

    @SerializedName("time")
    @Expose
    private long time;

    public long getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public int getDirection() {
        return direction;
    }

    public long getTime() {
        return time;
    }
}
