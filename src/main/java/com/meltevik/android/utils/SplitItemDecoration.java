/*
 * Reserves one pixel below each row and, while drawing, paints a grey rectangle into that gap for
 * each attached child. Each line runs from the parent's left padding plus leftInset to its right
 * padding.
 */
package com.meltevik.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px grey line under every row of a list, starting leftInset pixels from the left edge.
 */
public class SplitItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mLeftInset;

    public SplitItemDecoration(Context context, int leftInset) {
        mLeftInset = leftInset;
        mPaint.setColor(0xffe5e5e5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 1px bottom offset makes the gap that onDraw fills; without it the line would be
        // drawn over the next row.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLeftInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The child's bottom edge is the top of its reserved gap, so the rectangle spans
            // exactly that one pixel.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + 1, mPaint);
        }
    }
}
