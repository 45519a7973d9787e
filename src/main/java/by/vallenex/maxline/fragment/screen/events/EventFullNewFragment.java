/*
 * Shows the full view of one sporting event: a pager of header pages, a list of betting factors,
 * and a row of media panels (TV stream, tracker, replay, stream comment, statistics, video). The
 * presenter supplies the model and drives the view through the EventFullView callbacks, so
 * initPager must run before initHeader, setData or updateAdapter, which all use the page adapter.
 * initData reads the model once to decide which buttons are shown or enabled, treating an empty
 * string field as an absent feature. The panel buttons share the flags isOpen, isOpenTv and
 * isOpenRepeatOpen, so opening one in-page panel closes the others and a second tap on the same
 * button closes it. Most media actions first check for a saved token and show a not-authorized
 * dialog without one.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import by.vallenex.maxline.DefaultFragment;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.StatisticActivity;
import by.vallenex.maxline.adapter.EventAdapter;
import by.vallenex.maxline.adapter.page.EventHeaderPageAdapter;
import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.red5brodcast.RedFiveBroadcast;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.EventFullView;
import by.vallenex.maxline.net.response.Weather;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Value;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Score;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.FullSizeChromeClient;

import java.util.List;

public class EventFullNewFragment extends ListSupportBaseFragment<EventFullView, FactorItem, EventFullPresenter>
    implements EventFullView , MediaPlayer.OnPreparedListener{
  @BindView(R.id.btnFilter) protected Button btnFilter;
  @BindView(R.id.llFilters) protected LinearLayout llFilters;
  @BindView(R.id.txtLoadData) protected TextView txtLoadData;
  @BindView(R.id.txtTitle) protected TextView txtTitle;
  @BindView(R.id.txtCount) protected TextView txtCount;
  @BindView(R.id.vpMain) protected ViewPager vpMain;
  @BindView(R.id.header) protected FrameLayout header;
  @BindView(R.id.tvUrl) protected TextView tvUrl;
  @BindView(R.id.openStat) protected Button btnOpenStat;
  @BindView(R.id.openTracker) protected Button btnOpenTracker;
  @BindView(R.id.openTwitch) protected Button btnOpenTwich;
  @BindView(R.id.openVideo) protected Button btnOpenVideo;
  @BindView(R.id.openTenisStat) protected Button openTenisStat;
  @BindView(R.id.tenisStatisticLayout) protected RelativeLayout tenisStatisticLayout;
  @BindView(R.id.statisticLayout) protected RelativeLayout statisticLayout;
  @BindView(R.id.twitchLayout) protected RelativeLayout twitchLayout;
  @BindView(R.id.openTvLink) protected Button openTvLink;
  @BindView(R.id.rlMain) protected RelativeLayout rlMain;
  @BindView(R.id.trackerView) protected WebView trackerView;
  @BindView(R.id.progressBar) protected ProgressBar progressBar;
  @BindView(R.id.tvLinkVideoView) protected WebView tvLinkVideoView;
  @BindView(R.id.tvLinkContainer) protected FrameLayout tvLinkContainer;
  @BindView(R.id.repeatLinkView) protected WebView repeatLinkView;
  @BindView(R.id.repeatLinkRl) protected RelativeLayout repeatLinkRl;
  @BindView(R.id.tvLinkView) protected WebView linkView;
  @BindView(R.id.ivCommentIcon) protected ImageView ivCommentIcon;
  @BindView(R.id.commentLL) protected LinearLayout commentLL;
  @BindView(R.id.trackerRl) protected RelativeLayout trackerRl;
  @BindView(R.id.tvRl) protected RelativeLayout rlTv;
  @BindView(R.id.clouds) protected TextView clouds;
  @BindView(R.id.humidity) protected TextView humidity;
  @BindView(R.id.pressure) protected TextView pressure;
  @BindView(R.id.wind) protected TextView wind;
  @BindView(R.id.weatherLL) protected LinearLayout weatherLL;
  /**
   * Created once by initPager and reused afterwards; initHeader, updateButton,
   * initNavigationGroup, setData and updateAdapter dereference it.
   */
  private EventHeaderPageAdapter pageAdapter;
  /**
   * Open state of the WebView panels: isOpen is shared by the tracker and the comment, isOpenTv is
   * the TV stream, isOpenRepeatOpen the replay. The open branches of the TV, tracker and replay
   * handlers clear the other flags.
   */
  private boolean isOpen;
  private boolean isOpenTv;
  private boolean isOpenRepeatOpen;
  /**
   * Page index given to newInstance; it lives only in this field, not in the arguments Bundle, and
   * setData hands it to the parent's showHidePages.
   */
  private int position = 0;
  /**
   * Child fragment removed by removeYourFragment and openTracker; removeYourFragment sets the
   * field to null after removing it.
   */
  RedFiveBroadcast redFiveBroadcast = new RedFiveBroadcast();
  MediaPlayer mediaPlayer;

  /**
   * The event model travels as the parcelable argument "page", while the page index is set
   * directly on the new instance.
   */
  public static EventFullNewFragment newInstance(int pos, EventFull page) {
    EventFullNewFragment pageFragment = new EventFullNewFragment();
    Bundle args = new Bundle();
    args.putParcelable("page", page);
    pageFragment.setArguments(args);
    pageFragment.position = pos;
    return pageFragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    return  super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override protected int getLayoutResourceId() {
    return R.layout.fragment_info_full_new;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // OR keeps the paint flags already set and adds underlining, so the comment URL text is drawn
    // like a link.
    tvUrl.setPaintFlags(tvUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  /**
   * Fills the static parts of the screen from the presenter's model: weather, tennis statistics,
   * filter, comment link, and the enabled state and icon of each media button.
   */
  @Override protected void initData() {
    setRetainInstance(true);
    super.initData();
    // The weather block shows only when the model has weather and that weather has non-null data;
    // both other cases hide it.
    if (presenter.getModel().getWeather() != null) {
      weatherLL.setVisibility(
          presenter.getModel().getWeather().getData() == null ? View.GONE : View.VISIBLE);
      Weather weather = presenter.getModel().getWeather();
      if (weather.getData() != null) {
        clouds.setText(weather.getData().getTemp().getValue());
        humidity.setText(weather.getData().getHumidity().getValue());
        pressure.setText(weather.getData().getPressure().getValue());
        wind.setText(weather.getData().getWind().getSpeed());
      }
    } else {
      weatherLL.setVisibility(View.GONE);
    }
    // Tennis statistics appear only when the sport id is 3 and the tennis statistics id is
    // nonzero.
    tenisStatisticLayout.setVisibility(presenter.getModel().getTenisStatistics() != 0
        && presenter.getModel().getIdSport() == 3 ? View.VISIBLE : View.GONE);
    // Live events start without a filter button; onInitFilter can still change this later.
    btnFilter.setVisibility(presenter.isLive() ? View.GONE : View.VISIBLE);
    if (presenter.isLive()) {
      // The comment row needs a non-empty comment and an empty TV link: comment set with no TV
      // link gives VISIBLE, while comment and TV link both set gives GONE.
      commentLL.setVisibility(presenter.getModel().getComment().equals("") ? View.GONE
          : presenter.getModel().getTvLink().equals("") ? View.VISIBLE : View.GONE);
      if (presenter.getModel().getComment().contains(getString(R.string.twitch))) {
        this.ivCommentIcon.setBackgroundResource(R.drawable.ic_twitch_new);
        this.commentLL.setOnClickListener(v -> openTwitch(presenter.getModel().getComment()));
      }
      // If the comment matches both the Twitch and the YouTube strings, this check runs second, so
      // its icon and click listener replace the Twitch ones.
      if (presenter.getModel().getComment().contains(getString(R.string.youtube))) {
        this.ivCommentIcon.setBackgroundResource(R.drawable.ic_youtube);
        this.commentLL.setOnClickListener(v -> openYoutube(presenter.getModel().getComment()));
      }
      this.tvUrl.setText(presenter.getModel().getComment());
    }
    repeatLinkRl.setVisibility(
        presenter.getModel().getRepeat_link().equals("") ? View.GONE : View.VISIBLE);
    // The TV button and its row are enabled only for a non-empty TV link, and the icon switches
    // between the active and inactive drawable to match.
    openTvLink.setBackgroundResource(presenter.getModel().getTvLink().equals("") ?
        R.drawable.ic_not_active_tv : R.drawable.ic_active_tv);
    openTvLink.setEnabled(!presenter.getModel().getTvLink().equals(""));
    rlTv.setEnabled(!presenter.getModel().getTvLink().equals(""));
    // Statistics are enabled when either statistics field is non-empty; openStat later picks the
    // address by which field is set.
    if (presenter.getModel().getxBetStatistic().equals("") &&
        presenter.getModel().getStat().equals("")) {
      btnOpenStat.setBackgroundResource(R.drawable.ic_stat_not_active);
      btnOpenStat.setEnabled(false);
      statisticLayout.setEnabled(false);
    } else {
      btnOpenStat.setBackgroundResource(R.drawable.ic_stat);
      btnOpenStat.setEnabled(true);
      statisticLayout.setEnabled(true);
    }
    // Tracker controls need a live event with a non-empty tracker; the row itself is shown for
    // every live event but stays disabled without a tracker.
    btnOpenTracker.setBackgroundResource(presenter.isLive() && !presenter.getModel().getTracker().equals("") ?
        R.drawable.ic_tracker : R.drawable.ic_tracker_not_active);
    btnOpenTracker.setEnabled(presenter.isLive() && !presenter.getModel().getTracker().equals(""));
    trackerRl.setVisibility(presenter.isLive() ? View.VISIBLE : View.GONE);
    trackerRl.setEnabled(presenter.isLive() && !presenter.getModel().getTracker().equals("") ? true : false);
  }

  /**
   * Pins the intent to the YouTube app package first; if no activity handles it,
   * ActivityNotFoundException falls back to a plain ACTION_VIEW so any installed handler can open
   * the link.
   */
  private void openYoutube(String code) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(code));
    intent.setPackage("com.google.android.youtube");
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException ex) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse(code)));
    }
  }

  /**
   * Same pattern as openYoutube: the Twitch app package is tried first, then an unpinned
   * ACTION_VIEW on the same URI.
   */
  private void openTwitch(String code) {
    Uri uri = Uri.parse(code);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setPackage("tv.twitch.android.viewer");
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException ex) {
      startActivity(new Intent(Intent.ACTION_VIEW,
         Uri.parse(code)));
    }
  }

  @Override protected void getNewData() {
    presenter.firstLoad();
  }

  /**
   * Bets placed from the list go straight to presenter.doBet; item clicks are ignored.
   */
  @Override protected void initAdapter() {
    adapter = new EventAdapter(getActivity(), presenter.getData(),
        new EventAdapter.EventListener() {
          @Override public void doBet(Value value) {
            presenter.doBet(value);
          }

          @Override public void onItemClick(int position) {

          }
        });
  }

  @Override public void onStop() {
    super.onStop();
  }

  /**
   * Back closes the whole host activity rather than popping a fragment.
   */
  @Override public void onBackPressed() {
    getActivity().finish();
  }

  /**
   * The selection list is not used here; receiving it only ends the loading state through
   * showContent.
   */
  @Override public void initSelected(List<String> selected) {
    showContent();
  }

  @Override public void onInitFilter(boolean ok) {
    // Posted to the UI thread so the presenter can report from any thread; ok decides whether the
    // filter button shows.
    getActivity().runOnUiThread(() -> btnFilter.setVisibility((ok) ? View.VISIBLE : View.GONE));
  }

  @Override public void onUpdateScreenAll() {

  }

  @Override protected void inject() {
    this.component.injects(this);
  }

  /**
   * Passes header data to the child pages currently attached: a HeaderFragment gets score, sport,
   * time and period, a FrameFragment gets the title. The toolbar title is set only while page 0 is
   * current; other pages get an empty title.
   */
  @Override public void initHeader(Score score, long sportId, Integer time, String title,
      Period period) {
    List<Fragment> list = getChildFragmentManager().getFragments();
    for (Fragment fragment : list) {
      if (fragment instanceof HeaderFragment) {
        ((HeaderFragment) fragment).initHeader(score, sportId, time, period);
      }
      if (fragment instanceof FrameFragment) {
        ((FrameFragment) fragment).initContent(title);
      }
    }
    pageAdapter.setUrl(title);
    presenter.setTitle(vpMain.getCurrentItem() == 0 ? getContext().getString(R.string.event_full) : "");
    initNavigationGroup();
  }

  /**
   * The first call builds the adapter and registers the page listener; later calls only push the
   * new model into the existing adapter, so the listener is added once.
   */
  @Override public void initPager(EventFull page) {
    if (pageAdapter == null) {
      pageAdapter = new EventHeaderPageAdapter(getChildFragmentManager(), page);
      vpMain.setAdapter(pageAdapter);
      // Keeps up to two pages on each side of the current one alive, so swiping between header
      // pages does not recreate them.
      vpMain.setOffscreenPageLimit(2);
      vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

        // Each page change resets the TV container and toolbar title through pageSelected, then
        // recolors the arrows through updateButton.
        @Override public void onPageSelected(int i) {
          pageSelected();
          updateButton();
        }

        @Override public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override public void onPageScrollStateChanged(int arg0) {
        }
      });
    } else {
      pageAdapter.updateData(page);
    }
  }

  protected void initNavigationGroup() {
    // The navigation buttons are built here but not attached to any group.
    for (int i = 0; i < pageAdapter.getCount(); i++) {
      RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
          RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
      params.weight = 1;
      RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).
          inflate(R.layout.radio_button, null, false);
      // The first button gets the left arrow tinted with the primary light color, the last the
      // right arrow tinted with the secondary text color; middle buttons keep the layout's own
      // drawable.
      if (i == 0) {
        Drawable picture = ContextCompat.getDrawable(getActivity(), R.drawable.ic_left);
        picture.setColorFilter(
            ContextCompat.getColor(getContext(), R.color.colorPrimaryLight), PorterDuff.Mode.MULTIPLY);
        radioButton.setButtonDrawable(picture);
      } else if (i == pageAdapter.getCount() - 1) {
        Drawable picture = ContextCompat.getDrawable(getActivity(), R.drawable.ic_right);
        picture.setColorFilter(ContextCompat.getColor(getContext(), R.color.secondary_text),
            PorterDuff.Mode.MULTIPLY);
        radioButton.setButtonDrawable(picture);
      }
      radioButton.setEnabled(false);
    }
  }

  /**
   * Lets the parent rerun the page-change logic; it is skipped while the view is not bound yet and
   * vpMain is null.
   */
  public void updateTitle() {
    if (vpMain != null) {
      pageSelected();
      updateButton();
    }
  }

  /**
   * Builds a tinted arrow per page: the current page gets the primary light color and the rest the
   * secondary text color. With fewer than 2 pages it returns early. Example: 2 pages with item 1
   * current gives page 0 a left arrow in the secondary color and page 1 a right arrow in primary
   * light.
   */
  protected void updateButton() {
    if (pageAdapter.getCount() < 2) {
      return;
    }
    for (int i = 0; i < pageAdapter.getCount(); i++) {
      Drawable picture;
      if (i == 0) {
        picture = ContextCompat.getDrawable(getActivity(), R.drawable.ic_left);
      } else {
        picture = ContextCompat.getDrawable(getActivity(), R.drawable.ic_right);
      }
      picture.setColorFilter(
          i == vpMain.getCurrentItem() ? ContextCompat.getColor(getContext(), R.color.colorPrimaryLight) :
              ContextCompat.getColor(getContext(), R.color.secondary_text), PorterDuff.Mode.MULTIPLY);
    }
  }

  /**
   * Each call replaces the TV container's content with a fresh DefaultFragment and hides it. The parent is told
   * whether the first page is showing so it can set its height.
   */
  private void pageSelected() {
    getChildFragmentManager().beginTransaction()
        .replace(R.id.tvLinkContainer, new DefaultFragment())
        .commit();
    this.tvLinkContainer.setVisibility(View.GONE);
    // The container was just emptied, so the TV row loses its highlight as well.
    rlTv.setBackgroundColor(getResources().getColor(R.color.white));
    presenter.setTitle(vpMain.getCurrentItem() == 0 ? getContext().getString(R.string.event_full) : "");
    Fragment parent = getParentFragment();
    // Only an EventFullPageFragment parent is told; page 0 passes true, any other page false.
    if (parent instanceof EventFullPageFragment) {
      ((EventFullPageFragment) parent).initHeight(vpMain.getCurrentItem() == 0 ? true : false);
    }
  }

  @OnClick(R.id.btnFilter) protected void showDialogFilter() {
    presenter.showDialogFilter();
  }

  @Override public void updateAdapter() {
    pageAdapter.notifyDataSetChanged();
  }

  /**
   * After the base class stores the list and the adapter redraws, the parent is given this
   * fragment's page index for showHidePages; the cast requires the parent to be an
   * EventFullPageFragment.
   */
  @Override public void setData(List<FactorItem> list) {
    super.setData(list);
    adapter.notifyDataSetChanged();
    ((EventFullPageFragment) this.getParentFragment()).showHidePages(position);
  }

  /**
   * Without a token only the not-authorized dialog shows. Otherwise all in-page panels are closed
   * and the TV WebView is blanked before leaving. The host differs by whether xBetStatistic is
   * set, but both branches append getStat, and the address goes to StatisticActivity under the
   * "URI" extra.
   */
  @OnClick({R.id.openStat, R.id.statisticLayout}) protected void openStat() {
    if (presenter.getSetting().getToken() == null) {
      DialogUtil.showNotAuthDialog(getContext());
      return;
    }
    isOpen = false;
    isOpenTv = false;
    isOpenRepeatOpen = false;
    trackerView.setVisibility(View.GONE);
    repeatLinkView.setVisibility(View.GONE);
    this.tvLinkVideoView.loadUrl("about:blank");
    this.tvLinkVideoView.setVisibility(View.GONE);
    Intent intent = new Intent(getContext(), StatisticActivity.class);
    if (!presenter.getModel().getxBetStatistic().equals("")) {
      intent.putExtra("URI", "https://1xbet.com/statistic/game_popup/" + presenter.getModel().getStat());
    } else {
      intent.putExtra("URI", "https://sportsbook.example/mstat.php?p=" + presenter.getModel().getStat());
    }
    startActivity(intent);
  }

  /**
   * Opens the tennis statistics page in an external viewer without a token check; the id appended
   * is the same value initData required to be nonzero.
   */
  @OnClick({R.id.openTenisStat}) protected void openTenisStat() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sportsbook.example/event/tennis-statistic/" + presenter.getModel().getTenisStatistics())));
  }

  /**
   * Coming back from the back stack restores the title and reloads the event from scratch.
   */
  @Override public void onResumeFromBackStack() {
    super.onResumeFromBackStack();
    presenter.setTitle();
    presenter.firstLoad();
  }

  /**
   * Closes every in-page panel, resets all row highlights to white and opens the video page
   * externally with the token added as the atoken query parameter.
   */
  @OnClick({R.id.openVideo}) protected void openVideo() {
    if (presenter.getSetting().getToken() == null) {
      DialogUtil.showNotAuthDialog(getContext());
      return;
    }
    isOpen = false;
    isOpenTv = false;
    isOpenRepeatOpen = false;
    trackerView.setVisibility(View.GONE);
    repeatLinkView.setVisibility(View.GONE);
    this.tvLinkVideoView.setVisibility(View.GONE);
    this.tvLinkVideoView.loadUrl("about:blank");
    rlTv.setBackgroundColor(getResources().getColor(R.color.white));
    repeatLinkRl.setBackgroundColor(getResources().getColor(R.color.white));
    trackerRl.setBackgroundColor(getResources().getColor(R.color.white));
    String token = presenter.getSetting().getToken() == null ? "" : presenter.getSetting().getToken();
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sportsbook.example/event/video/" + presenter.getModel().getVideo() + "?platform=android&atoken=" + token)));
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    mediaPlayer.start();
  }

  /**
   * Removes the broadcast child fragment once; a later call finds the field null and does nothing.
   */
  public void removeYourFragment() {
    FragmentTransaction fmTrans = getChildFragmentManager().beginTransaction();
    if (redFiveBroadcast != null) {
      fmTrans.remove(redFiveBroadcast);
      fmTrans.commit();
      fmTrans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
      redFiveBroadcast = null;
    }
  }

  /**
   * Toggles the in-page TV stream. Closing loads about:blank so the page stops before the view
   * hides. Opening hides the tracker and replay, highlights the TV row and loads the player page
   * for the event id with the token, in a WebView with JavaScript, DOM storage and a wide
   * viewport.
   */
  @OnClick({R.id.openTvLink, R.id.tvRl}) protected void openTvLink() {
    if (presenter.getSetting().getToken() == null) {
      DialogUtil.showNotAuthDialog(getContext());
      return;
    }
    if (isOpenTv) {
      rlTv.setBackgroundColor(getResources().getColor(R.color.white));
      this.tvLinkVideoView.loadUrl("about:blank");
      this.tvLinkVideoView.setVisibility(View.GONE);
      isOpenTv = false;
    } else {
      isOpen = false;
      isOpenTv = true;
      isOpenRepeatOpen = false;
      trackerView.setVisibility(View.GONE);
      repeatLinkView.setVisibility(View.GONE);
      this.tvLinkVideoView.setVisibility(View.VISIBLE);
      rlTv.setBackgroundColor(getResources().getColor(R.color.primary_light));
      repeatLinkRl.setBackgroundColor(getResources().getColor(R.color.white));
      trackerRl.setBackgroundColor(getResources().getColor(R.color.white));
      this.tvLinkVideoView.setInitialScale(1);
      this.tvLinkVideoView.setWebChromeClient(new FullSizeChromeClient(getActivity(), getContext()));
      this.tvLinkVideoView.setWebViewClient(new WebViewClient());
      this.tvLinkVideoView.getSettings().setJavaScriptEnabled(true);
      this.tvLinkVideoView.getSettings().setDomStorageEnabled(true);
      this.tvLinkVideoView.getSettings().setUseWideViewPort(true);
      this.tvLinkVideoView.loadUrl(
          "https://sportsbook.example/player/view/" + presenter.getModel().getId() + "?atoken=" + presenter.getSetting().getToken() + "&cors=1");
    }
  }

  /**
   * After the token check, this always blanks and hides the TV stream and replaces the TV
   * container with an empty DefaultFragment before toggling. An open tracker panel is then closed;
   * otherwise the replay is closed, isOpen is set and the tracker is loaded if the model has one.
   */
  @SuppressLint("ResourceAsColor") @OnClick({R.id.openTracker, R.id.trackerRl}) protected void openTracker() {
    if (presenter.getSetting().getToken() == null) {
      DialogUtil.showNotAuthDialog(getContext());
      return;
    }
    this.tvLinkVideoView.loadUrl("about:blank");
    this.tvLinkVideoView.setVisibility(View.GONE);
    rlTv.setBackgroundColor(getResources().getColor(R.color.white));
    trackerRl.setBackgroundColor(getResources().getColor(R.color.primary_light));
    this.tvLinkContainer.setVisibility(View.GONE);
    getChildFragmentManager().beginTransaction()
        .replace(R.id.tvLinkContainer, new DefaultFragment())
        .commit();
    getChildFragmentManager().beginTransaction()
        .remove(redFiveBroadcast)
        .commit();
    if (isOpen) {
      trackerView.setVisibility(View.GONE);
      trackerRl.setBackgroundColor(getResources().getColor(R.color.white));
      isOpen = false;
    } else {
      isOpenTv = false;
      isOpenRepeatOpen = false;
      repeatLinkView.setVisibility(View.GONE);
      repeatLinkRl.setBackgroundColor(getResources().getColor(R.color.white));
      isOpen = true;
      if (!presenter.getModel().getTracker().equals("")) {
        // The main-thread Handler defers WebView setup until this click has finished. With an
        // empty tracker isOpen is still set but nothing loads or shows, so the next tap takes the
        // close branch.
        Handler h = new Handler();
        h.post(new Runnable() {
          @Override public void run() {
            WebSettings settings = trackerView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(false);
            trackerView.setVisibility(View.VISIBLE);
            trackerView.setWebViewClient(new WebViewClient());
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // A short tracker value is an id, a longer one is a full URL
            String url = presenter.getModel().getTracker().length() > 8 ?
                presenter.getModel().getTracker() : ("https://sportsbook.example/tracker/get/" + presenter.getModel().getTracker()) + "/2";
            // For example, a tracker of "48213" (5 characters) is joined into the tracker address
            // ending in "/48213/2", while a value of 9 or more characters is loaded unchanged.
            trackerView.loadUrl(url);
          }
        });
      }
    }
  }

  /**
   * Page JavaScript calls this off the main thread, so the layout change is posted to the UI
   * thread. The height arrives in CSS pixels and is scaled by display density: 300 at density 2.0
   * gives 600 px, and the width is the full screen width.
   */
  @JavascriptInterface public void resize(final float height) {
    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        trackerView.setLayoutParams(new LinearLayout.LayoutParams(
            getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
      }
    });
  }

  /**
   * Toggles the replay panel. Both WebViews are hidden and the TV and tracker flags cleared before
   * branching, so closing only resets the flag and the highlight. Opening blanks the TV stream and
   * loads the model's replay link with the same deferred WebView setup as the tracker.
   */
  @OnClick({R.id.repeatLinkRl}) @SuppressLint("ResourceAsColor") protected void openRepeatLink() {
    if (presenter.getSetting().getToken() == null) {
      DialogUtil.showNotAuthDialog(getContext());
      return;
    }
    repeatLinkView.setVisibility(View.GONE);
    trackerView.setVisibility(View.GONE);
    this.isOpenTv = false;
    this.isOpen = false;
    if (isOpenRepeatOpen) {
      trackerView.setVisibility(View.GONE);
      repeatLinkRl.setBackgroundColor(getResources().getColor(R.color.white));
      isOpenRepeatOpen = false;
    } else {
      isOpenRepeatOpen = true;
      isOpenTv = false;
      this.tvLinkVideoView.loadUrl("about:blank");
      this.tvLinkVideoView.setVisibility(View.GONE);
      rlTv.setBackgroundColor(getResources().getColor(R.color.white));
      repeatLinkRl.setBackgroundColor(getResources().getColor(R.color.primary_light));
      trackerRl.setBackgroundColor(getResources().getColor(R.color.white));
      trackerView.setVisibility(View.GONE);
      Handler h = new Handler();
      h.post(new Runnable() {
        @Override public void run() {
          WebSettings settings = repeatLinkView.getSettings();
          settings.setJavaScriptEnabled(true);
          settings.setDomStorageEnabled(true);
          settings.setAllowFileAccess(false);
          repeatLinkView.setVisibility(View.VISIBLE);
          repeatLinkView.setWebViewClient(new WebViewClient());
          settings.setLoadWithOverviewMode(true);
          settings.setUseWideViewPort(true);
          repeatLinkView.loadUrl(presenter.getModel().getRepeat_link());
        }
      });
    }
  }

  /**
   * Loads the comment URL into the tracker WebView and shares isOpen with openTracker, so tapping
   * here closes an open tracker and vice versa. There is no token check; the app cache is on and
   * file access off.
   */
  @OnClick({R.id.openTwitch}) protected void openComment() {
    if (isOpen) {
      trackerView.setVisibility(View.GONE);
      isOpen = false;
    } else {
      isOpen = true;
      Handler h = new Handler();
      h.post(new Runnable() {
        @SuppressLint("SetJavaScriptEnabled") @Override public void run() {
          trackerView.setVisibility(View.VISIBLE);
          trackerView.setWebViewClient(new WebViewClient());
          trackerView.setWebChromeClient(new FullSizeChromeClient(getActivity(), getContext()));
          WebSettings settings = trackerView.getSettings();
          settings.setJavaScriptEnabled(true);
          settings.setAppCacheEnabled(true);
          settings.setAllowFileAccess(false);
          trackerView.loadUrl(presenter.getModel().getComment());
        }
      });
    }
  }

  @Override public void showHideProgress(boolean show) {
    txtLoadData.setVisibility((show) ? View.VISIBLE : View.GONE);
  }

  @Override public void showContent() {
    showHideProgress(false);
    showHideNoData();
  }

  /**
   * Shows the list when the presenter has rows. When it is empty, isEmptyFull picks between the
   * event-not-found text, which also hides the filter button, and the text for a filter that
   * matched nothing.
   */
  @Override public void showHideNoData() {
    if (!presenter.isEmpty()) {
      rvMain.setVisibility(View.VISIBLE);
      txtNoData.setVisibility(View.GONE);
    } else {
      rvMain.setVisibility(View.GONE);
      txtNoData.setVisibility(View.VISIBLE);
      if (presenter.isEmptyFull()) {
        btnFilter.setVisibility(View.GONE);
      }
      txtNoData.setText((presenter.isEmptyFull()) ? R.string.line_event_not_found :
          R.string.line_event_filter_not_found);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }
}
