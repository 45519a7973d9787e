/*
 * Maps an answer with Gson into three float amounts, money, bonus and inGame, and a list of
 * message strings. Callers can replace that list through setMessages.
 */
package by.vallenex.maxline.net.response.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDoBet {

    @SerializedName("money")
    @Expose
    private float money;

    @SerializedName("bonus")
    @Expose
    private float bonus;

    @SerializedName("inGame")
    @Expose
    private float inGame;

    @SerializedName("messages")
    @Expose
    private List<String> messages = new ArrayList<>();

    public float getMoney() {
        return money;
    }

    public float getBonus() {
        return bonus;
    }

    public float getInGame() {
        return inGame;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
