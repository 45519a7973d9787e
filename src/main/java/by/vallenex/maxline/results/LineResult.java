/*
 * Gson model of one result row: full name, name, score and additional text as strings, and a start
 * date. viewType is not read from JSON and is set through its setter, and fullName can also be
 * replaced after parsing.
 */
package by.vallenex.maxline.results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineResult {

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("additional")
    @Expose
    private String additional;

    /**
     * Start time in seconds.
     */
    @SerializedName("date")
    @Expose
    private long date;

    private int viewType;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getAdditional() {
        return additional;
    }

    /**
     * Seconds, so a date of 1,000 means 1,000,000 ms for java.util.Date.
     */
    public long getDate() {
        return date;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
