/*
 * Gson model of a single float under "value"; absent reads as 0.0.
 */
package by.vallenex.maxline.net.response.soon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetValue {

    @SerializedName("value")
    @Expose
    private float value;

    public float getValue() {
        return value;
    }
}
