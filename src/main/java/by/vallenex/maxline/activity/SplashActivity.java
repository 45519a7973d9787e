/*
 * Launch screen that makes startup wait on the storage-write permission checked by
 * UpdateApp.checkPermissions. If the check passes, onCreate loads the splash layout, binds the
 * logo views and hands the saved state to the presenter. Otherwise a non-cancelable dialog leads
 * to a permission request, and onRequestPermissionsResult either runs that same setup or shows a
 * dialog that finishes the activity. The presenter drives the rest through startNextAnim and
 * openMainScreen, and openErrorAlert switches to the update screen.
 */
package by.vallenex.maxline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.vallenex.maxline.R;
import by.vallenex.maxline.UpdateApp;
import by.vallenex.maxline.activity.presenter.SplashPresenter;
import by.vallenex.maxline.activity.view.SplashView;
import by.vallenex.mosby3.mvp.MvpActivity;

public class SplashActivity extends MvpActivity<SplashView, SplashPresenter> implements SplashView {
    @BindView(R.id.imgLogo) protected ImageView imgLogo;
    @BindView(R.id.rlLogo) protected RelativeLayout rlLogo;

    /**
     * Loaded in onCreate before the permission branch, so it exists whenever startNextAnim runs.
     */
    Animation animAlpha;

    private SplashActivity SA = null;

    /**
     * Kept so the presenter gets the original saved state even when setup waits for the permission
     * result.
     */
    private Bundle savedInstanceState = null;

    private UpdateApp updateApp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SA = this;
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        UpdateApp.setSplashActivity(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_splash);
        if (UpdateApp.checkPermissions(getApplicationContext())) {
            setContentView(R.layout.activity_splash);
            ButterKnife.bind(SA);
            presenter.initData(savedInstanceState);
        } else {
            // The dialog's only button requests WRITE_EXTERNAL_STORAGE with request code 1, the
            // code onRequestPermissionsResult matches.
            builder.setTitle("Важное сообщение!").setMessage("Для работы приложения требуется разрешения для записи в память!").setIcon(R.drawable.ic_new_ml_logo).setCancelable(false).setNegativeButton("Хорошо", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    ActivityCompat.requestPermissions(SA, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Setup proceeds when the first result is anything other than denied; an empty
                // result array counts as refusal.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                    setContentView(R.layout.activity_splash);
                    ButterKnife.bind(SA);
                    presenter.initData(savedInstanceState);
                } else {
                    // On refusal the user can only acknowledge, and the activity then finishes
                    // with no new request.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setTitle("Важное сообщение!").setMessage("Нет прав! Пожалуйста, дайте их нашему приложению.").setIcon(R.drawable.ic_new_ml_logo).setCancelable(false).setNegativeButton("Ок", new
                            DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            });
                    builder.create().show();
                }
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes the task's existing activities, including this
     * one, before UpdateAppActivity starts.
     */
    public void openErrorAlert() {
        Intent intent = new Intent(getApplicationContext(), UpdateAppActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getApplicationContext().startActivity(intent);
    }

    /**
     * Needs imgLogo to be bound, which happens only after the permission passes or is granted.
     */
    @Override
    public void startNextAnim() {
        presenter.nextAnim(imgLogo, animAlpha);
    }

    @NonNull
    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void openMainScreen() {
        presenter.openMainScreen();
    }

}
