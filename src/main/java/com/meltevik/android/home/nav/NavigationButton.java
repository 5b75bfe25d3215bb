package com.meltevik.android.home.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the bottom navigation: an icon over a label. setSelected (inherited) passes the state
 * to both, so a selector icon and the label colour follow the selected tab.
 */
public class NavigationButton extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;

    public NavigationButton(Context context) {
        this(context, null);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextSize(11);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#7099F7"), Color.parseColor("#999999")}));
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the tab's icon and label. The page class names the fragment the tab shows; MyNavFragment
     * creates that page itself, so it is not kept here.
     */
    public void init(int resId, int strId, Class<?> clx) {
        mIcon.setImageResource(resId);
        mTitle.setText(strId);
    }
}
