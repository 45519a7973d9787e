/*
 * Holds a Gson-parsed block made of a FactorItem list and two counts, read from the countMain and
 * countAdditional keys.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Factor {
    @SerializedName("values")
    @Expose
    private List<FactorItem> values;
    /**
     * Both counts are boxed, so a missing key leaves null, and code that unboxes them into int
     * needs a null check first.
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
