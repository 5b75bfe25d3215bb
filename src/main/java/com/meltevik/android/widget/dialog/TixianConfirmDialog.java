/*
 * Shows a centred confirmation dialog for a withdrawal. setUI fills in the amount, fee, credited
 * amount, account and name, and the submit button calls the OnWithdrawListener passed to the
 * constructor before closing. Touching outside does not dismiss it, so the cancel and submit
 * buttons are its on-screen ways to close.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;

public class TixianConfirmDialog extends Dialog implements View.OnClickListener{

    private OnWithdrawListener mListener;

    public interface OnWithdrawListener{
        void onWithdrawConfirm();
    }

    public TixianConfirmDialog(Context context, OnWithdrawListener listener) {
        super(context,R.style.FullHeightDialog);
        setContentView(R.layout.dialog_confirm_tixian);
        setCanceledOnTouchOutside(false);
        this.mListener = listener;
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        mConfirmTixianCancle.setOnClickListener(this);
        mConfirmTixianSub.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only cancel and submit are registered in initListener, so any other id reaching this
        // branch is the submit button; a null listener would throw here on submit.
        if (view.getId() == R.id.confirm_tixian_cancle){
            dismiss();
        }else{
            mListener.onWithdrawConfirm();
            dismiss();
        }
    }

    @BindView(R.id.confirm_tixian_amount)
    TextView mConfirmTixianAmount;
    @BindView(R.id.confirm_tixian_platfee)
    TextView mConfirmTixianPlatfee;
    @BindView(R.id.confirm_tixian_daozhang)
    TextView mConfirmTixianDaozhang;
    @BindView(R.id.confirm_tixian_user)
    TextView mConfirmTixianUser;
    @BindView(R.id.confirm_tixian_name)
    TextView mConfirmTixianName;
    @BindView(R.id.confirm_tixian_cancle)
    TextView mConfirmTixianCancle;
    @BindView(R.id.confirm_tixian_sub)
    TextView mConfirmTixianSub;

    public TixianConfirmDialog setUI(double amount, double platfee, String daozhang, String user, String name) {
        // amount and platfee are formatted to two decimals, e.g. 100 becomes ￥100.00元, while
        // daozhang is inserted as given. Returns this so it can be chained before show.
        mConfirmTixianAmount.setText("￥"+String.format("%.2f",amount)
                +"元");
        mConfirmTixianPlatfee.setText("￥"+String.format("%.2f",platfee)+"元");
        mConfirmTixianDaozhang.setText("￥"+daozhang+"元");
        mConfirmTixianUser.setText(user);
        mConfirmTixianName.setText(name);
        return this;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% of the screen width in pixels, truncated to int, e.g. 1080 px gives 864 px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }
}
