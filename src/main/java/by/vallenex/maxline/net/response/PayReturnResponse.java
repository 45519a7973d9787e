/*
 * Gson target that holds the reply's data object as a string-to-string map; data is null when the
 * key is missing.
 */
package by.vallenex.maxline.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PayReturnResponse {

    @SerializedName("data")
    @Expose
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
