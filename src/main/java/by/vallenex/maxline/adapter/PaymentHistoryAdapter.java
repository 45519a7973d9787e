/*
 * Binds each Payment in a recycler list to one row showing amount, date, id, icon, a method text
 * and a title. Top-ups (type 1) get a fixed title and a method label. Every other payment gets its
 * method text from the payment JSON, chosen by method code, and its title from the status. Repaid
 * rows also get an info button and a click handler that builds and toggles a payout document. The
 * bank, pps and provider lists turn ids from the JSON into names, and each bind first resets the
 * parts of a recycled holder that only some rows change.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.response.profile.JsonPayments;
import by.vallenex.maxline.net.response.profile.data.Payment;
import by.vallenex.maxline.net.response.profile.data.Pps;
import by.vallenex.maxline.net.response.profile.data.Provider;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.DefaultUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class PaymentHistoryAdapter extends BaseSupportAdapter<Payment> implements PaymentHistoryAdapterBinder {
    @ViewType(layout = R.layout.item_payment_history, views = {
        @ViewField(id = R.id.llTop, name = "llTop", type = LinearLayout.class),
        @ViewField(id = R.id.payItemLL, name = "payItemLL", type = LinearLayout.class),
        @ViewField(id = R.id.txtTitle, name = "txtTitle", type = TextView.class),
        @ViewField(id = R.id.txtDate, name = "txtDate", type = TextView.class),
        @ViewField(id = R.id.txtCost, name = "txtCost", type = TextView.class),
        @ViewField(id = R.id.paymentMethod, name = "paymentMethod", type = TextView.class),
        @ViewField(id = R.id.txtNumber, name = "txtNumber", type = TextView.class),
        @ViewField(id = R.id.btnInfo, name = "btnInfo", type = Button.class),
        @ViewField(id = R.id.textInformation, name = "textInformation", type = TextView.class),
        @ViewField(id = R.id.rlTextInformation, name = "rlTextInformation", type = RelativeLayout.class),
        @ViewField(id = R.id.img_pay_history, name = "img_pay_history", type = ImageView.class)
    })
    public static final int BODY = 0;
    public static final int INPUT = 1;
    /**
     * The S_ constants are matched against getStatus() in the switch below; any status other than
     * 2, 3 or 4 falls through to the ordered title.
     */
    public static final int S_ORDERED = 1;
    private static final int S_RESOLVED = 2;
    private static final int S_REPAID = 3;
    private static final int S_RETURN = 4;

    /**
     * Filled once per adapter from DefaultUtil. getProviderName scans it for method-13 rows and
     * for the repaid document.
     */
    private List<Provider> providers = DefaultUtil.getProviders();
    private List<Bank> banks;
    private List<Pps> ppsList;
    /**
     * One toggle for the whole adapter, not one per row. Every repaid row's click flips this same
     * value.
     */
    boolean flag = false;

    /**
     * banks and ppsList are stored by reference and read on later binds, so they must be non-null
     * before any row needs a bank or pps lookup, and later changes to them show on the next bind.
     */
    public PaymentHistoryAdapter(Context context, OnItemClickListener listener, List<Payment> data,
                                 List<Bank> banks, List<Pps> ppsList) {
        super(context, listener, data);
        this.banks = banks;
        this.ppsList = ppsList;
    }

    /**
     * Called by the delegator for each BODY row. One Gson per bind is shared by the parsing blocks
     * and by the repaid click handler created here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(PaymentHistoryAdapterHolders.BODYViewHolder holder, int position) {
        // Only NumberFormatException reaches the outer catch; the row then keeps whatever was set
        // before the throw.
        try {
            Gson gson = new Gson();
            Payment payment = getItem(position);
            // header_wallet is formatted with the amount first and the currency second.
            holder.txtCost.setText(context.getString(R.string.header_wallet, payment.getAmount(), payment.getCurrency()));
            holder.txtDate.setText(DateUtil.getStringDate(payment.getTs(), "dd.MM.yy HH:mm"));
            holder.txtNumber.setText(String.valueOf(payment.getId()));
            // The listener captures the position passed to this bind, not the holder's current
            // adapter position.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
            // A recycled holder may still carry a repaid row's visible button, open panel and
            // click handler, so all three are reset here before type and status set them again.
            holder.btnInfo.setVisibility(View.GONE);
            holder.rlTextInformation.setVisibility(View.GONE);
            holder.payItemLL.setOnClickListener(null);
            holder.payItemLL.setClickable(false);

            if (payment.getType() == 1) { //// Type == 1 - пополнение счета
                holder.txtTitle.setText(R.string.payment_history_item_input);
                holder.img_pay_history.setImageResource(R.drawable.img_replenishment);

                // Top-ups show the system name only for method 1; every other method shows the
                // fixed label.
                String method = payment.getMethod() == 1 ? payment.getSystem() : "ЕРИП";
                holder.paymentMethod.setText("Метод: " + method);
            } else {
                holder.img_pay_history.setImageResource(R.drawable.img_payment);
                // This default text stays when no block below matches the method or when parsing
                // fails with a caught exception; a matching block overwrites it. The four blocks
                // test different method codes, so at most one of them runs.
                holder.paymentMethod.setText("Метод: " + payment.getSystem());
                if (payment.getMethod() == 10 || (payment.getMethod() == 2 && (payment.getType()) != 1)) {
                    try {

                        JsonPayments jsonPayments = gson.fromJson(payment.getJson(), JsonPayments.class);
                        // Bank id 14 uses a fixed string resource instead of the bank list; other
                        // ids go through getBankName, which gives empty text for an unknown id.
                        if (jsonPayments.getBankId() == 14) {
                            holder.paymentMethod.setText(R.string.belinvest_cashout);
                        } else {
                            holder.paymentMethod.setText(getBankName((int) jsonPayments.getBankId()));
                        }
                    } catch (NumberFormatException | JsonSyntaxException e) {

                    }
                }

                if (payment.getMethod() == 1 && (payment.getType()) != 1) {
                    try {
                        JsonPayments jsonPayments = gson.fromJson(payment.getJson(), JsonPayments.class);
                        // The cash field is looked up as a pps id; a match shows pay_pps followed
                        // by city and address, and no match leaves pay_pps and a trailing space.
                        holder.paymentMethod.setText(context.getString(R.string.pay_pps) + " " + getPpsName(jsonPayments.getCash()));
                    } catch (NumberFormatException | JsonSyntaxException e) {

                    }
                }

                if (payment.getMethod() == 16 && (payment.getType()) != 1) {
                    try {
                        JsonPayments jsonPayments = gson.fromJson(payment.getJson(), JsonPayments.class);
                        // Only the part before the first comma is shown, so "1111,2222" shows
                        // "1111"; a value without a comma is shown whole.
                        if (jsonPayments.getCardNumber().indexOf(',') > -1) {
                            holder.paymentMethod.setText(jsonPayments.getCardNumber().substring(0, jsonPayments.getCardNumber().indexOf(',')));
                        } else {
                            holder.paymentMethod.setText(jsonPayments.getCardNumber());
                        }
                    } catch (NumberFormatException | JsonSyntaxException e) {

                    }
                }
                if (payment.getMethod() == 13 && (payment.getType()) != 1) {
                    try {
                        JsonPayments jsonPayments = gson.fromJson(payment.getJson(), JsonPayments.class);
                        // An unknown or non-numeric provider id gives an empty name, so the text
                        // then starts with a space before the phone.
                        holder.paymentMethod.setText(getProviderName(jsonPayments.getProvider()) + " " + jsonPayments.getPhone());
                    } catch (NumberFormatException | JsonSyntaxException e) {

                    }
                }

                int title;
                switch (payment.getStatus()) { //// Status 1 - оформлен заказ
                    case S_RESOLVED: {
                        title = R.string.payment_item_resolved;
                        break;
                    }
                    case S_REPAID: {
                        title = R.string.payment_item_repaid;
                        // The info button is made visible for repaid payments and hidden for
                        // all other rows.
                        holder.btnInfo.setVisibility(View.VISIBLE);
                        // The handler is made on each bind and captures this payment and holder,
                        // so a recycled holder gets a new handler for its new row.
                        holder.payItemLL.setOnClickListener(v -> {
                            // Tax is a flat 4% of the amount: 100.0 gives tax 4.0 and 96.0 to pay
                            // out. Both are rounded to two decimals and concatenated into the text.
                            double tax = Math.round(0.04 * payment.getAmount() * 100) / 100.0;
                            // withoutTax is rounded again after subtracting. Amount 123.45 gives
                            // 0.04 × 123.45 = 4.938, rounded to tax 4.94, and 123.45 − 4.94 =
                            // 118.51 to pay.
                            double withoutTax = Math.round((payment.getAmount() - tax) * 100) / 100.0;
                            // Shows this row's panel while it is hidden and hides it while shown.
                            holder.rlTextInformation.setVisibility(holder.rlTextInformation.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                            // For method 13 the same document also gets phone and provider lines
                            // from the payment JSON when that JSON parses.
                            JsonPayments jsonPayments = payment.getMethod() == 13 ? parseJson(gson, payment.getJson()) : null;
                            if (jsonPayments != null) {
                                // The document is rebuilt on every click, including the click that
                                // hides it. Doubles are concatenated with Java's default
                                // formatting, so 96.0 prints as "96.0", not as a value with two
                                // fixed decimals.
                                holder.textInformation.setText(Html.fromHtml("" +
                                        "<font color=\"black\">Документ, подтверждающий выплату</font>" +
                                        "<br/>" +
                                        "<font color=\"black\">ООО \"Примерная компания\"</font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "<font color=\"black\">УНП 191318808</font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "<b><font color=\"black\">Выплата выигрыша</font></b>" +
                                        "<br/>" +
                                        "№ платежного поручения (транзакции) " +
                                        "<font color=\"black\"><b>" + payment.getId()
                                        + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Сумма выигрыша " +
                                        "<font color=\"black\"><b>" + payment.getAmount()
                                        + " " + payment.getCurrency() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Сумма подоходного налога " +
                                        "<font color=\"black\"><b>" + tax + " " + payment.getCurrency() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Сумма к выплате " +
                                        "<font color=\"black\"><b>" + withoutTax + " " + payment.getCurrency() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "ФИО (участника букмекерской игры)" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Номер телефона: " +
                                        "<font color=\"black\"><b>" + jsonPayments.getPhone() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Провайдер: " +
                                        "<font color=\"black\"><b>" + getProviderName(jsonPayments.getProvider()) + "" +
                                        "<br/>"));
                            } else {
                                // Used for any method other than 13, and for method 13 when
                                // parseJson returns null. It ends after the participant name line,
                                // without phone or provider.
                                holder.textInformation.setText(Html.fromHtml("" +
                                        "<font color=\"black\">Документ, подтверждающий выплату</font>" +
                                        "<br/>" +
                                        "<font color=\"black\">ООО \"Примерная компания\"</font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "<font color=\"black\">УНП 191318808</font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "<b><font color=\"black\">Выплата выигрыша</font></b>" +
                                        "<br/>" +
                                        "№ платежного поручения (транзакции) " +
                                        "<font color=\"black\"><b>" + payment.getId()
                                        + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Сумма выигрыша " +
                                        "<font color=\"black\"><b>" + payment.getAmount()
                                        + " " + payment.getCurrency() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Сумма подоходного налога " +
                                        "<font color=\"black\"><b>" + tax + " " + payment.getCurrency() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "Сумма к выплате " +
                                        "<font color=\"black\"><b>" + withoutTax + " " + payment.getCurrency() + "</b></font>" +
                                        "<br/>" +
                                        "<br/>" +
                                        "ФИО (участника букмекерской игры)"));
                            }
                            // The flag is shared and flipped on every click of any repaid row.
                            flag = !flag;
                        });
                        break;
                    }
                    case S_RETURN: {
                        title = R.string.payment_item_return;
                        // btnInfo is already GONE from the reset at the top of the bind, so
                        // returned rows stay without the info button.
                        holder.btnInfo.setVisibility(View.GONE);
                        break;
                    }
                    // Status 1 and every unknown status share the ordered title.
                    case S_ORDERED:
                    default: {
                        title = R.string.payment_item_ordered;
                        break;
                    }
                }
                // Only payments that are not top-ups reach this line; top-ups keep the title set
                // in the type 1 branch.
                holder.txtTitle.setText(title);
            }
        } catch (NumberFormatException e) {
            Log.d("Exeption", e.getMessage());
        }
    }

    /**
     * Returns null instead of throwing for malformed JSON. Gson also returns null for null or
     * empty input, and in either case the click handler falls back to the shorter document.
     */
    private JsonPayments parseJson(Gson gson, String json) {
        try {
            return gson.fromJson(json, JsonPayments.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * The first bank whose id matches wins; an unknown id returns an empty string, never null.
     */
    private String getBankName(int id) {
        for (Bank b : banks) {
            if (b.getId() == id)
                return b.getName();
        }
        return "";
    }

    /**
     * The string id is parsed inside the loop, once per provider. A non-numeric id fails every
     * parse, each failure is swallowed, and the result is an empty string, the same as for an id
     * no provider has.
     */
    private String getProviderName(String id) {
        for (Provider p : providers) {
            try {
                if (p.getId() == Integer.parseInt(id)) {
                    return p.getName();
                }
            } catch (NumberFormatException ignored) {

            }
        }
        return "";
    }

    /**
     * Returns city and address joined by one space for the first matching pps, or an empty string
     * if none matches.
     */
    private String getPpsName(long id) {
        for (Pps p : ppsList) {
            if (p.getId() == id)
                return p.getCity() + " " + p.getAddress();
        }
        return "";
    }

}
