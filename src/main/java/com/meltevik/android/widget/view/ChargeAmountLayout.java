/*
 * Builds a grid of six selectable amount tiles in two rows of three, using the amount_price and
 * amounts array resources, and keeps one tile highlighted. A click reads the tile's index back
 * from its tag and passes it to selectAt. selectAt writes the matching price into the EditText
 * given by setEt and moves the selected state off the previous tile. setEt must be called before
 * any tile is clicked or selectAt is called, because selectAt writes to that EditText without a
 * check.
 */
package com.meltevik.android.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

public class ChargeAmountLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Tag pattern that links a tile to its index. For example, item_4 is the middle tile of the
     * second row, and onClick parses the number after the underscore.
     */
    private static final String TAG_ITEM = "item_%d";

    private EditText mEditText;

    /**
     * Holds the selected tile's index, not the price, and getAmount returns this index.
     */
    private int amount;

    private int[] amountArray;

    /**
     * Index of the highlighted tile, -1 until the first selection. setNoSelect clears the
     * highlight but leaves this value, so a later selectAt deselects that same tile again.
     */
    private int current = -1;

    public ChargeAmountLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChargeAmountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ChargeAmountLayout(Context context) {
        this(context, null);
    }

    /**
     * idx must be 0–5, the tile indices made by init; any other value breaks both the amountArray
     * read and the tag lookup.
     */
    public void selectAt(int idx) {
        amount = idx;
        mEditText.setText(String.valueOf(amountArray[idx]));
        if (-1 != current) {
            findViewWithTag(String.format(TAG_ITEM, current)).setSelected(false);
            findViewWithTag(String.format(TAG_ITEM, idx)).setSelected(true);
            current =  idx;
        } else {
            findViewWithTag(String.format(TAG_ITEM, idx)).setSelected(true);
            current = idx;
        }
    }

    public void setEt(EditText editText) {
        this.mEditText = editText;
    }

    public void setNoSelect() {
        if (-1 != current) {
            findViewWithTag(String.format(TAG_ITEM, current)).setSelected(false);
        }
    }

    public int getAmount() {
        return amount;
    }

    private void init(Context ctx) {
        amountArray = getResources().getIntArray(R.array.amount_price);
        String[] titles = getResources().getStringArray(R.array.amounts);
        setOrientation(VERTICAL);
        setWeightSum(4);

        // i is the row and j the column, so idx = i * 3 + j runs from 0 to 5, and titles and
        // amountArray need at least six entries. The 10dp top margin applies only to the second
        // row and the 10dp right margin to every column but the last, so gaps appear only between
        // tiles.
        for(int i = 0; i < 2; i++) {
            LinearLayout line = new LinearLayout(ctx);
            line.setWeightSum(3);
            line.setOrientation(HORIZONTAL);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(ctx, 44));
            lp.topMargin = i > 0 ? Utils.dp2px(ctx, 10) : 0;
            addView(line, lp);
            for(int j = 0; j < 3; j++) {
                int idx = i * 3 + j;
                TextView v = Utils.getTextView(ctx, titles[idx], 0, 15);
                v.setBackgroundResource(R.drawable.amount_bkg);
                v.setOnClickListener(this);
                v.setTag(String.format(TAG_ITEM, idx));
                v.setGravity(Gravity.CENTER);
                v.setTextColor(getResources().getColorStateList(R.color.text_color_selector));
                LayoutParams lp1 = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp1.weight = 1;
                lp1.rightMargin = j != 2 ? Utils.dp2px(ctx, 10) : 0;
                line.addView(v, lp1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (null != v.getTag()) {
            int idx = Integer.parseInt(((String)v.getTag()).split("_")[1]);
            selectAt(idx);
        }
    }
}
