/*
 * Fetches hot search keywords from the server when built and lays them out as rows of up to four
 * equal-width tappable tags. Rows are stacked vertically and separated by 10dp. Tapping a tag
 * passes its keyword, stored as the view tag, to the KeywordSelectListener.
 */
package com.meltevik.android.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.List;

public class KeywordLayout extends LinearLayout implements
        Listener<HotSearch>, ErrorListener, View.OnClickListener {

    /**
     * May be null; taps are ignored until it is set.
     */
    private KeywordSelectListener listener;

    public KeywordLayout(Context context) {
        this(context, null);
    }

    public KeywordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeywordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        NetworkRequest.getInstance().post("api/home/hotSearch", null,
                HotSearch.class, this, this);
    }

    public void setKeywordSelectListener(KeywordSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Works out the rows by rounding up, e.g. 10 keywords give 10 / 4 = 2 rows plus one for the
     * remainder, 3 rows in all, and the last row holds 10 - 2 * 4 = 2 tags.
     */
    private void setupView(List<String> list) {
        setOrientation(VERTICAL);

        Context ctx = getContext();
        final int COL_COUNT = 4;
        int size = list.size();
        int row = size / COL_COUNT;
        if (size % COL_COUNT != 0) {
            row += 1;
        }

        // Available width is the screen width less 15dp on each side and three 10dp gaps. For
        // example, if dp2px gives 45 and 30 on a 1080px screen, this is 1080 - 90 - 90 = 900, so
        // each tag is 225px wide.
        int pad = getResources().getDisplayMetrics().widthPixels - Utils.dp2px
                (ctx, 15) * 2;
        pad -=  3 * Utils.dp2px(ctx, 10);

        int itemWidth = pad / COL_COUNT;
        for (int i = 0; i < row; ++i) {
            LinearLayout line = new LinearLayout(ctx);
            line.setOrientation(HORIZONTAL);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Utils
                    .dp2px(ctx, 30));
            // The first row has no top margin; each later row sits 10dp below the one above it.
            lp.topMargin = i == 0 ? 0 : Utils.dp2px(ctx, 10);
            addView(line, lp);

            int count = i == (row - 1) ? (size - (row - 1) * COL_COUNT) :
                    COL_COUNT;
            for (int j = 0; j < count; ++j) {
                int index = i * COL_COUNT + j;
                String s = list.get(index);
                TextView tv = Utils.getTextView(ctx, s, getResources().getColor
                        (R.color.blue), 14f);
                tv.setBackgroundResource(R.drawable.keyword_bkg);
                tv.setOnClickListener(this);
                tv.setGravity(Gravity.CENTER);
                tv.setTag(s);

                LayoutParams lp2 = new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
                // The last tag in each row gets no right margin, so a full row's four tags and
                // three gaps match the width computed above.
                if (i != (row -1)) {
                    lp2.rightMargin = j == COL_COUNT - 1 ? 0 : Utils.dp2px(ctx, 10);
                } else {
                    lp2.rightMargin = j == count - 1 ? 0 : Utils.dp2px(ctx, 10);
                }
                line.addView(tv, lp2);
            }
        }
    }

    @Override
    public void onResponse(HotSearch response) {
        if (response != null) {
            List<String> list = response.content;
            if (list == null || list.size() == 0) {
                return;
            } else {
                setupView(list);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {

    }

    @Override
    public void onClick(View v) {
        // The keyword comes from the tag set in setupView.
        if (v.getTag() != null && listener != null) {
            listener.onKeywordSelect((String) v.getTag());
        }
    }
}
