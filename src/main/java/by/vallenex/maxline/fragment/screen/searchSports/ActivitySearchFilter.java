/*
 * Lets the user pick a sport from a list sorted by name and filtered by the typed text, and hands
 * the choice back through static fields. onCreate reads the LiveResult under "Sports" and the
 * "key" string from the intent extras. A key of "line" sends the choice to ResultsLinePageFragment
 * and ResultsLineTabFragment; any other value, null included, sends it to ResultsPageFragment and
 * ResultsTabFragment. Each text change rebuilds the adapter from the names that contain the text,
 * ignoring case, and tapping a row stores the sport and leaves through onBackPressed.
 */
package by.vallenex.maxline.fragment.screen.searchSports;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.fragment.screen.result.ResultsPageFragment;
import by.vallenex.maxline.fragment.screen.result.ResultsTabFragment;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.results.LiveResult;
import by.vallenex.maxline.resultsLine.ResultsLinePageFragment;
import by.vallenex.maxline.resultsLine.ResultsLineTabFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActivitySearchFilter extends BaseDrawerActivity implements TextWatcher {

    List<Sport> sportList;
    RecyclerView rsMain;
    LiveResult liveResult;
    Toolbar bar;
    public Sport sportItem;
    TextView edtSearch;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_sport_fragment);
        // The extras are dereferenced directly, so the starting intent must carry them.
        LiveResult sports = getIntent().getExtras().getParcelable("Sports");
        key = getIntent().getExtras().getString("key");
        bar = (Toolbar) findViewById(R.id.toolbar);
        // Sets both static fields for the chosen side, then onBackPressed writes sportItem into
        // the page fragment again before finishing.
        listener = new BaseTwoParamsAdapter.OnItemClickListenerString() {
            @Override
            public void onItemClick(int position, Sport o) {
                if (key != null && key.equals("line")) {
                    ResultsLinePageFragment.sport = o;
                    ResultsLineTabFragment.sport = o;
                } else {
                    ResultsPageFragment.sport = o;
                    ResultsTabFragment.sport = o;
                }
                sportItem = o;
                onBackPressed();

            }
        };
        bar.setNavigationIcon(R.drawable.ic_back);
        bar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        bar.setTitle(R.string.search);
        sportList = sports.getSports();
        edtSearch = findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(this);
        rsMain = findViewById(R.id.rsMain);
        // The handler belongs to the main thread and posts to its queue, so the list is set up
        // after onCreate returns.
        Handler handler = new Handler();
        handler.post(() -> {
            rsMain.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rsMain.setAdapter(new SportSearchAdapter(getApplicationContext(), listener, getSportList(sportList)));
        });
    }

    BaseTwoParamsAdapter.OnItemClickListenerString listener;


    /**
     * Sorts the given list in place, case-sensitively with String.compareTo, and returns that same
     * list; names must not be null. When the full list is passed, the LiveResult's own sports list
     * is reordered.
     */
    public List<Sport> getSportList(List<Sport> resultSportList) {
        Collections.sort(resultSportList, new Comparator<Sport>() {
            @Override
            public int compare(Sport o1, Sport o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        return resultSportList;
    }

    @Override
    public void onBackPressed() {
        // Leaving without a pick writes a null sportItem and clears an earlier choice in the page
        // fragment; the tab fragment's field is left as it was.
        if (key != null && key.equals("line")) {
            ResultsLinePageFragment.sport = sportItem;
        } else {
            ResultsPageFragment.sport = sportItem;
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each change builds a new filtered list and a new adapter; empty text brings back the full
     * list.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        List<Sport> sportList1 = new ArrayList<>();
        String text = edtSearch.getText().toString();
        if (!edtSearch.getText().toString().equalsIgnoreCase("")) {
            for (Sport item : sportList) {
                if (containsIgnoreCase(item.getName(), text)) {
                    sportList1.add(item);
                }
            }
            rsMain.setAdapter(new SportSearchAdapter(getApplicationContext(), listener, getSportList(sportList1)));
        } else {
            rsMain.setAdapter(new SportSearchAdapter(getApplicationContext(), listener, getSportList(sportList)));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Case-insensitive substring test that tries each start offset from the last possible one down
     * to 0. For "Football" and "BALL", length is 4 and i starts at 4, where "ball" matches. Empty
     * searchStr returns true; a searchStr longer than str gives a negative start, skips the loop
     * and returns false.
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null)
            return false;

        final int length = searchStr.length();
        if (length == 0)
            return true;

        for (int i = str.length() - length; i >= 0; i--) {
            if (str.regionMatches(true, i, searchStr, 0, length))
                return true;
        }
        return false;
    }


}
