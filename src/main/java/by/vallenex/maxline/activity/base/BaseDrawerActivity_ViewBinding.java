/*
 * Wires the views of a BaseDrawerActivity layout into the activity's fields and routes their
 * clicks, switch changes and drawer item taps to the activity's handler methods. The constructor
 * looks up each id in the source view and stores the result in the matching activity field. For
 * every view that gets a listener, it also keeps the view in a private field of this binder.
 * unbind uses those private fields to remove exactly the listeners that were set, and then clears
 * every activity field. Binding and unbinding therefore happen once each and in that order, and a
 * second unbind throws.
 */
package by.vallenex.maxline.activity.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view and listener of BaseDrawerActivity is optional, so a layout without one of the ids
 * leaves that field null and that handler unset.
 */
public class BaseDrawerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and cleared by unbind, and a null value here
   * is how a repeated unbind is detected.
   */
  private BaseDrawerActivity target;

  /**
   * Views that received a listener are remembered here so unbind can detach it. Each one stays
   * null when its id is missing from the layout, and unbind then skips it.
   */
  private View imgTopLeftView;
  private View imgBottomLeftView;
  private View imgTopRightView;
  private View imgBottomRightView;
  private View imgBasketView;
  private View btnRollUpView;
  private View btnMenuView;
  private View btnDateView;
  private View llSettingBetView;
  private View leftDrawerView;
  private View btnBalanceAddView;
  private View btnSyncUpView;
  private View btnMenuCancelView;
  private View btnMenuOkView;

  @UiThread
  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target) {
    // The decor view is the root of the window, so lookups cover the whole activity layout,
    // including the toolbar and drawer, not only the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDrawerActivity_ViewBinding(final BaseDrawerActivity target, View source) {
    this.target = target;

    // view holds the latest lookup. Each block below reassigns it before testing it for null, so
    // one block never sees the view found by another.
    View view;
    // findOptionalViewAsType gives null for an absent id instead of throwing, and casts the view
    // to the given class otherwise. The quoted field description only names the field in
    // ButterKnife's error if that cast fails.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = source.findViewById(R.id.imgTopLeft);
    // castView of a null view gives null, so an absent imgTopLeft leaves the field null and the
    // listener block below is skipped.
    target.imgTopLeft = Utils.castView(view, R.id.imgTopLeft, "field 'imgTopLeft'", ImageView.class);
    if (view != null) {
      imgTopLeftView = view;
      // DebouncingOnClickListener ignores further clicks until its re-enable step has been posted
      // back to the main thread, so a fast double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This is the same handler as the other three corner images and llSettingBet, so any of
          // these five views opens the bet settings.
          target.onShowBetSetting();
        }
      });
    }
    view = source.findViewById(R.id.imgBottomLeft);
    target.imgBottomLeft = Utils.castView(view, R.id.imgBottomLeft, "field 'imgBottomLeft'", ImageView.class);
    if (view != null) {
      imgBottomLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowBetSetting();
        }
      });
    }
    view = source.findViewById(R.id.imgTopRight);
    target.imgTopRight = Utils.castView(view, R.id.imgTopRight, "field 'imgTopRight'", ImageView.class);
    if (view != null) {
      imgTopRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowBetSetting();
        }
      });
    }
    view = source.findViewById(R.id.imgBottomRight);
    target.imgBottomRight = Utils.castView(view, R.id.imgBottomRight, "field 'imgBottomRight'", ImageView.class);
    if (view != null) {
      imgBottomRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowBetSetting();
        }
      });
    }
    target.rlMenu = Utils.findOptionalViewAsType(source, R.id.rlMenu, "field 'rlMenu'", RelativeLayout.class);
    target.txtCost = Utils.findOptionalViewAsType(source, R.id.txtCost, "field 'txtCost'", TextView.class);
    view = source.findViewById(R.id.imgBasket);
    target.imgBasket = Utils.castView(view, R.id.imgBasket, "field 'imgBasket'", RelativeLayout.class);
    if (view != null) {
      imgBasketView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // A tap anywhere on the basket layout opens the bet screen.
          target.openBetScreen();
        }
      });
    }
    view = source.findViewById(R.id.btnRollUp);
    target.btnRollUp = Utils.castView(view, R.id.btnRollUp, "field 'btnRollUp'", SwitchCompat.class);
    if (view != null) {
      btnRollUpView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onRollChange();
        }
      });
    }
    view = source.findViewById(R.id.btnMenu);
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", ImageView.class);
    if (view != null) {
      btnMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // btnMenu and btnDate lead to separate handlers, onMenuClick and onMenuDateClick.
          target.onMenuClick();
        }
      });
    }
    view = source.findViewById(R.id.btnDate);
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", ImageView.class);
    if (view != null) {
      btnDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuDateClick();
        }
      });
    }
    target.llProfileInfo = Utils.findOptionalViewAsType(source, R.id.llProfileInfo, "field 'llProfileInfo'", LinearLayout.class);
    target.rlRollUp = Utils.findOptionalViewAsType(source, R.id.rlRollUp, "field 'rlRollUp'", RelativeLayout.class);
    view = source.findViewById(R.id.llSettingBet);
    target.llSettingBet = Utils.castView(view, R.id.llSettingBet, "field 'llSettingBet'", LinearLayout.class);
    if (view != null) {
      llSettingBetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowBetSetting();
        }
      });
    }
    target.rlToolbar = Utils.findOptionalViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.txtInGameValue = Utils.findOptionalViewAsType(source, R.id.txtInGameValue, "field 'txtInGameValue'", TextView.class);
    target.txtInGame = Utils.findOptionalViewAsType(source, R.id.txtInGame, "field 'txtInGame'", TextView.class);
    target.txtMinBet = Utils.findOptionalViewAsType(source, R.id.txtMinBet, "field 'txtMinBet'", TextView.class);
    target.txtWalletBonus = Utils.findOptionalViewAsType(source, R.id.txtWalletBonus, "field 'txtWalletBonus'", TextView.class);
    target.btnOpenActiveBonus = Utils.findOptionalViewAsType(source, R.id.open_active_bonus, "field 'btnOpenActiveBonus'", FloatingActionButton.class);
    target.BonusText = Utils.findOptionalViewAsType(source, R.id.txtWalletBonusText, "field 'BonusText'", TextView.class);
    target.txtBalanceUp = Utils.findOptionalViewAsType(source, R.id.txtBalanceUp, "field 'txtBalanceUp'", TextView.class);
    target.BalanceText = Utils.findOptionalViewAsType(source, R.id.txtWalletText, "field 'BalanceText'", TextView.class);
    target.txtWallet = Utils.findOptionalViewAsType(source, R.id.txtWallet, "field 'txtWallet'", TextView.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = source.findViewById(R.id.leftDrawer);
    target.leftDrawer = Utils.castView(view, R.id.leftDrawer, "field 'leftDrawer'", ListView.class);
    if (view != null) {
      leftDrawerView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p2);
        }
      });
    }
    target.clMain = Utils.findOptionalViewAsType(source, R.id.clMain, "field 'clMain'", CoordinatorLayout.class);
    target.mainAppbar = Utils.findOptionalViewAsType(source, R.id.mainAppbar, "field 'mainAppbar'", AppBarLayout.class);
    target.nsvMain = Utils.findOptionalViewAsType(source, R.id.nsvMain, "field 'nsvMain'", NestedScrollView.class);
    // loading is taken without a cast, as a plain View, and is null when the layout has no loading
    // id.
    target.loading = source.findViewById(R.id.loading);
    target.background = Utils.findOptionalViewAsType(source, R.id.background, "field 'background'", FrameLayout.class);
    target.txtBetCounter = Utils.findOptionalViewAsType(source, R.id.txtBetCounter, "field 'txtBetCounter'", TextView.class);
    target.betCounter = Utils.findOptionalViewAsType(source, R.id.betCounter, "field 'betCounter'", RelativeLayout.class);
    target.circleBetCounter = Utils.findOptionalViewAsType(source, R.id.circleBetCounter, "field 'circleBetCounter'", ImageView.class);
    target.balance_layout = Utils.findOptionalViewAsType(source, R.id.balance_layout, "field 'balance_layout'", LinearLayout.class);
    target.proffile_cash = Utils.findOptionalViewAsType(source, R.id.proffile_cash, "field 'proffile_cash'", LinearLayout.class);
    view = source.findViewById(R.id.btnBalanceAdd);
    target.btnBalanceAdd = Utils.castView(view, R.id.btnBalanceAdd, "field 'btnBalanceAdd'", Button.class);
    if (view != null) {
      btnBalanceAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // addBalance is the only handler here that receives the clicked view, p0.
          target.addBalance(p0);
        }
      });
    }
    view = source.findViewById(R.id.btnSyncUp);
    // btnSyncUp, btnMenuCancel and btnMenuOk have no activity field. Only their clicks are bound,
    // and each view is kept in this binder so unbind can detach its listener.
    if (view != null) {
      btnSyncUpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSyncClick();
        }
      });
    }
    view = source.findViewById(R.id.btnMenuCancel);
    if (view != null) {
      btnMenuCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuCancelClick();
        }
      });
    }
    view = source.findViewById(R.id.btnMenuOk);
    if (view != null) {
      btnMenuOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuOkClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDrawerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means later calls fail fast, and this binder no longer refers to the
    // activity.
    this.target = null;

    // After these lines every bound field of the activity is null, so activity code that can run
    // after unbind has to check these fields for null.
    target.toolbar = null;
    target.imgTopLeft = null;
    target.imgBottomLeft = null;
    target.imgTopRight = null;
    target.imgBottomRight = null;
    target.rlMenu = null;
    target.txtCost = null;
    target.imgBasket = null;
    target.btnRollUp = null;
    target.btnMenu = null;
    target.btnDate = null;
    target.llProfileInfo = null;
    target.rlRollUp = null;
    target.llSettingBet = null;
    target.rlToolbar = null;
    target.txtInGameValue = null;
    target.txtInGame = null;
    target.txtMinBet = null;
    target.txtWalletBonus = null;
    target.btnOpenActiveBonus = null;
    target.BonusText = null;
    target.txtBalanceUp = null;
    target.BalanceText = null;
    target.txtWallet = null;
    target.drawerLayout = null;
    target.leftDrawer = null;
    target.clMain = null;
    target.mainAppbar = null;
    target.nsvMain = null;
    target.loading = null;
    target.background = null;
    target.txtBetCounter = null;
    target.betCounter = null;
    target.circleBetCounter = null;
    target.balance_layout = null;
    target.proffile_cash = null;
    target.btnBalanceAdd = null;

    // Listeners are removed only from views that received one in the constructor. Ids absent from
    // the layout left these fields null, so those views are skipped.
    if (imgTopLeftView != null) {
      imgTopLeftView.setOnClickListener(null);
      imgTopLeftView = null;
    }
    if (imgBottomLeftView != null) {
      imgBottomLeftView.setOnClickListener(null);
      imgBottomLeftView = null;
    }
    if (imgTopRightView != null) {
      imgTopRightView.setOnClickListener(null);
      imgTopRightView = null;
    }
    if (imgBottomRightView != null) {
      imgBottomRightView.setOnClickListener(null);
      imgBottomRightView = null;
    }
    if (imgBasketView != null) {
      imgBasketView.setOnClickListener(null);
      imgBasketView = null;
    }
    // The roll switch was given a check-change listener, so that listener is the one removed,
    // through the same CompoundButton cast used when it was set.
    if (btnRollUpView != null) {
      ((CompoundButton) btnRollUpView).setOnCheckedChangeListener(null);
      btnRollUpView = null;
    }
    if (btnMenuView != null) {
      btnMenuView.setOnClickListener(null);
      btnMenuView = null;
    }
    if (btnDateView != null) {
      btnDateView.setOnClickListener(null);
      btnDateView = null;
    }
    if (llSettingBetView != null) {
      llSettingBetView.setOnClickListener(null);
      llSettingBetView = null;
    }
    // leftDrawer was given an item click listener rather than a click listener, so it is cleared
    // through AdapterView.
    if (leftDrawerView != null) {
      ((AdapterView<?>) leftDrawerView).setOnItemClickListener(null);
      leftDrawerView = null;
    }
    if (btnBalanceAddView != null) {
      btnBalanceAddView.setOnClickListener(null);
      btnBalanceAddView = null;
    }
    // The three views with no activity field are released here as well, which ends this binder's
    // last references to the layout.
    if (btnSyncUpView != null) {
      btnSyncUpView.setOnClickListener(null);
      btnSyncUpView = null;
    }
    if (btnMenuCancelView != null) {
      btnMenuCancelView.setOnClickListener(null);
      btnMenuCancelView = null;
    }
    if (btnMenuOkView != null) {
      btnMenuOkView.setOnClickListener(null);
      btnMenuOkView = null;
    }
  }
}
