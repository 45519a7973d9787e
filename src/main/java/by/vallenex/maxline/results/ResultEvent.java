/*
 * Holds one row of a results list, which is either a group header carrying only header text or an
 * event carrying two team names, a time string and a nested Results with the overall score and
 * period scores. The adapter reads viewType to decide which of these two kinds the row is rendered
 * as.
 */
package by.vallenex.maxline.results;

public class ResultEvent {

    private boolean finished;
    private Long id;
    private Long leagueId;
    private int sportId;
    private String team1;
    private String team2;
    private String time;
    private Results results;
    private String header;
    private int viewType;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Returns a primitive long, so if leagueId was never set, unboxing it throws
     * NullPointerException. ViewTyper.addHeaderNames catches that exception.
     */
    public long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing ResultEvent instance.
     */
    public class Results {
        private String general;
        private String periods;

        public String getGeneral() {
            return general;
        }

        public void setGeneral(String general) {
            this.general = general;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }
    }
}
