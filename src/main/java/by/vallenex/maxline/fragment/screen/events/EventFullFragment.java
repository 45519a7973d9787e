/*
 * Renders one event's betting odds as collapsible sections of clickable cells, with a paged
 * header, page-indicator buttons and a panel for hiding sections. The presenter drives it through
 * the view interface: initPager and initHeader set up the header pages, and setData builds the
 * odds list. Views are cached in mapViews under string keys in three levels: the item name, then
 * item_rowName_rowIndex, then rowKey_valueName. mapIdsItem, mapIdsRow and mapIdsValue record which
 * keys belong to which parent. On each setData the cache is compared with the new items, so
 * unchanged views are reused and only vanished or changed ones are removed, while
 * onUpdateScreenAll empties everything so the next load starts fresh.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.page.EventHeaderPageAdapter;
import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.EventFullView;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Row;
import by.vallenex.maxline.net.response.event.Value;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Score;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Serves as both the list-style base fragment and the EventFullView the presenter drives; sections
 * are laid out by hand in llTop and llBottom, so the list adapter and recycler hooks stay empty.
 */
public class EventFullFragment extends ListSupportBaseFragment<EventFullView, FactorItem, EventFullPresenter> implements EventFullView {

    /**
     * Value-name part of the keys given to padding cells, as rowKey_empty_0, rowKey_empty_1 and so
     * on.
     */
    private static final String EMPTY = "empty";
    /**
     * Names of items that had no cached view at the last comparison; addView puts them at index 0
     * of their container. It is only filled when the cache was non-empty, so on the first load
     * every section is appended in order.
     */
    protected List<String> factorsNew = new ArrayList<>();
    /**
     * Item name to whether that section is shown, read from saved settings, plus the reserved key
     * "filter" that tracks whether the filter panel is open.
     */
    protected HashMap<String, Boolean> mapFilter = new HashMap<>();
    /**
     * Items from the latest setData; removeOldEvent compares the cache with this list and
     * showHideNoData checks it for emptiness.
     */
    protected List<FactorItem> factors = new ArrayList<>();
    /**
     * Time of the last accepted odds click on the elapsedRealtime clock, shared by every cell, so
     * a second click anywhere within 1000 ms is ignored.
     */
    protected long mLastClickTime = 0;
    @BindView(R.id.llTop)
    protected LinearLayout llTop;
    @BindView(R.id.llBottom)
    protected LinearLayout llBottom;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.llFilters)
    protected LinearLayout llFilters;
    @BindView(R.id.txtCount)
    protected TextView txtCount;
    @BindView(R.id.txtTitle)
    protected TextView txtTitle;
    @BindView(R.id.txtLoadData)
    protected TextView txtLoadData;
    @BindView(R.id.rlMain)
    protected RelativeLayout rlMain;
    @BindView(R.id.bpiMain)
    protected RadioGroup bpiMain;
    @BindView(R.id.vpMain)
    protected ViewPager vpMain;
    @BindView(R.id.header)
    protected FrameLayout header;
    private LayoutInflater inflater;
    /**
     * Created once by initPager; the page-button methods read their page count from it.
     */
    private EventHeaderPageAdapter pageAdapter;
    /**
     * Every cached section, row and cell view by key; a key already present means the view is
     * already attached, so the add calls skip it.
     */
    private Map<String, View> mapViews = new HashMap<>();
    /**
     * Keys of the sections currently built; key and value are both the item name.
     */
    private Map<String, String> mapIdsItem = new HashMap<>();
    /**
     * Section key to the row keys built under it.
     */
    private Map<String, Set<String>> mapIdsRow = new HashMap<>();
    /**
     * Row key to the cell keys built under it, padding cells included.
     */
    private Map<String, Set<String>> mapIdsValue = new HashMap<>();
    /**
     * Page index handed to the parent's showHidePages after each setData; only newInstance sets
     * it.
     */
    private int position = 0;

    public EventFullFragment() {

    }

    /**
     * Puts the event in the arguments under "page" and keeps the index on the field.
     */
    public static EventFullFragment newInstance(int position, EventFull eventFull) {
        EventFullFragment eventFullFragment = new EventFullFragment();
        Bundle args = new Bundle();
        args.putParcelable("page", eventFull);
        eventFullFragment.setArguments(args);
        eventFullFragment.position = position;
        return eventFullFragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    /**
     * Nothing to set up here, because sections are built directly into the layout in setData.
     */
    @Override
    protected void initRclView() {
    }

    @Override
    protected void initAdapter() {
    }

    @Override
    protected void initData() {
        // Fetched before the base class initialises, so chooseView and the other builders that
        // inflate with it can use it.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        super.initData();
    }

    /**
     * The starting selection is ignored; the call only hides the load text and updates the no-data
     * state.
     */
    @Override
    public void initSelected(final List<String> listStart) {
        showContent();
    }

    @Override
    public void initPager(EventFull r) {
        // The adapter is created on the first call only; later calls pass the new event to the
        // existing adapter, so the pages are not recreated.
        if (pageAdapter == null) {
            pageAdapter = new EventHeaderPageAdapter(getChildFragmentManager(), r);
            vpMain.setAdapter(pageAdapter);
            // Keeps up to two pages on each side alive while paging.
            vpMain.setOffscreenPageLimit(2);
            vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position1) {
                    pageSelected();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                    // Page 0 uses item_event_header_height and every other page uses
                    // item_event_tracker_height, so the header box resizes with the page.
                    layoutParams.height = position1 == 0 ? getResources().getDimensionPixelOffset(R.dimen.item_event_header_height) : getResources().getDimensionPixelOffset(R.dimen.item_event_tracker_height);
                    header.setLayoutParams(layoutParams);
                    updateButton();
                }

                @Override
                public void onPageScrolled(int position1, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            pageAdapter.updateData(r);
        }
    }

    /**
     * Builds one disabled indicator button per header page, at most once. It returns early with
     * fewer than two pages or when the group already has children. The first button gets the left
     * arrow tinted as active and the last gets the right arrow tinted as inactive, while middle
     * buttons keep the layout's drawable. Example: three pages give left, default and right
     * buttons, with the first one checked.
     */
    protected void initNavigationGroup() {
        if (pageAdapter.getCount() < 2) {
            return;
        }
        if (bpiMain.getChildCount() > 0) {
            return;
        }
        int index = 0;
        while (index < pageAdapter.getCount()) {
            RadioGroup.LayoutParams lp1 = new RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            lp1.weight = 1.0F;
            RadioButton btn = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_button, null, false);
            if (index == 0) {
                Drawable btnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_left);
                btnDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight), PorterDuff.Mode.MULTIPLY);
                btn.setButtonDrawable(btnDrawable);
            } else if (index == pageAdapter.getCount() - 1) {
                Drawable btnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_right);
                btnDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.secondary_text), PorterDuff.Mode.MULTIPLY);
                btn.setButtonDrawable(btnDrawable);
            }
            btn.setEnabled(false);
            bpiMain.addView(btn, lp1);
            index = index + 1;
        }
        ((RadioButton) bpiMain.getChildAt(0)).setChecked(true);
    }

    /**
     * Re-syncs the title, the parent's height and the button tints with the current page; does
     * nothing until vpMain is bound.
     */
    public void updateTitle() {
        if (vpMain != null) {
            pageSelected();
            updateButton();
        }
    }

    /**
     * Retints every indicator for the current page: index 0 shows the left arrow and every other
     * index the right arrow, with the current item tinted primary light. It reads each button by
     * index, so it relies on initNavigationGroup having added one per page. Example: two pages
     * showing page 1 give a grey left arrow and a highlighted right one.
     */
    protected void updateButton() {
        if (pageAdapter.getCount() < 2) {
            return;
        }
        int index = 0;
        while (index < pageAdapter.getCount()) {
            RadioButton btn = (RadioButton) bpiMain.getChildAt(index);
            Drawable btnDrawable = null;
            if (index == 0) {
                btnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_left);
            } else {
                btnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_right);
            }
            btnDrawable.setColorFilter(ContextCompat.getColor(getContext(), index == vpMain.getCurrentItem() ? R.color.colorPrimaryLight : R.color.secondary_text), PorterDuff.Mode.MULTIPLY);
            btn.setButtonDrawable(btnDrawable);
            index = index + 1;
        }
    }

    /**
     * Only page 0 carries the screen title, and other pages clear it; an EventFullPageFragment
     * parent is told whether page 0 is showing.
     */
    private void pageSelected() {
        presenter.setTitle(vpMain.getCurrentItem() == 0 ? getContext().getString(R.string.event_full) : "");
        Fragment fr = getParentFragment();
        if (fr instanceof EventFullPageFragment) {
            ((EventFullPageFragment) fr).initHeight(vpMain.getCurrentItem() == 0);
        }
    }

    @Override
    public void updateAdapter() {
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity rather than popping this fragment.
        getActivity().finish();
    }

    @Override
    public void initHeader(Score score, long time, Integer status, String url, Period period) {
        // Score, time, status and period go to every HeaderFragment among the existing child
        // fragments and the url to every FrameFragment; the url is also stored on the adapter.
        List<Fragment> fs = getChildFragmentManager().getFragments();
        for (Fragment f : fs) {
            if (f instanceof HeaderFragment) {
                ((HeaderFragment) f).initHeader(score, time, status, period);
            }
            if (f instanceof FrameFragment) {
                ((FrameFragment) f).initContent(url);
            }
        }
        pageAdapter.setUrl(url);
        presenter.setTitle(vpMain.getCurrentItem() == 0 ? getContext().getString(R.string.event_full) : "");
        // Repeated calls return early once the buttons exist.
        initNavigationGroup();
    }

    /**
     * The order matters: factors and the filter map are refreshed first, then the cache is
     * compared with the new list so stale views go before sections are rebuilt or reused. Filter
     * items only build the filter panel, and only when not live; every other item becomes a
     * section.
     */
    @Override
    public void setData(List<FactorItem> data) {
        this.factors = data;
        initMapFilters(data);
        removeOldEvent();
        for (FactorItem factorItem : data) {
            if (factorItem.isFilter()) {
                if (!presenter.isLive()) {
                    initFilterItem(factorItem.getFilter());
                }
            } else {
                addExtraMainFactor(factorItem, presenter.isLive());
            }
        }
        // The panel header shows only with filters, a non-live event and at least one section in
        // llBottom, where the closed sections that filters can hide are placed.
        if (!mapFilter.isEmpty() && !presenter.isLive() && llBottom.getChildCount() != 0) {
            llFilters.setVisibility(View.VISIBLE);
            initFullItem();
        } else {
            llFilters.setVisibility(View.GONE);
        }
        ((EventFullPageFragment) getParentFragment()).showHidePages(position);
    }

    /**
     * Compares the cached keys with the new factors, starting from all cached item names. Each
     * name still present is struck off, and any of its cached rows whose key no longer occurs is
     * detached from its llPart and dropped with its cells. Uncached names go to factorsNew, and
     * leftover names go to checkOldKey. Example: cached A and B with new A and C leave B for
     * removal and put C in factorsNew.
     */
    private void removeOldEvent() {
        if (mapIdsItem.isEmpty()) {
            return;
        }
        factorsNew.clear();
        List<String> factorsDel = new ArrayList<>(mapIdsItem.keySet());
        for (FactorItem factorItem : factors) {
            if (factorsDel.contains(factorItem.getName())) {
                String keyItem = factorItem.getName();
                if (mapIdsRow.containsKey(keyItem)) {
                    Set<String> keysRow = new HashSet<>(mapIdsRow.get(keyItem));
                    for (Row row : factorItem.getRows()) {
                        // Must match the row key addExtraMainFactor builds, or rows would be
                        // judged vanished and removed.
                        String keyRow = keyItem + "_" + row.getName() + "_" + factorItem.getRows().indexOf(row);
                        if (keysRow.contains(keyRow)) {
                            keysRow.remove(keyRow);
                        }
                    }
                    if (!keysRow.isEmpty()) {
                        for (String key : keysRow) {
                            LinearLayout llPart = mapViews.get(keyItem).findViewById(R.id.llPart);
                            llPart.removeView(mapViews.get(key));
                            mapViews.remove(key);
                            if (mapIdsValue.containsKey(key)) {
                                for (String keyValue : mapIdsValue.get(key)) {
                                    mapViews.remove(keyValue);
                                }
                                mapIdsValue.remove(key);
                            }
                        }
                    }
                }
                factorsDel.remove(factorItem.getName());
            }
            if (!mapIdsItem.containsKey(factorItem.getName())) {
                factorsNew.add(factorItem.getName());
            }
        }
        if (factorsDel.isEmpty()) {
            return;
        }
        checkOldKey(factorsDel);
    }

    /**
     * Detaches each vanished section from whichever container holds it and purges its section, row
     * and cell keys from every map, so a later section with the same name is built from scratch.
     */
    private void checkOldKey(List<String> factorsDel) {
        for (String key : factorsDel) {
            View view = mapViews.get(key);
            llTop.removeView(view);
            llBottom.removeView(view);
            mapViews.remove(key);
            mapIdsItem.remove(key);
            if (mapIdsRow.containsKey(key)) {
                for (String keyRow : mapIdsRow.get(key)) {
                    mapViews.remove(keyRow);
                    if (mapIdsValue.containsKey(keyRow)) {
                        for (String keyValue : mapIdsValue.get(keyRow)) {
                            mapViews.remove(keyValue);
                        }
                        mapIdsValue.remove(keyRow);
                    }
                }
                mapIdsRow.remove(key);
            }
        }
    }

    /**
     * Builds or refreshes one section. Each view is looked up by key and inflated only if absent,
     * then its texts, colours and handlers are rewritten, so repeated loads update odds in place.
     * A view is attached only when its key was not yet in mapViews, so that check must come before
     * the put that follows it.
     */
    private void addExtraMainFactor(FactorItem factorItem, Boolean isLive) {
        String keyItem = factorItem.getName();
        Log.i("KEY", "keyItem->" + keyItem);
        View view = chooseView(keyItem, R.layout.item_part_events);
        LinearLayout llPart = view.findViewById(R.id.llPart);
        TextView txtTitle = view.findViewById(R.id.txtSubTitle);
        txtTitle.setText(factorItem.getName());
        // Tapping the section title collapses or expands its rows.
        txtTitle.setOnClickListener(v -> llPart.setVisibility(llPart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // With a weight sum of 90 on each row block, weight 45 fits two cells and 30 fits three;
        // any count other than 2 gets 30.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.item_event_height), factorItem.getCountInRow() == 2 ? 45.0f : 30.0f);
        // The open state is set only when the section is first built, so a collapse made by the
        // user survives later loads; live events open every section.
        if (!mapViews.containsKey(keyItem)) {
            llPart.setVisibility((isLive || factorItem.isOpen()) ? View.VISIBLE : View.GONE);
        }
        if (!mapIdsRow.containsKey(keyItem)) {
            mapIdsRow.put(keyItem, new HashSet<>());
        }
        for (Row row : factorItem.getRows()) {
            String keyRow = keyItem + "_" + row.getName() + "_" + factorItem.getRows().indexOf(row);
            Log.i("KEY", "keyRow->" + keyRow);
            // A changed row is dropped with its cell keys, so it is inflated anew below instead of
            // reused.
            if (row.isChange()) {
                llPart.removeView(mapViews.get(keyRow));
                mapViews.remove(keyRow);
                mapIdsRow.get(keyItem).remove(keyRow);
                if (mapIdsValue.containsKey(keyRow)) {
                    for (String keyValue : mapIdsValue.get(keyRow)) {
                        llPart.removeView(mapViews.get(keyValue));
                        mapViews.remove(keyValue);
                    }
                }
                mapIdsValue.remove(keyRow);
            }
            View viewRow = chooseView(keyRow,
                    row.getName().isEmpty() ? R.layout.item_block : R.layout.item_part_events_extra);
            LinearLayout llPartExtra = viewRow.findViewById(R.id.llPartExtra);
            llPartExtra.setWeightSum(90.0f);
            llPartExtra.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            if (!row.getName().isEmpty()) {
                TextView txtExtraTitle = viewRow.findViewById(R.id.txtExtraTitle);
                txtExtraTitle.setText(row.getName());
            }
            if (!mapIdsValue.containsKey(keyRow)) {
                mapIdsValue.put(keyRow, new HashSet<>());
            }
            int i = 0;
            for (Value value : row.getValues()) {
                String keyValue = keyRow + "_" + value.getName();
                Log.i("KEY", "keyValue->" + keyValue);
                View viewValue = chooseView(keyValue, R.layout.item_chapter_event);
                RelativeLayout rl = viewValue.findViewById(R.id.rlMain);
                TextView txtN = viewValue.findViewById(R.id.txtName);
                txtN.setText(value.getName());
                TextView txtLabel = viewValue.findViewById(R.id.txtLabel);
                txtLabel.setText(value.getLabel());
                txtLabel.setVisibility(value.getLabel().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                TextView txtV = viewValue.findViewById(R.id.txtV);
                txtV.setText(String.valueOf(value.getV()));
                rl.setLayoutParams(lp);
                rl.setOnClickListener(v -> {
                    // Clicks within 1000 ms of the last accepted one, on any cell, are dropped.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    presenter.doBet(value);
                });
                // The odds text takes the increased colour when getChanges is positive, the
                // lowered colour when it is negative, and black otherwise.
                if (value.getChanges() > 0) {
                    txtV.setTextColor(ContextCompat.getColor(getContext(), R.color.bet_increased));
                } else if (value.getChanges() < 0) {
                    txtV.setTextColor(ContextCompat.getColor(getContext(), R.color.bet_lowered));
                } else {
                    txtV.setTextColor(Color.BLACK);
                }
                // Multi-column sections put cells side by side in the row block; single-column
                // sections stack cells straight into the section.
                if (factorItem.getCountInRow() > 1) {
                    if (!mapViews.containsKey(keyValue)) {
                        llPartExtra.addView(viewValue);
                    }
                } else {
                    if (!mapViews.containsKey(keyValue)) {
                        llPart.addView(viewValue);
                    }
                }
                mapViews.put(keyValue, viewValue);
                mapIdsValue.get(keyRow).add(keyValue);
                // Once the counter passes countInRow, a fresh item_block is inflated and the
                // counter restarts, so the following cells go into that block.
                if (++i > factorItem.getCountInRow()) {
                    viewRow = inflater.inflate(R.layout.item_block, null);
                    llPartExtra = viewRow.findViewById(R.id.llPartExtra);
                    i = 0;
                }
            }
            // Example: countInRow 3 with two values leaves i at 2, so one padding cell keyed
            // rowKey_empty_0 is added; padding cells get no text or click handler.
            if (factorItem.getCountInRow() != 1) {
                // Pad the row with empty cells up to the row size
                for (int emptyIndex = 0; emptyIndex < Math.abs(factorItem.getCountInRow() - i); emptyIndex++) {
                    String keyValue = keyRow + "_" + EMPTY + "_" + emptyIndex;
                    Log.i("KEY", "keyValue->" + keyValue);
                    View viewValue = chooseView(keyValue, R.layout.item_chapter_event);
                    RelativeLayout rl = viewValue.findViewById(R.id.rlMain);
                    rl.setLayoutParams(lp);
                    if (!mapViews.containsKey(keyValue)) {
                        llPartExtra.addView(viewValue);
                    }
                    mapViews.put(keyValue, viewValue);
                    mapIdsValue.get(keyRow).add(keyValue);
                }
            }
            if (!mapViews.containsKey(keyRow)) {
                llPart.addView(viewRow);
            }
            mapViews.put(keyRow, viewRow);
            mapIdsRow.get(keyItem).add(keyRow);
        }
        // A section whose filter is off is hidden unless the event is live or the section is open;
        // a missing entry counts as shown.
        if (mapFilter.get(factorItem.getName()) != null && !mapFilter.get(factorItem.getName())) {
            view.setVisibility((isLive || factorItem.isOpen()) ? View.VISIBLE : View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // Only a first-seen section is attached, and addView chooses its container and position.
        if (!mapViews.containsKey(keyItem)) {
            mapViews.put(keyItem, view);
            mapIdsItem.put(keyItem, keyItem);
            addView(factorItem, keyItem, view);
        } else {
            mapViews.put(keyItem, view);
            mapIdsItem.put(keyItem, keyItem);
        }
    }

    /**
     * Returns the cached view for the key, or a fresh unattached inflation that the caller must
     * attach.
     */
    private View chooseView(String keyItem, int layout) {
        return mapViews.containsKey(keyItem) ? mapViews.get(keyItem) : inflater.inflate(layout, null);
    }

    /**
     * Open sections go to llTop and the rest to llBottom, with sections new on a later load placed
     * first. Several new sections each inserted at index 0 end up in reverse order.
     */
    private void addView(FactorItem factorItem, String keyItem, View view) {
        if (factorItem.isOpen()) {
            if (factorsNew.contains(keyItem)) {
                llTop.addView(view, 0);
            } else {
                llTop.addView(view);
            }
        } else {
            if (factorsNew.contains(keyItem)) {
                llBottom.addView(view, 0);
            } else {
                llBottom.addView(view);
            }
        }
    }

    /**
     * rlMain follows the "filter" flag, which initMapFilters has just reset to false, so the panel
     * starts closed after every setData. A click flips the flag and opens the panel only if it was
     * closed and the flag is now true.
     */
    private void initFullItem() {
        txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                rlMain.getVisibility() != View.VISIBLE ? 0 : R.drawable.ic_arrow_drop_down, 0);
        txtTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_settings, 0, 0, 0);
        rlMain.setVisibility(!mapFilter.get("filter") ? View.GONE : View.VISIBLE);
        llFilters.setOnClickListener(v -> {
            updMapFilter("filter");
            rlMain.setVisibility(rlMain.getVisibility() != View.VISIBLE && mapFilter.get("filter") ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Loads each closed section's saved show setting; open sections get no entry and are always
     * shown by addExtraMainFactor.
     */
    private void initMapFilters(List<FactorItem> data) {
        Setting setting = new Setting(getActivity());
        setting.restore();
        for (FactorItem factorItem : data) {
            if (factorItem.isOpen()) {
                continue;
            }
            mapFilter.put(factorItem.getName(), setting.isShowFilter(factorItem.getName()));
        }
        // Forces the panel flag closed on every call, Cancel included.
        mapFilter.put("filter", false);
    }

    /**
     * The key must already be present, because unboxing a missing value throws
     * NullPointerException.
     */
    public void updMapFilter(String key) {
        mapFilter.put(key, !mapFilter.get(key));
    }

    /**
     * Rebuilds the panel in rlMain's first child with one toggle line per filter name. Save stores
     * the whole map, flips the panel flag and reruns setData so sections pick up the new
     * visibility, while Cancel reloads saved settings into the map. txtCount shows how many names
     * are on out of the total, for example 2 of 5.
     */
    private void initFilterItem(List<String> filters) {
        LinearLayout llFull = (LinearLayout) rlMain.getChildAt(0);
        llFull.removeAllViews();
        View view = inflater.inflate(R.layout.item_filters, null);
        llFull.addView(view);
        TextView txtOk = view.findViewById(R.id.txtSave);
        txtOk.setOnClickListener(v -> {
            Setting setting = new Setting(getActivity());
            setting.saveFilters(mapFilter);
            updMapFilter("filter");
            setData(factors);
        });
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(v -> initMapFilters(factors));
        LinearLayout llMain = view.findViewById(R.id.llMain);
        int spacePadding = getContext().getResources().getDimensionPixelOffset(R.dimen.root_padding_small);
        int count = 0;
        for (String name : filters) {
            TextView txtItem = new TextView(getContext());
            txtItem.setText(name);
            txtItem.setGravity(Gravity.LEFT);
            txtItem.setPadding(spacePadding, spacePadding, spacePadding, spacePadding);
            txtItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            boolean isFilter = mapFilter.get(name) != null && mapFilter.get(name);
            setShowFilter(txtItem, isFilter);
            txtItem.setCompoundDrawablePadding(spacePadding);
            txtItem.setOnClickListener(v -> {
                // Names with no entry start as hidden, so the first tap turns them on.
                if (mapFilter.get(name) == null) {
                    mapFilter.put(name, false);
                }
                updMapFilter(name);
                setShowFilter(txtItem, mapFilter.get(name));
            });
            llMain.addView(txtItem);
            if (mapFilter.get(name) != null && mapFilter.get(name)) {
                count++;
            }
        }
        txtCount.setText(getString(R.string.event_filter_format_count, count, filters.size()));
        llMain.setVisibility(View.VISIBLE);
    }

    /**
     * Names that are on use the normal colour and show icon, and names that are off use the faded
     * colour and hide icon.
     */
    protected void setShowFilter(TextView txtItem, boolean isFilter) {
        txtItem.setTextColor(ContextCompat.getColor(getContext(),
                isFilter ? R.color.secondary_text : R.color.secondary_text_trans));

        txtItem.setCompoundDrawablesWithIntrinsicBounds(isFilter ?
                R.drawable.ic_filter_show : R.drawable.ic_filter_hide, 0, 0, 0);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onInitFilter(boolean isVisible) {

    }

    @Override
    public void showHideProgress(boolean isVisible) {
        txtLoadData.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent() {
        showHideProgress(false);
        showHideNoData();
    }

    /**
     * Sections and the no-data text exclude each other, decided by whether the last setData list
     * was empty.
     */
    @Override
    public void showHideNoData() {
        if (!factors.isEmpty()) {
            llTop.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
        } else {
            llTop.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_info_full;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Empties every cache and both containers, so the next setData treats every key as new and
     * inflates fresh views.
     */
    @Override
    public void onUpdateScreenAll() {
        llTop.removeAllViews();
        llBottom.removeAllViews();
        mapViews.clear();
        mapIdsItem.clear();
        mapIdsRow.clear();
        mapIdsValue.clear();
        factorsNew.clear();
    }

    /**
     * Returning from the back stack resets the title and reloads the event.
     */
    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        presenter.setTitle();
        presenter.firstLoad();
    }
}
