/*
 * Plain data holder for one prediction. DataAdapter shows the league, event, choice and result and
 * compares choice with result by equals, while the group header uses the date for its title.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

public class Predictions  {
    private String date;
    private String league;
    private String eventName;
    /**
     * The capitalised names are used as they are by getResult, setResult, getChoice and setChoice.
     */
    private String Result;
    private String Choice;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEventName() {
        return eventName;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getChoice() {
        return Choice;
    }

    public void setChoice(String choice) {
        Choice = choice;
    }
}
