/*
 * Registration view extending ForgotView with checks for name parts, country, phone, email, rules
 * and password, plus date and country setters.
 */
package by.vallenex.maxline.fragment.view;

public interface RegistrationView extends ForgotView {

    void checkName();

    void checkSecondName();

    void checkMiddleName();

    void checkCountry();

    void setDate(String s);

    void checkPhone();

    void setCountry(String title);

    void checkEmail();

    void checkRullers();

    void checkPsw();

}
