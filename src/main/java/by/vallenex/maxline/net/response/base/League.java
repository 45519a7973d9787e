/*
 * Maps one league with Gson into its id, the sport id it belongs to, a name, an order value and an
 * integer type.
 */
package by.vallenex.maxline.net.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class League {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("sportId")
    @Expose
    private long sportId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("type")
    @Expose
    private int type;

    public Long getId() {
        return id;
    }

    public long getSportId() {
        return sportId;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }
}
