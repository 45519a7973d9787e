/*
 * Maps the user key of the info answer into a User. If the key is absent, getUser returns null.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInfo {

    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
