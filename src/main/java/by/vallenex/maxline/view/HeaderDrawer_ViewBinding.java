/*
 * Binds HeaderDrawer's fields to views in its inflated layout and routes ten clickable views to
 * its handlers through debouncing click listeners. A view that is both a field and a click target
 * is looked up once, cast for the field, and kept here so unbind can detach its listener. unbind
 * nulls every target field and listener, and a second call throws.
 */
package by.vallenex.maxline.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

public class HeaderDrawer_ViewBinding implements Unbinder {
  private HeaderDrawer target;

  /**
   * References kept so unbind can remove their click listeners. btnRateUs and rlPermission have no
   * target field, so these are their only handles.
   */
  private View txtInGameValueView;
  private View btnUpdateView;
  private View setScanView;
  private View txtBillView;
  private View txtWalletView;
  private View txtWalletBonusView;
  private View txtRegistrationView;
  private View btnEnterView;
  private View rateUsView;
  private View permissionView;

  @UiThread
  public HeaderDrawer_ViewBinding(HeaderDrawer target) {
    // The drawer is its own search root, so each required id must be inside the layout it inflated
    // or the lookup throws.
    this(target, target);
  }

  @UiThread
  public HeaderDrawer_ViewBinding(final HeaderDrawer target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Found once and reused for both the field cast and the listener, so the same instance is
    // stored and wired.
    view = Utils.findRequiredView(source, R.id.txtBill, "field 'txtBill' and method 'onProfile'");
    target.txtBill = Utils.castView(view, R.id.txtBill, "field 'txtBill'", TextView.class);
    txtBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // txtBill, txtInGameValue, txtWallet and txtWalletBonus all route to onProfile, and each
        // gets its own listener object.
        target.onProfile();
      }
    });
    // Display-only views use a single typed lookup with no stored handle, since unbind has no
    // listener to remove from them.
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onSync'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", ImageView.class);
    btnUpdateView = view;
    // Debouncing suppresses rapid repeated taps before they reach onSync.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSync();
      }
    });
    view = Utils.findRequiredView(source, R.id.setScan, "field 'setScan' and method 'onSetScan'");
    target.setScan = Utils.castView(view, R.id.setScan, "field 'setScan'", Button.class);
    setScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetScan();
      }
    });
    target.scanTitle = Utils.findRequiredViewAsType(source, R.id.scanTitle, "field 'scanTitle'", TextView.class);
    // Optional lookup: if profile_cash is absent the field becomes null instead of binding
    // failing.
    target.profile_cash = Utils.findOptionalViewAsType(source, R.id.profile_cash, "field 'profile_cash'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtInGameValue, "field 'txtInGameValue' and method 'onProfile'");
    target.txtInGameValue = Utils.castView(view, R.id.txtInGameValue, "field 'txtInGameValue'", TextView.class);
    txtInGameValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    target.txtInGame = Utils.findRequiredViewAsType(source, R.id.txtInGame, "field 'txtInGame'", TextView.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtWallet, "field 'txtWallet' and method 'onProfile'");
    target.txtWallet = Utils.castView(view, R.id.txtWallet, "field 'txtWallet'", TextView.class);
    txtWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWalletBonus, "field 'txtWalletBonus' and method 'onProfile'");
    target.txtWalletBonus = Utils.castView(view, R.id.txtWalletBonus, "field 'txtWalletBonus'", TextView.class);
    txtWalletBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    target.txtWalletText = Utils.findRequiredViewAsType(source, R.id.txtWalletText, "field 'txtWalletText'", TextView.class);
    target.txtWalletBonusText = Utils.findRequiredViewAsType(source, R.id.txtWalletBonusText, "field 'txtWalletBonusText'", TextView.class);
    // The registration text and enter button are wired whatever their visibility; HeaderDrawer
    // hides them while logged in.
    view = Utils.findRequiredView(source, R.id.txtRegistration, "field 'txtRegistration' and method 'openReg'");
    target.txtRegistration = Utils.castView(view, R.id.txtRegistration, "field 'txtRegistration'", TextView.class);
    txtRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReg();
      }
    });
    // The logged-out check lives in onLogIn itself; the binding forwards every debounced click.
    view = Utils.findRequiredView(source, R.id.btnEnter, "field 'btnEnter' and method 'onLogIn'");
    target.btnEnter = Utils.castView(view, R.id.btnEnter, "field 'btnEnter'", Button.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogIn();
      }
    });
    // Bound for its click only, so no field on the target holds this view.
    view = Utils.findRequiredView(source, R.id.btnRateUs, "method 'onRateUs'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUs();
      }
    });
    // As with rate-us, the permission row is a required lookup and must exist in the layout.
    view = Utils.findRequiredView(source, R.id.rlPermission, "method 'onPermission'");
    permissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermission();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and the field cleared before other work, so a repeated unbind is caught by
    // the check.
    HeaderDrawer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 16 bound fields, including optional profile_cash. The drawer must not touch its
    // views after this.
    target.txtTitle = null;
    target.txtBill = null;
    target.txtVersion = null;
    target.btnUpdate = null;
    target.setScan = null;
    target.scanTitle = null;
    target.profile_cash = null;
    target.txtInGameValue = null;
    target.txtInGame = null;
    target.logoImage = null;
    target.txtWallet = null;
    target.txtWalletBonus = null;
    target.txtWalletText = null;
    target.txtWalletBonusText = null;
    target.txtRegistration = null;
    target.btnEnter = null;

    // Removes the listeners of the ten stored views and drops the references, so the views no
    // longer call back into the drawer.
    txtBillView.setOnClickListener(null);
    txtBillView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    setScanView.setOnClickListener(null);
    setScanView = null;
    txtInGameValueView.setOnClickListener(null);
    txtInGameValueView = null;
    txtWalletView.setOnClickListener(null);
    txtWalletView = null;
    txtWalletBonusView.setOnClickListener(null);
    txtWalletBonusView = null;
    txtRegistrationView.setOnClickListener(null);
    txtRegistrationView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    permissionView.setOnClickListener(null);
    permissionView = null;
  }
}
