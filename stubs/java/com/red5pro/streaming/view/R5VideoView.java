/*
 * Stands in for the Red5 Pro streaming SDK's video surface (not served; plain stand-in): an
 * empty view that only remembers the stream attached to it (null detaches).
 */
package com.red5pro.streaming.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.red5pro.streaming.R5Stream;

public class R5VideoView extends View {

    private R5Stream stream;

    public R5VideoView(Context context) {
        super(context);
    }

    public R5VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachStream(R5Stream stream) {
        this.stream = stream;
    }
}
