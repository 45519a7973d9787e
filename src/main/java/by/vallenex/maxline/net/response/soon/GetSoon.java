/*
 * Gson model of the upcoming-events response, holding four lists read from the keys "events",
 * "collation", "leagues" and "sports". Each list starts empty, so a missing key still leaves an
 * empty list for the getters. The getters return the stored lists themselves, so adding or
 * removing through them changes this object.
 */
package by.vallenex.maxline.net.response.soon;

import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.base.League;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSoon {

    @SerializedName("events")
    @Expose
    private List<Event> events = new ArrayList<>();

    @SerializedName("collation")
    @Expose
    private List<Collation> collation = new ArrayList<>();

    @SerializedName("leagues")
    @Expose
    private List<League> leagues = new ArrayList<>();

    @SerializedName("sports")
    @Expose
    private List<Sport> sports = new ArrayList<>();

    public List<Event> getEvents() {
        return events;
    }

    public List<Collation> getCollation() {
        return collation;
    }

    public List<League> getLeagues() {
        return leagues;
    }

    public List<Sport> getSports() {
        return sports;
    }
}
