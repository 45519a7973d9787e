/*
 * Keeps only the boxed id of a league listed in GetBetHistory and carries it through a Parcel. The
 * constructor and writeToParcel work as a matched pair.
 */
package by.vallenex.maxline.net.response.profile.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class League implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * Reads in the order writeToParcel writes: a null marker byte, then the id.
     */
    protected League(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    public static final Creator<League> CREATOR = new Creator<League>() {
        @Override
        public League createFromParcel(Parcel in) {
            return new League(in);
        }

        @Override
        public League[] newArray(int size) {
            return new League[size];
        }
    };

    public Long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null id, only byte 0 is written. For id 7, it writes byte 1 and then long 7, which
        // the constructor reads back in that order.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }
}
