/*
 * Shows a centred two-button dialog whose buttons are bound from its layout; one click listener
 * tells them apart by view id, and confirm ends the stored screen through the application object's
 * finishSingleActivity.
 */
package com.meltevik.android.widget.dialog;

import android.app.Activity;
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
import com.meltevik.android.base.BaseApplication;

/**
 * Asks whether to skip (跳过) filling in the details of an activity order. Confirm closes the
 * form screen that opened it; cancel only closes the dialog.
 */
public class ActionTiaoguoDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_action_tiaoguo_queren)
    TextView mDialogActionTiaoguoQueren;
    @BindView(R.id.dialog_action_tiaoguo_cancle)
    TextView mDialogActionTiaoguoCancle;
    /**
     * The form screen; it must be an Activity.
     */
    private Context mContext;

    public ActionTiaoguoDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_action_tiaoguo);
        // Binding must follow setContentView, since the bound fields are looked up in the dialog's
        // content.
        ButterKnife.bind(this);
        mDialogActionTiaoguoQueren.setOnClickListener(this);
        mDialogActionTiaoguoCancle.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Attributes are changed before super.show() so the window first appears at wrap-content
        // size in the centre rather than the style's size.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action_tiaoguo_queren:
                dismiss();
                // Dismissing first keeps the dialog from outliving its screen; the cast fails with
                // ClassCastException if the constructor got a non-Activity context.
                BaseApplication.getInstance().finishSingleActivity((Activity) mContext);
                break;
            case R.id.dialog_action_tiaoguo_cancle:
                dismiss();
                break;
        }
    }
}
