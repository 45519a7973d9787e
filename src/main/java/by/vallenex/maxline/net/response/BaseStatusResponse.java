/*
 * Common reply envelope read by Gson: code, status, messages and hash come from the JSON, while
 * auth is set in code through setAuth.
 */
package by.vallenex.maxline.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseStatusResponse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Starts empty, so a reply without messages still gives a non-null list.
     */
    @SerializedName("messages")
    @Expose
    private List<String> messages = new ArrayList<>();

    @SerializedName("hash")
    @Expose
    private String hash;

    private boolean auth;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getHash() {
        return hash;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }
}
