/*
 * Binds news rows for a RecyclerView built from the annotated adapter library. The POST constant's
 * annotation describes the only row layout and its five views. bindViewHolder fills one row from a
 * NewsItem: title, a day.month date, description, a remote image, and a details button that
 * reports the row position to the click listener.
 */
package by.vallenex.maxline.fragment.presenter.news;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.util.DateUtil;

import com.bumptech.glide.RequestManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter extends BaseSupportAdapter<NewsItem> implements NewsAdapterBinder {

  /**
   * The annotation ties view type 0 to news_item and names the five views that POSTViewHolder
   * exposes under the same field names.
   */
  @ViewType(layout = R.layout.news_item, views = {
      @ViewField(id = R.id.news_title, name = "news_title", type = TextView.class),
      @ViewField(id = R.id.detailsButton, name = "detailsButton", type = Button.class),
      @ViewField(id = R.id.news_date, name = "news_date", type = TextView.class),
      @ViewField(id = R.id.img_news, name = "img_news", type = ImageView.class),
      @ViewField(id = R.id.news_description, name = "news_description", type = TextView.class)})
  public static final int POST = 0;

  public NewsAdapter(Context context, List<NewsItem> data, RequestManager glide, BaseSupportAdapter.OnItemClickListener listener) {
    super(context, data, glide, listener);
  }

  @Override
  public void bindViewHolder(NewsAdapterHolders.POSTViewHolder holder, int position) {
    NewsItem newsItem = items.get(position);

    holder.news_title.setText(newsItem.getTitle());
    // The item's date is turned into epoch millis and reformatted as dd.MM, so a date on the 7th
    // of March shows as 07.03.
    long dateLong = DateUtil.getDateLong(newsItem.getDate());
    String dateFormat = DateUtil.getDateWithFormat(dateLong, "dd.MM");
    holder.news_date.setText(dateFormat);
    holder.news_description.setText(newsItem.getDescription());
    // The image goes through Picasso's singleton, not the Glide RequestManager passed to the
    // constructor; the item's image name is appended to a fixed base path.
    Picasso.get().load("https://cdn.bookmaker.example/images/news/" + newsItem.getImg()).into(holder.img_news);
    // The lambda captures this bind's position, and only the details button reports it to
    // mOnItemClickListener.
    holder.detailsButton.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));

  }

}
