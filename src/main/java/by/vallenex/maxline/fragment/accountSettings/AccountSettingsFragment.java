/*
 * Lets the user view and change two account flags, balance and cash-out, shown as switches, and
 * manage hidden payment cards. On creation it requests the flags and the card list without waiting
 * on either. The flag reply sets the switches, saves the balance flag in Setting and swaps the
 * loader for the settings layout. Cards appear in a dropdown whose entry positions index
 * showCards, and hidden cards appear in a list. Hiding or unhiding a card reloads the whole card
 * list.
 */
package by.vallenex.maxline.fragment.accountSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.CardsListAdapter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.CardSettings;
import by.vallenex.maxline.net.response.profile.GetCards;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSettingsFragment extends Fragment implements View.OnClickListener {
    Switch swBalance, swCashout;
    RelativeLayout pbLoader;
    LinearLayout settingsLL;
    AutoCompleteTextView cardsSpinner;
    Button hideCard;
    LinearLayout hiddenCardsLL;
    RecyclerView rvCards;

    /**
     * Visible cards in the same order as the dropdown entries, so a dropdown position indexes this
     * list directly. It is replaced on each card load that returns data.
     */
    List<CardSettings> showCards;
    /**
     * Hidden cards as returned by the server; a row index from the hidden-card list indexes this
     * list.
     */
    List<CardSettings> hiddenCards;

    private Api api = new AppModule(this.getContext()).getApi();

    /** Position of the card selected in the spinner, -1 when none */
    private int cardSelectedPosition = -1;

    public static AccountSettingsFragment newInstance(final int index) {
        AccountSettingsFragment f = new AccountSettingsFragment();
        Bundle args = new Bundle();
        args.putLong("page", index);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View _view = inflater.inflate(R.layout.fragment_acount_settings, container, false);
        swBalance = (Switch) _view.findViewById(R.id.swBalance);
        settingsLL = (LinearLayout) _view.findViewById(R.id.settingsLL);
        pbLoader = (RelativeLayout) _view.findViewById(R.id.pbLoader);
        swBalance.setOnClickListener(this);
        swCashout = (Switch) _view.findViewById(R.id.swCashout);
        swCashout.setOnClickListener(this);

        rvCards = (RecyclerView) _view.findViewById(R.id.rvCards);
        hiddenCardsLL = (LinearLayout) _view.findViewById(R.id.hiddenCardsLL);
        cardsSpinner = _view.findViewById(R.id.cardsSpinner);

        // The lambda parameter shadows the field of the same name; this.cardSelectedPosition is
        // the field.
        cardsSpinner.setOnItemClickListener((parent, clickedView, cardSelectedPosition, id) -> {
            setHideButtonVisibility(cardSelectedPosition >= 0);
            this.cardSelectedPosition = cardSelectedPosition;
        });

        hideCard = _view.findViewById(R.id.hideCard);
        hideCard.setOnClickListener(this::hideClick);

        // The card list and the account flags are requested independently, so their replies can
        // arrive in either order.
        getCards();

        api.getAccountSettings(Setting.getInstance(getContext()).getToken()).enqueue(new Callback<BaseResponse<AccountSettings>>() {
            @Override
            public void onResponse(Call<BaseResponse<AccountSettings>> call, Response<BaseResponse<AccountSettings>> response) {
                // With an empty body or missing data, the loader is hidden but settingsLL is not
                // made visible here.
                if (response.body() == null || response.body().getData() == null) {
                    pbLoader.setVisibility(View.GONE);
                    return;
                }
                AccountSettings settings = response.body().getData();

                Setting settingSaved = Setting.getInstance(getContext());
                // Only the balance flag is saved locally; cash-out is just shown on its switch.
                settingSaved.setShowBalance(settings.getIsShowBalance() == 1 ? true : false);
                settingSaved.saveAll();

                // setChecked does not call onClick, so loading the state does not send it back to
                // the server.
                swBalance.setChecked(settings.getIsShowBalance() == 1 ? true : false);
                swCashout.setChecked(settings.getIsShowCashOut() == 1 ? true : false);

                try{
                    Thread.sleep(500);
                }catch(InterruptedException e){
                    e.printStackTrace();
                }
                pbLoader.setVisibility(View.GONE);
                settingsLL.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<BaseResponse<AccountSettings>> call, Throwable t) {
                pbLoader.setVisibility(View.GONE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return _view;
    }

    /**
     * Swaps the background between active and inactive drawables along with the enabled state, so
     * a disabled button also looks disabled.
     */
    private void setHideButtonVisibility(final boolean visibility) {
        hideCard.setEnabled(visibility);
        hideCard.setBackgroundResource(visibility ? R.drawable.ic_rnew_button : R.drawable.ic_new_button_not_enabled);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Check switch click
    @Override
    public void onClick(View view) {
        // Sends both switches' current states, not only the clicked one, as 1 for checked and 0
        // otherwise. For example, balance on and cash-out off sends 1 and 0.
        api.setAccountSettings(Setting.getInstance(getContext()).getToken(), swBalance.isChecked() ? 1 : 0, swCashout.isChecked() ? 1 : 0).enqueue(new Callback<BaseResponse<AccountSettings>>() {
            @Override
            public void onResponse(Call<BaseResponse<AccountSettings>> call, Response<BaseResponse<AccountSettings>> response) {
                // A reply without data leaves the switches as the user set them and the stored
                // flag unchanged.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                AccountSettings settings = response.body().getData();

                Setting settingSaved = Setting.getInstance(getContext());
                settingSaved.setShowBalance(settings.getIsShowBalance() == 1 ? true : false);
                settingSaved.saveAll();
            }

            @Override
            public void onFailure(Call<BaseResponse<AccountSettings>> call, Throwable t) {
                // The clicked switch had already changed state before the request, so a network
                // failure toggles it back. toggle does not fire onClick, so no second request goes
                // out.
                if (view instanceof Switch) {
                    ((Switch) view).toggle();
                }
            }
        });
    }

    // Handle onClick event on hide card
    public void hideClick(View view) {
        // Needs cardSelectedPosition to be a valid index into showCards. clearCardSpinnerSelection
        // disables the button whenever it resets the position to -1, and only a dropdown pick
        // enables it again.
        api.hideCard(showCards.get(cardSelectedPosition).getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Any response, even an error status, triggers a full reload so both card views
                // match the server; a network failure leaves everything as it was.
                getCards();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void getCards(){
        api.getCardsList(Setting.getInstance(getContext()).getToken()).enqueue(new Callback<BaseResponse<List<GetCards>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<GetCards>>> call, Response<BaseResponse<List<GetCards>>> response) {
                // Replaced only when new data arrives, so it stays in line with the spinner.
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        showCards = new ArrayList<>();
                        // Only the first element of the returned list is read; its hidden list and
                        // card map supply both views.
                        hiddenCards = response.body().getData().get(0).getHidden();

                        List<String> cardsList = new ArrayList<>();

                        for(Long key: response.body().getData().get(0).getCards().keySet()) {
                            // Entries keyed 0 are skipped. Every other card takes its map key as
                            // id, which later identifies it to hideCard.
                            if (key!=0) {
                                CardSettings card = response.body().getData().get(0).getCards().get(key);
                                cardsList.add(card.getDescription());
                                card.setId(key);
                                showCards.add(card);
                            }
                        }

                        setHideButtonVisibility(!cardsList.isEmpty());

                        final ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_material, cardsList);
                        cardsSpinner.setAdapter(adapter);
                        // Resets the text, focus and position to -1 after the adapter is replaced,
                        // so an old position cannot index the new showCards.
                        clearCardSpinnerSelection();

                        hiddenCardsLL.setVisibility(hiddenCards.size() == 0 ? View.GONE : View.VISIBLE);

                        rvCards.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Each row's delete action passes its row index to deleteHiddenCard, which
                        // looks it up in hiddenCards.
                        CardsListAdapter cardsListAdapter = new CardsListAdapter(getContext(), row -> deleteHiddenCard(row), hiddenCards);
                        rvCards.setAdapter(cardsListAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<GetCards>>> call, Throwable t) {

            }
        });
    }

    private void clearCardSpinnerSelection() {
        cardsSpinner.setText(null);
        cardsSpinner.clearFocus();
        cardSelectedPosition = -1;
        setHideButtonVisibility(false);
    }

    // Handle click on cross for hidden cards list
    public void deleteHiddenCard(int row) {
        // Sends the id of the hidden card at this row. Any response reloads the card list and
        // rebuilds both views, while a network failure changes nothing.
        api.removeFromHidden(hiddenCards.get(row).getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                getCards();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void onCardChanged(View v){
    }
}
