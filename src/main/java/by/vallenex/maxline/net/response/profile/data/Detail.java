/*
 * Describes one leg of a bet. Gson fills it from JSON, and Bet carries a list of these through a
 * Parcel with writeTypedList. The nested League and Event objects are written as Parcelables
 * inside each leg, so a parcelled leg carries its full league and event with it.
 */
package by.vallenex.maxline.net.response.profile.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail implements Parcelable {

    @Expose
    private League league;
    @Expose
    @SerializedName("league_id")
    private long leagueId;
    @Expose
    private Event event;
    @Expose
    @SerializedName("event_id")
    private long eventId;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("bet_name")
    private String betName;
    @Expose
    @SerializedName("value")
    private double value;
    @Expose
    @SerializedName("event_ts")
    private long eventTs;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("isCashOut")
    private boolean isCashOut;
    @Expose
    @SerializedName("cashOut")
    private double cashOut;
    @Expose
    @SerializedName("cashOutHash")
    private String cashOutHash;

    /**
     * Reads in the exact order writeToParcel writes: the ids, status, name, value and result, then
     * league and event, then the cash-out fields, with eventTs last.
     */
    protected Detail(Parcel in) {
        leagueId = in.readLong();
        eventId = in.readLong();
        status = in.readInt();
        betName = in.readString();
        value = in.readDouble();
        result = in.readString();
        // Passing the class's own loader lets the Parcel load the concrete class whose name
        // writeParcelable stored before the data.
        league = in.readParcelable(League.class.getClassLoader());
        event = in.readParcelable(Event.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written for isCashOut.
        isCashOut = in.readByte() != 0;
        cashOut = in.readDouble();
        cashOutHash = in.readString();
        eventTs = in.readLong();
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public long getEventId() {
        return eventId;
    }

    public int getStatus() {
        return status;
    }

    public String getBetName() {
        return betName;
    }

    public double getValue() {
        return value;
    }

    public String getResult() {
        return result;
    }


    public boolean isCashOut() {
        return isCashOut;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEventTs() {
        return eventTs;
    }

    public void setEventTs(long eventTs) {
        this.eventTs = eventTs;
    }

    public String getCashOutHash() {
        return cashOutHash;
    }

    public double getCashOut() {
        return cashOut;
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(leagueId);
        dest.writeLong(eventId);
        dest.writeInt(status);
        dest.writeString(betName);
        dest.writeDouble(value);
        dest.writeString(result);
        dest.writeParcelable(league, flags);
        dest.writeParcelable(event, flags);
        dest.writeByte((byte) (isCashOut ? 1 : 0));
        dest.writeDouble(cashOut);
        dest.writeString(cashOutHash);
        dest.writeLong(eventTs);
    }
}
