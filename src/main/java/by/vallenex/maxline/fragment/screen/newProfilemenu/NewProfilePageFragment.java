/*
 * A profile menu fragment that inflates its layout, binds five menu rows and the menu container
 * through ButterKnife, and hides the whole menu container when any row is tapped. The row fields
 * and click handlers are wired by NewProfilePageFragment_ViewBinding, so they can be used only
 * after onCreateView has run bind.
 */
package by.vallenex.maxline.fragment.screen.newProfilemenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import by.vallenex.maxline.R;

    public class NewProfilePageFragment extends Fragment {

    @BindView(R.id.betHistory)
    protected RelativeLayout betHistory;

    @BindView(R.id.bonusHistory)
    protected RelativeLayout bonusHistory;

    @BindView(R.id.forecastHistory)
    protected RelativeLayout forecastHistory;

    @BindView(R.id.paymentHistory)
    protected RelativeLayout paymentHistory;

    @BindView(R.id.menuLL)
    protected LinearLayout menuLL;

    @BindView(R.id.accountSettings)
    protected RelativeLayout accountSettings;

    /**
     * Stores the int page widened to a long under the "page" key, so whoever reads it must use
     * getLong.
     */
    public static NewProfilePageFragment newInstance(int page) {
        NewProfilePageFragment profilePageFragment = new NewProfilePageFragment();
        Bundle args = new Bundle();
        args.putLong("page", page);
        profilePageFragment.setArguments(args);
        return profilePageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment machinery adds the returned view to container
        // itself.
        View view =  inflater.inflate(R.layout.fragment_profile_page, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Each of the five row handlers does the same thing: it hides menuLL and opens nothing.
     */
    @OnClick(R.id.betHistory)
    protected void onBetHistoryClick() {
        menuLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.bonusHistory)
    protected void onBonusHistoryClick() {
        menuLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.accountSettings)
    protected void onAccountSettingsClick() {
        menuLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.paymentHistory)
    protected void onPaymentHistoryClick() {
        menuLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.forecastHistory)
    protected void onForecastHistoryClick() {
        menuLL.setVisibility(View.GONE);
    }


}
