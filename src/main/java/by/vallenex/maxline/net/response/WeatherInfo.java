/*
 * Carries one weather report and lets Android pass it between components as a Parcel. The report
 * is a city name, a units string and a status string, plus five WeatherDetails readings. The only
 * constructor reads from a Parcel, so instances are built through CREATOR. writeToParcel and that
 * constructor must keep the same field order, because a Parcel holds values by position, not by
 * name.
 */
package by.vallenex.maxline.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherInfo implements Parcelable {

    private String city_name;
    private String units;
    private String status;
    private WeatherDetails clouds;
    private WeatherDetails humidity;
    private WeatherDetails pressure;
    private WeatherDetails temp;
    private WeatherDetails wind;

    /**
     * Reads the three strings, then the five details, in exactly writeToParcel's order; reordering
     * either side would put values into the wrong fields. Each nested object is loaded with
     * WeatherDetails' class loader, and a null that was written is read back as null.
     */
    protected WeatherInfo(Parcel in) {
        city_name = in.readString();
        units = in.readString();
        status = in.readString();
        clouds = in.readParcelable(WeatherDetails.class.getClassLoader());
        humidity = in.readParcelable(WeatherDetails.class.getClassLoader());
        pressure = in.readParcelable(WeatherDetails.class.getClassLoader());
        temp = in.readParcelable(WeatherDetails.class.getClassLoader());
        wind = in.readParcelable(WeatherDetails.class.getClassLoader());
    }

    /**
     * Required by Parcelable: Android uses it to rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<WeatherInfo> CREATOR = new Creator<WeatherInfo>() {
        @Override
        public WeatherInfo createFromParcel(Parcel in) {
            return new WeatherInfo(in);
        }

        @Override
        public WeatherInfo[] newArray(int size) {
            return new WeatherInfo[size];
        }
    };

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public WeatherDetails getClouds() {
        return clouds;
    }

    public void setClouds(WeatherDetails clouds) {
        this.clouds = clouds;
    }

    public WeatherDetails getHumidity() {
        return humidity;
    }

    public void setHumidity(WeatherDetails humidity) {
        this.humidity = humidity;
    }

    public WeatherDetails getPressure() {
        return pressure;
    }

    public void setPressure(WeatherDetails pressure) {
        this.pressure = pressure;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public WeatherDetails getTemp() {
        return temp;
    }

    public void setTemp(WeatherDetails temp) {
        this.temp = temp;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public WeatherDetails getWind() {
        return wind;
    }

    public void setWind(WeatherDetails wind) {
        this.wind = wind;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city_name);
        dest.writeString(units);
        dest.writeString(status);

        // The second argument goes as flags to each WeatherDetails.writeToParcel; readParcelable
        // never reads it back.
        dest.writeParcelable(clouds, 1);
        dest.writeParcelable(humidity, 2);
        dest.writeParcelable(pressure, 3);
        dest.writeParcelable(temp, 4);
        dest.writeParcelable(wind, 5);
    }
}
