/*
 * Plays a live RTSP video stream through the Red5 Pro SDK, with a play/pause toggle and a back
 * button. onCreate builds the connection configuration once. Each start() makes a fresh connection
 * and stream, attaches it to the video view and plays the name in RedFiveBroadcast.tvLink, and
 * stop() detaches it. isSubscribing tracks which of the two the toggle does next, and pausing or
 * stopping the activity ends any running playback. Orientation changes resize the video container.
 */
package by.vallenex.maxline;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import by.vallenex.maxline.fragment.red5brodcast.RedFiveBroadcast;

import com.red5pro.streaming.R5Connection;
import com.red5pro.streaming.R5Stream;
import com.red5pro.streaming.R5StreamProtocol;
import com.red5pro.streaming.config.R5Configuration;
import com.red5pro.streaming.event.R5ConnectionEvent;
import com.red5pro.streaming.event.R5ConnectionListener;
import com.red5pro.streaming.media.R5AudioController;
import com.red5pro.streaming.view.R5VideoView;

public class RedFiveActivity extends AppCompatActivity implements R5ConnectionListener {
    public static String tvLink = "";
    R5VideoView videoView;
    public Boolean isSoundOff = false;
    /**
     * True while a stream is playing; only onSubscribeToggle flips it, after it starts or stops
     * playback.
     */
    public Boolean isSubscribing = false;
    public Boolean isFirst = true;

    public R5Stream stream;
    public R5Configuration configuration;
    public R5AudioController audioController;

    public RelativeLayout subscribeRl;
    public ImageView publishButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five);

        subscribeRl = findViewById(R.id.subscribeRl);
        publishButton = (ImageView) findViewById(R.id.subscribeButton);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubscribeToggle();
            }
        });
        (findViewById(R.id.fullscreenButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Red5 Pro Config
        configuration = new R5Configuration(
                R5StreamProtocol.RTSP, "video.betting.example", 8554, "live", 1f);
        configuration.setLicenseKey("YOUR_RED5PRO_LICENSE_KEY");
        configuration.setBundleID(getPackageName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // If playing, the toggle stops the stream and also resets the icon and the flag, so the
        // screen comes back paused; otherwise stop() releases any stream left from earlier.
        if (isSubscribing) {
            onSubscribeToggle();
        } else {
            stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isSubscribing) {
            onSubscribeToggle();
        } else {
            stop();
        }
    }

    private void onSubscribeToggle() {
        ImageView button = (ImageView) findViewById(R.id.subscribeButton);
        if (isSubscribing) {
            stop();
            button.setImageResource(R.drawable.ic_play_circle_filled);
        } else {
            start();
            button.setImageResource(R.drawable.ic_pause);
        }
        // The flag is flipped after the action, so it shows whether playback is running now.
        isSubscribing = !isSubscribing;
    }

    /**
     * Builds a new connection and stream on every call from the configuration made in onCreate,
     * replacing any earlier stream object.
     */
    public void start() {
        videoView = (R5VideoView) findViewById(R.id.subscribeView);

        R5Connection connection = new R5Connection(configuration);
        stream = new R5Stream(connection);
        stream.setListener(this);
        stream.setLogLevel(R5Stream.LOG_LEVEL_DEBUG);

        videoView.attachStream(stream);
        stream.play(RedFiveBroadcast.tvLink);
    }

    /**
     * The null checks cover a pause or stop that comes before start has ever run.
     */
    public void stop() {
        if (stream != null) {
            stream.stop();
        }
        if (videoView != null) {
            videoView.attachStream(null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the video container fills its whole parent.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            subscribeRl.setLayoutParams(param);
        } else {
            // In portrait the height is a fixed 700 raw pixels, not density-independent units, and
            // the container is centred in its parent.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 700);
            param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            subscribeRl.setLayoutParams(param);
        }
    }

    /**
     * The activity receives connection events as the stream's listener but does nothing with them.
     */
    @Override
    public void onConnectionEvent(R5ConnectionEvent r5ConnectionEvent) {
    }
}
