/*
 * Gson model of one news entry. Each field maps to the JSON key of the same name and is read only
 * through its getter.
 */
package by.vallenex.maxline.fragment.presenter.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {

    /**
     * A primitive int, so a missing id reads as 0, while missing string fields read as null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Kept as the raw string from the server; no date parsing happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }
}
