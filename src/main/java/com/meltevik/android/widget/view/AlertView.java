package com.meltevik.android.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own centred alert in the style of bigkoo's AlertView: a title, a message and a row of
 * buttons (a column when there are more than two), cancel first. A tap on any button reports it to
 * the OnItemClickListener and closes the alert.
 * Numbering follows bigkoo: cancel reports -1; the destructive items and then the other items are
 * numbered from 0 in that order. So with cancel "取消" and items {"注册"}, "注册" is position 0.
 */
public class AlertView {

    /** Position reported for the cancel button. */
    private static final int CANCELPOSITION = -1;

    public enum Style {
        /** A centred box; the only style this app's callers use. */
        Alert
    }

    private final Dialog mDialog;
    private final OnItemClickListener mListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        int pad = (int) (16 * density);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, Color.BLACK, 17, pad);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(msg)) {
            box.addView(text(context, msg, Color.DKGRAY, 15, pad));
        }

        List<TextView> buttons = new ArrayList<>();
        if (cancel != null) {
            buttons.add(button(context, cancel, Color.GRAY, CANCELPOSITION, pad));
        }
        int position = 0;
        if (destructive != null) {
            for (String item : destructive) {
                buttons.add(button(context, item, Color.parseColor("#FF3B30"), position++, pad));
            }
        }
        if (others != null) {
            for (String item : others) {
                buttons.add(button(context, item, Color.parseColor("#007AFF"), position++, pad));
            }
        }
        LinearLayout row = new LinearLayout(context);
        boolean horizontal = buttons.size() <= 2;
        row.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (TextView button : buttons) {
            row.addView(button, horizontal
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        box.addView(row);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    private static TextView text(Context context, String s, int color, int sp, int pad) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, 0);
        return view;
    }

    private TextView button(Context context, String s, int color, final int position, int pad) {
        TextView view = text(context, s, color, 16, pad);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(AlertView.this, position);
            }
            mDialog.dismiss();
        });
        return view;
    }

    /**
     * Whether a tap outside the box closes it.
     */
    public AlertView setCancelable(boolean isCancelable) {
        mDialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        mDialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(AlertView.this);
            }
        });
        return this;
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
