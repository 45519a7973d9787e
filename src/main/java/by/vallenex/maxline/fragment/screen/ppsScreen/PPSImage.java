/*
 * Wraps one image URI string as a Parcelable so it can travel in a Bundle or Intent; PPSAdapter
 * creates one per image for each page fragment.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.os.Parcel;
import android.os.Parcelable;

public class PPSImage implements Parcelable {

    String uri;

    /**
     * Reads back the single string that writeToParcel writes; both sides must keep the same order
     * if fields are added.
     */
    protected PPSImage(Parcel in) {
        uri = in.readString();
    }

    public static final Creator<PPSImage> CREATOR = new Creator<PPSImage>() {
        @Override
        public PPSImage createFromParcel(Parcel in) {
            return new PPSImage(in);
        }

        @Override
        public PPSImage[] newArray(int size) {
            return new PPSImage[size];
        }
    };

    public PPSImage(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
