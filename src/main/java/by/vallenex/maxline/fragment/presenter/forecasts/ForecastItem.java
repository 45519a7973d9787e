/*
 * Gson model of a forecast: an id and its list of events.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import by.vallenex.maxline.net.response.profile.data.Event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ForecastItem {

    /**
     * A boxed Long, so a missing id stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * Stays an empty list when the JSON has no events field.
     */
    @SerializedName("events")
    @Expose
    private List<Event> events = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public List<Event> getEvents() {
        return events;
    }
}
