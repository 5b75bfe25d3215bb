package com.meltevik.android.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Reports every scroll, and the end of the list when the user scrolls down onto the last row while
 * no page is loading.
 */
public class OnListScrollListener extends RecyclerView.OnScrollListener {

    public interface OnPageEndListener {
        void onPageEnd(int dy);

        void onScrolled(int dy);
    }

    private final LinearLayoutManager mLayoutManager;
    private final OnPageEndListener mListener;
    private boolean mIsLoading;

    public OnListScrollListener(LinearLayoutManager layoutManager, OnPageEndListener listener) {
        mLayoutManager = layoutManager;
        mListener = listener;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        mListener.onScrolled(dy);
        if (!mIsLoading && dy > 0
                && mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.getItemCount() - 1) {
            mListener.onPageEnd(dy);
        }
    }
}
