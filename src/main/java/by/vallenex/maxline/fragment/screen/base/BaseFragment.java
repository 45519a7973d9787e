/*
 * Base MVP fragment. onCreate builds a Dagger component and lets the subclass inject its
 * presenter, and createPresenter hands that injected field to the MVP base. onViewCreated binds
 * views, restores state and passes the fragment arguments to the presenter. isShowToast ties error
 * toasts to the period between onResume and onPause. Navigation, filter and refresh hooks are
 * either empty or thin forwards to the presenter or the host activity, for subclasses to override.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.component.DaggerMainPresenterComponent;
import by.vallenex.maxline.component.MainPresenterComponent;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.modules.LoadPresenterModule;
import by.vallenex.mosby3.mvp.MvpFragment;
import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.MvpView;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {
    protected MainPresenterComponent component;
    protected boolean isShowToast = false;
    @Inject
    protected P presenter;
    @BindView(R.id.pbLoad)
    @Nullable
    protected RelativeLayout pbLoad;

    @Override
    public P createPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: component must exist before inject uses it, and presenter must be set
        // before super.onCreate, because createPresenter just returns the field.
        injects();
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = null;
        try {
            // If inflation throws, the exception is logged, the host activity is finished and null
            // is returned as the view.
            root = inflater.inflate(getLayoutResourceId(), container, false);
        } catch (Exception e) {
            showError(e);
            getActivity().finish();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before onRestoreInstanceState and initData, so overrides of those can
        // use bound fields.
        ButterKnife.bind(this, view);
        onRestoreInstanceState(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowToast = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShowToast = false;
    }

    /**
     * Casts to BasePresenter, so every presenter used with this base must extend it or a
     * ClassCastException follows.
     */
    protected void initData() {
        ((BasePresenter) presenter).initData(getArguments());
    }

    protected abstract int getLayoutResourceId();

    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    protected void injects() {
        // A fresh component is built on every onCreate from the current host activity.
        component = DaggerMainPresenterComponent.builder()
                .loadPresenterModule(new LoadPresenterModule(getActivity()))
                .build();
    }

    protected abstract void inject();

    public void showError(String message) {
        // A toast appears only while the fragment is resumed and only for a non-empty message.
        if (isShowToast && !message.isEmpty()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void showHideProgress(boolean flag) {
        if (pbLoad == null) {
            return;
        }

        pbLoad.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void onUpdateScreen() {
        // Stub
    }

    public void onUpdateScreenAll() {
        // Stub
    }

    /**
     * Tells the presenter that the screen is visible again after returning from the back stack.
     */
    public void onResumeFromBackStack() {
        ((BasePresenter) presenter).onOpen();
    }

    public void onRestoreFragment() {
        // Stub
    }

    protected void showError(Exception ex) {
        Log.e(getFragmentName(), ex.getMessage(), ex);
    }

    public void onError(Throwable e) {
        Log.e(getFragmentName(), e.getMessage(), e);
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {

    }

    /**
     * The host activity must implement NavigationHandler, otherwise the cast throws.
     */
    public void onClose() {
        ((NavigationHandler) getActivity()).closeFragment();
    }

    public void onFilterChanged(Bundle bundle) {

    }

    public void setFilter(List<Long> event) {

    }
}
