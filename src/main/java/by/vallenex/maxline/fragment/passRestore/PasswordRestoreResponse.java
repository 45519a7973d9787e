/*
 * Gson model of a password restore reply: the user's id, e-mail and phone, a ttl number and server
 * messages.
 */
package by.vallenex.maxline.fragment.passRestore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRestoreResponse {

    @SerializedName("userId")
    @Expose
    private long userId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("ttl")
    @Expose
    private int ttl;

    /**
     * Starts as an empty array, so when the JSON omits messages, callers can test its length
     * without a null check.
     */
    @SerializedName("messages")
    @Expose
    private String[] messages = new String[0];

    public long getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getTtl() {
        return ttl;
    }

    public String[] getMessages() {
        return messages;
    }
}
