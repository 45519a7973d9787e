/*
 * Gson model for a reply carrying one atoken value, which stays null when the JSON omits it.
 */
package by.vallenex.maxline.betGames.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BetGamesHtmlResponse {

    @SerializedName("atoken")
    @Expose
    private String atoken;

    public String getAtoken() {
        return atoken;
    }
}
