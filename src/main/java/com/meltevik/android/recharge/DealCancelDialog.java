/*
 * Confirmation dialog for cancelling a deal: the confirm button passes the stored DealInfo to
 * OnDealCancelListener.cancelDeal, and either button then dismisses the dialog.
 */
package com.meltevik.android.recharge;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.meltevik.android.R;
import com.meltevik.android.trade.DealInfo;

public class DealCancelDialog extends Dialog implements View.OnClickListener {

    private DealInfo mInfo;

    private OnDealCancelListener mListener;

    public DealCancelDialog(Context context, DealInfo info, OnDealCancelListener listener) {
        super(context, R.style.FullHeightDialog);
        setContentView(R.layout.dialog_deal_cancel);
        this.mInfo = info;
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view, such as btn_cancel, only dismisses.
        if (v.getId() == R.id.btn_confirm) {
            mListener.cancelDeal(mInfo);
        }
        dismiss();
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // The width is 70 percent of the screen width, so a 1080-pixel screen gives 756; the
        // attributes are set before super.show so the window opens at that size.
        lp.width = (int) (metrics.widthPixels * 0.70f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }

    public interface OnDealCancelListener {
        void cancelDeal(DealInfo info);
    }


}
