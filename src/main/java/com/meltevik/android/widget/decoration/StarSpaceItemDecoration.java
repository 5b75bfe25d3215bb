package com.meltevik.android.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a horizontal card row on the home page: 15dp before the first card and after the
 * last, 10dp between cards.
 */
public class StarSpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? (int) (15 * density) : 0;
        outRect.right = position == count - 1 ? (int) (15 * density) : (int) (10 * density);
    }
}
