package com.meltevik.android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltevik.android.di.component.ActivityComponent;
import com.meltevik.android.di.component.DaggerActivityComponent;
import com.meltevik.android.di.module.ActivityModule;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Template of every main-version screen. onCreate sets the layout, binds the views, injects the
 * presenter (if the screen has one) and attaches it as view and lifecycle observer, then runs
 * initView, initData and initListener. onDestroy detaches the presenter and unbinds the views.
 */
public abstract class MyBaseActivity<T extends BaseContract.BasePresenter> extends RxAppCompatActivity
        implements BaseContract.BaseView {

    @Inject
    protected T mPresenter;

    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initStatusBar();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            getLifecycle().addObserver(mPresenter);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * A new component for this screen, wired to the app-wide one.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .activityModule(new ActivityModule())
                .build();
    }

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Screens with a presenter call getActivityComponent().inject(this) here.
     */
    protected void initInject() {
    }

    /**
     * Screens that colour or hide the status bar do it here; by default it is left as the theme
     * sets it.
     */
    protected void initStatusBar() {
    }
}
