/*
 * Reuses ForgotView as is, so it carries captcha and login-button methods too.
 */
package by.vallenex.maxline.fragment.view;

public interface ChangeView extends ForgotView {
}
