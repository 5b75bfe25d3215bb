package com.meltevik.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltevik.android.utils.EmptyView;

/**
 * Base of the older list fragments: inflates getMainLayoutId into a frame, runs initView at once
 * (before onActivityCreated) and lays an empty view over the page on request.
 */
public abstract class BaseFragment extends Fragment {

    protected FrameLayout mRootView;

    private EmptyView mEmptyView;

    protected abstract int getMainLayoutId();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = new FrameLayout(getContext());
        inflater.inflate(getMainLayoutId(), mRootView, true);
        initView();
        return mRootView;
    }

    /**
     * Replaces any earlier empty view, so at most one is shown.
     */
    protected void showEmptyView(int iconRes, int textRes) {
        if (mEmptyView != null) {
            mRootView.removeView(mEmptyView);
        }
        mEmptyView = new EmptyView(getContext());
        mEmptyView.setInfo(iconRes, textRes);
        mRootView.addView(mEmptyView, new FrameLayout.LayoutParams(-1, -1));
    }
}
