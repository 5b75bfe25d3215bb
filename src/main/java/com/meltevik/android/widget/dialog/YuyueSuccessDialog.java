/*
 * Shows a booking success notice as a sheet at the bottom of the screen. It has a close icon and a
 * confirm button, and both are bound in the constructor before initListener registers them. The
 * close icon or a tap outside only dismisses the dialog. Confirm opens HoldActionActivity from the
 * constructor's context and then dismisses. setType may be chained before show.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.HoldActionActivity;

public class YuyueSuccessDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private int mType;
    @BindView(R.id.shengou_success_close)
    ImageView shengouSuccessClose;
    @BindView(R.id.dialog_buy_success_btnconfirm)
    TextView dialogBuySuccessBtnconfirm;

    public YuyueSuccessDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_yuyue_success);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
    }

    private void initData() {
    }

    private void initListener() {
        shengouSuccessClose.setOnClickListener(this);
        dialogBuySuccessBtnconfirm.setOnClickListener(this);
    }

    /**
     * Stores the given number and returns this so the call can be chained.
     */
    public YuyueSuccessDialog setType(int type) {
        this.mType=type;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT fills the width without reading the display size, unlike the other dialogs,
        // which compute it in pixels.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shengou_success_close:
                dismiss();
                break;
            case R.id.dialog_buy_success_btnconfirm:
                Intent intent=new Intent(mContext, HoldActionActivity.class);
                // The type extra passed to HoldActionActivity is always the constant 1.
                intent.putExtra("type",1);
                mContext.startActivity(intent);
                // The activity is started first, then the dialog closes.
                dismiss();
                break;
        }
    }
}
