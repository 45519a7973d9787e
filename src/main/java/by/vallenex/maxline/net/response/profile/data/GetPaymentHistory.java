/*
 * Maps the payments key into Payment entries. An absent key leaves an empty list rather than null.
 */
package by.vallenex.maxline.net.response.profile.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPaymentHistory {

    @SerializedName("payments")
    @Expose
    private List<Payment> payments = new ArrayList<>();

    public List<Payment> getPayments() {
        return payments;
    }
}
