/*
 * Builds a horizontal bar of equal-width text tabs from a title array and keeps its selected tab
 * in step with clicks and with a ViewPager. Nothing is drawn until setTitles runs; the
 * constructors only pass through to LinearLayout. Clicks notify the listener and then select,
 * while page changes from setPager's pager only select, so the listener hears about clicks alone.
 * Each tab's text uses a color state list, so toggling its selected state recolors it, and a thin
 * strip under the selected tab is made visible.
 */
package com.meltevik.android.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

public class TabNavigatorBar extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private OnTabSelectListener listener;
    /**
     * Selected index, -1 until the first selectAt call made by setTitles.
     */
    private int current = -1;
    private String[] titles;
    /**
     * Chooses the text color list and the strip color for every tab that setTitles builds.
     */
    private boolean serviceTab;

    private static final String TAB_TAG = "tab_%d";
    private static final String TEXT_TAG = "text_%d";
    private static final String STRIP_TAB = "strip_%d";

    public TabNavigatorBar(Context context) {
        super(context);
    }

    public TabNavigatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabNavigatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitles(String[] titles, OnTabSelectListener listener) {
        setTitles(titles, listener, false);
    }

    /**
     * Each call adds len new tabs as children and selects tab 0; titles is kept so setTextAt can
     * rebuild labels later.
     */
    public void setTitles(String[] titles, OnTabSelectListener listener, boolean serviceTab) {
        this.titles = titles;
        this.serviceTab = serviceTab;
        this.listener = listener;
        final int len = titles.length;
        setOrientation(HORIZONTAL);
        setWeightSum(len);
        LinearLayout.LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1.0f;
        for (int i = 0; i < len; i++) {
            RelativeLayout itemView = getItemView(i, titles[i]);
            addView(itemView, lp);
        }
        selectAt(0);
    }

    /**
     * The label is rebuilt from the stored title each time, so counts replace rather than
     * accumulate: title Orders with count 3 shows Orders(3).
     */
    public void setTextAt(int i, int count) {
        TextView v = (TextView) findViewWithTag(String.format(TEXT_TAG, i));
        v.setText(String.format("%s(%d)", titles[i], count));
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            // Tag tab_1 splits into tab and 1, so the index is 1.
            int idx = Integer.parseInt(((String) v.getTag()).split("_")[1]);
            if (listener != null) {
                listener.onTabSelected(idx);
            }
            selectAt(idx);
        }
    }

    /**
     * Selection is toggled on the text views (tag text_i), which drives their color state list;
     * the strip with the same index is shown.
     */
    private void selectAt(int idx) {
        if (current != -1) {
            findViewWithTag(tag(current)).setSelected(false);
            findViewWithTag(String.format(STRIP_TAB, current)).setVisibility(View.INVISIBLE);
        }
        findViewWithTag(tag(idx)).setSelected(true);
        findViewWithTag(String.format(STRIP_TAB, idx)).setVisibility(View.VISIBLE);
        current = idx;
    }

    /**
     * onPageSelected passes the page position straight to selectAt, so pager pages map one to one
     * onto tab indexes.
     */
    public void setPager(ViewPager pager) {
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectAt(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    private String tag(int i) {
        return String.format(TEXT_TAG, i);
    }

    private RelativeLayout getItemView(int i, String s) {
        Context ctx = getContext();
        RelativeLayout layout = new RelativeLayout(ctx);
        layout.setOnClickListener(this);
        layout.setTag(String.format(TAB_TAG, i));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        TextView textView = Utils.getTextView(ctx, s, Color.WHITE, 16.0f);
        textView.setTag(String.format(TEXT_TAG, i));
        textView.setTextColor(getResources().getColorStateList(serviceTab ? R.color.service_tab_text_color : R.color.tab_text_selector));
        layout.addView(textView, lp);
        RelativeLayout.LayoutParams lp1 = null;
        // Strip width depends on the tab count: 32dp for two titles, 66dp for three, 3dp high in
        // both cases.
        if (titles.length == 2) {
            lp1 = new RelativeLayout.LayoutParams(Utils.dp2px(ctx, 32), Utils.dp2px(ctx, 3));
        } else if (titles.length == 3) {
            lp1 = new RelativeLayout.LayoutParams(Utils.dp2px(ctx, 66), Utils.dp2px(ctx, 3));
        }
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        View view = new View(ctx);
        view.setTag(String.format(STRIP_TAB, i));
        view.setVisibility(View.INVISIBLE);
        view.setBackgroundColor(serviceTab ? getResources().getColor(R.color.tab_indicator_selected) : Color.WHITE);
        layout.addView(view, lp1);
        return layout;
    }
}
