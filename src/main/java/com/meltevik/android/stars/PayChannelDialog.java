/*
 * Builds a bottom sheet with one row per entry of TYPES, labelled from the string array at the
 * same index and given the matching icon on its left. Each row carries its type string as its tag,
 * and onClick reads that tag back, reports it and closes the sheet. TYPES, ICONS and
 * R.array.pay_channel are matched only by position, so adding or reordering a channel means
 * changing all three together.
 */
package com.meltevik.android.stars;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

/**
 * Bottom sheet listing the pay channels of R.array.pay_channel; a tap reports the channel's type
 * and closes the sheet.
 */
public class PayChannelDialog extends Dialog implements View.OnClickListener {

    /**
     * Types in the order of R.array.pay_channel: alipay, balance, wx.
     */
    private static final String[] TYPES = {"alipay", "balance", "wx"};
    /**
     * Icons at the same positions as TYPES; it needs at least as many entries as TYPES.
     */
    private static final int[] ICONS = {R.drawable.icon_zhifubao, R.drawable.icon_balance, R.drawable.icon_weixin};

    private OnPayTypeSelectListener mListener;

    public PayChannelDialog(Context context, OnPayTypeSelectListener listener) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        mListener = listener;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The array needs at least as many entries as TYPES, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        String[] channels = context.getResources().getStringArray(R.array.pay_channel);
        int pad = Utils.dp2px(context, 15);
        // The bound comes from TYPES, so extra labels in the array are never shown.
        for (int i = 0; i < TYPES.length; i++) {
            TextView row = Utils.addSheetRow(layout, channels[i], TYPES[i], this);
            // Icon on the left only; the zeros leave top, right and bottom empty.
            row.setCompoundDrawablesWithIntrinsicBounds(ICONS[i], 0, 0, 0);
            // 15 dp between the icon and the label.
            row.setCompoundDrawablePadding(pad);
        }
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // The tag is the type string for that row, so the second row reports "balance".
        mListener.onPayTypeSelect((String) v.getTag());
        dismiss();
    }

    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        super.show();
    }

    public interface OnPayTypeSelectListener {
        void onPayTypeSelect(String type);
    }
}
