/*
 * AuthView plus captcha handling: check an entered value, clear it, initialise it.
 */
package by.vallenex.maxline.fragment.view;

public interface ForgotView extends AuthView {

    void checkCaptcha(String captcha);

    void clearCaptcha();

    void initCaptcha();
}
