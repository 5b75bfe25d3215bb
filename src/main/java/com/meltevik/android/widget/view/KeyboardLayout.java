/*
 * Builds a keypad of rows stacked under 1px divider views in the divider colour, and reports the
 * text of a pressed key to an OnKeyboardTypeListener. Each key's label is also its tag, and
 * onClick passes that tag on unchanged, so the listener receives the label string itself. Presses
 * are ignored while no listener is set.
 */
package com.meltevik.android.widget.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

public class KeyboardLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Receives the text of pressed keys; it may stay null.
     */
    private OnKeyboardTypeListener listener;

    public interface OnKeyboardTypeListener {
        void onTyped(String str);
    }

    public KeyboardLayout(Context context) {
        super(context);
        init(context);
    }

    public KeyboardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeyboardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnKeyboardTypeListener(OnKeyboardTypeListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        View split = new View(context);
        int color = context.getResources().getColor(R.color.divider);
        split.setBackgroundColor(color);
        addView(split, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.setOrientation(VERTICAL);
        // Only entries 0–3 are read, because the loops below make four rows of one key each, at
        // index i * 1 + j with j always 0.
        String[] digits = new String[] {
                "rank1", "rank2", "rank3", "4", "5", "6", "7", "8", "9", ".", "0", "DEL"
        };
        for (int i = 0; i < 4; i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(HORIZONTAL);
            layout.setWeightSum(1);
            // One params object shared by every key: zero width with weight 1 makes the key fill
            // its row, at 48dp tall.
            LayoutParams lp = new LayoutParams(0, Utils.dp2px(context, 48));
            lp.weight = 1;

            for(int j = 0; j < 1; j++) {
                String text = digits[i * 1 + j];
                TextView view = Utils.getTextView(context, text, 0xff333333, 18);
                view.setBackgroundResource(R.drawable.highlight_bkg);
                view.setOnClickListener(this);
                view.setTag(text);
                view.setGravity(Gravity.CENTER);
                layout.addView(view, lp);
                // j only ever takes the value 0, so this condition holds for every key and each
                // row ends with a 1px vertical divider.
                if (j != 2) {
                    View v = new View(context);
                    v.setBackgroundColor(color);
                    layout.addView(v, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                }
            }
            container.addView(layout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // A horizontal divider follows every row except the last (i == 3).
            if (i != 3) {
                split = new View(context);
                split.setBackgroundColor(color);
                container.addView(split, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every key gets this click handler, so the tag is always the String set in init.
        if (null != listener) {
            listener.onTyped((String) v.getTag());
        }
    }
}
