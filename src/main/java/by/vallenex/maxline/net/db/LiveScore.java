package by.vallenex.maxline.net.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveScore {

    @SerializedName("event")
    @Expose
    private long event;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A JSON string holding a LiveScores object, or "[]" when there is no score.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public long getEvent() {
        return event;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
