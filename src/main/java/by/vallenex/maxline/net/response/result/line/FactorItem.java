/*
 * Gson data holder for one named entry with a list of TitleValue rows, a period number and a t
 * value, each read from the JSON key of the same name.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FactorItem {


    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("t")
    @Expose
    private Integer t;
    @SerializedName("rows")
    @Expose
    private List<TitleValue> rows;
    /**
     * This is boxed like t, so either field stays null when its key is missing from the JSON.
     */
    @SerializedName("period")
    @Expose
    private Integer period;

    public List<TitleValue> getRows() {
        return rows;
    }

    public void setRows(List<TitleValue> rows) {
        this.rows = rows;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getName() {
        return name;
    }

    public Integer getT() {
        return t;
    }

    public void setName(String name) {
        this.name = name;
    }
}
