/*
 * Gson model of a score: a General read from main, Period entries read from periods, and an itog
 * flag that carries no mapping annotation.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Score {
    private boolean itog;
    @SerializedName("main")
    @Expose
    private General general;
    @SerializedName("periods")
    @Expose
    private List<Period> periods = new ArrayList<>();

    public boolean isItog() {
        return itog;
    }

    public void setItog(boolean itog) {
        this.itog = itog;
    }

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public List<Period> getPeriods() {
        // A JSON null for periods replaces the initial empty list. The fresh list returned in that
        // case is not stored, so adding to it changes nothing.
        return periods == null ? new ArrayList<>() : periods;
    }

    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

}
