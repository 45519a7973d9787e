/*
 * Wraps the "user" object of a profile response as a FullUserInfo. The user field stays null when
 * the key is absent.
 */
package by.vallenex.maxline.net.response.profile.data;

import by.vallenex.maxline.net.response.profile.FullUserInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserFullData {
    @Expose
    @SerializedName("user")
    private FullUserInfo user;

    public FullUserInfo getUser() {
        return user;
    }

    public void setUser(FullUserInfo user) {
        this.user = user;
    }
}
