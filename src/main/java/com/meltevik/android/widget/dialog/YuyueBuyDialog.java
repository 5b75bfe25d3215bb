/*
 * Shows a booking purchase confirmation as a sheet at the bottom of the screen. setData fills
 * three labelled lines and stores a callback. show spans the window across the full width at the
 * bottom with a slide-up animation. The confirm button runs the callback and then dismisses the
 * dialog, while the close icon or a tap outside only dismisses it. setData must be called before
 * confirm is tapped, because setData is the only place listener is set.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.meltevik.android.utils.mine.SpanUtils;

public class YuyueBuyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.dialog_yuyue_buycomfirm_name)
    TextView mDialogYuyueBuycomfirmName;
    @BindView(R.id.dialog_yuyue_buycomfirm_type)
    TextView mDialogYuyueBuycomfirmType;
    @BindView(R.id.dialog_yuyue_buycomfirm_sencond)
    TextView mDialogYuyueBuycomfirmSencond;
    @BindView(R.id.dialog_yuyue_buy_buycomfirm_btnconfirm)
    TextView mDialogYuyueBuyBuycomfirmBtnconfirm;
    @BindView(R.id.yuyue_confirm_close)
    ImageView mYuyueConfirmClose;

    public YuyueBuyDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_yuyue_confirm_buy);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    public YuyueBuyDialog setData(String name, String type, String second, btnYuyueConfirmOnclick onclick) {
        this.listener = onclick;
        // Each line joins a fixed label prefix with its value and passes a color resource to
        // SpanUtils.modColor. The deducted-time line uses zhangfu_red, and the other two lines use
        // star_title.
        mDialogYuyueBuycomfirmName.setText(SpanUtils.modColor("名人: ", name, R.color.star_title));
        mDialogYuyueBuycomfirmType.setText(SpanUtils.modColor("预约类型: ", type, R.color.star_title));
        mDialogYuyueBuycomfirmSencond.setText(SpanUtils.modColor("扣除时间: ", second, R.color.zhangfu_red));
        return this;
    }

    private void initView() {
    }

    private void initData() {
    }

    /**
     * Package-private callback set by setData. It stays null until setData is called.
     */
    btnYuyueConfirmOnclick listener;

    public interface btnYuyueConfirmOnclick {
        void btnYuyueClick();
    }

    private void initListener() {
        mDialogYuyueBuyBuycomfirmBtnconfirm.setOnClickListener(this);
        mYuyueConfirmClose.setOnClickListener(this);
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the full display width in pixels, for example 1080 on a screen 1080 px wide, where
        // UpdateDialog uses 80%.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The animation style is set before super.show so the opening animation uses it.
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yuyue_confirm_close://关闭
                dismiss();
                break;
            case R.id.dialog_yuyue_buy_buycomfirm_btnconfirm://确认支付
                // The callback runs while the dialog is still showing, and dismiss follows right
                // after it.
                listener.btnYuyueClick();
                dismiss();
                break;
        }
    }
}
