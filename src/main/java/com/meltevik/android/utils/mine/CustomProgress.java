package com.meltevik.android.utils.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "loading" dialog shown while a request runs: a spinner and a message. Callers show() it
 * before the request and dismiss() it when the reply or error arrives.
 */
public class CustomProgress extends Dialog {

    private final TextView mMessage;

    public CustomProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DisplayUtils.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setPadding(padding, 0, 0, 0);
        layout.addView(mMessage);
        setContentView(layout);
        // The dialog stays up until the request ends; a tap outside does not close it.
        setCanceledOnTouchOutside(false);
    }

    public CustomProgress setMessage(CharSequence message) {
        mMessage.setText(message);
        return this;
    }
}
