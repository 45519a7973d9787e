/*
 * Holds a live response of events, leagues, sports and a tennisStatistic map keyed by event id,
 * each filled by Gson from its matching key. getEvents pushes the map into the events, writing a
 * statistic into every event before returning the list. Replacing the map through
 * setTennisStatistic therefore changes nothing in the events until getEvents runs again.
 */
package by.vallenex.maxline.net.response.live;

import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.Weather;
import by.vallenex.maxline.net.response.base.League;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetLiveEvent {

    @SerializedName("events")
    @Expose
    private List<LiveEvent> events = new ArrayList<>();
    @SerializedName("leagues")
    @Expose
    private List<League> leagues = new ArrayList<>();
    private Weather weather;

    public Map<Long, Long> getTennisStatistic() {
        return tennisStatistic;
    }

    public void setTennisStatistic(Map<Long, Long> tennisStatistic) {
        this.tennisStatistic = tennisStatistic;
    }

    @Expose
    @SerializedName("sports")
    private List<Sport> sports = new ArrayList<>();

    public List<Sport> getSports() {
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }

    /**
     * Starts empty, so when the key is absent getEvents gives every event 0.
     */
    @SerializedName("tennisStatistic")
    @Expose
    private Map<Long, Long> tennisStatistic = new HashMap<>();

    /**
     * Rewrites every event's tennis statistic on each call. The sport check reads each event's own
     * sport, so only sport 3 events take mapped values. Events missing from the map, or an
     * empty map, get 0.
     */
    public List<LiveEvent> getEvents() {
        for (LiveEvent e : events) {
            // Example: with the map {42: 7}, a sport 3 event with id 42 gets 7, a sport 3 event
            // with id 43 gets 0, and an event of any other sport gets 0.
            if(e.getSportId()==3 && tennisStatistic.size()!=0) {
                if (tennisStatistic.containsKey(e.getId())) {
                    e.setTennisStatistic(tennisStatistic.get(e.getId()));
                } else {
                    e.setTennisStatistic(0L);
                }
            } else {
                e.setTennisStatistic(0L);
            }
        }
        return events;
    }

    public void setEvents(List<LiveEvent> events) {
        this.events = events;
    }

    public List<League> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<League> leagues) {
        this.leagues = leagues;
    }
}
