/*
 * Gson model of two int values under the keys "first" and "second"; a missing key leaves 0, so
 * absent and zero look alike.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class General {

    @SerializedName("first")
    @Expose
    private int first;

    @SerializedName("second")
    @Expose
    private int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
