package by.vallenex.maxline.net.db;

import android.view.View;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.view.PayView;
import by.vallenex.maxline.net.db.Payments.Selected;
import by.vallenex.maxline.net.response.profile.data.Cards;
import by.vallenex.maxline.net.response.profile.data.Pps;
import by.vallenex.maxline.net.response.profile.data.Provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.ArrayList;
import java.util.List;

/**
 * A bank read from data/get-bank. The payment types in net.db.Payments extend it and set the
 * view-state fields in their constructors; a bank from the database keeps the defaults, with every
 * field of the form shown.
 */
@Entity
public class Bank implements Selected {

    protected static final int VISIBLE = View.VISIBLE;
    protected static final int GONE = View.GONE;

    @Id
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("pay_min_sum_out")
    @Expose
    public int pay_min_sum_out;

    @Transient
    @SerializedName("account")
    @Expose
    private List<Account> account = new ArrayList<>();

    @Transient
    @SerializedName("office")
    @Expose
    private List<Office> office = new ArrayList<>();

    @Transient
    private List<Pps> address = new ArrayList<>();

    @Transient
    private List<Cards> cards = new ArrayList<>();

    @Transient
    protected List<Provider> providers = new ArrayList<>();

    @Transient
    protected Office officeSelected;

    @Transient
    protected Pps addressSelected;

    @Transient
    protected Cards cardSelected;

    @Transient
    protected Provider providerSelected;

    @Transient
    protected int llCommision = VISIBLE;

    @Transient
    public int llFilial = VISIBLE;

    @Transient
    public int llTypeBill = VISIBLE;

    @Transient
    protected int ilMfo = VISIBLE;

    @Transient
    protected int ilUnn = VISIBLE;

    @Transient
    protected int ilNumberBill = VISIBLE;

    @Transient
    protected int ilPhone = VISIBLE;

    @Transient
    protected int txtWarning;

    @Transient
    protected int txtTitlePhone = VISIBLE;

    @Transient
    protected int txtTitleNumber = VISIBLE;

    @Transient
    protected int txtTitleFilial = R.string.pay_filial;

    @Transient
    protected int txtLabelFilial = R.string.select_filial;

    @Generated(hash = 2090172414)
    public Bank(Long id, String name, String img, int pay_min_sum_out) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.pay_min_sum_out = pay_min_sum_out;
    }

    @Generated(hash = 1982486621)
    public Bank() {
    }

    /**
     * Fills the account and office lists of the form, then shows the fields of this bank.
     */
    public void setFirstViewParams(PayView view, PayPresenter presenter) {
        view.updateSpinner(getAccount(), getOffice());
        view.updateFieldVisible(this, false, presenter.getSetting().getCurrency());
    }

    /**
     * A negative item clears the chosen office.
     */
    public void onItemOffice(PayView view, PayPresenter presenter, int item) {
        officeSelected = item >= 0 ? getOffice().get(item) : null;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPay_min_sum_out() {
        return this.pay_min_sum_out;
    }

    public void setPay_min_sum_out(int pay_min_sum_out) {
        this.pay_min_sum_out = pay_min_sum_out;
    }

    public List<Account> getAccount() {
        return account;
    }

    public void setAccount(List<Account> account) {
        this.account = account;
    }

    public List<Office> getOffice() {
        return office;
    }

    public void setOffice(List<Office> office) {
        this.office = office;
    }

    public List<Pps> getAddress() {
        return address;
    }

    public void setAddress(List<Pps> address) {
        this.address = address;
    }

    public List<Cards> getCards() {
        return cards;
    }

    public void setCards(List<Cards> cards) {
        this.cards = cards;
    }

    @Override
    public Office getOfficeSelected() {
        return officeSelected;
    }

    @Override
    public Pps getAddressSelected() {
        return addressSelected;
    }

    public Cards getCardSelected() {
        return cardSelected;
    }

    public Provider getProviderSelected() {
        return providerSelected;
    }

    public int getLlCommision() {
        return llCommision;
    }

    public int getLlFilial() {
        return llFilial;
    }

    public int getLlTypeBill() {
        return llTypeBill;
    }

    public int getIlMfo() {
        return ilMfo;
    }

    public int getIlUnn() {
        return ilUnn;
    }

    public int getIlNumberBill() {
        return ilNumberBill;
    }

    public int getIlPhone() {
        return ilPhone;
    }

    public int getTxtWarning() {
        return txtWarning;
    }

    public int getTxtTitlePhone() {
        return txtTitlePhone;
    }

    public int getTxtTitleNumber() {
        return txtTitleNumber;
    }

    public int getTxtTitleFilial() {
        return txtTitleFilial;
    }

    public int getTxtLabelFilial() {
        return txtLabelFilial;
    }
}
