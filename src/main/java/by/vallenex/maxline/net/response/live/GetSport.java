/*
 * Holds the sport list of a response and an events_count map from sport id to event count.
 * getSports copies each count into the sport with that id before returning the list, and leaves
 * sports without an entry unchanged. It skips this step when the map is null. Only the sports list
 * travels through a Parcel, so a copy rebuilt from one has a null map and returns its sports as
 * they arrived.
 */
package by.vallenex.maxline.net.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import by.vallenex.maxline.net.db.Sport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetSport implements Parcelable {
    protected GetSport(Parcel in) {
        sports = in.createTypedArrayList(Sport.CREATOR);
    }

    public static final Creator<GetSport> CREATOR = new Creator<GetSport>() {
        @Override
        public GetSport createFromParcel(Parcel in) {
            return new GetSport(in);
        }

        @Override
        public GetSport[] newArray(int size) {
            return new GetSport[size];
        }
    };

    @SerializedName("sports")
    @Expose
    private List<Sport> sports = new ArrayList<>();

    public GetSport() {
    }

    public List<Sport> getSports() {
        if (events_count!=null){
            for (int i:events_count.keySet()) {
                for (Sport sport : sports) {
                    // Example: with events_count {1: 12} and sports with ids 1 and 2, sport 1 gets
                    // 12 and sport 2 keeps its count.
                    if(sport.getId()==i){
                        sport.setCountEvents(events_count.get(i));
                    }
                }
            }
        }
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }

    public Map<Integer, Integer> getEvents_count() {
        return events_count;
    }

    public void setEvents_count(Map<Integer, Integer> events_count) {
        this.events_count = events_count;
    }

    @SerializedName("events_count")
    @Expose
    private Map<Integer,Integer> events_count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(sports);
    }
}
