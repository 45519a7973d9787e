/*
 * Gson record pairing two long values, live and line, with a league id and a title. Of the four
 * fields, only leagueId differs in spelling from its key, league_id.
 */
package by.vallenex.maxline.net.response.soon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Collation {

    /**
     * All three long fields are primitives, so a key absent from the JSON leaves 0, which cannot
     * be told apart from a 0 that was actually sent.
     */
    @SerializedName("live")
    @Expose
    private long live;
    @SerializedName("line")
    @Expose
    private long line;
    @SerializedName("league_id")
    @Expose
    private long leagueId;
    @SerializedName("title")
    @Expose
    private String title;

    public long getLive() {
        return live;
    }

    public void setLive(long live) {
        this.live = live;
    }

    public long getLine() {
        return line;
    }

    public void setLine(long line) {
        this.line = line;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
