/*
 * Maps the cards key into a list of Cards entries. An absent key gives an empty list, not null.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetIpayCardList {

    @SerializedName("cards")
    @Expose
    private List<Cards> cards = new ArrayList<>();

    public List<Cards> getCards() {
        return cards;
    }
}
