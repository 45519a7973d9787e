/*
 * Loads one category of news into the base list and exposes its items to the fragment. initData
 * reads the category id from the "page" argument and calls firstLoad. firstLoad asks NewsManager
 * for the news of that category when the network is up. Results arrive through the LoadNewsList
 * callback that the base list presenter implements.
 */
package by.vallenex.maxline.fragment.presenter.news;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.NewsView;

public class NewsListPresenter  extends BaseListPresenter<NewsView, NewsItem>   implements NewsManager.LoadNewsList {

  private NewsManager manager;
  private int CatId;

  public NewsListPresenter(Context context) {
    super(context);
    manager = new NewsManager(api, this);
  }

  @Override
  public void initData(Bundle args) {
    super.initData(args);
    if (args != null)
      CatId = args.getInt("page", 0);
    firstLoad();
    stopUploadAnim();
  }

  @Override
  protected void inject() {
    component.injects(this);
  }

  @Override
  public void firstLoad() {
    super.firstLoad();
    if (!isNetworkConnected())
      return;
    stopUploadAnim();
    // The request runs only after the connectivity check above, and its Disposable goes to the
    // base presenter's subsribing.
    subsribing(manager.getNews(CatId));
  }

  /**
   * Opens an item in the app by id through the base openItem, unlike the fragment's openDetails,
   * which opens the web page.
   */
  public void openDetails(int pos) {
    NewsItem item = getData().get(pos);
    openItem(item.getId());
  }


}
