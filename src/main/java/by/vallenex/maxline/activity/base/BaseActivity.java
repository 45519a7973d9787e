package by.vallenex.maxline.activity.base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import by.vallenex.maxline.activity.presenter.BaseActivityPresenter;
import by.vallenex.maxline.activity.view.BaseActivityView;
import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.mosby3.mvp.MvpActivity;

/**
 * Base of the screens that host fragments in R.id.content. It sets the layout from getLayout(),
 * binds the views, builds the drawer, lets the subclass fill its data and then starts the first
 * screen through BaseActivityPresenter. Navigation requests of the fragments go to the presenter.
 */
public abstract class BaseActivity extends MvpActivity<BaseActivityView, BaseActivityPresenter>
        implements BaseActivityView, NavigationHandler {

    @NonNull
    @Override
    public BaseActivityPresenter createPresenter() {
        return new BaseActivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached in super.onCreate, so it is ready for the steps
        // below.
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Views are bound before the drawer and initData, which use the bound fields.
        ButterKnife.bind(this);
        // The drawer toggle must exist before initData, where a subclass may disable the drawer.
        presenter.initDrawer();
        initData();
        // A fresh start opens the first screen through startNewTask; after recreation the restored
        // fragments are only notified.
        presenter.startScreen(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void initData();

    protected void initReceiver() {
        // Stub
    }

    /**
     * Back goes through the presenter: on a root screen it finishes the activity, otherwise the
     * current fragment is closed.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    public void openRootFragment(Class<? extends BaseFragment> clas, Bundle args) {
        presenter.openRootFragment(clas, args);
    }

    @Override
    public void openAfterFilterFragment(Class<? extends BaseFragment> clas, boolean animationBack, Bundle args) {
        presenter.openScreen(clas, animationBack, args);
    }

    @Override
    public void closeFragment() {
        presenter.closeFragment();
    }

    /**
     * Pops at once, because the presenter looks up the fragment shown in R.id.content right after
     * closing.
     */
    @Override
    public void closeScreen() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void finishApp() {
        finish();
    }

    @Override
    public void hideSoftKeyboard() {
        presenter.hideSoftKeyboard();
    }

    @Override
    public void openPermission(BaseActivityPresenter.PermissionListener listener, String... permission) {
        presenter.openPermission(listener, permission);
    }

    protected void showError(Exception ex) {
        // The log tag is the activity's simple class name.
        Log.e(getClass().getSimpleName(), ex.getMessage(), ex);
    }
}
