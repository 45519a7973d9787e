/*
 * Shows the PPS list. onCreateView inflates a layout with one RecyclerView and at once starts an
 * asynchronous request, and the reply's data goes into a new PPSAdapter under a vertical linear
 * layout. Until a usable reply arrives the recycler has no adapter and draws nothing, and a failed
 * request leaves it that way.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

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
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PPSFragment extends Fragment {

    /**
     * Raw-typed and assigned only in onResponse.
     */
    RecyclerView.Adapter adapter;
    RecyclerView ppsRecycler;

    /**
     * Stores the page index as a long under the key page; widening from int loses nothing.
     */
    public static PPSFragment newInstance(int page) {
        PPSFragment f = new PPSFragment();
        Bundle b = new Bundle();
        b.putLong("page", page);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rvmain, container, false);

        ppsRecycler = view.findViewById(R.id.mainRV);

        // The request can start before the view is returned because ppsRecycler is already found
        // and the callback runs later.
        getPpsData();

        return view;

    }

    public void getPpsData(){

        // Builds a new AppModule from the current context on each call to reach the Api; the list
        // arrives wrapped in a BaseResponse.
        Call<BaseResponse<List<PPS>>> dataPps = new AppModule(getContext()).getApi().getPpsList();

        dataPps.enqueue(new Callback<BaseResponse<List<PPS>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<PPS>>> call, Response<BaseResponse<List<PPS>>> response) {

                // The adapter is created only once the response arrives. The child fragment
                // manager keeps the image pages scoped to this fragment. A reply after the
                // fragment left, or one with no body, shows nothing.
                if (getContext() == null || response.body() == null) return;
                adapter = new PPSAdapter(getContext(), response.body().getData(), getChildFragmentManager());
                ppsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                ppsRecycler.setAdapter(adapter);

            }

            @Override
            public void onFailure(Call<BaseResponse<List<PPS>>> call, Throwable t) {

            }
        });

    }

}
