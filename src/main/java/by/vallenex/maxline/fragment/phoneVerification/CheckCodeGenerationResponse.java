/*
 * Gson model with one ttl number from a code generation reply, left at 0 when the field is absent.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCodeGenerationResponse {

    @SerializedName("ttl")
    @Expose
    private int ttl;

    public int getTtl() {
        return ttl;
    }
}
