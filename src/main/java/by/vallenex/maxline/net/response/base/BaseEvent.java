/*
 * Maps the common part of an event with Gson: its id, the leagueId and sportId that can be matched
 * against the leagues and sports lists of GetLineLiveResult, the two team names and a time.
 */
package by.vallenex.maxline.net.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseEvent {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("leagueId")
    @Expose
    private long leagueId;

    @SerializedName("sportId")
    @Expose
    private long sportId;

    @SerializedName("team1")
    @Expose
    private String team1;

    @SerializedName("team2")
    @Expose
    private String team2;

    @SerializedName("time")
    @Expose
    private String time;

    public long getId() {
        return id;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public long getSportId() {
        return sportId;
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
}
