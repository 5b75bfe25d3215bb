/* Stand-in for bigkoo AlertView 1.0.x (com.bigkoo.alertview): only the members this app calls. */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Dialog with an optional title and message, one row per item and a cancel row. Alert style
 * shows it in the middle, ActionSheet style as a list at the bottom of the screen.
 * <p>
 * Numbering, as the library does it and as the callers read it (UserDetailActivity and
 * OfflineActivity: others {"拍照", "从相册中选择"} are 0 and 1; the widget.view.AlertView callers
 * SettingActivity, MyAuctionActivity, HoldAuctionDetaileActivity, LoginActivity and
 * MobileLoginActivity: the one item is 0): a tapped item reports its index, destructive items
 * first, then the others, counting from 0; the cancel button reports -1. After the report the
 * dialog is dismissed.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private static final int CANCEL_POSITION = -1;

    private final String mTitle;
    private final String mMsg;
    private final String mCancel;
    private final List<String> mDestructive = new ArrayList<>();
    private final List<String> mOthers = new ArrayList<>();
    private final Context mContext;
    private final Style mStyle;
    private final OnItemClickListener mOnItemClickListener;
    private OnDismissListener mOnDismissListener;
    private boolean mCancelable;
    private Dialog mDialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mTitle = title;
        mMsg = msg;
        mCancel = cancel;
        if (destructive != null) {
            mDestructive.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            mOthers.addAll(Arrays.asList(others));
        }
        mContext = context;
        mStyle = style;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Whether a tap outside or the back key closes the dialog (without reporting an item).
     */
    public AlertView setCancelable(boolean isCancelable) {
        mCancelable = isCancelable;
        if (mDialog != null) {
            mDialog.setCancelable(isCancelable);
            mDialog.setCanceledOnTouchOutside(isCancelable);
        }
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = build();
        }
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCancelable);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private Dialog build() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (mTitle != null) {
            TextView title = row(mTitle, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title);
        }
        if (mMsg != null) {
            root.addView(row(mMsg, Color.DKGRAY));
        }
        int position = 0;
        for (String item : mDestructive) {
            root.addView(item(item, position++, Color.RED));
        }
        for (String item : mOthers) {
            root.addView(item(item, position++, 0xFF007AFF));
        }
        if (mCancel != null) {
            root.addView(item(mCancel, CANCEL_POSITION, Color.GRAY));
        }
        dialog.setContentView(root);
        if (mStyle == Style.ActionSheet) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        });
        return dialog;
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(mContext);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(color);
        row.setText(text);
        return row;
    }

    private TextView item(String text, final int position, int color) {
        TextView item = row(text, color);
        item.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, position);
            }
            dismiss();
        });
        return item;
    }
}
