/*
 * Gson model wrapping one string read from the key "html".
 */
package by.vallenex.maxline.tvBet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvBetHtmlResponse {

    @SerializedName("html")
    @Expose
    private String html;

    public String getHtml() {
        return html;
    }
}
