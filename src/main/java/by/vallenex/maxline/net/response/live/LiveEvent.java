/*
 * Maps a live event with Gson: its ids and order, the two teams, a numeric time, the nested
 * factors, results, description and weather objects, and a repeat_link string. tennisStatistic is
 * the only field without annotations, and callers set it.
 */
package by.vallenex.maxline.net.response.live;

import by.vallenex.maxline.net.response.Weather;
import by.vallenex.maxline.net.response.result.line.Description;
import by.vallenex.maxline.net.response.result.line.Factor;
import by.vallenex.maxline.net.response.result.line.Result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveEvent {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("sportId")
    @Expose
    private Long sportId;

    @SerializedName("leagueId")
    @Expose
    private long leagueId;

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
    private long time;

    @SerializedName("factors")
    @Expose
    private Factor factors;

    @SerializedName("results")
    @Expose
    private Result results;

    @SerializedName("description")
    @Expose
    private Description description;

    @SerializedName("weather")
    @Expose
    private Weather weather;

    @SerializedName("repeat_link")
    @Expose
    private String repeat_link;

    private long tennisStatistic;

    public long getId() {
        return id;
    }

    public Long getSportId() {
        return sportId;
    }

    public long getLeagueId() {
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

    public long getTime() {
        return time;
    }

    public Factor getFactors() {
        return factors;
    }

    public Result getResults() {
        return results;
    }

    public Description getDescription() {
        return description;
    }

    public Weather getWeather() {
        return weather;
    }

    public String getRepeat_link() {
        return repeat_link;
    }

    public long getTennisStatistic() {
        return tennisStatistic;
    }

    public void setTennisStatistic(long tennisStatistic) {
        this.tennisStatistic = tennisStatistic;
    }
}
