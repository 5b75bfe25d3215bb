/*
 * Shows a list of strings in a scrollable popup and reports the string the user taps. The
 * constructor sizes the window to wrap its content and installs the view built by getContentView,
 * which also creates mContainer. setInfoList must run after that, because it fills mContainer with
 * one row per string and a divider between rows. Each row carries its index as a tag, so onClick
 * maps a tap back to mList, calls the listener if one is set, and closes the popup.
 */
package com.meltevik.android.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meltevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends PopupWindow implements View.OnClickListener{
    /**
     * Own copy of the entries, indexed by the row tags set in setInfoList.
     */
    private final List<String> mList = new ArrayList<>();
    protected Context mContext;
    protected LinearLayout mContainer;
    protected DropDownMenuListener mListener;

    public DropDownMenu(Context context) {
        super(context);

        mContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // getContentView is overridden to build the ScrollView and mContainer on its first call. It
        // reads mContext, so this call must come after the assignment above.
        setContentView(getContentView());

        setOutsideTouchable(true);

    }

    @Override
    public View getContentView() {
        // Returns an already installed view, so only the first call builds the ScrollView and
        // assigns mContainer; later calls leave mContainer unchanged.
        View contentView = super.getContentView();
        if (contentView != null) {
            return contentView;
        }
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalFadingEdgeEnabled(false);

        mContainer = new LinearLayout(mContext);
        mContainer.setBackgroundResource(R.drawable.rect_bkg);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        // The container fills the scroll view's width and grows with its rows, which lets the list
        // scroll when the rows are taller than the popup.
        scrollView.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return scrollView;
    }

    public void setInfoList(List<String> list) {
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Clears the rows and entries before rebuilding, so each call replaces the menu rather
        // than appending; an empty list leaves an empty container.
        mContainer.removeAllViews();
        mList.clear();
        mList.addAll(list);
        // 12dp in pixels
        final int padding = (int) (mContext.getResources().getDisplayMetrics().density * 12.0F + 0.5F);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Divider parameters: full width and 1 pixel tall.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

        int len = mList.size();
        for (int i = 0; i < len; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(mList.get(i));
            textView.setTextColor(0xff333333);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(lp);
            textView.setBackgroundResource(R.drawable.highlight_bkg);
            textView.setOnClickListener(this);
            // The tag is the row's position in mList, which onClick reads back.
            textView.setTag(i);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mContainer.addView(textView);

            // Skips the divider after the last row, so n entries give 2n-1 children; for example,
            // 3 entries give 5.
            if (i >= len - 1) {
                continue;
            }

            View divide = new View(mContext);
            divide.setBackgroundColor(0xffd8d8d8);
            divide.setLayoutParams(lp2);
            mContainer.addView(divide);
        }

    }

    public void setDropDownMenuListener(DropDownMenuListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in setInfoList, giving the index into mList.
        int i = (int) v.getTag();
        if (mListener != null) {
            mListener.onDropMenuSelected(mList.get(i));
        }
        // The popup closes on every tap, whether or not a listener is set.
        dismiss();
    }
}
