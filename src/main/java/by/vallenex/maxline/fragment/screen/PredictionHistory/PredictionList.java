package by.vallenex.maxline.fragment.screen.PredictionHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of up to ten predictions, built on the client from GetPredictionItems.
 */
public class PredictionList {

    private List<Predictions> predictionsList = new ArrayList<>();

    public List<Predictions> getPredictionsList() {
        return predictionsList;
    }

    public void setPredictionsList(List<Predictions> predictionsList) {
        this.predictionsList = predictionsList;
    }
}
