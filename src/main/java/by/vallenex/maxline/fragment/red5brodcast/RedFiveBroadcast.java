/*
 * Plays a named live RTSP stream from a Red5 Pro server in an R5VideoView, with a play/pause
 * button and a fullscreen button that hands the stream name to RedFiveActivity. onCreate builds
 * the server configuration and reads the "stream" argument. onCreateView wires both buttons, and
 * onActivityCreated then clicks the play button once while the shared isFirst flag is still true.
 * start() opens a fresh connection and stream on each call, and stop() stops it and detaches the
 * view. onPause and onStop both end playback through the same toggle-or-stop logic.
 */
package by.vallenex.maxline.fragment.red5brodcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;
import by.vallenex.maxline.RedFiveActivity;

import com.red5pro.streaming.R5Connection;
import com.red5pro.streaming.R5Stream;
import com.red5pro.streaming.R5StreamProtocol;
import com.red5pro.streaming.config.R5Configuration;
import com.red5pro.streaming.event.R5ConnectionEvent;
import com.red5pro.streaming.event.R5ConnectionListener;
import com.red5pro.streaming.media.R5AudioController;
import com.red5pro.streaming.view.R5VideoView;

/**
 * Plays the Red5 Pro RTSP stream whose name is passed in the "stream" argument.
 */
public class RedFiveBroadcast extends Fragment implements R5ConnectionListener {

    /**
     * Tracks the play/pause toggle state. It is flipped in onSubscribeToggle and set to true
     * after the first click's direct start().
     */
    public ImageView publishButton;
    /**
     * True while a stream is playing; the toggle and both lifecycle callbacks branch on it.
     */
    public Boolean isSubscribing = false;
    /**
     * Static, so every instance shares it. Each onCreate overwrites it with its own "stream"
     * argument, and the fullscreen button sets it back to its own and passes that value on.
     */
    public static String tvLink = "";
    public Boolean isSoundOff = false;
    R5VideoView videoView;
    R5AudioController controller = new R5AudioController();

    /**
     * The argument Bundle starts empty, so the caller must add the "stream" key that onCreate,
     * start and both click handlers read.
     */
    public static RedFiveBroadcast newInstance() {
        RedFiveBroadcast f = new RedFiveBroadcast();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }
    public R5Configuration configuration;
    public R5Stream stream;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because isFirst is static, only a fragment created while no play button has yet been
        // clicked auto-starts here. publishButton is already set, because onCreateView runs before
        // this callback.
        if (isFirst) {
            publishButton.performClick();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points at port 8554 with context name "live" and a one-second buffer; start() builds
        // every connection from this configuration.
        configuration = new R5Configuration(R5StreamProtocol.RTSP,
                "video.broadcast.example",
                8554,
                "live",
                1f);

        configuration.setLicenseKey("YOUR-SDK-LICENSE-KEY");
        // The app's package name is sent as the bundle ID alongside the license key.
        configuration.setBundleID(getActivity().getPackageName());
        tvLink = getArguments().getString("stream");
    }

    // The first click starts playback directly; later clicks toggle it.
    public static Boolean isFirst = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_subscribe, container, false);

        publishButton = (ImageView) v.findViewById(R.id.subscribeButton);
        publishButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A click does nothing when there are no arguments or the stream name is empty.
                if (getArguments() != null)
                    if (!getArguments().getString("stream").equals("")) {

                        // The first click starts playback directly and marks it as playing. Every
                        // later click goes through onSubscribeToggle.
                        if (isFirst) {
                            start();
                            isSubscribing = true;
                            isFirst = false;
                        } else {
                            onSubscribeToggle();
                            // In a later fragment, isFirst is already false, so its first click
                            // lands here with isSubscribing false; the toggle calls start(), which
                            // sets videoView before this line uses it.
                            videoView.setVisibility(View.VISIBLE);
                        }
                    }
            }
        });
        ImageView fullscreenButton = (ImageView) v.findViewById(R.id.fullscreenButton);
        fullscreenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Playback in this fragment ends before the fullscreen viewer opens its own
                // stream.
                stop();

                Bundle b = new Bundle();
                tvLink = getArguments().getString("stream");
                b.putString("stream", tvLink);
                Intent viewer = new Intent(getContext(), RedFiveActivity.class);
                // The name travels inside a nested Bundle under the "stream" extra, not as a
                // String extra, so the receiving activity must read a Bundle.
                viewer.putExtra("stream", b);
                startActivity(viewer);
            }
        });
        return v;
    }

    @Override
    public void onStop () {
        super.onStop();
        // While playing, the toggle stops the stream, resets the icon to play and clears the flag;
        // otherwise stop() still runs.
        if (isSubscribing) {
            onSubscribeToggle();
        }
        else {
            stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same logic as onStop. A pause during playback leaves isSubscribing false, so the onStop
        // that usually follows takes the plain stop() branch on the same stream.
        if (isSubscribing) {
            onSubscribeToggle();
        }
        else {
            stop();
        }
    }

    @Override
    public void onConnectionEvent (R5ConnectionEvent event) {
    }

    /**
     * Uses this fragment's own button.
     */
    private void onSubscribeToggle() {
        if (isSubscribing) {
            stop();
            publishButton.setImageResource(R.drawable.ic_play_circle_filled);
        }
        else {
            start();
            publishButton.setImageResource(R.drawable.ic_pause);
        }
        // The flag flips after the branch, so each branch tests the state from before the click.
        isSubscribing = !isSubscribing;
    }

    public void start () {
        // getView() must be non-null, so this only works between onCreateView and onDestroyView.
        // Each call replaces the stream field with a new R5Stream and a new audio controller.
        videoView = (R5VideoView) getView().findViewById(R.id.subscribeView);
        R5Connection connection = new R5Connection(configuration);
        stream = new R5Stream(connection);
        stream.setListener(this);
        stream.audioController = new R5AudioController();
        stream.setLogLevel(R5Stream.LOG_LEVEL_DEBUG);

        videoView.attachStream(stream);
        Bundle b1 = getArguments();
        // The stream name comes from the arguments on every call, not from the static tvLink.
        stream.play(b1.getString("stream"));
    }



    /**
     * The null checks let this run before start() has ever been called, as onPause and onStop may
     * do.
     */
    public void stop () {
        if (stream != null) {

            stream.stop();
        }
        if (videoView != null) {
            videoView.attachStream(null);
        }

    }

}
