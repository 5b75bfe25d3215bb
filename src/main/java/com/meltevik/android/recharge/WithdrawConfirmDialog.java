/*
 * Builds a white padded column holding the caller's HTML message and the shared cancel and confirm
 * row, with this dialog as click handler. The caller passes the markup already assembled, and tags
 * such as br become line breaks in the TextView. show() makes the window 70% of the screen wide
 * and centred.
 */
package com.meltevik.android.recharge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

/**
 * Shows the withdrawal summary (HTML, lines joined with br) and asks for confirmation. Either
 * button closes it; only confirm reports to the listener.
 */
public class WithdrawConfirmDialog extends Dialog implements View.OnClickListener {

    private OnWithdrawListener mListener;

    public WithdrawConfirmDialog(Context context, String htmlMsg, OnWithdrawListener listener) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        mListener = listener;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = Utils.dp2px(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = Utils.getTextView(context, "", 0xff333333, 14f);
        // fromHtml turns the markup into styled text; setting the raw string would show the tags
        // literally.
        message.setText(Html.fromHtml(htmlMsg));
        layout.addView(message, new LinearLayout.LayoutParams(-1, -2));

        Utils.addCancelConfirm(layout, pad, this);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // Closing first means anything the listener opens does not appear under this dialog.
        dismiss();
        if (v.getId() == R.id.btn_confirm) {
            // The listener is used without a check, so it must be supplied non-null.
            mListener.onWithdrawConfirm();
        }
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }

    public interface OnWithdrawListener {
        void onWithdrawConfirm();
    }
}
