/*
 * Shows a five-character challenge, each character in its own rotated TextView, and checks typed
 * answers against it. initData draws the characters, stores them in word and fills the views.
 * verifyAnswerAsync compares input with word and reports the result through the listener. Tapping
 * the main layout regenerates the challenge via onUpdate and tells the listener to clear. The
 * views must be bound by mapView before initData runs, and setListener must come before any check
 * whose result the host needs.
 */
package by.vallenex.maxline.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import by.vallenex.maxline.R;

import java.util.Random;

public class CaptchaView
        extends LinearLayout {
    /**
     * Pool of 36 lowercase letters and digits. getLitters may upper-case a pick, which changes
     * letters but leaves digits as drawn.
     */
    private static final String ALLOWED_CHARACTERS = "qwertyuiopasdfghjklzxcvbnm0123456789";
    private CaptchaListener listener;
    @BindView(R.id.txtWord1)
    protected TextView txtWord1;
    @BindView(R.id.txtWord2)
    protected TextView txtWord2;
    @BindView(R.id.txtWord3)
    protected TextView txtWord3;
    @BindView(R.id.txtWord4)
    protected TextView txtWord4;
    @BindView(R.id.txtWord5)
    protected TextView txtWord5;
    /**
     * Holds the current answer and stays empty until initData first runs.
     */
    private String word = "";

    public CaptchaView(Context context) {
        super(context);
        mapView();
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mapView();
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These two constructors skip inflation in the layout editor preview; the two shorter ones
        // always inflate.
        if (!isInEditMode()) {
            mapView();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            mapView();
        }
    }

    private void mapView() {
        // attachToRoot true adds the layout under this view and returns this, so binding against
        // it searches the captcha's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_captcha, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The comparison ignores case, so the random upper-casing in getLitters never affects the
     * answer. A null input compares false, and without a listener the result is dropped.
     */
    public void verifyAnswerAsync(String input) {
        if (listener != null) listener.onCheck(word.equalsIgnoreCase(input));
    }

    public void setListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void initData() {
        StringBuilder builderCaptcha = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            String letter = getLitters();
            int randomDegree = getCorner();

            builderCaptcha.append(letter);
            // Position 0 falls to default, so i = 0..4 fills txtWord1..txtWord5 in order. Reading
            // the views left to right by number therefore gives word.
            switch (i) {
                case 1:
                    txtWord2.setRotation(randomDegree);
                    txtWord2.setText(letter);
                    break;
                case 2:
                    txtWord3.setRotation(randomDegree);
                    txtWord3.setText(letter);
                    break;
                case 3:
                    txtWord4.setRotation(randomDegree);
                    txtWord4.setText(letter);
                    break;
                case 4:
                    txtWord5.setRotation(randomDegree);
                    txtWord5.setText(letter);
                    break;
                default:
                    txtWord1.setRotation(randomDegree);
                    txtWord1.setText(letter);
            }
        }

        word = builderCaptcha.toString();
        Log.i(getClass().getSimpleName(), word);
    }

    private int getCorner() {
        // nextInt(35) yields 0..34 and the sign flips half the time, giving -34..34 degrees. For
        // example, 20 with a true coin becomes -20.
        return new Random().nextInt(35) * (getRandomBoolean() ? -1 : 1);
    }

    public static boolean getRandomBoolean() {
        return Math.random() < 0.5;
    }

    @NonNull
    private String getLitters() {
        String letter = String.valueOf(ALLOWED_CHARACTERS.charAt(new Random().nextInt(ALLOWED_CHARACTERS.length())));
        // Upper-casing leaves digits unchanged.
        if (getRandomBoolean()) letter = letter.toUpperCase();

        return letter;
    }

    @OnClick(R.id.llMain)
    public void onUpdate() {
        // Regenerates before notifying, so onClear sees the new word already in place.
        initData();
        if (listener != null) listener.onClear();
    }

    public interface CaptchaListener {
        void onCheck(Boolean isTrue);

        void onClear();
    }
}
