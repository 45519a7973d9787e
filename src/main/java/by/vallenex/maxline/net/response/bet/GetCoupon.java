/*
 * Generic wrapper for a coupon answer: the coupon, typed as any Coupon subclass, plus the server's
 * message list.
 */
package by.vallenex.maxline.net.response.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCoupon<T extends Coupon> {

    /**
     * Reads the coupon from either the coupon key or the data key.
     */
    @SerializedName(value = "coupon", alternate = {"data"})
    @Expose
    private T data;

    @SerializedName("messages")
    @Expose
    private List<String> messages = new ArrayList<>();

    public T getData() {
        return data;
    }

    public List<String> getMessages() {
        return messages;
    }
}
