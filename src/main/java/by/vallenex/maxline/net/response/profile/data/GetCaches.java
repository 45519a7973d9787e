/*
 * Wraps the JSON "cashes" array as a list of Pps. The list starts empty, so a response without
 * that key gives an empty list rather than null.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCaches {

    @Expose
    @SerializedName("cashes")
    private List<Pps> cashes = new ArrayList<>();

    public List<Pps> getCashes() {
        return cashes;
    }

    public void setCashes(List<Pps> cashes) {
        this.cashes = cashes;
    }
}
