/*
 * Groups the view holder used for news rows. POSTViewHolder looks up the five child views of
 * news_item once, when it is created, and keeps them in public fields for NewsAdapter to fill in
 * on each bind.
 */
package by.vallenex.maxline.fragment.presenter.news;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class NewsAdapterHolders {

  /**
   * Private so the class only serves as a container for holder types.
   */
  private NewsAdapterHolders() {

  }

  @SuppressLint("ResourceType")
  public static class POSTViewHolder extends RecyclerView.ViewHolder {
    public TextView news_title;
    public Button detailsButton;
    public TextView news_date;
    public ImageView img_news;
    public TextView news_description;


    /**
     * Lookups run once per holder, so later binds reuse these references; an id missing from the
     * layout leaves its field null.
     */
    public POSTViewHolder(View view) {
      super(view);
      news_title = view.findViewById(R.id.news_title);
      detailsButton = view.findViewById(R.id.detailsButton);
      news_date = view.findViewById(R.id.news_date);
      img_news = view.findViewById(R.id.img_news);
      news_description = view.findViewById(R.id.news_description);
    }
  }

}
