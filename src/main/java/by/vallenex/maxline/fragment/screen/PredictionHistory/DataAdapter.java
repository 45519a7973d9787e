/*
 * Inner list adapter that turns each Predictions item of one group into a prediction_item row. It
 * fills the league, event, choice and result texts and paints three divider views by whether the
 * pick matched the result. onCreateViewHolder inflates the row, onBindViewHolder looks up that
 * row's views again from holder.itemView and writes into them, and getItemCount caps how many rows
 * RecyclerView asks for. The view fields are shared by every row, so they hold whatever the latest
 * create or bind call found.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Predictions> items;
    /**
     * These references are shared by all rows and are overwritten on each bind before use, so they
     * only describe one row during a single onBindViewHolder call.
     */
    private View isWinDeviderHorisontal;
    private View isWinDeviderVertical;
    private View isWinDeviderVerticalSecond;
    private TextView txtChoice;
    public TextView txtDate;
    public TextView txtLeague;
    public TextView txtResult;
    private TextView txtEvent;

    /**
     * Keeps a reference to the given list rather than a copy, so later changes to that list show
     * on the next bind.
     */
    DataAdapter(Context context, List<Predictions> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.prediction_item, parent, false);
        isWinDeviderHorisontal = view.findViewById(R.id.isWinDeviderHorisontal);
        isWinDeviderVertical = view.findViewById(R.id.isWinDeviderVertical);

        txtLeague = view.findViewById(R.id.txtLeague);

        txtChoice = view.findViewById(R.id.txtChoice);
        isWinDeviderVerticalSecond = view.findViewById(R.id.isWinDeviderVerticalSecond);

        txtResult = view.findViewById(R.id.txtResult);
        txtEvent = view.findViewById(R.id.txtEvent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Predictions predictions = items.get(position);
        View view = holder.itemView;
        // The lookups are repeated here because the fields may still point at the views of a row
        // created later, and a recycled holder must write into its own views.
        isWinDeviderHorisontal = view.findViewById(R.id.isWinDeviderHorisontal);
        isWinDeviderVertical = view.findViewById(R.id.isWinDeviderVertical);
        txtLeague = view.findViewById(R.id.txtLeague);
        txtChoice = view.findViewById(R.id.txtChoice);
        isWinDeviderVerticalSecond = view.findViewById(R.id.isWinDeviderVerticalSecond);
        txtResult = view.findViewById(R.id.txtResult);
        txtEvent = view.findViewById(R.id.txtEvent);

        // A win is choice equal to result by String.equals: choice "A" with result "A" paints
        // primary, while "A" against "B" paints error_accent. A null choice throws
        // NullPointerException.
        isWinDeviderHorisontal.setBackgroundColor(
                predictions.getChoice().equals(predictions.getResult()) ?
                        ContextCompat.getColor(inflater.getContext(), R.color.primary) :
                        ContextCompat.getColor(inflater.getContext(), R.color.error_accent));
        isWinDeviderVertical.setBackgroundColor(
                predictions.getChoice().equals(predictions.getResult()) ?
                        ContextCompat.getColor(inflater.getContext(), R.color.primary) :
                        ContextCompat.getColor(inflater.getContext(), R.color.error_accent));
        txtChoice.setText(predictions.getChoice());
        isWinDeviderVerticalSecond.setBackgroundColor(
                predictions.getChoice().equals(predictions.getResult()) ?
                        ContextCompat.getColor(inflater.getContext(), R.color.primary) :
                        ContextCompat.getColor(inflater.getContext(), R.color.error_accent));
        txtLeague.setText(predictions.getLeague());
        // Only the literal two-character text slash-n is removed, not newline characters:
        // "Home/nAway" shows as "HomeAway".
        txtEvent.setText(predictions.getEventName().replace("/n", ""));
        txtResult.setText(predictions.getResult());
    }

    /**
     * For example, a group of 15 predictions gives 10 rows, and a group of 3 gives 3.
     */
    @Override
    public int getItemCount() {
        // At most ten predictions are shown per group
        return Math.min(items.size(), 10);
    }

    /**
     * The holder carries only itemView; the row's views are found during binding instead of being
     * cached here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
        }
    }
}
