/*
 * Fetches the user's prediction history from the server and shows it in a list that a spinner
 * filters, either by winning sets or by a recent time period. onCreateView binds the views and
 * starts the request with the saved token. The reply callback sets up the spinner, stores the
 * received sets in predictionsList and selects the three-day period. Each selection then builds a
 * filtered copy in onItemSelected and puts it in a new PredictionHistoryAdapter. The views,
 * predictionsList and message are shared by these steps, and the context comes from newInstance or
 * from onAttach.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.data.GetPredictionItems;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own spinner listener, so the position chosen in periods decides which case
 * of onItemSelected runs.
 */
public class PredictionsFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    RecyclerView forecast_recycle;
    Spinner forecast_spinner;
    RelativeLayout pgLoader;
    ImageView imgNoData;
    TextView twNoData;
    private Api api = new AppModule(getContext()).getApi();
    /**
     * Text for twNoData when there is nothing to list. The cases in onItemSelected overwrite it,
     * so it holds the last no-data text built.
     */
    public String message = "У вас пока нет прогнозов";
    /**
     * The index of each label equals the case number that handles it in onItemSelected, so this
     * order must match the switch.
     */
    String[] periods = {
            "Все", "Только выигрышные", "За последние 3 суток",
            "За последнюю неделю", "За последний месяц"
    };
    RecyclerView.Adapter rvAdapter;
    /**
     * Holds the full history from the last reply that had forecasts. It stays null until such a
     * reply arrives, and the filters build new lists from it rather than editing it.
     */
    protected List<PredictionList> predictionsList;
    Context context;

    public static PredictionsFragment newInstance(int page, Context context) {
        PredictionsFragment pageFragment = new PredictionsFragment();
        // An instance created any other way, such as a recreated one, takes its context in
        // onAttach; initSpinner, the adapters and case 0 all use it.
        pageFragment.context = context;
        Bundle arguments = new Bundle();
        arguments.putLong("page", page);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context already given to newInstance is kept, and the attach context only fills an
        // empty field.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("ResourceType")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound before the request starts because both callbacks and onItemSelected
        // use them.
        View view = inflater.inflate(R.layout.fragment_forecast_with_filter, container, false);
        forecast_recycle = view.findViewById(R.id.rvMainForecast);
        forecast_spinner = view.findViewById(R.id.forecast_spinner);
        pgLoader = view.findViewById(R.id.pgLoader);
        imgNoData = view.findViewById(R.id.imgNoData);
        twNoData = view.findViewById(R.id.twNoData);

        pgLoader.setVisibility(View.VISIBLE);
        getPredictionHistory();
        return view;
    }

    /**
     * This runs on every reply and replaces the spinner's listener and adapter each time.
     */
    private void initSpinner() {
        forecast_spinner.setOnItemSelectedListener(this);
        ArrayAdapter dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, periods);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        forecast_spinner.setAdapter(dataAdapter);
    }

    private void getPredictionHistory() {
        pgLoader.setVisibility(View.VISIBLE);
        // The token is read from Setting when the request is made. Retrofit's enqueue delivers the
        // callbacks on the main thread, so they touch views directly.
        api.getPredictionHistory(Setting.getInstance(context).getToken())
                .enqueue(new Callback<BaseResponse<GetPredictionItems>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<GetPredictionItems>> call, Response<BaseResponse<GetPredictionItems>> response) {
                        // The spinner is set up before the body is read, so a reply that throws
                        // below still leaves a working filter.
                        initSpinner();
                        // If the body, its data or the list is null, a NullPointerException is
                        // thrown and silently swallowed, and predictionsList keeps its earlier
                        // value.
                        try {
                            // An empty forecast list skips building an adapter, and
                            // predictionsList stays as it was, which is null on the first load.
                            // The three-day case then shows its no-data text, for example "from
                            // 12.03 to 15.03".
                            if (response.body()
                                    .getData()
                                    .getForecastsL()
                                    .size() == 0) {
                                forecast_spinner.setSelection(2);
                                return;
                            }
                            response.body().getData().getPredictions();
                            forecast_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                            // The filters in onItemSelected read from this list on each selection.
                            predictionsList = response.body().getData().getPredictionList();
                            rvAdapter = new PredictionHistoryAdapter(context, predictionsList);
                            forecast_recycle.setAdapter(rvAdapter);

                            // This opens on the three-day period, and that case sets a fresh
                            // adapter over the filtered list, replacing the one just set.
                            forecast_spinner.setSelection(2);
                        } catch (NullPointerException e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<GetPredictionItems>> call, Throwable t) {
                        // As with a reply that has no body, the spinner's first choice shows that
                        // there is no data and hides the loader.
                        initSpinner();
                    }
                });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The loader is shown first and each case hides it again. Every call starts a fresh result
        // list that only cases 1 to 4 fill.
        pgLoader.setVisibility(View.VISIBLE);
        List<PredictionList> selected_predictions_list = new ArrayList<>();
        switch (i) {
            case 0:
                // A null or empty history shows the no-data image and text. The text is then
                // replaced by the string resource, and message keeps that value.
                if (predictionsList == null || predictionsList.isEmpty()) {
                    twNoData.setVisibility(View.VISIBLE);
                    pgLoader.setVisibility(View.GONE);

                    imgNoData.setBackgroundResource(R.drawable.ic_forecast_history_no_data);
                    imgNoData.setVisibility(View.VISIBLE);
                    twNoData.setText(message);

                    message = context.getString(R.string.txt_no_find_forecasts);
                    twNoData.setText(message);
                    break;
                }
                forecast_recycle.setVisibility(View.VISIBLE);
                twNoData.setVisibility(View.GONE);
                imgNoData.setVisibility(View.GONE);

                pgLoader.setVisibility(View.GONE);
                // Case 0 shows the whole history unfiltered.
                rvAdapter = new PredictionHistoryAdapter(context, predictionsList);
                forecast_recycle.setAdapter(rvAdapter);
                break;

            case 1:
                pgLoader.setVisibility(View.GONE);
                if (predictionsList == null) {
                    message = "По запросу \"Только выигрышные\" ничего не найдено";
                    twNoData.setText(message);
                    break;
                }

                // Each prediction's choice is compared with its result using equals. A set with 10
                // matches is kept, while sets with 9 or 11 matches are dropped, since the test is
                // exact.
                for (PredictionList tmp_predictions_list : predictionsList) {

                    int correctChoiceCount = 0;

                    for (Predictions tmp_prediction : tmp_predictions_list.getPredictionsList()) {
                        if (tmp_prediction.getChoice().equals(tmp_prediction.getResult())) {
                            correctChoiceCount++;
                        }
                    }

                    // keep only sets with exactly ten correct choices
                    if (correctChoiceCount == 10) {
                        selected_predictions_list.add(tmp_predictions_list);
                    }
                }

                // If no set qualifies, the list is hidden and the text names this filter.
                if (selected_predictions_list.size() == 0) {
                    message = "Нет данных по запросу: \n \"Только выигрышные прогнозы\"";
                    twNoData.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.VISIBLE);
                    forecast_recycle.setVisibility(View.GONE);
                    twNoData.setText(message);
                    break;
                }

                twNoData.setVisibility(View.GONE);
                imgNoData.setVisibility(View.GONE);
                forecast_recycle.setVisibility(View.VISIBLE);
                rvAdapter = new PredictionHistoryAdapter(context, selected_predictions_list);
                forecast_recycle.setAdapter(rvAdapter);
                break;

            case 2:
                pgLoader.setVisibility(View.GONE);
                // Holds now and now minus 1, 2 and 3 days, at the same time of day. Only the first
                // and last entries are read.
                Long[] three_days_ago_date = new Long[4];


                Calendar c_1 = Calendar.getInstance();
                Date currentDate = c_1.getTime();
                three_days_ago_date[0] = currentDate.getTime();

                // Each step moves back one calendar day. With now at 15.03 14:00, the cutoff is
                // 12.03 14:00, and the message reads from 12.03 to 15.03.
                for (int j_1 = 1; j_1 < three_days_ago_date.length; j_1++) {
                    c_1.add(Calendar.DATE, -1);
                    currentDate = c_1.getTime();
                    three_days_ago_date[j_1] = currentDate.getTime();
                }

                if (predictionsList == null) {

                    message = "Нет данных в период с " + DateUtil.getDateWithFormat(three_days_ago_date[three_days_ago_date.length - 1], "dd.MM.yyyy") +
                            " по " + DateUtil.getDateWithFormat(three_days_ago_date[0], "dd.MM.yyyy");

                    twNoData.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.VISIBLE);
                    forecast_recycle.setVisibility(View.GONE);
                    twNoData.setText(message);
                    break;
                }

                for (PredictionList tmp_predictions_list : predictionsList) {
                    // Each set is dated by its first prediction, so an empty inner list throws
                    // IndexOutOfBoundsException here. The test is strict, so a set dated exactly
                    // at the cutoff is left out. If nothing qualifies, the list is still shown,
                    // with no rows and no no-data text.
                    if ((DateUtil.getDateLong(tmp_predictions_list.getPredictionsList().get(0).getDate())) > three_days_ago_date[three_days_ago_date.length - 1]) {
                        selected_predictions_list.add(tmp_predictions_list);
                    }
                }

                twNoData.setVisibility(View.GONE);
                imgNoData.setVisibility(View.GONE);
                forecast_recycle.setVisibility(View.VISIBLE);
                rvAdapter = new PredictionHistoryAdapter(context, selected_predictions_list);
                forecast_recycle.setAdapter(rvAdapter);
                break;

            case 3:
                pgLoader.setVisibility(View.GONE);
                // Eight entries put the cutoff at now minus 7 days. With now at 15.03, it is 08.03
                // at the same time of day.
                Long[] seven_days_ago_date = new Long[8];

                // c_1 and currentDate were declared in case 2 and are still in scope across the
                // switch, so they are reassigned here instead of declared.
                c_1 = Calendar.getInstance();
                currentDate = c_1.getTime();
                seven_days_ago_date[0] = currentDate.getTime();


                for (int j_1 = 1; j_1 < seven_days_ago_date.length; j_1++) {
                    c_1.add(Calendar.DATE, -1);
                    currentDate = c_1.getTime();
                    seven_days_ago_date[j_1] = currentDate.getTime();
                }

                if (predictionsList == null) {

                    message = "Нет данных в период с " + DateUtil.getDateWithFormat(seven_days_ago_date[seven_days_ago_date.length - 1], "dd.MM.yyyy") +
                            " по " + DateUtil.getDateWithFormat(seven_days_ago_date[0], "dd.MM.yyyy");
                    twNoData.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.VISIBLE);
                    forecast_recycle.setVisibility(View.GONE);
                    twNoData.setText(message);
                    break;
                }

                for (PredictionList tmp_predictions_list : predictionsList) {
                    // This uses the same rule as case 2, with the seven-day cutoff at the last
                    // entry.
                    if ((DateUtil.getDateLong(tmp_predictions_list.getPredictionsList().get(0).getDate())) > seven_days_ago_date[seven_days_ago_date.length - 1]) {
                        selected_predictions_list.add(tmp_predictions_list);
                    }
                }

                twNoData.setVisibility(View.GONE);
                imgNoData.setVisibility(View.GONE);
                forecast_recycle.setVisibility(View.VISIBLE);
                rvAdapter = new PredictionHistoryAdapter(context, selected_predictions_list);
                forecast_recycle.setAdapter(rvAdapter);
                break;

            case 4:
                pgLoader.setVisibility(View.GONE);
                Calendar cal = Calendar.getInstance();

                // today is read before the month is subtracted. Calendar.add clamps the day, so
                // 31.03 14:00 gives 28.02 or 29.02 at 14:00, depending on the year.
                long today = cal.getTimeInMillis();
                cal.add(Calendar.MONTH, -1); // to get previous month

                long oneMonthAgo = cal.getTime().getTime();

                if (predictionsList == null) {
                    String date_now = DateUtil.getDateWithFormat(today, "dd.MM.yyyy");
                    String date_before = DateUtil.getDateWithFormat(oneMonthAgo, "dd.MM.yyyy");

                    // Unlike cases 2 and 3, the range here runs from the month cutoff to now, both
                    // formatted as dd.MM.yyyy.
                    message = "Нет данных в период с " + date_before +
                            " по " + date_now;
                    twNoData.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.VISIBLE);
                    forecast_recycle.setVisibility(View.GONE);
                    twNoData.setText(message);
                    break;
                }

                for (PredictionList tmp_predictions_list : predictionsList) {
                    // The first prediction's date is compared with the one-month cutoff, again
                    // strictly. An empty result still shows the list, with no rows.
                    if ((DateUtil.getDateLong(tmp_predictions_list.getPredictionsList().get(0).getDate())) > oneMonthAgo) {
                        selected_predictions_list.add(tmp_predictions_list);
                    }
                }

                forecast_recycle.setVisibility(View.VISIBLE);
                twNoData.setVisibility(View.GONE);
                imgNoData.setVisibility(View.GONE);
                rvAdapter = new PredictionHistoryAdapter(context, selected_predictions_list);
                forecast_recycle.setAdapter(rvAdapter);
                break;

        }
    }

    /**
     * Nothing happens here, so the list last shown stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
