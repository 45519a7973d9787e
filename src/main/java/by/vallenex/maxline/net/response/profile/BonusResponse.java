/*
 * Generic Gson wrapper whose data key is read as a single T. If the key is absent, it stays null.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusResponse<T> {

    @SerializedName("data")
    @Expose
    private T data;

    public T getData() {
        return data;
    }
}
