/*
 * A centred dialog with cancel and confirm buttons; confirm opens a screen chosen by the stored id
 * and flag. setBuyStarTime stores both values before the dialog is shown. An id of 0 opens the
 * recharge screen whatever the flag. Otherwise flag 1 opens ShenGouStarPageActivity, flag 2 opens
 * StarDetailPageActivity, and any other flag only dismisses.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;

public class ActionNoTimeDialog extends Dialog implements View.OnClickListener{


    @BindView(R.id.dialog_action_notime_cancle)
    TextView mDialogActionNotimeCancle;
    @BindView(R.id.dialog_action_notime_queren)
    TextView mDialogActionNotimeQueren;
    private Context mContext;
    /**
     * Starts at 0; only 1 and 2 lead to a screen.
     */
    private int mFlag;
    /**
     * Starts at 0, which sends confirm to MineRechargeActivity until setBuyStarTime sets another
     * id.
     */
    private int mId;

    public ActionNoTimeDialog(Context context ) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        // Touching outside does not dismiss, so the user has to choose a button.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_action_notime_tiaoguo);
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
        mDialogActionNotimeCancle.setOnClickListener(this);
        mDialogActionNotimeQueren.setOnClickListener(this);

    }


    @Override
    public void show() {
        Window win = ActionNoTimeDialog.this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is 80% of the display width, truncated to an int; on a 1080-pixel-wide display
        // it is 864.
        lp.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth()*0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setWindowAnimations(R.style.DialogLeftToRigth);
        super.show();
    }

    /**
     * 1 跳转到申购界面
     * 2 跳转到拍品详情
     * @param id     要跳转的界面的id
     * @param flag   1 跳转到申购界面
     *               2 跳转到拍品详情
     */
    public ActionNoTimeDialog setBuyStarTime(int id , int flag){
        // Returns this so callers can chain show().
        mFlag = flag;
        mId = id;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action_notime_cancle:
                dismiss();
                break;
            case R.id.dialog_action_notime_queren:
                // 没有设置id时跳转到充值界面
                if (mId == 0) {
                    mContext.startActivity(new Intent(mContext, MineRechargeActivity.class));
                    dismiss();
                    // The early return skips the flag check, so the flag has no effect when the id
                    // is 0.
                    return ;
                }

                // Example: id 5 with flag 3 matches neither branch; no activity starts and the
                // dialog is dismissed.
                if (mFlag == 1) {
                    Intent intent = new Intent(mContext, ShenGouStarPageActivity.class);
                    // The target screen receives the id as an int extra under the key "id".
                    intent.putExtra("id", mId);
                    mContext.startActivity(intent);
                }else if (mFlag == 2) {
                    Intent intent2 = new Intent(mContext, StarDetailPageActivity.class);
                    intent2.putExtra("id" ,mId);
                    mContext.startActivity(intent2);
                }

                dismiss();
                break;
        }
    }
}
