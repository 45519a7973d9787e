/*
 * Carries two strings, value and speed, through a Parcel so the pair can be passed between Android
 * components.
 */
package by.vallenex.maxline.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherDetails implements Parcelable {

    private String value;
    private String speed;

    protected WeatherDetails(Parcel in) {
        // Reads value then speed, the same order writeToParcel writes them. Swapping either side
        // would swap the two fields after a round trip.
        value = in.readString();
        speed = in.readString();
    }

    public static final Creator<WeatherDetails> CREATOR = new Creator<WeatherDetails>() {
        @Override
        public WeatherDetails createFromParcel(Parcel in) {
            return new WeatherDetails(in);
        }

        @Override
        public WeatherDetails[] newArray(int size) {
            return new WeatherDetails[size];
        }
    };

    public String getValue() {
        return value;
    }

    public String getSpeed() {
        return speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null.
        dest.writeString(value);
        dest.writeString(speed);
    }
}
