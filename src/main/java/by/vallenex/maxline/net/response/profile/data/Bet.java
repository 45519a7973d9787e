/*
 * Holds one bet record that Gson fills from the JSON keys given in @SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor handle
 * the same fields in the same order. eventId, score, betType, info and available_cashouts are not
 * in that pair, so a copy rebuilt from a Parcel has those at their initial values. Each bet holds
 * a list of Detail legs and an Info with cash-out flags.
 */
package by.vallenex.maxline.net.response.profile.data;

import android.os.Parcel;
import android.os.Parcelable;

import by.vallenex.maxline.net.db.Payments.Cashout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Bet implements Parcelable {

    @Expose
    @SerializedName("bet_id")
    private String bet_id;
    @Expose
    @SerializedName("details")
    private List<Detail> details = new ArrayList<>();
    @Expose
    @SerializedName("info")
    private Info info = new Info();
    @Expose
    @SerializedName("number")
    private long number;
    @Expose
    @SerializedName("ts")
    private long ts;
    @Expose
    @SerializedName("ts_calculated")
    private long tsCalculated;
    private long eventId;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("count_bets")
    private int countBets;
    @Expose
    @SerializedName("system")
    private int system;
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("win")
    private double win;
    @Expose
    @SerializedName("bonus_money")
    private double bonusMoney;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("isVip")
    private boolean isVip;
    @Expose
    @SerializedName("betType")
    private long betType;
    private boolean isMlPay;
    private boolean isMlReturn;
    private String score;

    /**
     * Not part of the JSON mapping or the Parcel; it stays null unless setAvailable_cashouts is
     * called.
     */
    private Cashout available_cashouts;


    public long getBetType() {
        return betType;
    }

    public void setBetType(long betType) {
        this.betType = betType;
    }

    /**
     * Field initializers run before this body, so info starts as a fresh Info with both flags
     * false, and the initial empty details list is replaced by the one read below. Each read must
     * match the type and position of the write in writeToParcel, or every later field is read from
     * the wrong bytes.
     */
    protected Bet(Parcel in) {
        number = in.readLong();
        ts = in.readLong();
        tsCalculated = in.readLong();
        status = in.readInt();
        type = in.readString();
        countBets = in.readInt();
        system = in.readInt();
        amount = in.readDouble();
        win = in.readDouble();
        // Pairs with writeTypedList and builds each element through Detail.CREATOR.
        details = in.createTypedArrayList(Detail.CREATOR);
        value = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, so any nonzero byte reads as
        // true.
        isVip = in.readByte() != 0;
        bet_id = in.readString();
        bonusMoney = in.readDouble();
        isMlPay = in.readByte() != 0;
        isMlReturn = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild Bet objects and arrays from a Parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Bet> CREATOR = new Creator<Bet>() {
        @Override
        public Bet createFromParcel(Parcel in) {
            return new Bet(in);
        }

        @Override
        public Bet[] newArray(int size) {
            return new Bet[size];
        }
    };

    public Cashout getAvailable_cashouts() {
        return available_cashouts;
    }

    public void setAvailable_cashouts(Cashout available_cashouts) {
        this.available_cashouts = available_cashouts;
    }

    public long getTsCalculated() {
        return tsCalculated;
    }

    public long getNumber() {
        return number;
    }

    public long getTs() {
        return ts;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public long getEventId() {
        return eventId;
    }

    public double getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(double bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public int getCountBets() {
        return countBets;
    }

    public int getSystem() {
        return system;
    }

    public double getAmount() {
        return amount;
    }

    public double getWin() {
        return win;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public Info getInfo() {
        return info;
    }

    public String getBet_id() {
        return bet_id;
    }

    public String getValue() {
        return value;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCountBets(int countBets) {
        this.countBets = countBets;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setWin(double win) {
        this.win = win;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setBet_id(String bet_id) {
        this.bet_id = bet_id;
    }


    public boolean isMlPay() {
        return isMlPay;
    }

    public void setMlPay(boolean mlPay) {
        isMlPay = mlPay;
    }

    public boolean isMlReturn() {
        return isMlReturn;
    }

    public void setMlReturn(boolean mlReturn) {
        isMlReturn = mlReturn;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(number);
        dest.writeLong(ts);
        dest.writeLong(tsCalculated);
        dest.writeInt(status);
        dest.writeString(type);
        dest.writeInt(countBets);
        dest.writeInt(system);
        dest.writeDouble(amount);
        dest.writeDouble(win);
        dest.writeTypedList(details);
        dest.writeString(value);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeString(bet_id);
        dest.writeDouble(bonusMoney);
        dest.writeByte((byte) (isMlPay ? 1 : 0));
        dest.writeByte((byte) (isMlReturn ? 1 : 0));
    }
}
