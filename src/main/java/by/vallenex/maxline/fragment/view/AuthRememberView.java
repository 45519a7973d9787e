/*
 * Login view contract adding field checks, login button state, prefilled credentials and a web ID
 * message.
 */
package by.vallenex.maxline.fragment.view;

public interface AuthRememberView extends BaseView {

    void checkFields();

    void setVisibleBtnLog(boolean enableLogin);

    void setEnableBtnLog(boolean enableLogin);

    void setCredentials(String login, String password);

    void showWebIdMessage();
}
