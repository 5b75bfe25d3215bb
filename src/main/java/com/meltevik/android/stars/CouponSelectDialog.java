/*
 * Builds a full-width sheet with one row per coupon, each row tied to its Coupon object and
 * clicked through to this dialog. onClick reads the clicked view's tag to learn which coupon was
 * chosen, reports it, then closes the sheet. The list is only read during construction, so later
 * changes to it do not alter the sheet.
 */
package com.meltevik.android.stars;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.meltevik.android.R;
import com.meltevik.android.coupon.Coupon;
import com.meltevik.android.utils.Utils;

import java.util.List;

/**
 * Bottom sheet listing the usable coupons by name and amount; a tap reports the coupon and closes
 * the sheet.
 */
public class CouponSelectDialog extends Dialog implements View.OnClickListener {

    private OnCouponSelectListener mListener;

    public CouponSelectDialog(Context context, OnCouponSelectListener listener, List<Coupon> coupons) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        mListener = listener;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // An empty list leaves a blank sheet with nothing to pick, and a null list throws here.
        for (Coupon coupon : coupons) {
            // The amount is in hundredths, so 1050 shows as "-￥10.50".
            Utils.addSheetRow(layout, coupon.name + "  -￥" + Utils.formatMoney(coupon.amount), coupon, this);
        }
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to be the Coupon handed to addSheetRow for that row; the
        // listener must be non-null.
        mListener.couponSelected((Coupon) v.getTag());
        dismiss();
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity with full width and wrapped height anchors the sheet to the screen's
        // bottom edge.
        lp.gravity = Gravity.BOTTOM;
        super.show();
    }

    public interface OnCouponSelectListener {
        void couponSelected(Coupon coupon);
    }
}
