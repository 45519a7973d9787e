/*
 * Shows a page with a list for the sport search screen. newInstance keeps the LiveResult in a
 * plain field, and onCreate copies its sports list into sportList. onViewCreated gives the list a
 * linear layout manager; no adapter is set here.
 */
package by.vallenex.maxline.fragment.screen.searchSports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.results.LiveResult;

import java.util.List;

public class SearchFilterFragment extends Fragment {

    List<Sport> sportList;
    LiveResult liveResult;
    RecyclerView rsMain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // liveResult is not kept in the arguments, so it is null when the system recreates
        // the fragment without newInstance.
        if (liveResult != null) {
            sportList = liveResult.getSports();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_sport_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rsMain = view.findViewById(R.id.rsMain);

        rsMain.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    /**
     * The position goes into the arguments as a long under "page"; liveResult is set on the
     * instance before it is returned, so onCreate can see it.
     */
    public static SearchFilterFragment newInstance(int numPage, LiveResult liveResult) {
        Bundle args = new Bundle();
        args.putLong("page", numPage);
        SearchFilterFragment fragment = new SearchFilterFragment();
        fragment.liveResult = liveResult;
        fragment.setArguments(args);
        return fragment;
    }
}
