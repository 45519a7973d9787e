/*
 * Wraps the Billing object that Gson reads from the billing key; getUser and setUser read and
 * write that billing field.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBilling {
    @SerializedName("billing")
    @Expose
    private Billing billing;

    public Billing getUser() {
        return billing;
    }

    public void setUser(Billing billing) {
        this.billing = billing;
    }
}
