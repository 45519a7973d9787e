/*
 * ViewPager whose drag handling can be switched off through one flag that both touch methods
 * check.
 */
package by.vallenex.maxline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off. Pages can still be changed from code with
 * setCurrentItem.
 */
public class SwipingViewPager extends ViewPager {

    /**
     * Starts true, so swiping works until setPagingEnabled(false) is called.
     */
    private boolean isPagingEnabled = true;

    public SwipingViewPager(Context context) {
        super(context);
    }

    public SwipingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the flag is false, && returns false without calling super, so ViewPager never sees
        // the touch and cannot start a drag.
        return isPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here never claims the gesture, so child views keep getting the touch
        // events.
        return isPagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        isPagingEnabled = enabled;
    }
}
