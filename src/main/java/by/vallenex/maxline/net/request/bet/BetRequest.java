/*
 * Holds the contents of one bet submission: string-keyed amounts for single and system bets, one
 * express amount, a token and a list of BetCart entries to remove. The getters return the stored
 * collections themselves, so callers can fill them by adding to what they get back.
 */
package by.vallenex.maxline.net.request.bet;

import by.vallenex.maxline.net.db.BetCart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetRequest {

    /**
     * Empty until filled. Keys and amounts are stored as given, with no checks.
     */
    private Map<String, Float> single     = new HashMap<>();
    private Map<String, Float> system     = new HashMap<>();
    private List<BetCart>      itemRemove = new ArrayList<>();
    /**
     * Stays 0 when never set, and atoken stays null.
     */
    private float              express;
    private String             atoken;

    public BetRequest() {
    }

    /**
     * Appends one entry, unlike the list overload, which replaces the whole list reference.
     */
    public void setItemRemove(BetCart item) {
        itemRemove.add(item);
    }

    public List<BetCart> getItemRemove() {
        return itemRemove;
    }

    public void setItemRemove(List<BetCart> itemRemove) {
        this.itemRemove = itemRemove;
    }


    public String getAtoken() {
        return atoken;
    }

    public void setAtoken(String atoken) {
        this.atoken = atoken;
    }

    public Map<String, Float> getSingle() {
        return single;
    }

    public void setSingle(Map<String, Float> single) {
        this.single = single;
    }

    public Map<String, Float> getSystem() {
        return system;
    }

    public void setSystem(Map<String, Float> system) {
        this.system = system;
    }

    public float getExpress() {
        return express;
    }

    public void setExpress(float express) {
        this.express = express;
    }
}
