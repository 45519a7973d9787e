/*
 * Stands in for the Red5 Pro streaming SDK's stream (not served; plain stand-in). Nothing is
 * received: play() tells the listener the stream connected, stop() that it closed.
 */
package com.red5pro.streaming;

import com.red5pro.streaming.event.R5ConnectionEvent;
import com.red5pro.streaming.event.R5ConnectionListener;
import com.red5pro.streaming.media.R5AudioController;

public class R5Stream {

    public static final int LOG_LEVEL_DEBUG = 3;

    public R5AudioController audioController;

    private final R5Connection connection;
    private R5ConnectionListener listener;
    private int logLevel;

    public R5Stream(R5Connection connection) {
        this.connection = connection;
    }

    public void setListener(R5ConnectionListener listener) {
        this.listener = listener;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void play(String streamName) {
        if (listener != null) {
            listener.onConnectionEvent(R5ConnectionEvent.CONNECTED);
        }
    }

    public void stop() {
        if (listener != null) {
            listener.onConnectionEvent(R5ConnectionEvent.CLOSE);
        }
    }
}
