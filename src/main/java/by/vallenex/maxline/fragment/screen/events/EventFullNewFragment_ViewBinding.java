/*
 * Connects the views of an EventFullNewFragment layout to the fragment's fields and routes clicks
 * on eleven of them to the fragment's action methods. Some actions have two entry points:
 * openTracker is reached from a button and from trackerRl, openTvLink from a button and from tvRl,
 * and openStat from a button and from statisticLayout. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind nulls the fragment fields, removes
 * the listeners and then calls the parent unbind, which the constructor called first.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment_ViewBinding;

public class EventFullNewFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; the null check at the start of unbind relies on
   * this.
   */
  private EventFullNewFragment target;

  /**
   * The clickable views are kept apart from the fragment's typed fields because unbind clears
   * those fields first and still needs these references to remove the listeners.
   */
  private View btnFilterView;
  private View openTrackerView;
  private View trackerRlView;
  private View openTvLinkView;
  private View rlTvView;
  private View openStatView;
  private View statisticLayoutView;
  private View openVideoView;
  private View openTwitchView;
  private View repeatLinkRlView;
  private View openTenisStatView;

  @UiThread
  public EventFullNewFragment_ViewBinding(final EventFullNewFragment target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view: the view is looked up once, cast into the
    // fragment field, saved in its own field, then given a listener.
    View view;
    target.txtLoadData = Utils.findRequiredViewAsType(source, R.id.txtLoadData, "field 'txtLoadData'", TextView.class);
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.llFilters, "field 'llFilters'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.twitchLayout = Utils.findRequiredViewAsType(source, R.id.twitchLayout, "field 'twitchLayout'", RelativeLayout.class);
    target.linkView = Utils.findRequiredViewAsType(source, R.id.tvLinkView, "field 'linkView'", WebView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    target.tvLinkContainer = Utils.findRequiredViewAsType(source, R.id.tvLinkContainer, "field 'tvLinkContainer'", FrameLayout.class);
    // The description names both the field and the click method, so a missing id produces an error
    // that says which binding needed it; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter' and method 'showDialogFilter'");
    target.btnFilter = Utils.castView(view, R.id.btnFilter, "field 'btnFilter'", Button.class);
    btnFilterView = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before the main thread
    // re-enables clicks. Its flag is shared by every such listener, so a quick double tap, even on
    // two different views, runs only the first action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogFilter();
      }
    });
    // This button and trackerRl below both call openTracker, so tapping either the button or the
    // whole row opens the tracker.
    view = Utils.findRequiredView(source, R.id.openTracker, "field 'btnOpenTracker' and method 'openTracker'");
    target.btnOpenTracker = Utils.castView(view, R.id.openTracker, "field 'btnOpenTracker'", Button.class);
    openTrackerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTracker();
      }
    });
    // trackerRl is a RelativeLayout but is wired like a button and saved for listener removal.
    view = Utils.findRequiredView(source, R.id.trackerRl, "field 'trackerRl' and method 'openTracker'");
    target.trackerRl = Utils.castView(view, R.id.trackerRl, "field 'trackerRl'", RelativeLayout.class);
    trackerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTracker();
      }
    });
    // openTvLink and the tvRl row below share the openTvLink action.
    view = Utils.findRequiredView(source, R.id.openTvLink, "field 'openTvLink' and method 'openTvLink'");
    target.openTvLink = Utils.castView(view, R.id.openTvLink, "field 'openTvLink'", Button.class);
    openTvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTvLink();
      }
    });
    // weatherLL has no listener, so it uses the typed lookup and needs no private field for
    // unbind.
    target.weatherLL = Utils.findRequiredViewAsType(source, R.id.weatherLL, "field 'weatherLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRl, "field 'rlTv' and method 'openTvLink'");
    target.rlTv = Utils.castView(view, R.id.tvRl, "field 'rlTv'", RelativeLayout.class);
    rlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTvLink();
      }
    });
    target.clouds = Utils.findRequiredViewAsType(source, R.id.clouds, "field 'clouds'", TextView.class);
    target.wind = Utils.findRequiredViewAsType(source, R.id.wind, "field 'wind'", TextView.class);
    target.pressure = Utils.findRequiredViewAsType(source, R.id.pressure, "field 'pressure'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    target.tvLinkVideoView = Utils.findRequiredViewAsType(source, R.id.tvLinkVideoView, "field 'tvLinkVideoView'", WebView.class);
    // openStat and the statisticLayout row below both call openStat.
    view = Utils.findRequiredView(source, R.id.openStat, "field 'btnOpenStat' and method 'openStat'");
    target.btnOpenStat = Utils.castView(view, R.id.openStat, "field 'btnOpenStat'", Button.class);
    openStatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStat();
      }
    });
    view = Utils.findRequiredView(source, R.id.statisticLayout, "field 'statisticLayout' and method 'openStat'");
    target.statisticLayout = Utils.castView(view, R.id.statisticLayout, "field 'statisticLayout'", RelativeLayout.class);
    statisticLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStat();
      }
    });
    view = Utils.findRequiredView(source, R.id.openVideo, "field 'btnOpenVideo' and method 'openVideo'");
    target.btnOpenVideo = Utils.castView(view, R.id.openVideo, "field 'btnOpenVideo'", Button.class);
    openVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVideo();
      }
    });
    // The openTwitch view, stored in btnOpenTwich, calls openComment, not a method named after the
    // view.
    view = Utils.findRequiredView(source, R.id.openTwitch, "field 'btnOpenTwich' and method 'openComment'");
    target.btnOpenTwich = Utils.castView(view, R.id.openTwitch, "field 'btnOpenTwich'", Button.class);
    openTwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openComment();
      }
    });
    target.trackerView = Utils.findRequiredViewAsType(source, R.id.trackerView, "field 'trackerView'", WebView.class);
    // tenisStatisticLayout gets no listener; openTenisStat below is the only view that calls
    // openTenisStat.
    target.tenisStatisticLayout = Utils.findRequiredViewAsType(source, R.id.tenisStatisticLayout, "field 'tenisStatisticLayout'", RelativeLayout.class);
    // repeatLinkRl is the only view wired to openRepeatLink.
    view = Utils.findRequiredView(source, R.id.repeatLinkRl, "field 'repeatLinkRl' and method 'openRepeatLink'");
    target.repeatLinkRl = Utils.castView(view, R.id.repeatLinkRl, "field 'repeatLinkRl'", RelativeLayout.class);
    repeatLinkRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRepeatLink();
      }
    });
    target.repeatLinkView = Utils.findRequiredViewAsType(source, R.id.repeatLinkView, "field 'repeatLinkView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.openTenisStat, "field 'openTenisStat' and method 'openTenisStat'");
    target.openTenisStat = Utils.castView(view, R.id.openTenisStat, "field 'openTenisStat'", Button.class);
    openTenisStatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTenisStat();
      }
    });
    target.commentLL = Utils.findRequiredViewAsType(source, R.id.commentLL, "field 'commentLL'", LinearLayout.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    // The comment area views are display-only, so none is saved for unbind.
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.ivCommentIcon, "field 'ivCommentIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventFullNewFragment target = this.target;
    // A second unbind throws instead of dereferencing the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before the listeners; the listeners are reached through this
    // class's own view fields, which this block leaves untouched.
    target.txtLoadData = null;
    target.llFilters = null;
    target.rlMain = null;
    target.txtTitle = null;
    target.txtCount = null;
    target.progressBar = null;
    target.twitchLayout = null;
    target.linkView = null;
    target.header = null;
    target.vpMain = null;
    target.tvLinkContainer = null;
    target.btnFilter = null;
    target.btnOpenTracker = null;
    target.trackerRl = null;
    target.openTvLink = null;
    target.weatherLL = null;
    target.rlTv = null;
    target.clouds = null;
    target.wind = null;
    target.pressure = null;
    target.humidity = null;
    target.tvLinkVideoView = null;
    target.btnOpenStat = null;
    target.statisticLayout = null;
    target.btnOpenVideo = null;
    target.btnOpenTwich = null;
    target.trackerView = null;
    target.tenisStatisticLayout = null;
    target.repeatLinkRl = null;
    target.repeatLinkView = null;
    target.openTenisStat = null;
    target.commentLL = null;
    target.tvUrl = null;
    target.ivCommentIcon = null;

    // Each listener is detached before its reference is dropped, because every listener holds the
    // fragment and would otherwise keep it reachable from the view.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    openTrackerView.setOnClickListener(null);
    openTrackerView = null;
    trackerRlView.setOnClickListener(null);
    trackerRlView = null;
    openTvLinkView.setOnClickListener(null);
    openTvLinkView = null;
    rlTvView.setOnClickListener(null);
    rlTvView = null;
    openStatView.setOnClickListener(null);
    openStatView = null;
    statisticLayoutView.setOnClickListener(null);
    statisticLayoutView = null;
    openVideoView.setOnClickListener(null);
    openVideoView = null;
    openTwitchView.setOnClickListener(null);
    openTwitchView = null;
    repeatLinkRlView.setOnClickListener(null);
    repeatLinkRlView = null;
    openTenisStatView.setOnClickListener(null);
    openTenisStatView = null;

    // The parent binding is unbound last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
