/*
 * Shows a centred one-button notice whose message view is bound from its layout, so callers may
 * change the text before or after show(); a tap on confirm or outside the dialog closes it.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;

/**
 * Confirms that a reminder was set. The layout's text says it for a subscription (申购);
 * setRemindCont replaces it, e.g. for an auction. Confirm closes it.
 */
public class ShengouRemind extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_shengou_remind_btnconfirm)
    TextView mDialogShengouRemindBtnconfirm;
    @BindView(R.id.dialog_shengou_remind_cont)
    TextView mDialogShengouRemindCont;

    public ShengouRemind(Context context) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_shengou_remind);
        ButterKnife.bind(this);
        // Only the confirm button gets the listener, so onClick need not check which view was
        // tapped.
        mDialogShengouRemindBtnconfirm.setOnClickListener(this);
    }

    public void setRemindCont(String cont) {
        mDialogShengouRemindCont.setText(cont);
    }

    @Override
    public void show() {
        // Size and gravity are set just before super.show(), so each showing opens wrap-content
        // sized and centred.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Dismissing rather than cancelling, so a cancel listener set by a caller is not called.
        dismiss();
    }
}
