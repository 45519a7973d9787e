/*
 * Holds one event's market data as Gson reads it: a Tracker under the url key, a video flag, a
 * Result, a Factor with the grouped factor items, a comment and a numeric id. Each field is filled
 * from its @SerializedName key and exposed through plain getters and setters.
 */
package by.vallenex.maxline.net.response.event;

import by.vallenex.maxline.net.response.result.line.Result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllFactors {
    /**
     * The url key holds an object carrying a tracker string, not a plain string.
     */
    @SerializedName("url")
    @Expose
    private Tracker url;

    @SerializedName("video_available")
    @Expose
    private boolean video_available;

    @SerializedName("results")
    @Expose
    private Result results;

    @SerializedName("factors")
    @Expose
    private Factor factors;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * A primitive long, so a missing id key leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private long id;

    public boolean isVideo_available() {
        return video_available;
    }

    public void setVideo_available(boolean video_available) {
        this.video_available = video_available;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Factor getFactors() {
        return factors;
    }

    public void setFactors(Factor factors) {
        this.factors = factors;
    }

    public Result getResults() {
        return results;
    }

    public void setResults(Result results) {
        this.results = results;
    }

    public Tracker getUrl() {
        return url;
    }

    public void setUrl(Tracker url) {
        this.url = url;
    }
}
