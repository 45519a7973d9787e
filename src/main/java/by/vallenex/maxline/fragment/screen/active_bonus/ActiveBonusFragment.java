/*
 * Shows the cashback bonus panel: an image, a collapsible rules text and a participation checkbox.
 * onCreateView binds the views and asks the server, using the stored token, whether cashback is
 * available and subscribed. The response decides whether the checkbox is enabled and how it
 * starts, and only then is a listener attached that sends a request on each toggle. onViewCreated
 * and onClick both test currentTimestamp against the promotion window to pick the image and the
 * third rule line. A click on either the rules icon or its text toggles the rules panel, and
 * isOpen records which state is shown.
 */
package by.vallenex.maxline.fragment.screen.active_bonus;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.util.Setting;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveBonusFragment extends Fragment implements View.OnClickListener{

    /**
     * Arrow icon next to the rules label; its background switches between the up and down vector
     * drawables as the panel opens and closes.
     */
    ImageView bonus_rules;

    TextView bonus_txt;

    TextView textRulers;

    ImageView bonusImage;

    /**
     * Container for the rules text; it is set to VISIBLE on open and to GONE on close.
     */
    RelativeLayout rlRulers;

    /**
     * Bound inside the network callbacks rather than with the other views, so it stays null until
     * the first cashback response or failure arrives.
     */
    CheckBox allow_check_box;

    /**
     * True while rlRulers is shown; onClick reads it to decide whether the next click opens or
     * closes the panel, and because it starts false the first click opens.
     */
    boolean isOpen = false;

    /**
     * Start of the promotion window in epoch milliseconds, inclusive: a currentTimestamp equal to
     * this value counts as inside the window.
     */
    long bonusTimestamp = 1608498000000l;//21.12.2020

    /**
     * End of the window, exclusive: a currentTimestamp equal to this value counts as outside the
     * window.
     */
    long endBonusTimestamp = 1609880400000l;//6.01.2021

    /**
     * Read once when the fragment object is constructed, so the image choice and the rules text
     * both use that instant rather than the time of the click; a fragment created just before the
     * end value keeps showing the in-window content.
     */
    long currentTimestamp = System.currentTimeMillis();

    /**
     * Stores the page index under "page" as a long in the arguments bundle, which the framework
     * keeps when it recreates the fragment.
     */
    public static ActiveBonusFragment newInstance(int page) {
        ActiveBonusFragment fragment = new ActiveBonusFragment();
        Bundle args = new Bundle();
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Assigned at the start of onCreateView; the request and the checkbox listener read its token,
     * so it must be set before the request is enqueued.
     */
    protected Setting setting;

    /**
     * Returns the inflated layout right away; the cashback request finishes later, and its
     * callbacks capture view to find the checkbox, so they work on this layout after onCreateView
     * has returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setting = Setting.getInstance(getContext());
        View view = inflater.inflate(R.layout.active_bonus_fragment, container, false);
        AppModule appModule = new AppModule(getContext());
        // The call is asynchronous; Retrofit on Android delivers these callbacks on the main
        // thread, so they can change the views directly.
        appModule.getApi().getCashbackBonus(setting.getToken())
                .enqueue(new Callback<BaseResponse<Map<String, Boolean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Map<String, Boolean>>> call, Response<BaseResponse<Map<String, Boolean>>> response) {
                        allow_check_box = view.findViewById(R.id.allow_check_box);
                        BaseResponse<Map<String, Boolean>> body = response.body();
                        // A null body, which Retrofit returns for an error HTTP status, or a body
                        // without data leaves the box disabled with no listener attached.
                        if (body == null || body.getData() == null) {
                            allow_check_box.setEnabled(false);
                            return;
                        }
                        Map<String, Boolean> data = body.getData();
                        // A missing "is_available_cashback" or "is_subscribed" counts as false.
                        // When cashback is unavailable the box is disabled instead.
                        if (Boolean.TRUE.equals(data.get("is_available_cashback"))) {
                            // The initial state is set before the listener is attached, so
                            // restoring the server's subscription state sends no request.
                            allow_check_box.setChecked(Boolean.TRUE.equals(data.get("is_subscribed")));
                            allow_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // Each toggle sends one request. On failure the box goes back
                                    // to its previous state without sending another request.
                                    final CompoundButton.OnCheckedChangeListener listener = this;
                                    // Reads the widget's state after the toggle, which matches
                                    // isChecked here; a checked box takes the subscribe branch.
                                    if (allow_check_box.isChecked()) {
                                        AppModule appModule = new AppModule(getContext());
                                        appModule.getApi().subscribeOnCashback(setting.getToken())
                                                .enqueue(new Callback<BaseResponse<Map<String, Boolean>>>() {
                                                    @Override
                                                    public void onResponse(Call<BaseResponse<Map<String, Boolean>>> call, Response<BaseResponse<Map<String, Boolean>>> response) {
                                                        // The fragment may have been detached while the
                                                        // request was in flight; without a context no toast
                                                        // can be built, so the response is dropped.
                                                        if (getContext() == null) return;
                                                        Toast.makeText(getContext(), "Вы учавствуете в бонусе", Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<BaseResponse<Map<String, Boolean>>> call, Throwable t) {
                                                        // The listener is removed before reverting and
                                                        // restored after, because setChecked would otherwise
                                                        // call onCheckedChanged again; a failed check
                                                        // returns the box to unchecked and a failed uncheck
                                                        // returns it to checked. An error HTTP status
                                                        // arrives in onResponse instead and leaves the box
                                                        // as toggled.
                                                        buttonView.setOnCheckedChangeListener(null);
                                                        buttonView.setChecked(!isChecked);
                                                        buttonView.setOnCheckedChangeListener(listener);
                                                    }
                                                });
                                    } else {
                                        // Runs when the toggle left the box unchecked; only its
                                        // success toast differs from the checked branch, and
                                        // failure is reverted the same way.
                                        AppModule appModule = new AppModule(getContext());
                                        appModule.getApi().subscribeOnCashback(setting.getToken())
                                                .enqueue(new Callback<BaseResponse<Map<String, Boolean>>>() {
                                                    @Override
                                                    public void onResponse(Call<BaseResponse<Map<String, Boolean>>> call, Response<BaseResponse<Map<String, Boolean>>> response) {
                                                        if (getContext() == null) return;
                                                        Toast.makeText(getContext(), "Вы не учавствуете в бонусе", Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<BaseResponse<Map<String, Boolean>>> call, Throwable t) {
                                                        buttonView.setOnCheckedChangeListener(null);
                                                        buttonView.setChecked(!isChecked);
                                                        buttonView.setOnCheckedChangeListener(listener);
                                                    }
                                                });
                                    }
                                }
                            });
                        } else {
                            allow_check_box.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Map<String, Boolean>>> call, Throwable t) {
                        // The checkbox is bound here as well because onResponse never ran; a
                        // failed first request leaves it disabled with no listener.
                        allow_check_box = view.findViewById(R.id.allow_check_box);
                        allow_check_box.setEnabled(false);
                    }
                });


        // These views are bound synchronously before onCreateView returns, so onViewCreated and
        // onClick can rely on them.
        textRulers = view.findViewById(R.id.textRulers);
        rlRulers = view.findViewById(R.id.rlRulers);
        bonusImage = view.findViewById(R.id.bonusImage);

        bonus_rules = view.findViewById(R.id.bonus_rules);
        bonus_txt = view.findViewById(R.id.bonus_txt);

        // Both views use this fragment as their click listener, so a click on either toggles the
        // same panel.
        bonus_txt.setOnClickListener(this);
        bonus_rules.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same window test as in onClick; for example, a currentTimestamp equal to
        // endBonusTimestamp fails the second comparison and keeps the background from the layout.
        if(currentTimestamp >= bonusTimestamp && currentTimestamp < endBonusTimestamp){
            bonusImage.setBackgroundResource(R.drawable.four_proc_new_year);
        }
    }

    
    @Override
    public void onClick(View v) {
        // Opening rebuilds the whole HTML text every time, while closing only hides the container
        // and leaves the text in place.
        if (!isOpen) {
            String textInfo;
            // The window decides which third condition is shown; outside it, including any time
            // before bonusTimestamp, the other sentence is used.
            if(currentTimestamp >= bonusTimestamp && currentTimestamp < endBonusTimestamp){

                textInfo = "С 21.12.2020 по 05.01.2021 пополнить игровой счет любым доступным способом пополнения.";
            } else {
                textInfo = "Пополнить игровой счет через кассы в пунктах приема ставок.";
            }
            bonus_rules.setBackgroundResource(R.drawable.ic_vector_up);
            // Html.fromHtml turns the markup into styled text with bold and colored spans; the
            // HTML parser treats the plain newlines as whitespace, so only the br tags break
            // lines.
            textRulers.setText(Html.fromHtml("<font color=\"#089F2E\"><b>БОНУС 4% ОТ КАЖДОГО ПОПОЛНЕНИЯ</b></font>" +
                    "<br/><br/>" +
                    "<font color=\"black\"><b> Для получения бонуса необходимо:</b></font><br/>\n" +
                    "<br/><font color=\"black\"><b>1</b></font>. Быть зарегистрированным" +
                    "\n" +
                    "и верифицированным на любом из онлайн-" +
                    "\n" +
                    "ресурсов Maxline;<br/>\n" +
                    "<br/> <font color=\"black\"><b>2</b></font>. Сделать ставку на сумму от 2 BYN;<br/>\n" +
                    "<br/> <font color=\"black\"><b>3</b></font>. " +
                    textInfo +
                    "<br/>\n" +
                    "<br/> <font color=\"black\"><b>Размер бонуса зависит от суммы пополнения счета:</b></font><br/>\n" +
                    "<br/> " +
                    " <font color=\"#089F2E\"><b> 0,5</b> BYN - <b>19,99</b> BYN - 1%</font><br/>\n"+
                    "  <font color=\"#089F2E\"><b> 20,00</b> BYN - <b>49,99</b> BYN - 1,5%</font><br/>\n"+
                    "  <font color=\"#089F2E\"><b> 50,00</b> BYN - <b>99,99</b> BYN - 2,0%</font><br/>\n"+
                    "  <font color=\"#089F2E\"><b> 100,00</b> BYN - <b>199,99</b> BYN - 2,5%</font><br/>\n"+
                    "  <font color=\"#089F2E\"><b> 200,00</b> BYN - <b>499,99</b> BYN - 3,0%</font><br/>\n"+
                    "  <font color=\"#089F2E\"><b> 500,00</b> BYN - <b>999,99</b> BYN - 3,5%</font><br/>\n"+
                    "  <font color=\"#089F2E\"> более <b>1000</b> BYN - 4,0%</font><br/>\n" +
                    "<br/> <font color=\"black\">Бонус зачисляется автоматически.<br/>\n" +
                    "<br/>    <b> Максимальная сумма</b> </font>  <br/><b><font color=\"#089F2E\">бонуса составляет 100 BYN.</font></b><br/>\n" +
                    "<br/> Для подтверждения участия в бонусном предложении необходимо нажать на \"галочку\" в личном кабинете. Возможность подтверждения участия появляется в личном кабинете после пополнения.<br/>\n" +
                    "<br/> Полученный бонус необходимо отыграть с коэффициентом не ниже 1,6 (сделать одну или несколько ставок).<br/>\n" +
                    " Ставки типа «система», VIP-ставки, на TV-игры, на Live-лотереи, финансовые ставки и Cash Out в отыгрыше не учитываются.<br/>\n" +
                    "<br/>Данное предложение доступно один раз для одного человека, семьи, домашнего адреса, адреса электронной почты, номера телефона, общего устройства, одного IP-адреса. Может производиться проверка регистрационных данных и транзакций по любым причинам. Если вследствие проверки будет выявлено, что участник/-и использует/-ют запрещенные стратегии или мошенничество, в том числе мультиаккаунтинг, компания может не производить зачисление бонуса." +
                    "<br/><br/> " +
                    "Букмекер оставляет за собой право приостановить действие бонуса." +
                    ""));
            rlRulers.setVisibility(View.VISIBLE);
            isOpen = true;
        } else {
            // Closing restores the down arrow and uses GONE, so the hidden panel takes no layout
            // space.
            bonus_rules.setBackgroundResource(R.drawable.ic_vector);
            rlRulers.setVisibility(View.GONE);
            isOpen = false;
        }
    }
}
