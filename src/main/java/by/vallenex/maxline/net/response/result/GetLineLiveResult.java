/*
 * Maps an answer with Gson into four lists: base events, results, leagues and sports. Each event
 * carries a leagueId and a sportId, which callers can match against the ids in the leagues and
 * sports lists.
 */
package by.vallenex.maxline.net.response.result;

import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.base.BaseEvent;
import by.vallenex.maxline.net.response.base.League;
import by.vallenex.maxline.net.response.result.line.Result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLineLiveResult {

    @SerializedName("events")
    @Expose
    private List<BaseEvent> events = new ArrayList<>();

    /**
     * Result here is the result.line type. Each of the four lists starts empty when its key is
     * absent.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = new ArrayList<>();

    @SerializedName("leagues")
    @Expose
    private List<League> leagues = new ArrayList<>();

    @SerializedName("sports")
    @Expose
    private List<Sport> sports = new ArrayList<>();

    public List<BaseEvent> getEvents() {
        return events;
    }

    public List<Result> getResults() {
        return results;
    }

    public List<League> getLeagues() {
        return leagues;
    }

    public List<Sport> getSports() {
        return sports;
    }
}
