/*
 * Gson model for one item of a bet response, mapping JSON keys onto fields that have plain getters
 * and setters. @SerializedName fixes each JSON key, which lets can_vip map to canVip. @Expose
 * matters only when a Gson instance is built to exclude fields that lack it, and every field here
 * carries it.
 */
package by.vallenex.maxline.net.response.bet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Items {

    /**
     * Primitive fields like this one get 0 when the key is missing, so an absent id and a real
     * zero cannot be told apart.
     */
    @SerializedName("idSport")
    @Expose
    private int idSport;

    @SerializedName("idLeague")
    @Expose
    private long idLeague;

    @SerializedName("idEvent")
    @Expose
    private long idEvent;

    @SerializedName("nameLeague")
    @Expose
    private String nameLeague;


    @SerializedName("max")
    @Expose
    private double max;
    @SerializedName("min")
    @Expose
    private double min;

    /**
     * Kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Boxed, so a missing or null value stays null and getValue can return null; unboxing that
     * into a double throws NullPointerException.
     */
    @SerializedName("value")
    @Expose
    private Double value;

    /**
     * Boxed like value, so null means the key was absent or null, unlike the primitive fields.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("change")
    @Expose
    private String change;

    /**
     * Stored as an int and read back through isCanVip, which returns that int rather than a
     * boolean.
     */
    @SerializedName("can_vip")
    @Expose
    private int canVip;

    @SerializedName("type")
    @Expose
    private long type;

    @SerializedName("nameEvent")
    @Expose
    private String nameEvent;


    @SerializedName("nameValue")
    @Expose
    private String nameValue;


    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getNameEvent() {
        return nameEvent;
    }

    public void setNameEvent(String nameEvent) {
        this.nameEvent = nameEvent;
    }

    public String getNameValue() {
        return nameValue;
    }

    public void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public Double getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public int getIdSport() {
        return idSport;
    }

    public void setIdSport(int idSport) {
        this.idSport = idSport;
    }

    public long getIdLeague() {
        return idLeague;
    }

    public void setIdLeague(long idLeague) {
        this.idLeague = idLeague;
    }

    public long getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(long idEvent) {
        this.idEvent = idEvent;
    }

    public String getNameLeague() {
        return nameLeague;
    }

    public void setNameLeague(String nameLeague) {
        this.nameLeague = nameLeague;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public int isCanVip() {
        return canVip;
    }

    public void setCanVip(int canVip) {
        this.canVip = canVip;
    }
}
