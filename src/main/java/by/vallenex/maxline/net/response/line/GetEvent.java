/*
 * Maps the events key into a list of Event from result.line, not the Parcelable Event of
 * profile.data. An absent key leaves an empty list.
 */
package by.vallenex.maxline.net.response.line;

import by.vallenex.maxline.net.response.result.line.Event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetEvent {

    @SerializedName("events")
    @Expose
    private List<Event> events = new ArrayList<>();

    public List<Event> getEvents() {
        return events;
    }
}
