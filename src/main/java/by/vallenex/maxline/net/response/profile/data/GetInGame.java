/*
 * Maps the in_game key into a float. A missing key reads as 0.0.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInGame {

    @SerializedName("in_game")
    @Expose
    private float in_game;

    public float getIn_game() {
        return in_game;
    }
}
