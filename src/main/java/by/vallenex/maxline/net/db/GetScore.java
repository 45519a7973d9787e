/*
 * Gson wrapper for a list of LiveScore items; results starts empty, so a reply without that key
 * gives an empty list, not null.
 */
package by.vallenex.maxline.net.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetScore {

    @SerializedName("results")
    @Expose
    private List<LiveScore> results = new ArrayList<>();

    public List<LiveScore> getResults() {
        return results;
    }
}
