/*
 * Maps one session entry with Gson into a long date and an ip string. SessionObject holds these
 * both as a list and as lastAuth.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    @SerializedName("date")
    @Expose
    private long date;

    @SerializedName("ip")
    @Expose
    private String ip;

    public long getDate() {
        return date;
    }

    public String getIp() {
        return ip;
    }
}
