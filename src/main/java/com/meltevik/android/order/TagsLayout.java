/*
 * Builds a titled grid of tag TextViews from a list of DatingType, three per row, and tracks which
 * tag is selected. setData rebuilds every child and clears the selection. Each tag stores its list
 * index as its view tag; onClick reads it and calls setIndexAt, and getType maps the selected
 * index back to the list. disableClickTag blocks only touches, so setIndexAt still selects from
 * code.
 */
package com.meltevik.android.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TagsLayout extends LinearLayout implements View.OnClickListener {
    private final List<DatingType> datingTypes = new ArrayList<>();
    /**
     * Index of the selected tag in datingTypes, or -1 when none is selected.
     */
    private int current = -1;

    private boolean disableClick;

    public TagsLayout(Context context) {
        super(context);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DatingType getType() {
        return (current == -1) ? null : datingTypes.get(current);
    }

    public void disableClickTag(boolean flag) {
        disableClick = flag;
    }

    public void setData(List<DatingType> list) {
        datingTypes.clear();
        datingTypes.addAll(list);
        // Reset before the old views are removed, so setIndexAt never looks up a tag left over
        // from the previous data.
        current = -1;

        removeAllViews();
        setOrientation(VERTICAL);
        final Context context = getContext();
        final int COLUMN = 3;
        final int SIZE = list.size();

        // title
        LayoutParams lp = new LayoutParams(-2, -2);
        lp.bottomMargin = Utils.dp2px(context, 13);
        TextView textView = Utils.getTextView(context, R.string.appoint_type, 0xFF333333, 15f);
        addView(textView, lp);

        // add tags.
        int rows = SIZE / COLUMN;
        // Rounds up: 7 tags give 2 full rows plus a third, 6 give exactly 2, and an empty list
        // gives no rows, leaving only the title.
        if (SIZE % COLUMN != 0) rows++;

        for (int i = 0; i < rows; ++i) {
            LayoutParams rlp = new LayoutParams(-1, Utils.dp2px(context, 26));
            rlp.topMargin = (i > 0) ? Utils.dp2px(context, 5) : 0;

            LinearLayout child = new LinearLayout(context);
            child.setOrientation(HORIZONTAL);
            // A weight sum of 3 with weight 1 per tag keeps each tag one third wide, so a short
            // last row leaves empty space on the right instead of stretching.
            child.setWeightSum(COLUMN);
            addView(child, rlp);

            // Only the last row can be short: for 7 tags it holds 7 - 2 * 3 = 1 tag.
            int deep = (i == rows - 1) ? (SIZE - ((rows - 1) * COLUMN)) : COLUMN;
            for (int j = 0; j < deep; ++j) {
                LayoutParams clp = new LayoutParams(0, -1);
                clp.weight = 1;
                int columns = (i == rows - 1) ? (SIZE - (rows - 1) * COLUMN) : COLUMN;
                // The last tag in a row gets no right margin, so the 5dp gaps fall only between
                // tags.
                clp.rightMargin = (j == columns - 1) ? 0 : Utils.dp2px(context, 5);

                int index = i * COLUMN + j;
                TextView tv = Utils.getTextView(context, list.get(index).name, 0, 14f);
                tv.setBackgroundResource(R.drawable.tag_bkg);
                tv.setTextColor(getResources().getColorStateList(R.color.tag_text_color));
                // onClick and setIndexAt find the view by this Integer index.
                tv.setTag(index);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.CENTER);
                tv.setOnClickListener(this);
                child.addView(tv, clp);
            }
        }
    }

    public void setIndexAt(int index) {
        // The index must match a tag built by setData, otherwise findViewWithTag returns null and
        // setSelected throws; the previous tag is deselected first so only one stays selected.
        if (-1 != current) findViewWithTag(current).setSelected(false);
        findViewWithTag(index).setSelected(true);
        current = index;
    }

    @Override
    public void onClick(View v) {
        if (disableClick) return;

        if ((v.getTag()) != null) {
            int index = (Integer) v.getTag();
            setIndexAt(index);
        }
    }
}
