/*
 * Maps a bet history answer with Gson into three lists, bets, events and leagues, alongside the
 * fields inherited from CashOuts. Each list starts empty when its key is absent.
 */
package by.vallenex.maxline.net.response.profile.data;

import by.vallenex.maxline.net.response.CashOuts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The bet history carries the same available_cashouts map as the cash-out answer.
 */
public class GetBetHistory extends CashOuts {

    @SerializedName("bets")
    @Expose
    private List<Bet> bets = new ArrayList<>();

    /**
     * Event and League here are the Parcelable types of this package, not base.League.
     */
    @SerializedName("events")
    @Expose
    private List<Event> events = new ArrayList<>();

    @SerializedName("leagues")
    @Expose
    private List<League> leagues = new ArrayList<>();

    public List<Bet> getBets() {
        return bets;
    }

    public List<Event> getEvents() {
        return events;
    }

    public List<League> getLeagues() {
        return leagues;
    }
}
