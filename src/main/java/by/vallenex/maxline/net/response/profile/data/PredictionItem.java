/*
 * Holds one user forecast as Gson reads it from JSON and lets it pass through a Parcel. Its
 * outcomes map, from event id to the chosen value, is what GetPredictionItems expands into one
 * display row per entry. writeToParcel and the Parcel constructor handle all seven fields in the
 * same order: forecast_id, id, is_calculated, outcomes, time, user_id, then win.
 */
package by.vallenex.maxline.net.response.profile.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PredictionItem implements Parcelable {

    @Expose
    @SerializedName("forecast_id")
    private long forecast_id;
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("is_calculated")
    private int is_calculated;
    /**
     * Keys are event ids looked up among the response's events. The values go to
     * DefaultUtil.getChoiceAndResult as the user's choice.
     */
    @Expose
    @SerializedName("outcomes")
    private Map<Long, Integer> outcomes;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("user_id")
    private long user_id;
    @Expose
    @SerializedName("win")
    private double win;

    /**
     * Reads fields in the same order writeToParcel writes them. A mismatch would shift every
     * following value.
     */
    protected PredictionItem(Parcel in) {
        forecast_id = in.readLong();
        id = in.readLong();
        is_calculated = in.readInt();
        // A new HashMap is created here because readMap fills an existing map rather than
        // returning one. Entries come back with the types they were written with, Long keys and
        // Integer values.
        outcomes = new HashMap<>();
        in.readMap(outcomes, Map.class.getClassLoader());
        time = in.readString();
        user_id = in.readLong();
        win = in.readDouble();
    }

    public static final Creator<PredictionItem> CREATOR = new Creator<PredictionItem>() {
        @Override
        public PredictionItem createFromParcel(Parcel in) {
            return new PredictionItem(in);
        }

        @Override
        public PredictionItem[] newArray(int size) {
            return new PredictionItem[size];
        }
    };

    public long getForecast_id() {
        return forecast_id;
    }

    public void setForecast_id(long forecast_id) {
        this.forecast_id = forecast_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_calculated() {
        return is_calculated;
    }

    public void setIs_calculated(int is_calculated) {
        this.is_calculated = is_calculated;
    }

    public Map<Long, Integer> getOutcomes() {
        return outcomes;
    }

    public void setOutcomes(Map<Long, Integer> outcomes) {
        this.outcomes = outcomes;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public double getWin() {
        return win;
    }

    public void setWin(double win) {
        this.win = win;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(forecast_id);
        dest.writeLong(id);
        dest.writeInt(is_calculated);
        // writeMap stores each key and value with a type tag, which lets readMap in the
        // constructor restore the Long keys and Integer values.
        dest.writeMap(outcomes);
        dest.writeString(time);
        dest.writeLong(user_id);
        dest.writeDouble(win);
    }
}
