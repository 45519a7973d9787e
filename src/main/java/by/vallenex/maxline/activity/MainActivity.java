/*
 * Main screen on the drawer base, also extended by the auth and bet screens. On start it requests
 * the sport list asynchronously, opens the live page as root, and, when the network is up, reads a
 * stored state file and calls showMessageDialog if that file holds "False". Sport ids and names
 * from the response fill both an instance map and a static map shared by all instances. Key-down
 * events are reported as consumed after the base handling runs.
 */
package by.vallenex.maxline.activity;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.activity.base.DatabaseHelper;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment;
import by.vallenex.maxline.fragment.screen.settings.Sports;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.URLWriter;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseDrawerActivity implements View.OnKeyListener{


    /**
     * Shared by every instance and reachable without one; getSports adds entries to it, and a
     * repeated id overwrites the earlier name.
     */
    public static Map<Long, String> staticSportsMap = new HashMap<>();
    final String FILENAME_URL = "url";
    final String FILENAME_State = "state";
    public final String CHANNEL_ID = "Maxline";
    public AlertDialog alertDialog;
    /**
     * Replaced as a whole by setSportsMap, after which getSports writes into the new map.
     */
    Map<Long, String> sportsMap = new HashMap<>();
    DatabaseHelper databaseHelper;


    @Override
    public void startNewTask() {
        // The request is only enqueued here, so both maps may still be empty when the live page
        // first opens.
        getSports();
        presenter.openRootFragment(LivePageFragment.class, null);
        adapter.updateItems(0);
        if(NetworkUtil.isNetworkConnected(MainActivity.this)) {
            String state = URLWriter.readFileSD(FILENAME_State);
            // Compared case-sensitively with "False"; any other content skips the dialog.
            if(state.equals("False")) {
                showMessageDialog();
            }
        }
    }

    public void updateData() {
        onUpdateDrawer();
    }

    public Animation getResult() {
        return AnimationUtils.loadAnimation(this, R.anim.anim_button_press);
    }

    public void getSports() {
        Call<BaseResponse<Sports>> messageResponseCall = new AppModule(getApplicationContext()).getApi().getSportsMap();
        messageResponseCall.enqueue(new Callback<BaseResponse<Sports>>() {
            @Override
            public void onResponse(Call<BaseResponse<Sports>> call, Response<BaseResponse<Sports>> response) {
                // Retrofit gives a null body for error statuses, which ends the callback; null
                // data skips the loop, leaving both maps unchanged.
                if (response.body() == null)
                    return;
                if (response.body().getData() != null)
                    for (Sport s : response.body().getData().getSports()) {
                        // A repeated id keeps the last name received in both maps.
                        sportsMap.put(s.getId(), s.getName());
                        staticSportsMap.put(s.getId(), s.getName());
                    }
            }

            @Override
            public void onFailure(Call<BaseResponse<Sports>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Returning false leaves every key event to other handlers.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base handling still runs, but returning true marks every key-down as handled
        // regardless of its result.
        super.onKeyDown(keyCode, event);
        return true;
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    public void showMessageDialog() {
    }

    public void setSportsMap(Map<Long, String> sportsMap) {
        this.sportsMap = sportsMap;
    }

    public Map<Long, String> getSportsMap() {
        return sportsMap;
    }

}
