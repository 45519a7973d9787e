/*
 * Holds two raw strings, general and periods, read by Gson. Nothing here parses their contents.
 */
package by.vallenex.maxline.net.response.result.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Results {


    @SerializedName("general")
    @Expose
    private String general;
    @SerializedName("periods")
    @Expose
    private String periods;

    public String getGeneral() {
        return general;
    }

    public void setGeneral(String general) {
        this.general = general;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }
}
