/*
 * Model of one upcoming event: Gson fills the ids, the team names and the time, which is kept as
 * text rather than as a number. Three more fields carry no Gson annotations and are changed only
 * through their setters, so a caller can attach its own data to each event. A missing long or int
 * key reads as 0.
 */
package by.vallenex.maxline.net.response.soon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("leagueId")
    @Expose
    private long leagueId;

    @SerializedName("sportId")
    @Expose
    private int sportId;

    @SerializedName("team1")
    @Expose
    private String team1;

    @SerializedName("team2")
    @Expose
    private String team2;

    @SerializedName("time")
    @Expose
    private String time;

    private long lineId;

    private long lineLeague;

    /**
     * False until setCollation(true) is called.
     */
    private boolean collation;

    public long getId() {
        return id;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public int getSportId() {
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

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public long getLineLeague() {
        return lineLeague;
    }

    public void setLineLeague(long lineLeague) {
        this.lineLeague = lineLeague;
    }

    public boolean isCollation() {
        return collation;
    }

    public void setCollation(boolean collation) {
        this.collation = collation;
    }
}
