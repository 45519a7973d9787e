/*
 * Maps a user's identity fields with Gson: id, email, the three name parts, passport and phone.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read from the same user/get-info answer as User, so each name also takes the other's spelling.
 */
public class FullUserInfo {

    /**
     * An int field, so a JSON number outside int range makes parsing fail rather than truncate.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The value name is the spelling written on output, and either spelling is accepted on input.
     * If both appear, the one that comes later in the JSON wins.
     */
    @SerializedName(value = "first_name", alternate = {"firstName"})
    @Expose
    private String first_name;

    @SerializedName(value = "last_name", alternate = {"lastName"})
    @Expose
    private String last_name;

    @SerializedName(value = "middle_name", alternate = {"middleName"})
    @Expose
    private String middle_name;

    @SerializedName("passport")
    @Expose
    private String passport;

    @SerializedName("phone")
    @Expose
    private String phone;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getPassport() {
        return passport;
    }

    public String getPhone() {
        return phone;
    }
}
