/*
 * A confirmation sheet that lists an activity's content, time, address and the seconds to be
 * deducted, then reports a confirm tap through a callback. The constructor inflates the layout,
 * lets ButterKnife fill the view fields and attaches click handling to the confirm and close
 * views. setData fills the texts and stores the callback that the confirm tap calls, so it is
 * meant to run before the user can confirm. show() lays the window out full width at the bottom of
 * the screen before it appears.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;

public class ActionBuyDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.action_confirm_close)
    ImageView mActionConfirmClose;
    @BindView(R.id.dialog_action_buycomfirm_name)
    TextView mDialogActionBuycomfirmName;
    @BindView(R.id.dialog_action_buycomfirm_code)
    TextView mDialogActionBuycomfirmCode;
    @BindView(R.id.dialog_action_buycomfirm_price)
    TextView mDialogActionBuycomfirmPrice;
    @BindView(R.id.dialog_action_buycomfirm_sencond)
    TextView mDialogActionBuycomfirmSencond;
    @BindView(R.id.btn_agreement)
    TextView mBtnAgreement;
    @BindView(R.id.dialog_action_buy_buycomfirm_btnconfirm)
    TextView mDialogActionBuyBuycomfirmBtnconfirm;
    private Context mContext;
    private EnterPasswordDialog mPassDialog;

    /**
     * ButterKnife.bind must follow setContentView because the binding looks views up in the
     * window's decor view, and initListener must follow bind because it uses the bound fields.
     */
    public ActionBuyDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        // A touch outside the sheet dismisses it without calling the callback.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_action_confirm_buy);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * Set only by setData; the confirm branch of onClick calls it.
     */
    btnConfirmOnclick listener;
    public interface btnConfirmOnclick{
        void btnClick();
    }

    /**
     * 设置基础的数据 , 确认后操作的方法回调
     * @param baen                                          数据的提供类
     * @param passDialog                                    密码输入框
     * @param listener                                      回调的接口
     */
    public ActionBuyDialog setData(ActionDetailBean.DetailInfoBean baen, EnterPasswordDialog passDialog,
                                   btnConfirmOnclick listener){
        // The password dialog is kept in mPassDialog, but no shown method here reads it.
        this.listener = listener;
        mPassDialog = passDialog;
        mDialogActionBuycomfirmName.setText("活动名称 : " + baen.getActivityContent());
        mDialogActionBuycomfirmCode.setText("活动时间 : "+ baen.getActivityTime());
        mDialogActionBuycomfirmPrice.setText("活动地址 : " + baen.getActivityAddress());
        // The label and the seconds text (for example "30秒") go to SpanUtils.modColor as separate
        // parts, along with the star_name colour resource.
        mDialogActionBuycomfirmSencond.setText(SpanUtils.modColor("扣除时间: ", baen.getSeconds() + "秒", R.color.star_name));
        // Returns this so a caller can chain show() onto setData.
        return this;
    }

    private void initView() {

    }

    private void initData() {

    }

    private void initListener() {
        mDialogActionBuyBuycomfirmBtnconfirm.setOnClickListener(this);
        mActionConfirmClose.setOnClickListener(this);
    }

    @Override
    public void show() {
        // The width is set to the full display width and the height wraps the content, so the
        // sheet spans the screen under the bottom gravity.
        Window win = ActionBuyDialog.this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setWindowAnimations(R.style.DialogBottomToTop);
        // All window settings are applied before super.show(), so the first frame already uses
        // them.
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_confirm_close:
                dismiss();
                break;
            case R.id.dialog_action_buy_buycomfirm_btnconfirm:
                // The callback runs before dismiss(), so it is still called from inside a showing
                // dialog.
                listener.btnClick();
                dismiss();

                break;
        }
    }
}
