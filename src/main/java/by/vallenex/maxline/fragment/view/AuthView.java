/*
 * Login view contract adding field checks and the visibility and enabled state of the login
 * button.
 */
package by.vallenex.maxline.fragment.view;

public interface AuthView extends BaseView {

    void setVisibleBtnLog(boolean enableLogin);

    void setEnableBtnLog(boolean enableLogin);

    void checkFields();
}
