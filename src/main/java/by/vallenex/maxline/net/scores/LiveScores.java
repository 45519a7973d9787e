/*
 * Score model shaped like Score in the line package, but it reads a ScoreGeneral from the general
 * key and ScorePeriods entries from periods.
 */
package by.vallenex.maxline.net.scores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveScores {
    private boolean itog;
    @SerializedName("general")
    @Expose
    private ScoreGeneral general;
    @SerializedName("periods")
    @Expose
    private List<ScorePeriods> periods = new ArrayList<>();

    public boolean isItog() {
        return itog;
    }

    public void setItog(boolean itog) {
        this.itog = itog;
    }

    public ScoreGeneral getGeneral() {
        return general;
    }

    public void setGeneral(ScoreGeneral general) {
        this.general = general;
    }

    /**
     * Returns a new empty list when periods was set to null, but does not store that list.
     */
    public List<ScorePeriods> getPeriods() {
        return periods == null ? new ArrayList<>() : periods;
    }

    public void setPeriods(List<ScorePeriods> periods) {
        this.periods = periods;
    }

}
