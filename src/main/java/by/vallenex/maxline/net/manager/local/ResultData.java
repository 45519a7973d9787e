/*
 * Mutable carrier for what one local load produced, from FactorItem lists and filter names to
 * score, timing values and LiveResultSoonItem rows. A caller sets only the parts its request
 * fills, and the rest keep their defaults.
 */
package by.vallenex.maxline.net.manager.local;

import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Score;

import java.util.ArrayList;
import java.util.List;

/**
 * What a local manager hands to its listener. errors stays null on success: BaseNetPostManager
 * treats any non-null list as a failed load.
 */
public class ResultData {

    private List<String> errors;
    private int errorCode;
    /**
     * The list fields start empty, so their getters return a non-null list unless a setter is
     * handed null.
     */
    private List<FactorItem> factors = new ArrayList<>();
    private List<String> filters = new ArrayList<>();
    private Score score;
    /**
     * Boxed types, so seconds and turn stay null until set instead of defaulting to 0.
     */
    private Long seconds;
    private Integer turn;
    private Period points;
    private String tracker;
    private boolean videoAvailable;
    private List<Long> idsFilter = new ArrayList<>();
    private List<LiveResultSoonItem> list = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<FactorItem> getFactors() {
        return factors;
    }

    public void setFactors(List<FactorItem> factors) {
        this.factors = factors;
    }

    public List<String> getFilters() {
        return filters;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public Long getSeconds() {
        return seconds;
    }

    public void setSeconds(Long seconds) {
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

    public String getTracker() {
        return tracker;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public List<Long> getIdsFilter() {
        return idsFilter;
    }

    public void setIdsFilter(List<Long> idsFilter) {
        this.idsFilter = idsFilter;
    }

    public List<LiveResultSoonItem> getList() {
        return list;
    }

    public void setList(List<LiveResultSoonItem> list) {
        this.list = list;
    }
}
