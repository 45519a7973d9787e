/*
 * Lets WebView content go fullscreen by adding the view it supplies directly to the activity's
 * decor view. The activity's orientation and system UI flags are saved first and restored when the
 * view is hidden. mCustomView and mCustomViewCallback are set by onShowCustomView and cleared by
 * onHideCustomView, so the two calls are expected to alternate.
 */
package by.vallenex.maxline.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class FullSizeChromeClient extends WebChromeClient {

    private Context mContext;
    private Activity mActivity;

    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;

    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    protected FrameLayout mFullscreenContainer;

    private View mCustomView;

    public FullSizeChromeClient(Activity mActivity, Context mContext){
        this.mActivity = mActivity;
        this.mContext = mContext;
    }


    @Override
    public Bitmap getDefaultVideoPoster() {
        if (mCustomView == null) {
            return null;
        }
        // A poster bitmap is returned only while a custom view is showing; otherwise the result is
        // null.
        return BitmapFactory.decodeResource(mContext.getResources(), 2130837573);
    }


    @Override
    public void onHideCustomView() {
        // The decor view's layout params are reset before the custom view is removed from it.
        mActivity.getWindow().getDecorView().setLayoutParams(new WindowManager.LayoutParams(-2, -1));
        ((FrameLayout)mActivity.getWindow().getDecorView()).removeView(this.mCustomView);

        // Clearing the view before restoring state lets the next onShowCustomView be accepted
        // instead of taking the second-show branch.
        mCustomView = null;
        mActivity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
        mActivity.setRequestedOrientation(mOriginalOrientation);
        // Tells the WebView the fullscreen view is gone, then drops the callback so it is not
        // invoked twice.
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }

    @Override
    public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback){
        // A show request while a view is already showing hides the current one and immediately
        // reports the new one as hidden, so the new view is never attached.
        if (mCustomView != null)
        {
            onHideCustomView();
            paramCustomViewCallback.onCustomViewHidden();
            return;
        }
        mCustomView = paramView;
        // The current flags and orientation are captured before anything changes, so
        // onHideCustomView can restore the exact prior values.
        mOriginalSystemUiVisibility = mActivity.getWindow().getDecorView().getSystemUiVisibility();
        mOriginalOrientation = mActivity.getRequestedOrientation();
        mCustomViewCallback = paramCustomViewCallback;
        ((FrameLayout)mActivity.getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));
        // Orientation and system UI flags are changed only after the view is attached, using fixed
        // values.
        mActivity.setRequestedOrientation(0);
        mActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
