/*
 * Shows a start/stop button that plays the fixed stream "red5prostream" over RTSP on port 443 into
 * an R5VideoView. The configuration is built in onCreate, and each start() opens a new connection
 * from it. Both the button and the video surface are looked up through the host activity, not this
 * fragment's view. newInstance creates and returns a RedFiveBroadcast with empty arguments rather
 * than an instance of this class.
 */
package by.vallenex.maxline.fragment.red5brodcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;

import com.red5pro.streaming.R5Connection;
import com.red5pro.streaming.R5Stream;
import com.red5pro.streaming.R5StreamProtocol;
import com.red5pro.streaming.config.R5Configuration;
import com.red5pro.streaming.view.R5VideoView;

public class RedFiveBroadcastFragment extends Fragment {

    public static RedFiveBroadcast newInstance() {
        RedFiveBroadcast f = new RedFiveBroadcast();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }
    public R5Configuration configuration;
    public Boolean isSubscribing = false;
    public R5Stream stream;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configuration = new R5Configuration(R5StreamProtocol.RTSP,
                "video.broadcast.example",
                443,
                "live",
                1f);

        configuration.setLicenseKey("YOUR-SDK-LICENSE-KEY");
        configuration.setBundleID(getActivity().getPackageName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_red_five_brodcast, container, false);
        Button subscribeButton = (Button) v.findViewById(R.id.subscribeButton);
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscribeToggle();
            }
        });
        return v;
    }


    private void onSubscribeToggle() {
        // Lookup goes through the activity, so the fragment must be attached and its view already
        // in the activity's hierarchy.
        Button b = (Button) getActivity().findViewById(R.id.subscribeButton);
        if (isSubscribing) {
            stop();
        }
        else {
            start();
        }
        isSubscribing = !isSubscribing;
        // The label shows the action the next click will take: "stop" while playing, "start"
        // otherwise.
        b.setText((isSubscribing) ? "stop" : "start");
    }

    public void start () {
        // A new connection and stream are built on every start, replacing the previous stream
        // field.
        R5VideoView videoView = (R5VideoView) getActivity().findViewById(R.id.subscribeSurface);
        R5Connection connection = new R5Connection(configuration);
        stream = new R5Stream(connection);
        videoView.attachStream(stream);
        stream.play("red5prostream");
    }

    public void stop () {
        // Does nothing before the first start(), because stream is still null.
        if (stream != null) stream.stop();
    }

}
