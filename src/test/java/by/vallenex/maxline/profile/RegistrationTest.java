/*
 * Drives phone registration and password restore through the real screens against the test server,
 * then checks both the screens and the server's stored state. Each test reaches its form from the
 * drawer header of a freshly started main screen. Registration fills and submits one form several
 * times, and each submit overwrites every field. Restore runs the same code-then-password flow
 * once by phone and once by email, and the two runs must stay in that order.
 */
package by.vallenex.maxline.profile;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.passRestore.RestorePasswordFragment;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.profile.ProfileSteps.LOGIN;
import static by.vallenex.maxline.profile.ProfileSteps.PASSWORD;
import static by.vallenex.maxline.profile.ProfileSteps.PHONE;
import static by.vallenex.maxline.profile.ProfileSteps.fragment;
import static by.vallenex.maxline.profile.ProfileSteps.header;
import static by.vallenex.maxline.profile.ProfileSteps.open;
import static by.vallenex.maxline.profile.ProfileSteps.text;
import static by.vallenex.maxline.profile.ProfileSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Register by phone, restore a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Rule public AppRule app = new AppRule();

    /**
     * Runs both before and after each test, so no test inherits a login and none leaves one behind
     * for the next.
     */
    @Before
    @After
    public void loggedOut() {
        ProfileSteps.logOut();
    }

    /**
     * Taps the header's registration link, waits for the activity it starts and returns the view
     * of its phone registration fragment.
     */
    private View registrationForm(Activity main) {
        Activity registration = open(app, main, header(main).findViewById(R.id.txtRegistration));
        return fragment(app, registration, PhoneRegistrationFragment.class).getView();
    }

    /**
     * Both password fields always get the same PASSWORD, so only the phone, e-mail and age box
     * vary between calls.
     */
    private static void fill(View form, String phone, String email, boolean adult) {
        type(form, R.id.edtPhone, phone);
        type(form, R.id.edtEmail, email);
        type(form, R.id.edtPswPhoneReg, PASSWORD);
        type(form, R.id.edtRepeatPswPhoneReg, PASSWORD);
        ((CheckBox) form.findViewById(R.id.swAge)).setChecked(adult);
        form.findViewById(R.id.btnReg).performClick();
    }

    @Test
    public void aNewUserRegistersByPhoneAndIsLoggedIn() {
        // The seven-digit tail stays between 1000000 and 9999999. For example, a remainder of
        // 234567 gives 375441234567, so each run registers a phone the server has not yet seen.
        String phone = "37544" + (1000000 + (System.nanoTime() / 1000) % 9000000);
        View form = registrationForm(app.start());
        fill(form, phone, "new" + phone + "@example.com", true);

        app.waitFor("the success", () -> form.getContext().getString(R.string.reg_success_message)
                .equals(text(form, R.id.title)));
        // The server keeps the new account under the phone number.
        assertEquals(PASSWORD, app.server().password(phone));
        assertNotNull(Setting.getInstance(form.getContext()).getToken());
        assertEquals(phone, Setting.getInstance(form.getContext()).getLogin());
    }

    @Test
    public void registrationRefusesATakenPhoneAndMissingFields() {
        View form = registrationForm(app.start());
        // Empty input is refused before any request. String.valueOf turns a missing error into
        // "null", which fails the comparison.
        fill(form, "", "", true);
        assertEquals(form.getContext().getString(R.string.auth_phone_error),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.tiPhone)).getError()));
        // A valid phone with the age box unchecked shows the age error in the same text view the
        // server's refusal uses later.
        fill(form, PHONE, "other@example.com", false);
        assertEquals(form.getContext().getString(R.string.reg_sw_age_error), text(form, R.id.txtIsRullers));

        // PHONE belongs to the seeded user, so this complete form is refused by the server, not by
        // the screen.
        fill(form, PHONE, "other@example.com", true);
        app.waitFor("the server's message", () -> "Пользователь с таким e-mail или телефоном уже зарегистрирован"
                .equals(text(form, R.id.txtIsRullers)));
        // After the refusal no token has been saved.
        assertNull(Setting.getInstance(form.getContext()).getToken());
    }

    @Test
    public void aPasswordIsRestoredByPhoneAndByEmail() {
        Activity main = app.start();
        header(main).findViewById(R.id.btnEnter).performClick();
        // The login view stays usable after each restore screen opens, so both restores start from
        // its forgot button.
        View login = fragment(app, main, AuthFragment.class).getView();

        // Restoring by phone changes the seeded user's password to 654321. Restoring by e-mail
        // then sets it back to PASSWORD, so later tests can log in again.
        restore(open(app, main, login.findViewById(R.id.btnForgot)), R.id.stepPhone, R.id.edtPhone, PHONE, "654321");
        assertEquals("654321", app.server().password(LOGIN));
        restore(open(app, main, login.findViewById(R.id.btnForgot)), R.id.stepEmail, R.id.edtEmail, LOGIN, PASSWORD);
        assertEquals(PASSWORD, app.server().password(LOGIN));
    }

    private void restore(Activity forgot, int step, int field, String value, String password) {
        // A wrong code is submitted first to check the refusal, then the server's real code, then
        // the new password twice.
        View form = fragment(app, forgot, RestorePasswordFragment.class).getView();
        form.findViewById(step).performClick();
        type(form, field, value);
        form.findViewById(R.id.btnReg).performClick();
        app.waitFor("the code form", () -> form.findViewById(R.id.llCode).getVisibility() == View.VISIBLE);
        type(form, R.id.edtCode, "0000");
        form.findViewById(R.id.btnCode).performClick();
        app.waitFor("the refusal", () -> form.findViewById(R.id.txtIsRepeatError).getVisibility() == View.VISIBLE);

        // The real code has seven characters, so the four-character "0000" can never match it.
        assertEquals(7, app.server().lastCode().length());
        type(form, R.id.edtCode, app.server().lastCode());
        form.findViewById(R.id.btnCode).performClick();
        app.waitFor("the new password form", () -> form.findViewById(R.id.restoreLL).getVisibility() == View.VISIBLE);
        type(form, R.id.edtPswPhoneReg, password);
        type(form, R.id.edtRepeatPswPhoneReg, password);
        form.findViewById(R.id.btnSendPass).performClick();
        app.waitFor("the success", () -> forgot.getString(R.string.restore_success).equals(text(form, R.id.title)));
    }
}
