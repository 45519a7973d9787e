/*
 * Turns a forecast response into display rows and pages. Gson fills forecasts and events.
 * getPredictions then indexes every event by id, builds one Predictions row per outcome of each
 * forecast, and stores the rows. getPredictionList reads those stored rows, so it must be called
 * after getPredictions. Both methods append to the lists this object holds.
 */
package by.vallenex.maxline.net.response.profile.data;

import android.annotation.SuppressLint;

import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionList;
import by.vallenex.maxline.fragment.screen.PredictionHistory.Predictions;
import by.vallenex.maxline.util.DefaultUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPredictionItems {

    /**
     * Lookup from event id to Event, filled by getPredictions from every list in events.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Long, Event> eventsMap = new HashMap<>();

    private List<Predictions> predictions = new ArrayList<>();
    private List<PredictionList> predictionList = new ArrayList<>();

    @Expose
    @SerializedName("forecasts")
    private List<PredictionItem> forecasts = new ArrayList<>();

    // Splits the predictions into pages of 10 items each.
    public List<PredictionList> getPredictionList() {
        int index = 0;
        int i = 0;
        List<Predictions> list;
        while (true) {
            list = new ArrayList<>();
            // Copies at most 10 rows, from index up to i + 10 or the end of predictions.
            while (index < i + 10 && index < predictions.size()) {
                list.add(predictions.get(index));
                index++;
            }
            PredictionList predictionList1 = new PredictionList();
            predictionList1.setPredictionsList(list);
            predictionList.add(predictionList1);
            // Example: 25 rows give pages of 10, 10 and 5; 20 rows give two pages of 10, because
            // 20 < 20 is false. With no rows, one empty page is still added.
            if (i + 10 < predictions.size()) {
                i += 10;
            } else {
                return predictionList;
            }
        }
    }

    public void setPredictionList(List<PredictionList> predictionList) {
        this.predictionList = predictionList;
    }

    public List<Predictions> getPredictions() {
        // Needs events to be set, since its entry set is read without a null check. Events from
        // all map entries go into one lookup by id.
        for (Map.Entry<Integer, List<Event>> entry : events.entrySet()) {
            for (Event event : entry.getValue()) {
                eventsMap.put(event.getId(), event);
            }
        }
        int c = 1;
        for (PredictionItem predictionItem : forecasts) {

            // Each outcome maps an event id to the chosen value. That id is expected to be present
            // in events, since its lookup result is used directly.
            for (Map.Entry<Long, Integer> entry1 : predictionItem.getOutcomes().entrySet()) {
                Predictions predictions = new Predictions();
                predictions.setDate(predictionItem.getTime());
                predictions.setResult(DefaultUtil.getChoiceAndResult(eventsMap.get(entry1.getKey()).getResult()));
                predictions.setChoice(DefaultUtil.getChoiceAndResult(entry1.getValue()));
                predictions.setEventName(DefaultUtil.teamsToString(eventsMap.get(entry1.getKey())));
                predictions.setLeague(DefaultUtil.getEventName(eventsMap.get(entry1.getKey()), c));
                if (c == 10) c = 0;
                c++;
                this.predictions.add(predictions);
            }
        }
        return this.predictions;
    }

    /**
     * Gson reads the "events" object into lists of Event, keyed by Integer.
     */
    @Expose
    @SerializedName("events")
    private Map<Integer, List<Event>> events;

    public Map<Integer, List<Event>> getEventsList() {
        return events;
    }

    public void setEventsList(Map<Integer, List<Event>> events) {
        this.events = events;
    }

    public List<PredictionItem> getForecastsL() {
        return forecasts;
    }

    public void setPredictions(List<PredictionItem> predictions) {
        this.forecasts = predictions;
    }
}
