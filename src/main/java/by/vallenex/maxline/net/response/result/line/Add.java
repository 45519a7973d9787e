/*
 * Gson model of a pair of strings read from the JSON keys "name" and "value"; each stays null when
 * its key is missing.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Add {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
