/*
 * Connects NewProfilePageFragment to its inflated layout. The constructor finds each required view
 * by id, casts it and assigns it to the fragment's protected field. For the five menu rows it also
 * sets a click listener that calls the matching fragment handler. The row views are kept here so
 * that unbind can detach those listeners, null the fragment's fields and drop the fragment
 * reference. Build it on the UI thread and unbind it once.
 */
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

    public class NewProfilePageFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind and checked there, so it also marks whether bindings were already cleared.
     */
    private NewProfilePageFragment target;

    /**
     * Only views that received click listeners are kept; menuLL has none, so it needs no field.
     */
    private View betHistoryView;
    private View bonusHistoryView;
    private View forecastHistoryView;
    private View paymentHistoryView;
    private View accountSettingsView;

    @UiThread
    public NewProfilePageFragment_ViewBinding(final NewProfilePageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and puts the description
        // string in the message. A layout without this row therefore fails at bind time rather
        // than later with a null field.
        view = Utils.findRequiredView(source, R.id.betHistory, "field 'betHistory' and method 'onBetHistoryClick'");
        target.betHistory = Utils.castView(view, R.id.betHistory, "field 'betHistory'", RelativeLayout.class);
        betHistoryView = view;
        // The debouncing listener drops clicks until the main thread re-enables them after the
        // current one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBetHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bonusHistory, "field 'bonusHistory' and method 'onBonusHistoryClick'");
        target.bonusHistory = Utils.castView(view, R.id.bonusHistory, "field 'bonusHistory'", RelativeLayout.class);
        bonusHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBonusHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.forecastHistory, "field 'forecastHistory' and method 'onForecastHistoryClick'");
        target.forecastHistory = Utils.castView(view, R.id.forecastHistory, "field 'forecastHistory'", RelativeLayout.class);
        forecastHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForecastHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.paymentHistory, "field 'paymentHistory' and method 'onPaymentHistoryClick'");
        target.paymentHistory = Utils.castView(view, R.id.paymentHistory, "field 'paymentHistory'", RelativeLayout.class);
        paymentHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaymentHistoryClick();
            }
        });
        // menuLL needs only lookup and cast, so the combined helper is used and no view is stored.
        target.menuLL = Utils.findRequiredViewAsType(source, R.id.menuLL, "field 'menuLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.accountSettings, "field 'accountSettings' and method 'onAccountSettingsClick'");
        target.accountSettings = Utils.castView(view, R.id.accountSettings, "field 'accountSettings'", RelativeLayout.class);
        accountSettingsView = view;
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
        // target is read and cleared before anything else, so a second unbind throws here instead
        // of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields so it keeps no references to the destroyed layout.
        target.betHistory = null;
        target.bonusHistory = null;
        target.forecastHistory = null;
        target.paymentHistory = null;
        target.menuLL = null;
        target.accountSettings = null;

        // Removing each listener releases the anonymous listener that captured target.
        betHistoryView.setOnClickListener(null);
        betHistoryView = null;
        bonusHistoryView.setOnClickListener(null);
        bonusHistoryView = null;
        forecastHistoryView.setOnClickListener(null);
        forecastHistoryView = null;
        paymentHistoryView.setOnClickListener(null);
        paymentHistoryView = null;
        accountSettingsView.setOnClickListener(null);
        accountSettingsView = null;
    }
}
