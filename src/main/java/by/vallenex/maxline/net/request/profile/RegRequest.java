/*
 * Plain mutable bean for the sign-up form: every string starts null, terms starts false, and no
 * setter checks or trims its input.
 */
package by.vallenex.maxline.net.request.profile;

/**
 * Sign-up form values, sent field by field by AuthManager.reg.
 */
public class RegRequest {

    private String email;
    private String password;
    private String lastName;
    private String firstName;
    private String middleName;
    private String address;
    private String country;
    private String currency;
    /**
     * A primitive, so an untouched form reads as false, not null.
     */
    private boolean terms;
    private String phone;

    /**
     * Explicit no-argument constructor; all fields are filled afterwards through the setters.
     */
    public RegRequest() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isTerms() {
        return terms;
    }

    public void setTerms(boolean terms) {
        this.terms = terms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
