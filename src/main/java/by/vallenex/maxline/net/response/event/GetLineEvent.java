/*
 * Maps the events key into LineEvent objects, each carrying only an id. An absent key leaves an
 * empty list.
 */
package by.vallenex.maxline.net.response.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLineEvent {

    @SerializedName("events")
    @Expose
    private List<LineEvent> events = new ArrayList<>();

    public List<LineEvent> getEvents() {
        return events;
    }
}
