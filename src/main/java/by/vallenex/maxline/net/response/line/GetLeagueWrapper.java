/*
 * Wraps a GetLeague object that Gson reads from the top-level leagues key of the response, with
 * plain accessors.
 */
package by.vallenex.maxline.net.response.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeagueWrapper {
    @SerializedName("leagues")
    @Expose
    private GetLeague leagues;

    public GetLeague getLeagues() {
        return leagues;
    }

    public void setLeagues(GetLeague leagues) {
        this.leagues = leagues;
    }
}
