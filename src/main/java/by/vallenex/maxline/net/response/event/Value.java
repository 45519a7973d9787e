/*
 * Maps one entry of a Row with Gson: the id, name and label strings, the float v and a sort key.
 * The changes field has no annotation and is set by callers.
 */
package by.vallenex.maxline.net.response.event;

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

    @SerializedName("v")
    @Expose
    private float v;

    @SerializedName("sort")
    @Expose
    private int sort;

    /**
     * Starts at 0.0 until setChanges stores a value.
     */
    private double changes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public float getV() {
        return v;
    }

    public int getSort() {
        return sort;
    }

    public double getChanges() {
        return changes;
    }

    public void setChanges(double changes) {
        this.changes = changes;
    }
}
