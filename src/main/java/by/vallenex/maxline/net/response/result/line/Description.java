/*
 * Holds the descriptive block of an event as Gson reads it, binding the hyphenated keys tv-link
 * and video-online to Java field names. Getters for video_online, xBetStatistic, tracker and each
 * stream's url turn a missing value into 0 or an empty string. The getters for stat, streams and
 * tvLink return what was stored, which may be null.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Description {
    @SerializedName("stat")
    @Expose
    private String stat;

    @SerializedName("streams")
    @Expose
    private List<Streams> streams;

    @SerializedName("xBetStatistic")
    @Expose
    private String xBetStatistic;

    @SerializedName("tracker")
    @Expose
    private String tracker;

    @SerializedName("tv-link")
    @Expose
    private String tvLink;
    @SerializedName("ad")
    @Expose
    private boolean ad;

    @SerializedName("video-online")
    @Expose
    private Long video_online;

    public Long getVideo_online() {
        // The int 0 and the Long meet in one conditional, so the result is a long that is boxed
        // again. An absent key therefore reads as 0L, and a stored 42 comes back equal but
        // possibly as a different Long object.
        return video_online == null ? 0 : video_online;
    }

    public void setVideo_online(Long video_online) {
        this.video_online = video_online;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public List<Streams> getStreams() {
        return streams;
    }

    public void setStreams(List<Streams> streams) {
        this.streams = streams;
    }

    public String getxBetStatistic() {
        return xBetStatistic == null ? "" : xBetStatistic;
    }

    public void setxBetStatistic(String xBetStatistic) {
        this.xBetStatistic = xBetStatistic;
    }

    public String getTracker() {
        return tracker == null ? "" : tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public String getTvLink() {
        return tvLink;
    }

    public void setTvLink(String tvLink) {
        this.tvLink = tvLink;
    }

    /**
     * A non-static inner class, so each Streams instance is tied to an enclosing Description.
     */
    public class Streams {
        private String id;
        private String url;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
