/*
 * Shows one page of news items for a category and opens an item's page outside the app when its
 * details button is pressed. newInstance picks the category id from the tab position and passes it
 * as the "page" argument for the presenter. The list data is held by NewsListPresenter. The
 * fragment builds a NewsAdapter over that data and asks the presenter to reload when new data is
 * requested.
 */
package by.vallenex.maxline.fragment.presenter.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.NewsView;

public class NewsListFragment extends BaseItemUploadPageFragment<NewsView, NewsItem, NewsListPresenter> implements NewsView {

  public int catId;

  /**
   * Position 0 gives category 5, position 1 gives 24, and any other position keeps the default 5.
   * The id is stored both in catId and under "page", which the presenter reads in initData.
   */
  public static NewsListFragment newInstance(int pos) {
    NewsListFragment fragment = new NewsListFragment();
    Bundle args = new Bundle();

    // tab position selects the news category id
    fragment.catId = 5;

    switch (pos) {
      case 0:
        fragment.catId = 5;
        break;
      case 1:
        fragment.catId = 24;
        break;
    }

    args.putInt("page", fragment.catId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void inject() {
    component.injects(this);
  }

  @Override
  protected void getNewData() {
    presenter.firstLoad();
  }

  @Override
  protected void initAdapter() {
    // The adapter shares the presenter's list, and the details button calls openDetails with the
    // row position.
    adapter = new NewsAdapter(getActivity(), presenter.getData(), presenter.getGlide(), this::openDetails);
  }

  /**
   * Opens the item's url on the news site through ACTION_VIEW, so a browser or another handler
   * shows it.
   */
  public void openDetails(int pos) {
    NewsItem item = presenter.getData().get(pos);
    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://bookmaker.example/news/site/" + item.getUrl()));
    // NEW_TASK starts the viewer in its own task rather than on this activity's back stack.
    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getActivity().startActivity(browserIntent);
  }

  @Override
  public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER isOk) { }


}
