/*
 * Presents the registration form. It loads countries for a pick-list, keeps the chosen country and
 * date, shows the submit button once the required fields are filled, and checks the form on
 * submit. It then sends a RegRequest through authManager. The adapter holds country names in the
 * same order as the countries list, so an index chosen in the dialog maps straight to a Country.
 * On success a toast is shown and the hosting activity is replaced by MainActivity on a cleared
 * task.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.db.CountryDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseCaptchaPresenter;
import by.vallenex.maxline.fragment.view.RegistrationView;
import by.vallenex.maxline.net.db.Country;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.request.profile.RegRequest;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class RegistrationPresenter extends BaseCaptchaPresenter<RegistrationView> {

    /**
     * Null until a country is preselected or chosen. onReg refuses to submit while it is null, so
     * initRegRequest can call country.getCode().
     */
    private Country country;
    /**
     * The value from the date dialog. It is -1 until a date is picked and is passed back to the
     * dialog when it reopens.
     */
    private long date;
    private ArrayAdapter<String> adapterCountry;
    private CountryDBService countryDBService;
    private List<Country> countries;
    /**
     * The checked row of the country dialog. A value of -1 means no row, and choosing that also
     * clears country and the shown name.
     */
    private int intCountry;


    public RegistrationPresenter(Context context) {
        super(context);
        countryDBService = daoServiceFactory.getService(CountryDBService.class);
        countries = new ArrayList<>();
        date = -1;
        intCountry = -1;
    }

    @Override
    protected void initType() {
        // Chooses TYPE.REG as the flow type. onLoad receives a type back along with the response.
        type = AuthManager.TYPE.REG;
    }

    @Override
    public void initData(Bundle param) {
        super.initData(param);
        // The form screen runs with the filter, the floating button and the basket hidden.
        mNavigationHandler.hideFilter();
        mNavigationHandler.showFab(false);
        mNavigationHandler.initBasket(false);
        loadCountries();
        setTitle();
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.reg_title);
    }

    private void loadCountries() {
        countryDBService.readAll(countries -> initAdapterCountries(countries));
    }

    private void initAdapterCountries(List<Country> countries) {
        this.countries = countries;
        List<String> list = new ArrayList<>();
        // Names are added in list order, so adapter position i always matches countries.get(i).
        for (Country country : this.countries) {
            list.add(country.getName());
        }
        // Index 21 of the stored list is preselected when the list holds at least 22 countries.
        // intCountry stays -1, so the dialog opens with no row checked.
        if (this.countries.size() > 21) {
            country = this.countries.get(21);
            getView().setCountry(country.getName());
        }
        adapterCountry = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, list);
    }

    public void showCountryDialog() {
        DialogUtil.showBaseListDialog(mContext, R.string.reg_title_country, adapterCountry, intCountry,
                (dialogInterface, chose) -> {
                    dialogInterface.dismiss();
                    intCountry = chose;
                    // A selection of -1 clears the country, and the view then gets an empty
                    // string.
                    country = chose == -1 ? null : countries.get(chose);
                    if (isViewAttached())
                        getView().setCountry(intCountry == -1 ? "" : country.getName());
                });
    }

    public void showDateDialog() {
        DialogUtil.showDataBaseDialog(mContext, date, (str, dateStr) -> {
            // The first callback argument is the numeric date kept for the next dialog; the second
            // is the text shown.
            date = str;
            if (isViewAttached())
                getView().setDate(dateStr);
        });
    }

    public void openRulesScreen() {
        mNavigationHandler.openUrl(mContext.getString(R.string.reg_rules));
    }

    public void openBonusRulesScreen() {
        mNavigationHandler.openUrl("");
    }

    public void onUpdateBtn(boolean isProgress, String middleName, String name, String secondName, String address, String email, String psw, String phone) {
        // Example: with every text field filled and a country chosen but isProgress false,
        // isContacts is false and the button stays hidden.
        boolean isData = isField(middleName) && isField(name) && isField(address);
        boolean isContacts = isProgress && country != null && isField(secondName) && isField(phone, 6);

        if (isViewAttached())
            getView().setVisibleBtnLog(isData && isContacts);
    }

    public void onReg(boolean isProgress, String middleName, String name, String secondName, String address, String email, String psw, String phone) {
        // Fields are checked one at a time in this order. Only the first failing field gets an
        // error dialog and dataError before the method returns.
        if (!isField(secondName)) {
            showErrorFieldDialog(R.string.reg_second_name);
            dataError();
            return;
        }
        if (!isField(name)) {
            showErrorFieldDialog(R.string.reg_first_name);
            dataError();
            return;
        }
        if (!isField(middleName)) {
            showErrorFieldDialog(R.string.reg_middle_name);
            dataError();
            return;
        }
        if (country == null) {
            showErrorFieldDialog(R.string.reg_country);
            dataError();
            return;
        }
        if (!isField(address)) {
            showErrorFieldDialog(R.string.reg_town);
            dataError();
            return;
        }
        if (!isFieldEmail(email)) {
            showErrorFieldDialog(R.string.reg_email);
            dataError();
            return;
        }

        // Reached only when every check above has passed. The view re-checks its inputs and the
        // button is enabled again before the password and age checks.
        if (isViewAttached()) {
            getView().checkPsw();
            getView().checkEmail();
            getView().checkCountry();
            getView().checkPhone();
            getView().checkName();
            getView().checkRullers();
            setEnableLogBtn();
        }

        // A password must be non-empty and at least 6 characters long, so "abc12" (5 characters)
        // fails here.
        if (!isField(psw) || psw.length() < 6) {
            showErrorFieldDialog(R.string.auth_psw);
            dataError();
            return;
        }
        // If isProgress is false, the age error dialog is shown. If there is no network, the
        // button is enabled again and nothing is sent.
        if (!isProgress) {
            showDialogError(R.string.forgot_dialog_error_title, mContext.getString(R.string.reg_sw_age_error));
            dataError();
            return;
        } else if (!isNetworkConnected()) {
            setEnableLogBtn();
             return;
        }
        if (isViewAttached())
            getView().showHideProgress(true);
        // Values are trimmed only when the request is built, after the checks ran on the raw text.
        subsribing(authManager.reg(initRegRequest(name.trim(), secondName.trim(), middleName.trim(), address.trim(), email.trim(), psw.trim(), phone.trim())));
    }

    private void setEnableLogBtn() {
        if (isViewAttached())
            getView().setEnableBtnLog(true);
    }

    private RegRequest initRegRequest(String name, String secondName, String middleName, String address, String mail, String psw, String phone) {
        RegRequest regRequest = new RegRequest();
        regRequest.setAddress(address);
        regRequest.setEmail(mail);
        regRequest.setPassword(psw);
        regRequest.setCountry(country.getCode());
        regRequest.setFirstName(name);
        // secondName is sent as the last name, and the terms are always sent as accepted.
        regRequest.setLastName(secondName);
        regRequest.setMiddleName(middleName);
        regRequest.setTerms(true);
        regRequest.setPhone(phone);
        return regRequest;

    }

    @Override
    public void onLoad(AuthManager.TYPE type, BaseResponse response) {
        super.onLoad(type, response);
        Toast.makeText(mContext, R.string.reg_success_message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onLoadEnd() {
        // mContext must be an Activity, since it is cast in order to finish it. MainActivity then
        // starts on a new, cleared task, so no registration screen stays on the back stack.
        setEnableLogBtn();
        ((Activity) mContext).finish();
        mContext.startActivity(new Intent(mContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
