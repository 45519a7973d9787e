/*
 * Maps the messages key of an error answer into a list of strings. An absent key gives an empty
 * list.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ErrorCancelPay {

    @SerializedName("messages")
    @Expose
    private List<String> messages = new ArrayList<>();

    public List<String> getMessages() {
        return messages;
    }
}
