/*
 * Gson model wrapping a list of Value objects read from the JSON array under "values".
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TitleValue {

    /**
     * Stays this empty list when the key is absent, because Gson builds the object with its
     * no-argument constructor, which runs this initializer.
     */
    @SerializedName("values")
    @Expose
    private List<Value> values = new ArrayList<>();

    public List<Value> getValues() {
        return values;
    }
}
