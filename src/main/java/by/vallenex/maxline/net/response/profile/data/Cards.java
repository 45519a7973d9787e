/*
 * Maps one card entry with Gson into a long id and the cardNumber String, which keeps any leading
 * zeros that a number would drop.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cards {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    public long getId() {
        return id;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
