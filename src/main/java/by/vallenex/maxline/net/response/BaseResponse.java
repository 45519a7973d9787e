/*
 * Status fields plus a typed data payload; Gson must be given the full parameterized type, or data
 * will not deserialize as T.
 */
package by.vallenex.maxline.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> extends BaseStatusResponse {

    @SerializedName("data")
    @Expose
    private T data;

    public T getData() {
        return data;
    }
}
