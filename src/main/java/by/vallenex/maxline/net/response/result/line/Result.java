/*
 * Maps one result record from JSON through Gson: the event id, a text field, a Score, elapsed
 * seconds, a turn value and a Period read from the points key.
 */
package by.vallenex.maxline.net.response.result.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {


    /**
     * This is a primitive long, so a missing eventId reads as 0 rather than null, and the same
     * holds for seconds.
     */
    @SerializedName("eventId")
    @Expose
    private long event;
    /**
     * Gson fills this from either add or comment. If a record carries both keys, the one processed
     * last wins.
     */
    @SerializedName(value = "add", alternate = {"comment"})
    @Expose
    private String content;
    @SerializedName("score")
    @Expose
    private Score score;
    @SerializedName("seconds")
    @Expose
    private long seconds;
    @SerializedName("turn")
    @Expose
    private Integer turn;
    @SerializedName("points")
    @Expose
    private Period points;

    public long getEvent() {
        return event;
    }

    public void setEvent(long event) {
        this.event = event;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public Integer getTurn() {
        return turn;
    }

    public void setTurn(Integer turn) {
        this.turn = turn;
    }

    public Period getPoints() {
        return points;
    }

    public void setPoints(Period points) {
        this.points = points;
    }
}
