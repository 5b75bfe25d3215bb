/*
 * Draws one row for a KeepInfo: a round avatar, then four equal-width two-line columns. setData
 * discards the old children and rebuilds the row, and stores the item as the view's tag. onClick
 * reads that tag back to open StarPageActivity. In the last column the second line is parsed as a
 * number, which picks the colour of both lines and the sign shown before the percent.
 */
package com.meltevik.android.trade;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.stars.StarPageActivity;
import com.meltevik.android.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class TradeInfoView extends LinearLayout implements View.OnClickListener {

    /**
     * Read once in init, which runs inside the constructor, so dp2px always has a real density.
     */
    private float density;

    public TradeInfoView(Context context) {
        this(context, null);
    }

    public TradeInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Used for both first binds and recycled rows; removeAllViews keeps old columns from piling
     * up. The tag links the click handler to this item.
     */
    public void setData(KeepInfo info) {
        removeAllViews();
        setTag(info);
        setOnClickListener(this);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp2px(48), dp2px(48));
        lp.rightMargin = dp2px(13);
        CircleImageView imageView = new CircleImageView(getContext());
        String icon = info.icon;
        // An empty or null icon URL shows a bundled drawable instead of calling Glide.
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(getContext()).load(icon).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_options4);
        }
        addView(imageView, lp);

        LinearLayout infoLayout = new LinearLayout(getContext());
        infoLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The weight sum of 4 matches the four columns, each added with weight 1, so each column
        // gets a quarter of the width.
        infoLayout.setWeightSum(4);
        addView(infoLayout, new LinearLayout.LayoutParams(-1, -2));

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, -2);
        lp1.weight = 1;
        // Top lines: name, current price, hold seconds and profit amount. Bottom lines are in arr2
        // at the same indexes.
        String[] arr1 = new String[]{info.name, Utils.formatMoney(info.currentPrice),
                    "" + info.hold_seconds,
                    Utils.formatMoney(info.profit_amount)};
        // The third bottom value is hold minus lock seconds; for example, hold 100 and lock 30
        // give "70".
        String[] arr2 = new String[]{getContext().getString(R.string.sold_seconds, info.transSeconds),
                    Utils.formatMoney(info.cost_price),
                    (info.hold_seconds - info.lock_seconds) + "",
                    Utils.formatMoney(info.profit_percent)};

        // lp1 is shared by all four columns because they need identical sizing.
        for(int i = 0; i < 4; i++) {
            View v = getItemView(arr1[i], arr2[i], i);
            infoLayout.addView(v, lp1);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is set only in setData, so a click before any bind does nothing.
        if(v.getTag() != null){
            KeepInfo info = (KeepInfo)v.getTag();
            Intent intent = new Intent(getContext(), StarPageActivity.class);
            // The star id sent is info.id, not info.star_id.
            intent.putExtra("star_id", info.id);
            intent.putExtra("video_url", info.video);
            intent.setClass(getContext(), StarPageActivity.class);
            getContext().startActivity(intent);
        }
    }

    private void init() {
        density = getContext().getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.highlight_bkg);
        setPadding(dp2px(15), dp2px(12), dp2px(15), dp2px(12));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Builds one column: a single-line, end-ellipsized top text and a smaller second text 2dp
     * below it. Column 0 is left-aligned and the rest are right-aligned.
     */
    private View getItemView(String s1, String s2, int idx) {
        Context ctx = getContext();
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity((idx == 0) ? Gravity.LEFT : Gravity.RIGHT);

        TextView textView = Utils.getTextView(ctx, s1, 0xff333333, 16);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        layout.addView(textView, new LinearLayout.LayoutParams(-2, -2));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.topMargin = dp2px(2);

        textView = Utils.getTextView(ctx, s2, 0xff999999, 12);
        layout.addView(textView, lp);

        // The last column's second string must parse as a float, or parseFloat throws
        // NumberFormatException.
        if(idx == 3) {
            float f = Float.parseFloat(s2);
            // Zero and negative values share one colour and get no sign. Positive values get the
            // other colour and a "+" prefix; for example, 12 shows as "+12.0%" and 0 as "0.0%",
            // because float-to-string adds ".0".
            if (Float.compare(f, 0) <= 0) {
                ((TextView)layout.getChildAt(0)).setTextColor(0xff209c5a);
                ((TextView)layout.getChildAt(1)).setTextColor(0xff209c5a);
                ((TextView)layout.getChildAt(1)).setText(f + "%");
            } else {
                ((TextView)layout.getChildAt(0)).setTextColor(0xffe91e1e);
                ((TextView)layout.getChildAt(1)).setTextColor(0xffe91e1e);
                ((TextView)layout.getChildAt(1)).setText("+" + f + "%");
            }
        }

        return layout;
    }

    /**
     * Rounds to the nearest pixel; for example, 15dp at density 2.75 is 41.25, plus 0.5 gives
     * 41.75, which truncates to 41.
     */
    private int dp2px(int d) {
        return (int)(d * density + 0.5f);
    }
}
