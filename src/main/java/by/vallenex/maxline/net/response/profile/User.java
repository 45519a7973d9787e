/*
 * Maps the account fields with Gson: id and webId, the float money and bonus, a currency string,
 * phone, the three name parts and passport. GetInfo reaches it through its user key.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read from the same user/get-info answer as FullUserInfo, so each name also takes the other's
 * spelling.
 */
public class User {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("money")
    @Expose
    private float money;

    @SerializedName("bonus")
    @Expose
    private float bonus;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Here the camel-case spelling is the primary name and the underscore one is the alternate,
     * the reverse of FullUserInfo. Only output uses the primary name.
     */
    @SerializedName(value = "firstName", alternate = {"first_name"})
    @Expose
    private String firstName;

    @SerializedName(value = "lastName", alternate = {"last_name"})
    @Expose
    private String lastName;

    @SerializedName(value = "middleName", alternate = {"middle_name"})
    @Expose
    private String middleName;

    @SerializedName("passport")
    @Expose
    private String passport;

    @SerializedName("webId")
    @Expose
    private int webId;

    public int getId() {
        return id;
    }

    public float getMoney() {
        return money;
    }

    public float getBonus() {
        return bonus;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPassport() {
        return passport;
    }

    public int getWebId() {
        return webId;
    }
}
