/*
 * Carries one event's details in a single Parcelable form so it can travel in a Bundle. Three
 * constructors map different sources: a line Event, a LiveEvent whose description arrives as an
 * object, and a SearchEvents result whose description and time arrive as strings that are parsed
 * here. Several getters turn a null field into an empty string. writeToParcel and the Parcel
 * constructor must list the fields in the same order for a round trip to work.
 */
package by.vallenex.maxline.fragment.presenter.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import by.vallenex.maxline.net.SearchEvents;
import by.vallenex.maxline.net.response.Weather;
import by.vallenex.maxline.net.response.live.LiveEvent;
import by.vallenex.maxline.net.response.result.line.Description;
import by.vallenex.maxline.net.response.result.line.Event;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class EventFull implements Parcelable {
    private long id;
    private long idLeague;
    private long idSport;
    private String type;
    private String title;
    private String team1;
    private String team2;
    private Weather weather;
    private long time;
    private String tracker;
    private long tenisStatistics;
    private String xBetStatistic;
    /**
     * Boxed so it can be null before parceling; getVideo and isVideo_available read this same
     * field, and setVideo and setVideo_available write it.
     */
    private Long video;
    private String comment;
    private String tvLink;
    private String repeat_link;
    private String titleLeague;
    private String stat;

    public String getxBetStatistic() {
        return xBetStatistic;
    }

    public void setxBetStatistic(String xBetStatistic) {
        this.xBetStatistic = xBetStatistic;
    }

    public Long getVideo() {
        return video;
    }

    public void setVideo(Long video) {
        this.video = video;
    }

    /**
     * Returns an empty string instead of null, as the comment, repeat_link, tracker and tvLink
     * getters also do.
     */
    public String getStat() {
        return stat == null ? "" : stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    /**
     * Despite its name, returns the nullable video value rather than a boolean.
     */
    public Long isVideo_available() {
        return this.video;
    }

    public void setVideo_available(Long video_available) {
        this.video = video_available;
    }

    public long getTenisStatistics() {
        return tenisStatistics;
    }

    public void setTenisStatistics(long tenisStatistics) {
        this.tenisStatistics = tenisStatistics;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getRepeat_link() {
        return repeat_link == null ? "" : repeat_link;
    }

    public void setRepeat_link(String repeat_link) {
        this.repeat_link = repeat_link;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTracker() {
        return tracker == null ? "" : tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public EventFull() {
    }

    public EventFull(Event event) {
        id = event.getId();
        idLeague = event.getLeagueId();
        idSport = event.getSportId();
        team1 = event.getTeam1();
        team2 = event.getTeam2();
        time = event.getTime();
        tracker = event.getTracker();
        // The description is a JSON string, and only a non-null, non-empty one is parsed with
        // Gson; a missing stat inside it becomes an empty string. Without a description stat stays
        // null, which getStat still reports as empty.
        if (event.getDescription() != null && !event.getDescription().equals("")) {
            Gson gson = new Gson();
            Description d = gson.fromJson(event.getDescription(), Description.class);
            stat = d.getStat() == null ? "" : d.getStat();
        }
        // The two titles are joined with no separator: sport title "Tennis" and league title "ATP"
        // give "TennisATP".
        titleLeague = event.getSportTitle() + event.getLeagueTitle();
    }

    public EventFull(LiveEvent event) {
        id = event.getId();
        idLeague = event.getLeagueId();
        idSport = event.getSportId();
        // Expects the description object to be non-null, since xBetStatistic, video, tracker,
        // tvLink, comment and stat are all read from it.
        xBetStatistic = event.getDescription().getxBetStatistic();
        video = event.getDescription().getVideo_online();
        team1 = event.getTeam1();
        team2 = event.getTeam2();
        time = event.getTime();
        tracker = event.getDescription().getTracker();
        // A zero tennis statistic is skipped, which leaves the field at its default of 0.
        if(event.getTennisStatistic() != 0) tenisStatistics = event.getTennisStatistic();
        if(event.getDescription().getTvLink() != null) tvLink = event.getDescription().getTvLink();
        if(event.getDescription().getStreams() != null) {
            // comment holds the first stream's URL, or an empty string when the stream list is
            // empty; with no list at all it stays null.
            comment = event.getDescription().getStreams().size() == 0 || event.getDescription().getStreams() == null ? "" : event.getDescription().getStreams().get(0).getUrl();
        }
        repeat_link = event.getRepeat_link();
        weather = event.getWeather();
        stat = event.getDescription().getStat();
    }

    public EventFull(SearchEvents event) {
        id = event.getEventid();
        idLeague = event.getLeagueId();
        idSport = event.getSportId();
        team1 = event.getTeam1();
        team2 = event.getTeam2();
        // Starts at 0, so a time string that fails to parse leaves time at 0.
        long eventTime = 0;
        try {
            String tmp = event.getTime();
            // Parsed in the device's default time zone. The millisecond result is divided by 1000
            // to store seconds, so 90000 ms becomes 90.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            eventTime = formatter.parse(tmp).getTime();
            eventTime = eventTime / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tracker = event.getTracker();
        // When a JSON description exists, its tracker replaces the one from the event, and missing
        // values become empty strings or a video of 0.
        if(event.getDescription() != null && !event.getDescription().equals("")) {
            Gson gson = new Gson();
            Description d = gson.fromJson(event.getDescription(), Description.class);
            stat = d.getStat() == null ? "" : d.getStat();
            tracker = d.getTracker() == null ? "" : d.getTracker();
            tvLink = d.getTvLink() == null ? "" : d.getTvLink();
            xBetStatistic = d.getxBetStatistic() == null ? "" : d.getxBetStatistic();
            video = d.getVideo_online() == null ? 0 : d.getVideo_online();
        }
        time = eventTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and reordering either side
     * shifts every later value. video is read as a primitive long, so it is never null after
     * unparceling.
     */
    protected EventFull(Parcel in) {
        id = in.readLong();
        idLeague = in.readLong();
        idSport = in.readLong();
        type = in.readString();
        title = in.readString();
        team1 = in.readString();
        team2 = in.readString();
        time = in.readLong();
        tracker = in.readString();
        tenisStatistics = in.readLong();
        xBetStatistic = in.readString();
        video = in.readLong();
        comment = in.readString();
        tvLink = in.readString();
        repeat_link = in.readString();
        weather = in.readParcelable(Weather.class.getClassLoader());
        titleLeague = in.readString();
        stat = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdLeague() {
        return idLeague;
    }

    public void setIdLeague(long idLeague) {
        this.idLeague = idLeague;
    }

    public long getIdSport() {
        return idSport;
    }

    public void setIdSport(long idSport) {
        this.idSport = idSport;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(idLeague);
        dest.writeLong(idSport);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(team1);
        dest.writeString(team2);
        dest.writeLong(time);
        dest.writeString(tracker);
        dest.writeLong(tenisStatistics);
        // A null xBetStatistic is written as "" and a null video as 0, so a round trip turns those
        // nulls into empty or zero values; the other strings may be written as null.
        dest.writeString(xBetStatistic == null ? "" : xBetStatistic);
        dest.writeLong(video == null ? 0 : video);
        dest.writeString(comment);
        dest.writeString(tvLink);
        dest.writeString(repeat_link);
        dest.writeParcelable(weather, 5);
        dest.writeString(titleLeague);
        dest.writeString(stat);
    }

    public String getTvLink() {
        return tvLink == null ? "" : tvLink;
    }

    public void setTvLink(String tvLink) {
        this.tvLink = tvLink;
    }

    public String getTitleLeague() {
        return titleLeague;
    }

    public void setTitleLeague(String titleLeague) {
        this.titleLeague = titleLeague;
    }

    /**
     * Parcelable requires this static CREATOR; Bundle.getParcelable uses it to rebuild an
     * EventFull through the Parcel constructor.
     */
    public static final Creator<EventFull> CREATOR = new Creator<EventFull>() {
        @Override
        public EventFull createFromParcel(Parcel in) {
            return new EventFull(in);
        }

        @Override
        public EventFull[] newArray(int size) {
            return new EventFull[size];
        }
    };
}
