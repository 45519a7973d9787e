/*
 * Inflates the drawer footer layout into itself and forwards taps on the casino row to the
 * listener supplied at construction.
 */
package by.vallenex.maxline.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import by.vallenex.maxline.R;

public class FooterDrawer
        extends LinearLayout {

    /**
     * Must be non-null, because onCasino calls it without a check.
     */
    private OnItemClick listener;

    public FooterDrawer(Context context, OnItemClick listener) {
        super(context);
        // Assigned before mapView, so any click bound there already has a listener.
        this.listener = listener;
        mapView();
    }

    private void mapView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.footer_drawer, this, true);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.rlCasino)
    protected void onCasino() {
        listener.onCasinoClick();
    }

    public interface OnItemClick {
        void onCasinoClick();
    }
}
