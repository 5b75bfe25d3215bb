package com.meltevik.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltevik.android.di.component.DaggerFragmentComponent;
import com.meltevik.android.di.component.FragmentComponent;
import com.meltevik.android.di.module.FragmentModule;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Template of every main-version fragment. The presenter is injected once in onCreate. Each time
 * the view is made it is bound, the presenter is attached, and initView, initData and initListener
 * run; lazyLoadData runs once per view, when the fragment is first visible to the user (a pager
 * page becoming current, or at once outside a pager). Destroying the view detaches the presenter,
 * which drops its running requests.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends RxFragment
        implements BaseContract.BaseView {

    @Inject
    protected T mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    private boolean isViewCreated;

    private boolean isDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            getLifecycle().addObserver(mPresenter);
        }
        initView();
        initData();
        initListener();
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        isViewCreated = false;
        isDataLoaded = false;
        super.onDestroyView();
    }

    /**
     * A new component for this fragment, wired to the app-wide one.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Fragments with a presenter call getFragmentComponent().inject(this) here.
     */
    protected void initInject() {
    }

    /**
     * The first load of a fragment's data, run when it first becomes visible.
     */
    protected void lazyLoadData() {
    }
}
