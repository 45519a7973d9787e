/*
 * Groups sports, leagues and events with a view type, and can be passed in a Parcel as a
 * Parcelable. Only viewType and sports are written and read back. Leagues and events are not
 * parceled, so a copy rebuilt through CREATOR gets the empty lists from the field initializers.
 */
package by.vallenex.maxline.results;

import android.os.Parcel;
import android.os.Parcelable;

import by.vallenex.maxline.net.db.Sport;

import java.util.ArrayList;
import java.util.List;

public class LiveResult implements android.os.Parcelable {

    private int viewType;

    private List<Sport> sports = new ArrayList<>();
    private List<ResultLeague> leagues = new ArrayList<>();
    private List<ResultEvent> events = new ArrayList<>();

    public LiveResult() {
    }



    public List<Sport> getSports() {
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }

    public List<ResultLeague> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<ResultLeague> leagues) {
        this.leagues = leagues;
    }

    public List<ResultEvent> getEvents() {
        return events;
    }

    public void setEvents(List<ResultEvent> events) {
        this.events = events;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, the int first and then the typed
     * list. Changing one side without the other misreads the stream.
     */
    protected LiveResult(Parcel in) {
        this.viewType = in.readInt();
        this.sports = in.createTypedArrayList(Sport.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.viewType);
        // A null sports list is written as a null marker and read back as null, not as an empty
        // list.
        dest.writeTypedList(this.sports);
    }

    public static final Parcelable.Creator<LiveResult> CREATOR = new Parcelable.Creator<LiveResult>() {
        @Override
        public LiveResult createFromParcel(Parcel source) {
            return new LiveResult(source);
        }

        @Override
        public LiveResult[] newArray(int size) {
            return new LiveResult[size];
        }
    };
}
