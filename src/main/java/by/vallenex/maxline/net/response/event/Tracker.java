/*
 * Holds the single tracker string that Gson reads from the tracker key, as nested under the url
 * key of AllFactors.
 */
package by.vallenex.maxline.net.response.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tracker {
    @SerializedName("tracker")
    @Expose
    private String tracker;

    public String getTracker() {
        return tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }
}
