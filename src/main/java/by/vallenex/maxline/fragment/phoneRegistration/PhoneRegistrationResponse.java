/*
 * Gson model of the registration reply's data; messages starts as an empty array when the JSON
 * omits it.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneRegistrationResponse {

    @SerializedName("messages")
    @Expose
    private String[] messages = new String[0];

    public String[] getMessages() {
        return messages;
    }
}
