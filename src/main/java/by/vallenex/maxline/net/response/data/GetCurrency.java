/*
 * Generic Gson wrapper reading the data key as a list of T. An absent key gives an empty list, not
 * null.
 */
package by.vallenex.maxline.net.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCurrency<T> {

    @SerializedName("data")
    @Expose
    private List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }
}
