/*
 * Gson wrapper whose news array becomes a list, left empty when the field is missing.
 */
package by.vallenex.maxline.fragment.presenter.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetNews {

    @SerializedName("news")
    @Expose
    private List<NewsItem> news = new ArrayList<>();

    public List<NewsItem> getNews() {
        return news;
    }
}
