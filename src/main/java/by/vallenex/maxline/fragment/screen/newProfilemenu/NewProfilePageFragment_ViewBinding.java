package by.vallenex.maxline.fragment.screen.newProfilemenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;

    /**
     * Fills the fragment's view fields and click handlers. unbind() reverses this and may run only
     * once per binding.
     */
    public class NewProfilePageFragment_ViewBinding implements Unbinder {

    private NewProfilePageFragment target;

    /**
     * These fields keep each clickable view so unbind can detach its listener.
     */
    private View view2131361956;
    private View view2131361962;
    private View view2131362191;
    private View view2131362472;
    private View view2131361906;

    @UiThread
    public NewProfilePageFragment_ViewBinding(final NewProfilePageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The message names the field and method so
        // the failure points at the right binding.
        view = Utils.findRequiredView(source, R.id.betHistory, "field 'betHistory' and method 'onBetHistoryClick'");
        target.betHistory = Utils.castView(view, R.id.betHistory, "field 'betHistory'", RelativeLayout.class);
        view2131361956 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBetHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bonusHistory, "field 'bonusHistory' and method 'onBonusHistoryClick'");
        target.bonusHistory = Utils.castView(view, R.id.bonusHistory, "field 'bonusHistory'", RelativeLayout.class);
        view2131361962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBonusHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.forecastHistory, "field 'forecastHistory' and method 'onForecastHistoryClick'");
        target.forecastHistory = Utils.castView(view, R.id.forecastHistory, "field 'forecastHistory'", RelativeLayout.class);
        view2131362191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForecastHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.paymentHistory, "field 'paymentHistory' and method 'onPaymentHistoryClick'");
        target.paymentHistory = Utils.castView(view, R.id.paymentHistory, "field 'paymentHistory'", RelativeLayout.class);
        view2131362472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaymentHistoryClick();
            }
        });
        // menuLL has no click handler, so no view field is kept for it.
        target.menuLL = Utils.findRequiredViewAsType(source, R.id.menuLL, "field 'menuLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.accountSettings, "field 'accountSettings' and method 'onAccountSettingsClick'");
        target.accountSettings = Utils.castView(view, R.id.accountSettings, "field 'accountSettings'", RelativeLayout.class);
        view2131361906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountSettingsClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewProfilePageFragment target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.betHistory = null;
        target.bonusHistory = null;
        target.forecastHistory = null;
        target.paymentHistory = null;
        target.menuLL = null;
        target.accountSettings = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // listener classes.
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131361962.setOnClickListener(null);
        view2131361962 = null;
        view2131362191.setOnClickListener(null);
        view2131362191 = null;
        view2131362472.setOnClickListener(null);
        view2131362472 = null;
        view2131361906.setOnClickListener(null);
        view2131361906 = null;
    }
}
