package com.meltevik.android.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The auction page's detail/rule pager. Besides ignoring swipes, it sits in a scrolling page, so
 * it takes the height of the page shown (set through resetHeight) instead of a fixed height.
 */
public class AuctionNoScrollViewPager extends NoScrollViewPager {

    private int mCurrentPosition;

    public AuctionNoScrollViewPager(Context context) {
        super(context);
    }

    public AuctionNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the pager as tall as the page at position; called when that page is selected.
     */
    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageAt(mCurrentPosition);
        if (page != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The page view shown for position. Once laid out, page n sits n page widths (plus margins)
     * from the left edge; before its first layout, pages are taken in the order they were added,
     * which is the adapter order here (both pages are created together, current one first).
     */
    private View pageAt(int position) {
        int step = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        View byOrder = null;
        int pages = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            if (step > 0 && child.getWidth() > 0) {
                if (Math.round((child.getLeft() - getPaddingLeft()) / (float) step) == position) {
                    return child;
                }
            } else if (pages == position) {
                byOrder = child;
            }
            pages++;
        }
        return byOrder;
    }
}
