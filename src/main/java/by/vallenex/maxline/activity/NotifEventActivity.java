/*
 * Opens one event from a notification. It reads the event identifiers from the launching intent's
 * extras, fetches the line or live version of the event from the API, and passes the match to
 * EventActivity as a one-item list. startNewTask calls getEvents, which chooses the branch by the
 * TYPE extra. Both branches finish this activity once the response arrives, whether the request
 * fails, returns no body, finds no match or succeeds. TITLE and EVENTID are read inside the
 * callbacks, so the intent must still carry them then.
 */
package by.vallenex.maxline.activity;

import android.content.Intent;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.line.GetEvent;
import by.vallenex.maxline.net.response.live.GetLiveEvent;
import by.vallenex.maxline.net.response.live.LiveEvent;
import by.vallenex.maxline.net.response.result.line.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifEventActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        getEvents();
    }


    /**
     * Builds a one-element id list from the ID extra; requireNonNull throws if the intent has no
     * extras, and a missing ID reads as 0. A TYPE of 1 takes the line request; any other value,
     * including a missing TYPE that reads as 0, takes the live request below.
     */
    public void getEvents() {
        List<Integer> ids = new ArrayList<>();
        ids.add(Objects.requireNonNull(getIntent().getExtras()).getInt("ID"));
        if (getIntent().getExtras().getInt("TYPE") == 1) {
            getLineEvent(ids);
        } else {
            AppModule app = new AppModule(getApplicationContext());

            app.getApi().getEventsLiveForNotif(ids).enqueue(new Callback<BaseResponse<GetLiveEvent>>() {
                @Override
                public void onResponse(Call<BaseResponse<GetLiveEvent>> call, Response<BaseResponse<GetLiveEvent>> response) {
                    ArrayList<EventFull> eventPagerItems = new ArrayList<>();
                    if (response.body() == null) {
                        finish();
                        return;
                    }
                    // ID chooses what is requested and EVENTID chooses which returned event is
                    // kept. Each kept event is tagged LIVE and given the notification title.
                    for (LiveEvent data : response.body().getData().getEvents()) {
                        EventFull eventFull = new EventFull(data);
                        if (eventFull.getId() == Objects.requireNonNull(getIntent().getExtras()).getInt("EVENTID")) {
                            eventFull.setType(BasePresenter.Type.LIVE.toString());
                            eventFull.setTitle(getIntent().getExtras().getString("TITLE"));
                            eventPagerItems.add(eventFull);
                        }

                    }

                    // With no match there is nothing to show, so the activity closes without
                    // starting EventActivity.
                    if (eventPagerItems.isEmpty()) {
                        finish();
                        return;
                    }

                    // The matches go under dataItems with page set to 0.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("dataItems", eventPagerItems);
                    bundle.putInt("page", 0);

                    Intent intent = new Intent(getApplicationContext(), EventActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                    // application context rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    getApplicationContext().startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(Call<BaseResponse<GetLiveEvent>> call, Throwable t) {
                    finish();
                }
            });
        }

    }

    /**
     * Line counterpart of the live branch: it applies the same EVENTID filter and tags events
     * LINE. Unlike the live branch, it calls finish once after the optional start, which covers
     * both the match and no-match cases.
     */
    public void getLineEvent(List<Integer> ids) {
        AppModule app = new AppModule(getApplicationContext());

        app.getApi().getEventsAnonsLine(ids).enqueue(new Callback<BaseResponse<GetEvent>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetEvent>> call, Response<BaseResponse<GetEvent>> response) {
                ArrayList<EventFull> eventPagerItems = new ArrayList<>();
                if (response.body() == null) {
                    finish();
                    return;
                }
                for (Event data : response.body().getData().getEvents()) {
                    // Widening the extra to long boxes it as a Long, so equals can match a Long
                    // id.
                    if (data.getId().equals((long) Objects.requireNonNull(getIntent().getExtras()).getInt("EVENTID"))) {
                        EventFull eventModel = new EventFull(data);
                        eventModel.setType(BasePresenter.Type.LINE.toString());
                        eventModel.setTitle(getIntent().getExtras().getString("TITLE"));
                        eventPagerItems.add(eventModel);
                    }
                }

                if (!eventPagerItems.isEmpty()) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("dataItems", eventPagerItems);
                    bundle.putInt("page", 0);
                    Intent intent = new Intent(getApplicationContext(), EventActivity.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    getApplicationContext().startActivity(intent);
                }
                finish();
            }

            @Override
            public void onFailure(Call<BaseResponse<GetEvent>> call, Throwable t) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();


        // Replaces the navigation icon with a back arrow whose click goes through onBackPressed.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }
}
