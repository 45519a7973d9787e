/*
 * Holds the TV sport list and its events. On every call, getSports recounts how many events belong
 * to each sport and sets that number on the sport. Only sports go through a Parcel, so the rebuilt
 * object keeps the empty events list and getSports on it sets each count to 0.
 */
package by.vallenex.maxline.net.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.profile.data.Event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSportTv implements Parcelable {
    protected GetSportTv(Parcel in) {
        sports = in.createTypedArrayList(Sport.CREATOR);
    }

    public static final Creator<GetSportTv> CREATOR = new Creator<GetSportTv>() {
        @Override
        public GetSportTv createFromParcel(Parcel in) {
            return new GetSportTv(in);
        }

        @Override
        public GetSportTv[] newArray(int size) {
            return new GetSportTv[size];
        }
    };



    @SerializedName("sports")
    @Expose
    private List<Sport> sports = new ArrayList<>();
    @SerializedName("events")
    @Expose
    private List<Event> events = new ArrayList<>();

    public GetSportTv() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(sports);
    }

    public List<Sport> getSports() {
        for (Sport sport : sports) {
            int count = 0;
            for (Event e : events) {
                // Each event's sport id must be non-null, since equals is called on it. Example:
                // events with sport ids 1, 1 and 2 give sports 1, 2 and 3 counts of 2, 1 and 0.
                if (e.getSportId().equals(sport.getId()))
                    count++;
            }
            sport.setCountEvents(count);
        }
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }


}
