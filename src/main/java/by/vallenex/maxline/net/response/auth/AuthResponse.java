/*
 * Maps an authorisation answer with Gson into the atoken string, the numeric userId and the auth
 * flag. A key missing from the JSON leaves null, 0 or false.
 */
package by.vallenex.maxline.net.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("atoken")
    @Expose
    private String atoken;

    @SerializedName("userId")
    @Expose
    private long userId;

    @SerializedName("auth")
    @Expose
    private boolean auth;

    public String getAtoken() {
        return atoken;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isAuth() {
        return auth;
    }
}
