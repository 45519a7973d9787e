/*
 * Parcelable pair of a nullable id and a name, so a filter row can be put in a Bundle or Intent
 * and rebuilt through CREATOR.
 */
package by.vallenex.maxline.adapter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the filter screen: a sport or league id with its name.
 */
public class FilterItem implements Parcelable {

    private Long id;
    private String name;

    public FilterItem(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    protected FilterItem(Parcel in) {
        // A leading byte of 0 means the id was null; any other value means a long follows. This
        // must mirror writeToParcel.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
    }

    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot take a null Long, so a presence flag goes first. The read order in the
        // Parcel constructor must stay flag, id, name.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
    }
}
