/*
 * Banner with its own dot indicator. setImages records the image count. start rebuilds one
 * ImageView dot per image in a bottom-centred row and highlights the current page, and a
 * page-change listener on the inner ViewPager moves the highlight. The size and drawable setters
 * only store values, so they take effect at the next start.
 */
package com.meltevik.android.widget.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.Banner;

import java.util.List;

/**
 * Banner with a row of indicator dots at the bottom centre, one per image, whose size and
 * selected/unselected drawables are set in code. The dots show only with more than one image.
 */
public class MyBanner extends Banner {

    private final LinearLayout mIndicator;
    private int mIndicatorWidth, mIndicatorHeight;
    private int mIndicatorSelectedResId, mIndicatorUnselectedResId;
    private int mCount;

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The row sits 10 dp above the bottom edge, converted to pixels with the screen density.
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        // Banner's page turner is its first child.
        ((ViewPager) getChildAt(0)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public MyBanner setIndicatorWidth(int indicatorWidth) {
        mIndicatorWidth = indicatorWidth;
        return this;
    }

    public MyBanner setIndicatorHeight(int indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        return this;
    }

    public MyBanner setIndicatorSelectedResId(int resId) {
        mIndicatorSelectedResId = resId;
        return this;
    }

    public MyBanner setIndicatorUnselectedResId(int resId) {
        mIndicatorUnselectedResId = resId;
        return this;
    }

    @Override
    public Banner setImages(List<?> images) {
        mCount = images == null ? 0 : images.size();
        return super.setImages(images);
    }

    @Override
    public Banner start() {
        super.start();
        mIndicator.removeAllViews();
        // Each dot gets half its width as a margin on each side. With a 20 px width, that is 10 px
        // per side, or 20 px between neighbours.
        int gap = mIndicatorWidth / 2;
        for (int i = 0; i < mCount; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            lp.leftMargin = gap;
            lp.rightMargin = gap;
            mIndicator.addView(dot, lp);
        }
        // With 0 or 1 images the row is hidden, though a single image still gets its dot.
        mIndicator.setVisibility(mCount > 1 ? View.VISIBLE : View.GONE);
        // The first highlight comes from the pager's current item, because no page-change event
        // fires for the page already shown.
        selectDot(((ViewPager) getChildAt(0)).getCurrentItem());
        return this;
    }

    /**
     * Runs after start and on each page change. The dot whose index equals position gets the
     * selected drawable; every other dot gets the unselected one.
     */
    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(
                    i == position ? mIndicatorSelectedResId : mIndicatorUnselectedResId);
        }
    }
}
