/*
 * Gson model of one event in a line response: nullable Long ids and time, the two team names,
 * league and sport titles, a Factor under "factors" and a description kept as raw text. The object
 * is filled only by Gson, because no setters or constructors exist; the getters just hand back
 * what was read. A missing Long or String key leaves null, while the int order falls back to 0.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("sportId")
    @Expose
    private Long sportId;

    @SerializedName("leagueId")
    @Expose
    private Long leagueId;

    /**
     * Unlike the Long fields, a primitive int cannot be null, so an absent "order" key reads as 0,
     * the same as an explicit 0.
     */
    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("team1")
    @Expose
    private String team1;

    @SerializedName("team2")
    @Expose
    private String team2;

    @SerializedName("time")
    @Expose
    private Long time;

    @SerializedName("tracker")
    @Expose
    private String tracker;

    @SerializedName("leagueTitle")
    @Expose
    private String leagueTitle;

    @SerializedName("sportTitle")
    @Expose
    private String sportTitle;

    /**
     * Null when the JSON has no "factors" object.
     */
    @SerializedName("factors")
    @Expose
    private Factor factors;

    /**
     * A JSON string holding a Description object, not the object itself.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public Long getId() {
        return id;
    }

    public Long getSportId() {
        return sportId;
    }

    public Long getLeagueId() {
        return leagueId;
    }

    public int getOrder() {
        return order;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public Long getTime() {
        return time;
    }

    public String getTracker() {
        return tracker;
    }

    public String getLeagueTitle() {
        return leagueTitle;
    }

    public String getSportTitle() {
        return sportTitle;
    }

    public Factor getFactors() {
        return factors;
    }

    public String getDescription() {
        return description;
    }
}
