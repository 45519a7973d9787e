/*
 * Maps the link key into a String. A missing key leaves it null.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLink {

    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {
        return link;
    }
}
