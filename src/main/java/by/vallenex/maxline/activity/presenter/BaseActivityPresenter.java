/*
 * Backs a drawer-based activity. It builds the visible menu from an injected item list, filtered
 * by login state and given the cart count, and turns drawer clicks into fragment transactions on
 * the R.id.content container. The Context passed in must be the hosting BaseActivity, because
 * methods cast it to reach the fragment manager, the focused view and the permission requests.
 * Setting is the shared state: it holds the login flag and token, and network results from Api and
 * its managers are written back to it before the view header is refreshed. Injection runs in the
 * constructor, before a timer starts that checks the user's verification every 180000 ms.
 */
package by.vallenex.maxline.activity.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.AuthActivity;
import by.vallenex.maxline.activity.BankActivity;
import by.vallenex.maxline.activity.CartActivity;
import by.vallenex.maxline.activity.RegistrationActivity;
import by.vallenex.maxline.activity.base.BaseActivity;
import by.vallenex.maxline.activity.view.BaseActivityView;
import by.vallenex.maxline.adapter.drawer.DrawerAdapter;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.betGames.BetGamesPageFragment;
import by.vallenex.maxline.chat.ChatPageFragment;
import by.vallenex.maxline.component.AppComponent;
import by.vallenex.maxline.component.DaggerAppComponent;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPageFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsPageFragment;
import by.vallenex.maxline.fragment.presenter.rules.RulesPageFragment;
import by.vallenex.maxline.fragment.screen.FilterFragment;
import by.vallenex.maxline.fragment.screen.SupportFragment;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusActivity;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.screen.bonus.BonusFragment;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPageFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.ChangeFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfileFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.PaysActivity;
import by.vallenex.maxline.fragment.screen.result.ResultPageFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPageFragment;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.MenuModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.manager.profile.ReplenishAccountManager;
import by.vallenex.maxline.net.manager.setting.SettingManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.net.response.profile.GetInfo;
import by.vallenex.maxline.net.response.profile.User;
import by.vallenex.maxline.net.response.profile.data.GetInGame;
import by.vallenex.maxline.resultsLine.ResultLinePageFragment;
import by.vallenex.maxline.search.SearchPageFragment;
import by.vallenex.maxline.tvBet.TvBetPageFragment;
import by.vallenex.maxline.util.CartSizeUtil;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;
import by.vallenex.mosby3.mvp.MvpBasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivityPresenter extends MvpBasePresenter<BaseActivityView> {

    /**
     * Bundle key set to true only when the TV broadcasts menu item opens LivePageFragment.
     */
    public static final String LIVE_TV = "live_tv";

    @Inject
    protected Setting setting;

    @Inject
    protected DaoServiceFactory daoServiceFactory;

    @Inject
    protected Api api;

    /**
     * Must be the hosting activity: it is cast to Activity, BaseActivity and FragmentActivity, and
     * any other Context throws ClassCastException.
     */
    protected Context mContext;

    /**
     * The visible subset of menuRootList, rebuilt by correctMenu. onItemClick indexes into it, so
     * its order must match what the view shows.
     */
    protected List<DrawerItem> menuList;
    protected DrawerAdapter adapter;

    /**
     * Milliseconds that openFragment waits before running the transaction. With 0 the transaction
     * is still posted to a later turn of the main loop.
     */
    protected long delay = 0;

    /**
     * The initializer is overwritten when injects() runs in the constructor, so the list actually
     * used is the injected one.
     */
    @Inject
    protected List<DrawerItem> menuRootList = new ArrayList<>();
    protected AppComponent component;
    /**
     * Reset to zero by logout. The public menu methods read their counts from CartSizeUtil
     * instead.
     */
    private int countBinLive = 0;
    private int countBinLine = 0;

    public BaseActivityPresenter(Context context) {
        mContext = context;
        menuList = new ArrayList<>();
        // Must come before the timer: its first run fires at once on the timer's own thread and
        // reads setting and api.
        injects();

        // Runs on a background thread with no initial delay, then every 180000 ms (three minutes).
        Timer time = new Timer();
        time.schedule(new TimerTask() {
            @Override
            public void run() {
                // Stops polling once the host activity is destroyed, so the timer does not outlive
                // the screen.
                if (((Activity) mContext).isDestroyed()) {
                    time.cancel();
                    return;
                }
                onCheckVerification();
            }
        },0, 180000);
    }

    public void initDrawer() {
        if (isViewAttached()) {
            getView().initDrawer();
        }
    }

    public void getMenuRootList() {
        correctMenu(CartSizeUtil.getInstance().getCountBinLive(), CartSizeUtil.getInstance().getCountBinLine());
    }

    /**
     * Walks menuRootList in order. The cart item's badge becomes live plus line, or 0 when logged
     * out (e.g. 2 + 3 gives 5). Items with auth flag true are kept only for logged-in users, and
     * items whose flag is null or false are always kept. The count is written onto the shared item
     * objects themselves.
     */
    private void correctMenu(int countBinLive, int countBinLine) {
        menuList.clear();
        int drawerCount;
        for (DrawerItem item : menuRootList) {
            if (item.getiD() == R.string.cart_title) {
                drawerCount = setting.isLogOut() ? 0 : countBinLive + countBinLine;
                item.setCount(drawerCount);
            }

            if (item.isAuth() != null && item.isAuth()) {
                if (item.isAuth() && !isNoAuthUser()) {
                    menuList.add(item);
                }
            } else {
                menuList.add(item);
            }
        }

        if (isViewAttached()) {
            getView().setData(menuList, countBinLive, countBinLine);
        }
    }

    /**
     * Refreshes only the cart badge and does not refilter. menuList holds the same item objects,
     * so the new count shows without rebuilding it.
     */
    public void updateBetItem() {
        updateBetItem(CartSizeUtil.getInstance().getCountBinLive(), CartSizeUtil.getInstance().getCountBinLine());
    }

    private void updateBetItem(int countBinLive, int countBinLine) {
        int drawerCount;
        for (DrawerItem item : menuRootList) {
            if (item.getiD() == R.string.cart_title) {
                drawerCount = setting.isLogOut() ? 0 : countBinLive + countBinLine;
                item.setCount(drawerCount);
                // Only the first cart item is updated.
                break;
            }
        }

        if (isViewAttached()) {
            getView().setData(menuList, countBinLive, countBinLine);
        }
    }

    public boolean isNoAuthUser() {
        return setting.isLogOut();
    }


    /**
     * Drawer positions are one higher than menuList indexes, so position 1 opens menuList[0].
     * Position 0 would give index -1 and throw.
     */
    public void onItemClick(int position) {
        position--;
        openScreen(position);
    }

    /**
     * Maps the clicked item's string id to a root fragment, opened with an empty Bundle. The TV
     * broadcasts item reuses LivePageFragment with LIVE_TV set. Log out first asks for
     * confirmation, and ids not listed here do nothing.
     */
    private void openScreen(int position) {
        Bundle args = new Bundle();
        int id = menuList.get(position).getiD();
        switch (id) {
            case R.string.anotherPayment_item_output:
                openRootFragment(AnotherPaysPageFragment.class, args);
                break;
            case R.string.betgames_title:
                openRootFragment(BetGamesPageFragment.class, args);
                break;
            case R.string.bonuses_title:
                openRootFragment(BonusFragment.class, args);
                break;
            case R.string.cart_title:
                openRootFragment(TypeCartPageFragment.class, args);
                break;
            case R.string.change_pass:
                openRootFragment(ChangeFragment.class, args);
                break;
            case R.string.chat_title:
                openRootFragment(ChatPageFragment.class, args);
                break;
            case R.string.forecast_title:
                openRootFragment(ForecastPageFragment.class, args);
                break;
            case R.string.line_title:
                openRootFragment(LinePageFragment.class, args);
                break;
            case R.string.live_title:
                openRootFragment(LivePageFragment.class, args);
                break;
            case R.string.log_out:
                // logout runs only from the dialog's confirm callback.
                DialogUtil.showDialog(mContext,
                        R.string.auth_log_out_dialog_title,
                        R.string.auth_log_out_dialog_text,
                        () -> {
                            logout();
                        });
                break;
            case R.string.news_title:
                openRootFragment(NewsPageFragment.class, args);
                break;
            case R.string.pps_title:
                openRootFragment(PPSPageFragment.class, args);
                break;
            case R.string.preview_title:
                openRootFragment(SoonPageFragment.class, args);
                break;
            case R.string.results_live_title:
                openRootFragment(ResultPageFragment.class, args);
                break;
            case R.string.results_line_title:
                openRootFragment(ResultLinePageFragment.class, args);
                break;
            case R.string.rules_title:
                openRootFragment(RulesPageFragment.class, args);
                break;
            case R.string.search_title:
                openRootFragment(SearchPageFragment.class, args);
                break;
            case R.string.support_title:
                openRootFragment(SupportFragment.class, args);
                break;
            case R.string.top_title:
                openRootFragment(TopLiveEventPageFragment.class, args);
                break;
            case R.string.tvbet_title:
                openRootFragment(TvBetPageFragment.class, args);
                break;
            case R.string.tv_broadcasts:
                args.putBoolean(LIVE_TV, true);
                openRootFragment(LivePageFragment.class, args);
                break;
        }
    }

    /**
     * Clears the session, then the cart counts, and refreshes the badge so the cart item shows 0.
     */
    protected void logout() {
        logOut();
        CartSizeUtil.getInstance().clear();
        countBinLive = 0;
        countBinLine = 0;
        updateBetItem(countBinLive, countBinLine);
    }

    /**
     * Skipped when logged out, and network failure is ignored. The verified flag becomes 1 when
     * the passport string has at least 8 characters, otherwise 0 (9 chars gives 1, 7 chars gives
     * 0). A response without body, data or user leaves the flag unchanged.
     */
    public void onCheckVerification() {
        if (!setting.isLogOut()) {
            api.callUserInfoFull(setting.getToken()).enqueue(new Callback<BaseResponse<GetInfo>>() {
                @Override
                public void onResponse(Call<BaseResponse<GetInfo>> call, Response<BaseResponse<GetInfo>> response) {
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getUser() != null) {
                        // A null passport would throw inside onResponse here.
                        setting.setIsUserVerified(response.body().getData().getUser().getPassport().length() >= 8 ? 1 : 0);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<GetInfo>> call, Throwable t) { }
            });
        }
    }

    public void onOpenAuthProfileScreens() {
        // Logged-out users land on AuthFragment and logged-in users on ProfilePageFragment, each
        // as the new root.
        openRootFragment(setting.isLogOut() ? AuthFragment.class : ProfilePageFragment.class, null);
    }

    /**
     * The registration activity opens only for logged-out users; others are sent to the profile
     * root.
     */
    public void onOpenRegistrationScreens() {
        Intent intent = new Intent(mContext, RegistrationActivity.class);
        if (setting.isLogOut()) {
            mContext.startActivity(intent);
        } else {
            openRootFragment(ProfilePageFragment.class, null);
        }
    }

    public void onProfileScreens(){
        openRootFragment(ProfileFragment.class, null);
    }

    public void onOpenCasinoScreen() {
        // ACTION_VIEW hands the URL to whatever app handles it, usually a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://casino.example"));
        mContext.startActivity(intent);
    }

    public void onOpenPermissionScreen() { }

    /**
     * Starts the header animation, then asks AuthManager for in-game state with the stored token.
     * Callbacks store the user id for analytics, save the in-game value and update the profile.
     * The CompositeDisposable is cleared on onError or onLoaded, which disposes the request's
     * subscription.
     */
    public void startSync() {
        if (isViewAttached()) {
            getView().startAnimHeader();
        }
        CompositeDisposable subscriptions = new CompositeDisposable();
        subscriptions.add(new AuthManager(api, new AuthManager.AuthListener() {
            @Override
            public void onLoad(AuthResponse authResponse) {
                new AppModule(mContext).getFirebaseAnalytics().setUserId(String.valueOf(authResponse.getUserId()));
            }

            @Override
            public void onLoadInGame(GetInGame inGame) {
                // Persisted immediately by saveAll.
                setting.setIn_game(inGame.getIn_game());
                setting.saveAll();
            }

            @Override
            public void onLoadInfo(User info) {
                updateInfo(info);
            }

            @Override
            public void onError(String message) {
                subscriptions.clear();
            }

            @Override
            public void onUserError(String message) {

            }

            @Override
            public void onAuthError() {

            }

            @Override
            public void onLoaded() {
                subscriptions.clear();
            }
        }).getIngame(setting.getToken()));
    }

    /**
     * Builds a short name "Last F. M.", e.g. Ivanov, Petr, Sergeevich gives "Ivanov P. S.". With a
     * blank middle name the result is "Ivanov P. " with a trailing space. The wallet, currency,
     * bill id and bonus are saved along with it, then the header is redrawn. An empty first name
     * would throw at charAt(0).
     */
    private void updateInfo(User info) {
        String fio = info.getLastName() + " " + info.getFirstName().charAt(0) + ". ";
        if (!info.getMiddleName().trim().equals("")) fio += info.getMiddleName().charAt(0) + ".";
        setting.setName(fio);
        setting.setWallet(info.getMoney());
        setting.setCurrency(info.getCurrency());
        setting.setBill(info.getId());
        setting.setBonus(info.getBonus());
        setting.saveAll();
        if (isViewAttached()) {
            getView().updateHeader();
        }
    }

    public void addMoney() {
        // The dialog supplies the sum and payment type. On success the returned redirect URL is
        // opened externally. Errors are logged, and shown as a toast only when non-empty.
        DialogUtil.showReplenishAccountDialog(mContext, (sum, type) -> {
            new ReplenishAccountManager(api, new ReplenishAccountManager.SumListener() {
                @Override
                public void onLoad(String url) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(browserIntent);
                }

                @Override
                public void onError(String message) {
                    Log.e(getClass().getSimpleName(), message);
                    if (!message.isEmpty()) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAuthError() {

                }

                @Override
                public void onLoaded() {

                }
            }).getPayRedirect(setting.getToken(), sum, type);
        });
    }

    /**
     * Sends the current bet mode to the server. Every callback ignores the outcome.
     */
    public void updateBetMode() {
        new SettingManager(api, new BaseListener() {
            @Override
            public void onAuthError() {

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onLoaded() {

            }
        }).setFastBetSetting(setting.getToken(), setting.getModeBet());
    }

    /**
     * Logged-out users get the not-authorised dialog instead of the cart.
     */
    public void openBetScreen() {
        if (setting.isLogOut()) {
            DialogUtil.showNotAuthDialog(mContext);
        } else {
            openCartPage();
        }
    }

    public void openAuth() {
        // NEW_TASK with CLEAR_TASK starts AuthActivity in a fresh task and finishes the activities
        // already in it.
        Intent intent = new Intent(mContext, AuthActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private void openCartPage() {
        Intent intent = new Intent(mContext, CartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    public void openPayScreen() {
        Intent intent = new Intent(mContext, BankActivity.class);
        mContext.startActivity(intent);
    }

    public void openAnotherPaysScreen() {
        Intent intent = new Intent(mContext, PaysActivity.class);
        mContext.startActivity(intent);
    }

    public void openActiveBonus() {
        Intent intent = new Intent(mContext, ActiveBonusActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * A non-null state means the fragments were recreated by the system and only need restoring.
     * Otherwise the view starts from scratch.
     */
    public void startScreen(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreFragments();
        } else if (isViewAttached()) {
            getView().startNewTask();
        }
    }


    public void onChangePsw() {
        openFragment(ChangeFragment.class, true, null);
    }

    /**
     * Shows the waiting toast before starting the upload. Both path lists are passed unchanged to
     * passportUpload, and the result comes back as a success or error toast.
     */
    public void setScan(ArrayList<String> paths, ArrayList<String> paths1) {
        ProfileDataManager profileDataManager = new ProfileDataManager(api, new ProfileDataManager.PassportUploadListener() {
            @Override
            public void onLoad(BaseResponse response) {
                Toast.makeText(mContext, R.string.upload_passport_success, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String message) {
                Log.e(getClass().getSimpleName(), String.valueOf(message));
                if (message != null && !message.isEmpty()) {
                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAuthError() {

            }

            @Override
            public void onLoaded() {

            }
        });

        Toast.makeText(mContext, R.string.upload_passport_waiting, Toast.LENGTH_LONG).show();
        profileDataManager.passportUpload(setting.getToken(), paths, paths1);
    }


    /**
     * Order matters: Setting is logged out first, so onOpenAuthProfileScreens then picks
     * AuthFragment. Bets are deleted through the DaoServiceFactory singleton, and the delete
     * result is ignored.
     */
    public void logOut() {
        setting.logOut();
        DaoServiceFactory.getInstance().getService(BetDBService.class).deleteAll(result -> {
        });

        onOpenAuthProfileScreens();
    }

    public void openFragment(Class<? extends BaseFragment> clazz, boolean addToBackStack, Bundle args) {
        openFragment(clazz, addToBackStack, args, false);
    }

    /**
     * The transaction is posted through a Handler after delay milliseconds, while the drawer is
     * closed right away. So the screen change lands after the close has started. clear=true
     * replaces the content and false adds on top.
     */
    public void openFragment(Class<? extends BaseFragment> clazz, boolean addToBackStack, Bundle args, boolean clear) {
        new Handler().postDelayed(() -> {
            openScreen(clazz, addToBackStack, args, clear);
        }, delay);
        if (isViewAttached()) {
            getView().closeDrawer();
        }
    }

    /**
     * Applies to every later openFragment call.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void openScreen(Class<? extends BaseFragment> clazz, boolean addToBackStack, Bundle args) {
        openScreen(clazz, addToBackStack, args, false);
    }

    /**
     * Hides the keyboard, then does nothing if the view is detached. Open filter screens are
     * removed before the new fragment goes in. The drawer is disabled whenever the back stack is
     * not empty. Any exception, such as a fragment class without a public no-arg constructor, is
     * logged and swallowed.
     */
    public void openScreen(Class<? extends BaseFragment> clazz, boolean addToBackStack, Bundle args, boolean clear) {
        hideSoftKeyboard();

        if (!isViewAttached()) {
            return;
        }
        clearFilterScreen();

        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getView().setDrawerEnabled(false);
            }

            BaseFragment fragment = createFragment(clazz, args);
            // The fragment supplies its own tag for the transaction.
            String tag = fragment.getFragmentName();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (clear) {
                transaction.replace(R.id.content, fragment, tag);
            } else {
                transaction.add(R.id.content, fragment, tag);
            }
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        } catch (Exception e) {
            Log.e(BaseActivity.class.getSimpleName(), Log.getStackTraceString(e), e);
        }
    }

    /**
     * Queues a pop of every back-stack entry, inclusive. popBackStack is asynchronous, so the
     * count does not shrink during the loop. The fragment then opens as a replacement added to the
     * back stack, making it the root entry, and the drawer is enabled.
     */
    public void openRootFragment(Class<? extends BaseFragment> clazz, Bundle args) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack(getSupportFragmentManager().getBackStackEntryAt(i).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        openFragment(clazz, true, args, true);
        if (isViewAttached()) {
            getView().setDrawerEnabled(true);
        }
    }

    protected BaseFragment createFragment(Class<? extends BaseFragment> clazz, Bundle args) throws Exception {
        // newInstance needs a public no-arg constructor. Args may be null, as the profile and auth
        // callers pass.
        BaseFragment fragment = clazz.newInstance();
        fragment.setHasOptionsMenu(true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each restored BaseFragment is told it was restored. The drawer is enabled only when exactly
     * one back-stack entry, the root, remains.
     */
    protected void restoreFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onRestoreFragment();
            }
        }
        if (isViewAttached()) {
            getView().setDrawerEnabled(getSupportFragmentManager().getBackStackEntryCount() == 1);
        }
    }

    /**
     * BasePageFragment is tested first, so page fragments get onUpdateScreenAll and other
     * BaseFragments get onUpdateScreen. Fragments of any other type and null entries are skipped.
     */
    public void updateFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment == null) continue;
            if (fragment instanceof BasePageFragment) {
                ((BaseFragment) fragment).onUpdateScreenAll();
            } else if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onUpdateScreen();
            }
        }
    }

    /**
     * The drawer state is decided from the count before the view closes the screen, so a count of
     * 1 here enables it.
     */
    public void closeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (isViewAttached()) {
            getView().setDrawerEnabled(fragmentManager.getBackStackEntryCount() == 1);
            getView().closeScreen();
        }
    }

    /**
     * Each FilterFragment found is removed in its own transaction and also queues one back-stack
     * pop.
     */
    public void clearFilterScreen() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof FilterFragment) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * With only the root entry left, the back press finishes the app. Otherwise the current
     * fragment is closed.
     */
    public void onBackPressed() {
        hideSoftKeyboard();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() == 1) {
            if (isViewAttached()) {
                getView().finishApp();
            }
            return;
        }
        // Assumes the content container only ever holds BaseFragments; any other type throws
        // ClassCastException.
        BaseFragment currentFragment = (BaseFragment) fragmentManager.findFragmentById(R.id.content);

        if (currentFragment != null) {
            currentFragment.onClose();
        }

        // Looked up again so the fragment now in the container, not the closed one, gets
        // onResumeFromBackStack.
        currentFragment = (BaseFragment) fragmentManager.findFragmentById(R.id.content);
        if (currentFragment == null) {
            return;
        }
        currentFragment.onResumeFromBackStack();

        if (isViewAttached()) {
            getView().setDrawerEnabled(fragmentManager.getBackStackEntryCount() == 1);
        }
    }

    /**
     * RxPermissions emits a single boolean that is true only when every requested permission is
     * granted. The listener then gets onComplete or onError.
     */
    public void openPermission(PermissionListener permissionListener, String... permission) {
        new RxPermissions((FragmentActivity) mContext)
                .request(permission)
                .subscribe(granted -> {
                    if (granted) {
                        permissionListener.onComplete();
                    } else {
                        permissionListener.onError();
                    }
                });
    }

    /**
     * Requires the Context to be a BaseActivity; every fragment operation here goes through this
     * cast.
     */
    protected FragmentManager getSupportFragmentManager() {
        return ((BaseActivity) mContext).getSupportFragmentManager();
    }

    public void hideSoftKeyboard() {
        // Posted so it runs after the current work on the main thread. If no view has focus there
        // is no window token and nothing happens.
        new Handler().post(() -> {
            IBinder windowToken = null;
            if (((Activity) mContext).getCurrentFocus() != null) {
                windowToken = ((Activity) mContext).getCurrentFocus().getWindowToken();
            }

            if (windowToken != null) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        });
    }

    protected void injects() {
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(mContext))
                .menuModule(new MenuModule())
                .build();
        component.injects(this);
    }

    // Interface
    public interface PermissionListener {
        /**
         * Called when all requested permissions were granted.
         */
        void onComplete();
        /**
         * Called when at least one requested permission was denied.
         */
        void onError();
    }
}
