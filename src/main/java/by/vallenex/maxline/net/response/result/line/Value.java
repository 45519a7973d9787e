/*
 * Gson model of one entry of a values array: four strings (id, name, label, teamNumber) and a
 * float under the key "v". The strings are null when their keys are missing.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("teamNumber")
    @Expose
    private String teamNumber;

    /**
     * A primitive float, so a missing key reads as 0.0 rather than null.
     */
    @SerializedName("v")
    @Expose
    private float v;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getTeamNumber() {
        return teamNumber;
    }

    public float getV() {
        return v;
    }
}
