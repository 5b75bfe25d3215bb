/*
 * Draws a divider of at least one pixel between the items of a list. getItemOffsets reserves the
 * space beside each item, and onDraw paints into that space for each attached child; both skip the
 * last adapter position, so their rules must stay the same.
 */
package com.meltevik.android.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin grey line between the items of a list. For a VERTICAL list the line runs under each item,
 * for a HORIZONTAL one to its right; the last item gets none.
 */
public class HomeDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint();

    /**
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL, as the list's own
     */
    public HomeDividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Half the screen density, rounded, never below 1: density 3.0 gives round(1.5) = 2 px,
        // 1.0 gives 1, and 0.75 gives round(0.375) = 0, raised to 1.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        mPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compared with the adapter's item count, not the number of attached views, so only the
        // true last item loses its gap.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        // Any value other than VERTICAL is treated as horizontal.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = mSize;
        } else {
            outRect.right = mSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are drawn just for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Fills the gap reserved in getItemOffsets, spanning the list's width inside its
                // left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight();
                // The same for a horizontal list: a strip right of the child, spanning the height
                // inside the top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
