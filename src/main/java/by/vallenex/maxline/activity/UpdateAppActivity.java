/*
 * Update screen: startNewTask chooses the error layout or the normal update layout from
 * UpdateApp's error flag, then wires the views. Static flags on UpdateApp decide whether skipping
 * is offered (isCritical) and whether a press animates and disables the update button (download).
 * Each update press starts a new UpdateApp task that is given this activity. updateProgressBar
 * limits progress to 100 and enables the button again at 100.
 */
package by.vallenex.maxline.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.UpdateApp;

public class UpdateAppActivity extends MainActivity {

    Button updateButton, withoutUpdateButton;
    private TextView updateText;
    private TextView criticalUpdate;
    private ImageView errImg;
    private TextView percentage;
    private ProgressBar progressBar;

    /**
     * Looks up views in whichever layout startNewTask set, so it must run after setContentView. A
     * critical update shows the message in the error color and hides the skip button.
     */
    private void init() {
        updateText = (TextView) findViewById(R.id.updating_text);
        updateButton = (Button) findViewById(R.id.update_button);
        withoutUpdateButton = (Button) findViewById(R.id.withoutUpdate_button);
        criticalUpdate = (TextView) findViewById(R.id.criticalUpdate);
        if (UpdateApp.isCritical) {
            criticalUpdate.setText("Обновление необходимо для корректной работы");
            criticalUpdate.setTextColor(getResources().getColor(R.color.error_accent));
        }
        errImg = (ImageView) findViewById(R.id.errImg);
        percentage = (TextView) findViewById(R.id.percentage_text);
        withoutUpdateButton.setVisibility(UpdateApp.isCritical?View.GONE:View.VISIBLE);
        // Skipping opens MainActivity without finishing this screen.
        withoutUpdateButton.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_button_press);
            withoutUpdateButton.startAnimation(animation);
            startActivity(new Intent(UpdateAppActivity.this, MainActivity.class));
        });

        // When download is not flagged, a press animates and disables the button and shows the
        // percentage; the task starts on every press either way.
        updateButton.setOnClickListener(v -> {
            if (!UpdateApp.download) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_button_press);
                updateButton.startAnimation(animation);
                updateButton.setEnabled(false);
                percentage.setVisibility(View.VISIBLE);
            }
            getUpdate();
        });
        progressBar = (ProgressBar) findViewById(R.id.update_progress_bar);
    }

    @Override
    public void startNewTask() {
        if (UpdateApp.getError()) {
            setContentView(R.layout.update_application_error);
        } else setContentView(R.layout.update_application);
        init();
    }

    /**
     * Always returns true; the task receives this activity, the application context and the
     * argument "update".
     */
    public boolean getUpdate() {
        new UpdateApp(UpdateAppActivity.this, getApplicationContext()).execute("update");
        return true;
    }

    /**
     * Values above 100 are clamped: 130 shows as 100% and enables the button again, while 45 sets
     * the bar to 45 and leaves the button as it is.
     */
    public void updateProgressBar(int iProgress) {
        if (iProgress > 100) {
            iProgress = 100;
        }
        progressBar.setProgress(iProgress);

        if (iProgress == 100) updateButton.setEnabled(true);

        percentage.setText(iProgress + "%");
    }
}
