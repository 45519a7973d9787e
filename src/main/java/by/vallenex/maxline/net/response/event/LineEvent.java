/*
 * Maps one event with Gson, keeping only its numeric id. A missing id reads as 0.
 */
package by.vallenex.maxline.net.response.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineEvent {

    @SerializedName("id")
    @Expose
    private long id;

    public long getId() {
        return id;
    }
}
