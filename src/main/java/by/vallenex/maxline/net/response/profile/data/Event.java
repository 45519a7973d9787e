/*
 * Maps one event listed in GetBetHistory with Gson and carries it through a Parcel. Gson fills the
 * ids, teams, result, league and sport names, and time. The Parcel constructor and writeToParcel
 * must keep the same field order. setLeague_name lets callers change the league name after
 * parsing.
 */
package by.vallenex.maxline.net.response.profile.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("team1")
    @Expose
    private String team1;

    @SerializedName("team2")
    @Expose
    private String team2;

    @SerializedName("sportId")
    @Expose
    private Long sportId;

    @SerializedName("result")
    @Expose
    private int result;

    @SerializedName("league_name")
    @Expose
    private String league_name;

    @SerializedName("sport_name")
    @Expose
    private String sport_name;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Gson uses this no-argument constructor before it sets fields by reflection, so fields absent
     * from the JSON keep their defaults: null for ids and strings, 0 for result.
     */
    public Event() {
    }

    /**
     * Reads in the order writeToParcel writes. The two ids carry a leading null marker byte.
     */
    protected Event(Parcel in) {
        // A zero marker means writeToParcel saw a null id. Any other byte means a long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        team1 = in.readString();
        team2 = in.readString();
        if (in.readByte() == 0) {
            sportId = null;
        } else {
            sportId = in.readLong();
        }
        // result is an int, written and read without a marker, so it is never null.
        result = in.readInt();
        league_name = in.readString();
        sport_name = in.readString();
        time = in.readString();
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public Long getSportId() {
        return sportId;
    }

    public int getResult() {
        return result;
    }

    public String getLeague_name() {
        return league_name;
    }

    /**
     * The only setter. It replaces whatever league_name Gson read.
     */
    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getSport_name() {
        return sport_name;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes marker byte 1 plus the long, or 0 alone for null. For id 42, the parcel starts
        // with byte 1 and then long 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(team1);
        dest.writeString(team2);
        if (sportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sportId);
        }
        dest.writeInt(result);
        dest.writeString(league_name);
        dest.writeString(sport_name);
        dest.writeString(time);
    }
}
