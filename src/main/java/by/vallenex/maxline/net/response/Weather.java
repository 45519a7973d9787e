/*
 * Holds the parsed object under the data key of a weather answer and lets it pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel work as a matched pair.
 */
package by.vallenex.maxline.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weather implements Parcelable {

    @SerializedName("data")
    @Expose
    private WeatherInfo data;

    protected Weather(Parcel in) {
        // Must read exactly what writeToParcel writes. The class loader lets the nested
        // WeatherInfo be rebuilt, and a null that was written comes back as null.
        data = in.readParcelable(WeatherInfo.class.getClassLoader());
    }

    public static final Creator<Weather> CREATOR = new Creator<Weather>() {
        @Override
        public Weather createFromParcel(Parcel in) {
            return new Weather(in);
        }

        @Override
        public Weather[] newArray(int size) {
            return new Weather[size];
        }
    };

    public WeatherInfo getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }
}
