/*
 * Maps the leagues key into base League objects, not the Parcelable League of profile.data. An
 * absent key leaves an empty list.
 */
package by.vallenex.maxline.net.response.line;

import by.vallenex.maxline.net.response.base.League;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLeague {

    @SerializedName("leagues")
    @Expose
    private List<League> leagues = new ArrayList<>();

    public List<League> getLeagues() {
        return leagues;
    }
}
