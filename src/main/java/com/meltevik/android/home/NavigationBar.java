/*
 * Builds a white horizontal bar of four equal-width icon tabs and tracks which one is selected.
 * Each tab is a RelativeLayout holding a centered icon and a bottom indicator strip, found later
 * by string tags that embed the tab index. A click parses the index from the tab's tag, tells the
 * listener, then moves the selection; selectAt can also be called directly, which changes it
 * without notifying anyone.
 */
package com.meltevik.android.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

public class NavigationBar extends LinearLayout implements View.OnClickListener {

    private OnTabSelectListener listener;
    /**
     * Index of the selected tab, or -1 before the first selectAt, so that call has nothing to
     * deselect.
     */
    private int current = -1;

    /**
     * Tag formats: tab_ on the clickable container, image_ on the icon, strip_ on the indicator;
     * each is filled with the tab index, e.g. tab_2.
     */
    private static final String TAB_TAG = "tab_%d";
    private static final String IMAGE_TAG = "image_%d";
    private static final String STRIP_TAB = "strip_%d";

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        int[] icons = {R.drawable.ic_tab_home, R.drawable.ic_tab_rank, R.drawable.ic_tab_trade, R.drawable.ic_tab_user};
        setBackgroundColor(Color.WHITE);
        final int len = icons.length;
        setOrientation(HORIZONTAL);
        // The weight sum equals the tab count and each child has width 0 with weight 1, so each of
        // the four tabs takes a quarter of the width.
        setWeightSum(len);
        LinearLayout.LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1.0f;
        for (int i = 0; i < len; i++) {
            RelativeLayout itemView = getItemView(i, icons[i]);
            addView(itemView, lp);
        }
        selectAt(0);
    }

    public int getIndex() {
        return current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * idx must be 0 to 3, the indexes built by init; the previous tab's icon is unselected and its
     * strip hidden before the new one is shown.
     */
    public void selectAt(int idx) {
        if (current != -1) {
            findViewWithTag(tag(current)).setSelected(false);
            findViewWithTag(String.format(STRIP_TAB, current)).setVisibility(View.INVISIBLE);
        }
        findViewWithTag(tag(idx)).setSelected(true);
        findViewWithTag(String.format(STRIP_TAB, idx)).setVisibility(View.VISIBLE);
        current = idx;
    }

    private String tag(int i) {
        return String.format(IMAGE_TAG, i);
    }

    private RelativeLayout getItemView(int i, int iconId) {
        Context ctx = getContext();
        RelativeLayout layout = new RelativeLayout(ctx);
        layout.setOnClickListener(this);
        layout.setTag(String.format(TAB_TAG, i));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ImageView imageView = new ImageView(ctx);
        imageView.setImageResource(iconId);
        imageView.setTag(String.format(IMAGE_TAG, i));
        layout.addView(imageView, lp);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(Utils.dp2px(ctx, 30), Utils.dp2px(ctx, 3));
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        View view = new View(ctx);
        view.setTag(String.format(STRIP_TAB, i));
        view.setVisibility(View.INVISIBLE);
        view.setBackgroundColor(getResources().getColor(R.color.blue));
        layout.addView(view, lp1);
        return layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            // A tag such as tab_3 splits on the underscore into tab and 3, giving index 3; the
            // listener runs before selectAt, so getIndex still returns the old tab inside the
            // callback.
            int idx = Integer.parseInt(((String) v.getTag()).split("_")[1]);
            if (listener != null) {
                listener.onTabSelected(idx);
            }
            selectAt(idx);
        }
    }
}
