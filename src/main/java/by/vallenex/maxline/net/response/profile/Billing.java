/*
 * Holds an account's billing data as Gson reads it from JSON: id, money, bonus, inGame, hash, ttl
 * and isAuth, each through its @SerializedName key, with plain getters and setters.
 */
package by.vallenex.maxline.net.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Billing {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("money")
    @Expose
    private double money;

    /**
     * Stored as a double, but setBonus takes an int that widens on assignment, so only the JSON
     * path can set a fractional bonus.
     */
    @SerializedName("bonus")
    @Expose
    private double bonus;

    @SerializedName("hash")
    @Expose
    private boolean hash;

    @SerializedName("inGame")
    @Expose
    private double inGame;

    /**
     * A primitive long, so an absent ttl key leaves 0.
     */
    @SerializedName("ttl")
    @Expose
    private long ttl;

    @SerializedName("isAuth")
    @Expose
    private boolean isAuth;

    public double getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public boolean isHash() {
        return hash;
    }

    public void setHash(boolean hash) {
        this.hash = hash;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getInGame() {
        return inGame;
    }

    public void setInGame(double inGame) {
        this.inGame = inGame;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }
}
