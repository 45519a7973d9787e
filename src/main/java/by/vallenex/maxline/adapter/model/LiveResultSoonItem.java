/*
 * A plain mutable bean: each getter and setter stores or returns its value as is, with no
 * validation or derived values. Because it is Serializable, an instance can be put whole in a
 * Bundle or written to a stream.
 */
package by.vallenex.maxline.adapter.model;

import by.vallenex.maxline.net.response.result.line.Add;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of the results and soon-live lists, built from a result or a soon event.
 */
public class LiveResultSoonItem implements Serializable {

    /**
     * The long and boolean fields start at 0 and false, so a reader cannot tell an unset id from
     * an id of 0.
     */
    private long id;
    private long leagueId;
    private long sportId;
    private long lineId;
    private long lineLeague;
    /**
     * Team, period and score strings stay null until they are set.
     */
    private String team1;
    private String team2;
    private String period;
    private String score;
    private long time;
    private boolean collation;
    /**
     * Starts as an empty list rather than null. Serializing this item also serializes this list,
     * so its Add elements must be Serializable for that to succeed.
     */
    private List<Add> add = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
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

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isCollation() {
        return collation;
    }

    public void setCollation(boolean collation) {
        this.collation = collation;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this item.
     */
    public List<Add> getAdd() {
        return add;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here; passing null
     * makes getAdd return null.
     */
    public void setAdd(List<Add> add) {
        this.add = add;
    }
}
