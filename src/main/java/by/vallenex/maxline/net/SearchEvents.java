/*
 * Holds one event of a search response as Gson fills it: each field comes from the JSON key named
 * in its @SerializedName, and there are only getters, so the values are set by deserialization
 * alone.
 */
package by.vallenex.maxline.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchEvents {

    @SerializedName("eventid")
    @Expose
    private long eventid;

    @SerializedName("sportId")
    @Expose
    private long sportId;

    @SerializedName("leagueId")
    @Expose
    private long leagueId;

    @SerializedName("team1")
    @Expose
    private String team1;

    @SerializedName("team2")
    @Expose
    private String team2;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("tracker")
    @Expose
    private String tracker;

    @SerializedName("eventType")
    @Expose
    private String eventType;

    /**
     * A JSON string holding a Description object, not the object itself.
     */
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("sportName")
    @Expose
    private String sportName;

    @SerializedName("leagueName")
    @Expose
    private String leagueName;

    public long getEventid() {
        return eventid;
    }

    public long getSportId() {
        return sportId;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTime() {
        return time;
    }

    public String getTracker() {
        return tracker;
    }

    public String getEventType() {
        return eventType;
    }

    public String getDescription() {
        return description;
    }

    public String getSportName() {
        return sportName;
    }

    public String getLeagueName() {
        return leagueName;
    }
}
