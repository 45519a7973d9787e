/*
 * Model of a league with an id, a sport id and a name, built either by Gson or by the constructor.
 * toString returns the name, so the league can be shown as text.
 */
package by.vallenex.maxline.results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultLeague {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("sportId")
    @Expose
    private Long sportId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The long parameters are boxed into the Long fields, so a league built here never has a null
     * id or sportId.
     */
    public ResultLeague(long id, long sportId, String name) {
        this.id = id;
        this.sportId = sportId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public Long getSportId() {
        return sportId;
    }

    public String getName() {
        return name;
    }

    /**
     * The league spinners show this text.
     */
    @Override
    public String toString() {
        // Returns null when the name is null.
        return name;
    }
}
