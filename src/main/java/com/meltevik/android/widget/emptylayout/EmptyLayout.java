package com.meltevik.android.widget.emptylayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder shown instead of a list that has nothing to show: an optional picture above a line
 * of text. It starts hidden. showEmpty hides the bound list and shows this; setGone, or the bound
 * RecyclerView's adapter receiving items, brings the list back.
 */
public class EmptyLayout extends LinearLayout {

    private final ImageView mImage;
    private final TextView mText;
    private View mContent;
    private boolean mHasImage;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkContent();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkContent();
        }
    };

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mImage.setVisibility(GONE);
        mText = new TextView(context);
        mText.setTextColor(Color.GRAY);
        mText.setTextSize(14);
        mText.setGravity(Gravity.CENTER);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /**
     * The list this placeholder stands in for. Call after the list's adapter is set.
     */
    public void bindView(View content) {
        mContent = content;
        if (content instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) content).getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mObserver);
            }
        }
    }

    /**
     * Shows text, with the picture if one was set.
     */
    public void showEmpty(String text) {
        showEmpty(text, true);
    }

    /**
     * Shows text; showImage false leaves the picture out (for small spaces).
     */
    public void showEmpty(String text, boolean showImage) {
        mText.setText(text);
        mImage.setVisibility(showImage && mHasImage ? VISIBLE : GONE);
        show();
    }

    /**
     * Shows the picture resId, keeping the current text.
     */
    public void showEmpty(int resId) {
        mImage.setImageResource(resId);
        mHasImage = true;
        mImage.setVisibility(VISIBLE);
        show();
    }

    /**
     * Hides the placeholder and shows the bound list again.
     */
    public void setGone() {
        setVisibility(GONE);
        if (mContent != null) {
            mContent.setVisibility(VISIBLE);
        }
    }

    private void show() {
        setVisibility(VISIBLE);
        if (mContent != null) {
            mContent.setVisibility(GONE);
        }
    }

    private void checkContent() {
        RecyclerView.Adapter adapter = ((RecyclerView) mContent).getAdapter();
        if (getVisibility() == VISIBLE && adapter != null && adapter.getItemCount() > 0) {
            setGone();
        }
    }
}
