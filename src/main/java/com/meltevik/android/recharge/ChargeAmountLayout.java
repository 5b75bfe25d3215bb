/*
 * Builds a two-row grid of six tappable amount cells from resource arrays and tracks which cell is
 * selected. A tap reads the cell's index from its tag and passes it to selectAt. For a preset
 * price, selectAt stores the price in hundredths. For a price of -1, it opens an AmountDialog with
 * this layout as its AmountInputListener. Typed amounts arrive through onAmountInput and are shown
 * in the cell tagged item_5, and getAmount returns 0 until a choice is made.
 */
package com.meltevik.android.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

public class ChargeAmountLayout extends LinearLayout implements View.OnClickListener, AmountInputListener {

    /**
     * Tag pattern that links a cell to its array index; onClick parses the number back out, so the
     * tags must keep the item_ prefix and the underscore.
     */
    private static final String TAG_ITEM = "item_%d";

    private int[] amountArray;
    /**
     * Index of the selected preset cell, or -1 when no preset is selected or the typed-amount path
     * was taken.
     */
    private int current = -1;
    /**
     * Chosen amount in hundredths; it stays 0 until a preset is tapped or a value is typed.
     */
    private int amount;

    public ChargeAmountLayout(Context context) {
        this(context, null);
    }

    public ChargeAmountLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChargeAmountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void selectAt(int idx) {
        // The previous preset is unselected first, so at most one preset cell shows as selected.
        if (-1 != this.current) {
            View preSelect = findViewWithTag(String.format(TAG_ITEM, current));
            preSelect.setSelected(false);
        }
        int price = amountArray[idx];
        // A -1 price marks the cell that asks for a typed amount; amount keeps its old value until
        // the dialog reports a new one.
        if (price == -1) {
            AmountDialog dialog = new AmountDialog(getContext(), this);
            dialog.show();
            current = -1;
        } else {
            View selectedAmount = findViewWithTag(String.format(TAG_ITEM, idx));
            selectedAmount.setSelected(true);
            // Prices are whole units, so a price of 50 is stored as 5000.
            this.amount = price * 100;
            current = idx;

            // Choosing a preset clears any typed amount from cell 5 and restores its label.
            TextView other = (TextView) findViewWithTag(String.format(TAG_ITEM, 5));
            other.setText(getContext().getString(R.string.other_amount));
            other.setSelected(false);
        }
    }

    @Override
    public void onAmountInput(float value) {
        // Rounded to whole hundredths, matching the two-decimal label.
        this.amount = Math.round(value * 100);
        TextView other = (TextView) findViewWithTag(String.format(TAG_ITEM, 5));
        other.setText(String.format("%.2f%s", value, getContext().getString(R.string.yuan)));
        other.setSelected(true);
    }

    public int getAmount() {
        return this.amount;
    }

    private void init(Context ctx) {
        this.amountArray = getResources().getIntArray(R.array.amount_price);
        String[] amountText = getResources().getStringArray(R.array.amounts);
        setOrientation(VERTICAL);
        setWeightSum(4);
        // The cell index is i * 3 + j, which runs from 0 to 5, so both resource arrays need at
        // least six entries.
        for (int i = 0; i < 2; i++) {
            LinearLayout row = new LinearLayout(ctx);
            row.setWeightSum(3.0f);
            row.setOrientation(HORIZONTAL);

            int margin = i > 0 ? Utils.dp2px(ctx, 10) : 0;
            int height = Utils.dp2px(ctx, 44);
            LinearLayout.LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            param.topMargin = margin;

            addView(row, param);
            for (int j = 0; j < 3; j++) {
                int idx = i * 3 + j;
                TextView v = Utils.getTextView(ctx, amountText[idx], 0, 15.0f);
                v.setBackgroundResource(R.drawable.amount_bkg);
                v.setOnClickListener(this);
                v.setTag(String.format(TAG_ITEM, idx));
                v.setGravity(Gravity.CENTER);
                v.setTextColor(getResources().getColorStateList(R.color.text_color_selector));

                // The last column gets no right margin, so each row's outer edges line up.
                int m = j != 2 ? Utils.dp2px(ctx, 10) : 0;
                LinearLayout.LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                lp.rightMargin = m;
                row.addView(v, lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            String tag = (String) v.getTag();
            // A tag of item_3 splits into item and 3, which selects index 3.
            String[] args = tag.split("_");
            int idx = Integer.parseInt(args[1]);
            selectAt(idx);
        }
    }
}
