/*
 * Bottom-anchored dialog shown after a purchase, with two actions. The close icon dismisses it.
 * The confirm button starts TransactionDetailActivity from the constructor's context and then
 * dismisses. The constructor inflates the layout, binds the views and attaches the listeners in
 * that order, and show applies the same full-width bottom layout and animation as BuyDialog.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.TransactionDetailActivity;

/**
 * 购买成功弹窗
 */
public class BuySuccessDialog
        extends Dialog
        implements View.OnClickListener {

    /**
     * This context starts the detail activity, so it must be able to start activities.
     */
    private Context mContext;
    @BindView(R.id.shengou_success_close)
    ImageView shengouSuccessClose;
    @BindView(R.id.dialog_buy_success_btnconfirm)
    TextView dialogBuySuccessBtnconfirm;
    private int mType;

    /**
     * The views exist only after setContentView and ButterKnife.bind have run, so initListener is
     * called after both.
     */
    public BuySuccessDialog(@NonNull Context context) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_buy_success);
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

    public BuySuccessDialog setType(int type) {
        mType = type;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shengou_success_close://关闭
                dismiss();
                break;
            case R.id.dialog_buy_success_btnconfirm://查看订单
                // The intent carries no extras, and the activity is started before dismiss closes
                // the dialog.
                Intent intent = new Intent(mContext, TransactionDetailActivity.class);
                mContext.startActivity(intent);
                dismiss();
                break;

            default:
                break;
        }

    }

}
