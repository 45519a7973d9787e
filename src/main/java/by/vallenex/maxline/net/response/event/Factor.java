/*
 * Groups an event's factor items: the values list of FactorItem plus the countMain and
 * countAdditional totals, each read by Gson from its matching JSON key.
 */
package by.vallenex.maxline.net.response.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Factor {
    @SerializedName("values")
    @Expose
    private List<FactorItem> values;

    /**
     * The counts are boxed Integers, so they stay null when the key is absent, and unboxing them
     * then throws a NullPointerException.
     */
    @SerializedName("countMain")
    @Expose
    private Integer countMain;

    @SerializedName("countAdditional")
    @Expose
    private Integer countAdditional;

    public Integer getCountAdditional() {
        return countAdditional;
    }

    public void setCountAdditional(Integer countAdditional) {
        this.countAdditional = countAdditional;
    }

    public Integer getCountMain() {
        return countMain;
    }

    public void setCountMain(Integer countMain) {
        this.countMain = countMain;
    }

    public List<FactorItem> getValues() {
        return values;
    }

    public void setValues(List<FactorItem> values) {
        this.values = values;
    }
}
