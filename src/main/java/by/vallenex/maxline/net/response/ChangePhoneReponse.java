/*
 * Gson target for the keys isCanPhoneChange and isVerify, which default to false and 0 when
 * absent.
 */
package by.vallenex.maxline.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePhoneReponse {

    @SerializedName("isCanPhoneChange")
    @Expose
    private boolean isCanPhoneChange;

    /**
     * Declared as an int, not a boolean, so the JSON value must be a number.
     */
    @SerializedName("isVerify")
    @Expose
    private int isVerify;

    public boolean isCanPhoneChange() {
        return isCanPhoneChange;
    }

    public int getIsVerify() {
        return isVerify;
    }
}
