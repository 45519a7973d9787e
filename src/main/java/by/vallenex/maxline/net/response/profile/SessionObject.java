/*
 * Maps a list of Session entries and a separate lastAuth Session. The list starts empty when its
 * key is absent, but lastAuth then stays null and needs a null check.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SessionObject {

    @SerializedName("list")
    @Expose
    private List<Session> list = new ArrayList<>();

    @SerializedName("lastAuth")
    @Expose
    private Session lastAuth;

    public List<Session> getList() {
        return list;
    }

    public Session getLastAuth() {
        return lastAuth;
    }
}
