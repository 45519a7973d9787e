/*
 * Builds the drawer header and keeps it in step with stored account state. Construction fetches
 * Setting, inflates and binds the layout, and sets the version text. updateHeader reloads Setting
 * and switches each view between a logged-in arrangement (name, account number, balances, refresh
 * and scan controls) and a logged-out one (logo, registration link, enter button). Clicks go to
 * OnItemClick, and the login and registration callbacks fire only while logged out.
 * startAnimHeader spins the refresh icon until updateHeader clears it.
 */
package by.vallenex.maxline.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import by.vallenex.maxline.R;
import by.vallenex.maxline.util.Setting;

import io.reactivex.annotations.Nullable;

import java.text.DecimalFormat;

public class HeaderDrawer
        extends LinearLayout {
    @BindView(R.id.txtTitle)
    protected TextView txtTitle;
    @BindView(R.id.txtBill)
    protected TextView txtBill;
    @BindView(R.id.txtVersion)
    protected TextView txtVersion;
    @BindView(R.id.btnUpdate)
    protected ImageView btnUpdate;
    @BindView(R.id.setScan)
    protected Button setScan;
    @BindView(R.id.scanTitle)
    protected TextView scanTitle;
    /**
     * Bound as optional, yet updateHeader calls setVisibility on it without a null check, so the
     * header layout must contain this view.
     */
    @BindView(R.id.profile_cash)
    @Nullable
    protected LinearLayout profile_cash;
    @BindView(R.id.txtInGameValue)
    protected TextView txtInGameValue;
    @BindView(R.id.txtInGame)
    protected TextView txtInGame;
    @BindView(R.id.logoImage)
    protected ImageView logoImage;
    @BindView(R.id.txtWallet)
    protected TextView txtWallet;
    @BindView(R.id.txtWalletBonus)
    protected TextView txtWalletBonus;
    @BindView(R.id.txtWalletText)
    protected TextView txtWalletText;
    @BindView(R.id.txtWalletBonusText)
    protected TextView txtWalletBonusText;
    @BindView(R.id.txtRegistration)
    protected TextView txtRegistration;
    @BindView(R.id.btnEnter)
    protected Button btnEnter;
    private OnItemClick listener;
    private Setting setting;

    public HeaderDrawer(Context context, OnItemClick listener) {
        super(context);
        this.listener = listener;
        // Obtained before mapView so it is ready for any later updateHeader.
        setting = Setting.getInstance(context);

        mapView();
    }

    private void mapView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_drawer, this, true);
        ButterKnife.bind(this, view);
        initFields();
    }

    private void initFields() {
        // The version text comes from these literal arguments, not from the installed package at
        // runtime.
        txtVersion.setText(getResources().getString(R.string.menu_format_version, "1.9.0", 134));
        // ORs the underline flag in, so any paint flags already set are kept.
        txtRegistration.setPaintFlags(txtRegistration.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void startAnimHeader() {
        // Spins one 0 to 360 degree turn about the icon's centre, decelerating over 1500 ms.
        // Fill-after holds the end pose until updateHeader's clearAnimation.
        AnimationSet as = new AnimationSet(true);
        as.setInterpolator(new DecelerateInterpolator());
        as.setFillAfter(true);
        as.setFillEnabled(true);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setFillAfter(true);
        as.addAnimation(rotate);
        btnUpdate.startAnimation(as);
    }

    public void updateHeader() {
        // Reloads stored values first, so the view reflects the latest saved state rather than
        // values loaded earlier.
        setting.restore();

        // With balances shown, wallet and bonus are blanked and made INVISIBLE when logged out,
        // which keeps their space. The in-game value stays VISIBLE in both states.
        if (setting.isShowBalance()) {
            txtWallet.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
            txtWalletBonusText.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
            txtWallet.setText(setting.isLogOut() ? "" : getContext()
                    .getString(R.string.header_wallet, setting.getWallet(), setting.getCurrency()));
            float value = setting.getBonus();
            DecimalFormat df = new DecimalFormat("#");
            String resultBonus = "";
            // Zero is printed through pattern "#" as "0" with no decimals. Any other value gets
            // two decimals, e.g. 12.5 becomes "12.50", using the default locale's separator.
            if (value == 0) resultBonus = df.format(value);
            else resultBonus = String.format("%1$.2f", value);
            txtWalletBonus.setText(setting.isLogOut() ? "" : resultBonus + " " + setting.getCurrency());
            txtInGameValue.setText(getContext()
                    .getString(R.string.header_wallet, setting.getIn_game(), setting.getCurrency()));
            txtInGameValue.setVisibility(View.VISIBLE);
            txtWalletText.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
            txtWalletBonus.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
            txtInGame.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);

        } else {
            // With balances hidden, each balance view is cleared and set GONE, so it takes no
            // space whatever the login state.
            txtWallet.setText("");
            txtWalletBonus.setText("");
            txtInGameValue.setText("");
            txtInGameValue.setVisibility(View.GONE);
            txtWalletText.setVisibility(View.GONE);
            txtWalletBonusText.setVisibility(View.GONE);
            txtInGame.setVisibility(View.GONE);
            txtWallet.setVisibility(View.GONE);
            txtWalletBonus.setVisibility(View.GONE);
        }

        // From here on, each view depends only on isLogOut. Logged out shows the logo,
        // registration link and enter button; logged in shows the name, account number, refresh
        // and scan controls.
        profile_cash.setVisibility(setting.isLogOut() ? View.GONE : View.VISIBLE);
        txtBill.setText(setting.isLogOut() ? "" : "№ счёта: " + String.valueOf(setting.getBill()));
        txtBill.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
        txtTitle.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
        txtRegistration.setVisibility(setting.isLogOut() ? View.VISIBLE : View.INVISIBLE);
        btnEnter.setVisibility(setting.isLogOut() ? View.VISIBLE : View.INVISIBLE);
        txtTitle.setText(setting.isLogOut() ? "" : setting.getName());
        btnUpdate.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
        logoImage.setVisibility(setting.isLogOut() ? View.VISIBLE : View.INVISIBLE);
        setScan.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
        scanTitle.setVisibility(setting.isLogOut() ? View.INVISIBLE : View.VISIBLE);
        // Stops any spin started by startAnimHeader, so a refresh ends the animation.
        btnUpdate.clearAnimation();
    }

    @OnClick(R.id.btnEnter)
    protected void onLogIn() {
        // Forwards only while logged out; when logged in the click is ignored.
        if (setting.isLogOut()) listener.onLogInClick();
    }

    @OnClick(R.id.txtRegistration)
    protected void openReg() {
        if (setting.isLogOut()) listener.onRegClick();
    }

    @OnClick(R.id.btnRateUs)
    protected void onRateUs() {
        listener.onRateClick();
    }

    @OnClick(R.id.rlPermission)
    protected void onPermission() {
        listener.onPermissionClick();
    }

    @OnClick(R.id.btnUpdate)
    protected void onSync() {
        listener.onSyncClick();
    }

    /**
     * The four balance and account views share this handler, and each reports onProfileClick.
     */
    @OnClick({R.id.txtWallet, R.id.txtWalletBonus, R.id.txtInGameValue, R.id.txtBill})
    protected void onProfile() {
        listener.onProfileClick();
    }

    @OnClick(R.id.setScan)
    protected void onSetScan() {
        listener.onSetScan();
    }


    /**
     * Callbacks the host implements. The header calls them with no null check, so the listener
     * passed to the constructor must be non-null.
     */
    public interface OnItemClick {
        void onRateClick();

        void onSyncClick();

        void onProfileClick();

        void onPermissionClick();

        void onLogInClick();

        void onRegClick();

        void onSetScan();
    }
}
