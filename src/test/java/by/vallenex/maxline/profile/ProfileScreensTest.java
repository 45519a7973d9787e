/*
 * Robolectric tests cover the screens a logged-in user reaches from the profile page: session
 * history, account settings, personal data, phone verification, password change and passport
 * upload. Each test logs in through the app, opens a profile row with ProfileSteps.open and checks
 * both the screen and, through app.server(), what the local server recorded. Account state a test
 * changes, such as the balance switch, a hidden card or the password, is changed back within that
 * test so later tests find it as before. The stored login is cleared before and after each test.
 */
package by.vallenex.maxline.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsFragment;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationFragment;
import by.vallenex.maxline.fragment.screen.passportUpload.PassportUploadActivity;
import by.vallenex.maxline.fragment.screen.profile.ChangeFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataActivity;
import by.vallenex.maxline.fragment.sessionHistory.SessionFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.profile.ProfileSteps.LOGIN;
import static by.vallenex.maxline.profile.ProfileSteps.OTHER;
import static by.vallenex.maxline.profile.ProfileSteps.PASSWORD;
import static by.vallenex.maxline.profile.ProfileSteps.PHONE;
import static by.vallenex.maxline.profile.ProfileSteps.dialogMessage;
import static by.vallenex.maxline.profile.ProfileSteps.fragment;
import static by.vallenex.maxline.profile.ProfileSteps.header;
import static by.vallenex.maxline.profile.ProfileSteps.logIn;
import static by.vallenex.maxline.profile.ProfileSteps.open;
import static by.vallenex.maxline.profile.ProfileSteps.submitLogIn;
import static by.vallenex.maxline.profile.ProfileSteps.text;
import static by.vallenex.maxline.profile.ProfileSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the profile page opens for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Rule public AppRule app = new AppRule();

    @Before
    @After
    public void loggedOut() {
        ProfileSteps.logOut();
    }

    /**
     * Logs in through the app on every call and returns the profile page's view with the given id,
     * so a test calls it once.
     */
    private View row(Activity main, int id) {
        ProfilePageFragment profile = logIn(app, main);
        return profile.getView().findViewById(id);
    }

    @Test
    public void sessionHistoryListsThisUsersLogins() {
        Activity main = app.start();
        Activity opener = open(app, main, row(main, R.id.open_session_history));
        SessionFragment sessions = fragment(app, opener, SessionFragment.class);

        RecyclerView list = sessions.getView().findViewById(R.id.rlSession);
        // The wait needs an adapter with at least one session before the IP is read.
        app.waitFor("the sessions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The session's IP is shown in brackets, here the loopback address.
        assertEquals("(127.0.0.1)", text(sessions.getView(), R.id.txtSessionIp));
    }

    @Test
    public void accountSettingsAreSavedOnTheServerAndCardsHiddenAndShownAgain() {
        Activity main = app.start();
        View row = row(main, R.id.accountSettings);
        Activity opener = open(app, main, row);
        AccountSettingsFragment settings = fragment(app, opener, AccountSettingsFragment.class);
        View view = settings.getView();
        app.waitFor("the settings", () -> view.findViewById(R.id.settingsLL).getVisibility() == View.VISIBLE);
        CompoundButton balance = view.findViewById(R.id.swBalance);
        // The balance switch starts on for this user.
        assertTrue(balance.isChecked());

        balance.performClick();
        // The click is saved so that the local Setting reads false, which the wait checks.
        app.waitFor("the saved setting", () -> !Setting.getInstance(main).isShowBalance());
        AutoCompleteTextView cards = view.findViewById(R.id.cardsSpinner);
        app.waitFor("the cards", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        // The first card is chosen by calling the item listener directly rather than through the
        // dropdown popup.
        cards.getOnItemClickListener().onItemClick(null, null, 0, 0);
        view.findViewById(R.id.hideCard).performClick();
        RecyclerView hidden = view.findViewById(R.id.rvCards);
        // Hiding leaves one card in the dropdown and puts one card in the hidden list.
        app.waitFor("the hidden card", () -> cards.getAdapter().getCount() == 1
                && hidden.getAdapter() != null && hidden.getAdapter().getItemCount() == 1);

        // A second visit reads the switch back from the server; the hidden card is then restored.
        AccountSettingsFragment again = fragment(app, open(app, main, row), AccountSettingsFragment.class);
        CompoundButton balanceAgain = again.getView().findViewById(R.id.swBalance);
        app.waitFor("the settings", () -> again.getView().findViewById(R.id.settingsLL).getVisibility() == View.VISIBLE);
        // On the second visit the switch comes back off, read from the server; clicking it turns
        // it on again.
        assertFalse(balanceAgain.isChecked());
        balanceAgain.performClick();
        RecyclerView hiddenAgain = again.getView().findViewById(R.id.rvCards);
        app.waitFor("the hidden list", () -> hiddenAgain.getAdapter() != null && hiddenAgain.getChildCount() == 1);
        // Restoring the only hidden card hides the hidden-cards section, and the balance setting
        // must read true again, so the account ends as it started.
        hiddenAgain.getChildAt(0).findViewById(R.id.cancel_card).performClick();
        app.waitFor("no hidden card", () -> again.getView().findViewById(R.id.hiddenCardsLL).getVisibility() == View.GONE);
        app.waitFor("the saved setting", () -> Setting.getInstance(main).isShowBalance());
    }

    @Test
    public void personalDataShowsTheUsersDataAndOffersAPhoneChange() {
        Activity main = app.start();
        Activity data = open(app, main, row(main, R.id.personal_data));
        View root = data.getWindow().getDecorView();

        // Personal data loads asynchronously, so the wait is on the account number before the
        // other fields are compared.
        app.waitFor("the user's data", () -> text(root, R.id.profile_number).equals("1001"));
        assertEquals("Петров И. С.", text(root, R.id.profile_firstname));
        assertEquals(PHONE, text(root, R.id.profile_mobile));
        assertEquals(LOGIN, text(root, R.id.profile_email));
        assertEquals(data.getString(R.string.verified), text(root, R.id.txtIsVerified));
        // The phone row's text is awaited on its own, apart from the data above.
        app.waitFor("the phone row", () -> text(root, R.id.txtAddPhone).equals(data.getString(R.string.change_phone_title)));

        root.findViewById(R.id.rlAddPhone).performClick();
        Intent next = app.waitForStarted(data);
        // The next screen gets CHANGE_PHONE set to true and position 10 in its extras.
        assertTrue(next.getExtras().getBoolean(AccountDataActivity.CHANGE_PHONE));
        assertEquals(10, next.getExtras().getInt("position"));
    }

    @Test
    public void aUserWhoseDataSaysSoIsNotOfferedAPhoneChange() {
        Activity main = app.start();
        submitLogIn(app, main, OTHER, PASSWORD);
        View row = fragment(app, main, ProfilePageFragment.class).getView().findViewById(R.id.personal_data);
        View phone;
        // The server answers nothing while the test holds it, so the row is shown before the app
        // hears whether the phone may be changed.
        synchronized (app.server()) {
            phone = open(app, main, row).findViewById(R.id.rlAddPhone);
            // The row is forced visible first, so the wait below passes only if the app itself
            // hides it once the server answers.
            phone.setVisibility(View.VISIBLE);
        }
        app.waitFor("the refusal", () -> phone.getVisibility() == View.GONE);
    }

    /** Opens phone verification from the profile menu, and returns the activity that shows it. */
    private Activity openVerification() {
        Activity main = app.start();
        View row = row(main, R.id.phoneVerification);
        // The verification row is awaited until visible before it is clicked.
        app.waitFor("the verification row", () -> row.getVisibility() == View.VISIBLE);
        return open(app, main, row);
    }

    @Test
    public void phoneVerificationChecksTheCodeTheServerSent() {
        Activity opener = openVerification();
        View form = fragment(app, opener, PhoneVerificationFragment.class).getView();

        type(form, R.id.edtPhone, PHONE);
        form.findViewById(R.id.btnReg).performClick();
        app.waitFor("the code form", () -> form.findViewById(R.id.llCode).getVisibility() == View.VISIBLE);
        // The code 0000 is expected to be rejected with the error text shown; the code the server
        // last sent, read through lastCode, is then accepted.
        type(form, R.id.edtCode, "0000");
        form.findViewById(R.id.btnCode).performClick();
        app.waitFor("the refusal", () -> form.findViewById(R.id.txtCodeVerifyError).getVisibility() == View.VISIBLE);

        type(form, R.id.edtCode, app.server().lastCode());
        form.findViewById(R.id.btnCode).performClick();
        Intent next = app.waitForStarted(opener);
        assertEquals(AccountDataActivity.class.getName(), next.getComponent().getClassName());
        // A correct code opens AccountDataActivity with isReg set to 1.
        assertEquals(1, next.getIntExtra("isReg", 0));
    }

    @Test
    public void aPhoneVerificationReplyAfterTheUserHasLeftChangesNothing() {
        Activity opener = openVerification();
        View form = fragment(app, opener, PhoneVerificationFragment.class).getView();
        // Waits for the code check the screen makes as it opens, so that reply is not still
        // pending when the server is held below.
        app.waitFor("the pending-code check", () -> app.server().answered("/api/user/canGenerateCode") == 1);

        type(form, R.id.edtPhone, PHONE);
        // The server answers nothing while the test holds it, so the user has left before the
        // reply comes.
        synchronized (app.server()) {
            form.findViewById(R.id.btnReg).performClick();
            app.close(opener);
        }
        // Once the sign-up request is answered, the test waits one more second with no assertion,
        // so the late reply reaches the closed screen; the test fails only if handling it throws.
        app.waitFor("the reply", () -> app.server().answered("/api/user/sign-up") == 1);
        long until = System.currentTimeMillis() + 1000;
        app.waitFor("the reply to arrive", () -> System.currentTimeMillis() > until);
    }

    @Test
    public void aRememberedLoginKeepsItsSessionInANewProcess() throws Exception {
        logIn(app, app.start());
        app.newProcess();
        Activity main = app.start();
        header(main).findViewById(R.id.txtWallet).performClick();
        View row = fragment(app, main, ProfilePageFragment.class).getView().findViewById(R.id.phoneVerification);
        // A visible verification row after the new process shows that the remembered session still
        // works.
        app.waitFor("the verification row", () -> row.getVisibility() == View.VISIBLE);
    }

    @Test
    public void changePasswordNeedsTheCaptchaAndTheCurrentPassword() {
        Activity main = app.start();
        View row = row(main, R.id.changePassword);
        changePassword(open(app, main, row), "111111", "654321");
        // A wrong current password brings a toast with the server's message.
        app.waitFor("the server's message", () -> "Неверный текущий пароль".equals(ShadowToast.getTextOfLatestToast()));

        changePassword(open(app, main, row), PASSWORD, "654321");
        // With the right password the success dialog shows and the server stores the new one; the
        // third change sets PASSWORD back so LOGIN still works for other tests.
        assertEquals(main.getString(R.string.change_dialog_ok_message), dialogMessage(app));
        assertEquals("654321", app.server().password(LOGIN));
        changePassword(open(app, main, row), "654321", PASSWORD);
        app.waitFor("the password back", () -> PASSWORD.equals(app.server().password(LOGIN)));
    }

    /**
     * Fills the form of a newly opened ChangeFragment with the old password, the new password
     * twice and the captcha, built by joining the text of five word views in order, then submits
     * it.
     */
    private void changePassword(Activity opener, String old, String password) {
        View form = fragment(app, opener, ChangeFragment.class).getView();
        type(form, R.id.edtPswOld, old);
        type(form, R.id.edtPsw, password);
        type(form, R.id.edtPswRepeat, password);
        StringBuilder captcha = new StringBuilder();
        for (int id : new int[]{R.id.txtWord1, R.id.txtWord2, R.id.txtWord3, R.id.txtWord4, R.id.txtWord5}) {
            captcha.append(text(form, id));
        }
        type(form, R.id.edtCaptcha, captcha.toString());
        form.findViewById(R.id.btnChange).performClick();
    }

    @Test
    public void anUnverifiedUserIsSentToUploadThePassportAndTheServerRecordsThePhotos() throws Exception {
        // The phone is built as in the forecast test, with a 37533 prefix, so each run signs up a
        // new, unverified user.
        String phone = "37533" + (1000000 + (System.nanoTime() / 1000) % 9000000);
        app.call("user/sign-up", "password=" + PASSWORD + "&phone=" + phone + "&version=3&email=&applyBonus=0");
        Activity main = app.start();
        submitLogIn(app, main, phone, PASSWORD);
        Intent next = app.waitForStarted(main);
        assertEquals(PassportUploadActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is launched as the passport upload screen, since logging in does not
        // open it by itself here.
        Activity upload = app.launch(next);

        RecyclerView cells = upload.findViewById(R.id.uploadItemsRv);
        // Two uploads of one page each: the second also sends the cell used before, empty.
        for (int pages = 1; pages <= 2; pages++) {
            cells.getChildAt(0).findViewById(R.id.photoHolderBtn).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            ListView choices = ((androidx.appcompat.app.AlertDialog) picker).getListView();
            // The photo button opens a picker dialog whose second entry is chosen.
            choices.performItemClick(null, 1, 1);
            File photo = new File(upload.getExternalFilesDir(null), "page31.png");
            // The file holds only the first bytes of the PNG signature and is written anew on each
            // pass.
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            Uri uri = FileProvider.getUriForFile(upload, "by.vallenex.maxline.provider", photo);
            // The activity the picker started for a result is answered with RESULT_OK and the
            // file's URI, as an app returning a picked file would.
            Intent chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
            shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
            assertTrue(upload.findViewById(R.id.uploadButton).isEnabled());

            upload.findViewById(R.id.uploadButton).performClick();
            // count copies pages because the lambda needs an effectively final variable.
            int count = pages;
            app.waitFor("the upload", () -> app.server().passportTypes(phone).size() >= count
                    && upload.getString(R.string.upload_passport_success).equals(ShadowToast.getTextOfLatestToast()));
            // The wait accepts at least count records, and this check then requires exactly that
            // many, so an extra record fails.
            assertEquals(pages, app.server().passportTypes(phone).size());
        }
        // The second recorded upload has the type image/png.
        assertEquals("image/png", app.server().passportTypes(phone).get(1));
    }
}
