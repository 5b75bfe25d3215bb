/*
 * Builds a horizontal row of equal-width tabs from a string array resource. Each tab is a label
 * plus an underline strip, and a thin divider follows each one. The label and strip are found
 * later through string tags built from the tab index. current records the selected tab: setIndexAt
 * clears the old tab and marks the new one. Clicks read the container's Integer tag, select that
 * tab and then tell the listener.
 */
package com.meltevik.android.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.utils.Utils;

public class KLineTabBar extends LinearLayout implements View.OnClickListener {

  private static final String TAG_TEXT = "text_%d";
  private static final String TAG_STRIP = "strip_%d";

  /**
   * -1 means nothing is selected yet, so the first setIndexAt has nothing to clear.
   */
  private int current = -1;

  private OnTabSelectListener listener;

  public KLineTabBar(Context context) {
    this(context, null);
  }

  public KLineTabBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KLineTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    setOrientation(HORIZONTAL);
    // Each tab has weight 1 out of 4, and the dividers have a fixed width of one pixel and no
    // weight.
    setWeightSum(4);
    setGravity(Gravity.CENTER_VERTICAL);
    String[] k_line_types = getResources().getStringArray(R.array.k_line_types);

    LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
    params.weight = 1;
    for (int i = 0; i < k_line_types.length; i++) {
      RelativeLayout view = getItemView(context, k_line_types[i], i);
      addView(view, params);

      View divider = new View(context);
      divider.setBackgroundColor(getResources().getColor(R.color.divider));
      addView(divider, new LayoutParams(1, Utils.dp2px(context, 13)));
    }

    // Tab 0 is selected during construction without notifying anyone, because setIndexAt never
    // calls the listener.
    setIndexAt(0);
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    this.listener = listener;
  }

  public void setIndexAt(int position) {
    if (-1 != current) {
      setStatus(current, false);
    }

    setStatus(position, true);
    current = position;
  }

  private void setStatus(int index, boolean selected) {
    // Selecting the label switches its colour through the state-list colour set in getItemView,
    // and the strip shows only on the selected tab.
    findViewWithTag(String.format(TAG_TEXT, index)).setSelected(selected);
    findViewWithTag(String.format(TAG_STRIP, index)).setVisibility(selected ? VISIBLE : GONE);
  }

  private RelativeLayout getItemView(Context context, String name, int index) {
    RelativeLayout parent = new RelativeLayout(context);
    // The container carries an Integer tag, so it cannot match the "text_"/"strip_" string tags
    // that setStatus searches for.
    parent.setTag(index);
    parent.setOnClickListener(this);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    TextView textView = Utils.getTextView(context, name, 0x0, 12);
    textView.setTag(String.format(TAG_TEXT, index));
    textView.setTextColor(getResources().getColorStateList(R.color.k_line_text_color));
    parent.addView(textView, params);

    params = new RelativeLayout.LayoutParams(Utils.dp2px(context, 30), Utils.dp2px(context, 3));
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);

    View strip = new View(context);
    strip.setTag(String.format(TAG_STRIP, index));
    strip.setBackgroundColor(0xffff6600);
    strip.setVisibility(GONE);
    parent.addView(strip, params);

    return parent;
  }

  @Override public void onClick(View v) {
    Object obj = v.getTag();
    if (obj == null) {
      return;
    }

    // Only tab containers use this click listener, so the tag is always the Integer index set in
    // getItemView.
    int index = (int) obj;
    setIndexAt(index);
    if (listener != null) {
      listener.onTabSelected(index);
    }
  }
}
