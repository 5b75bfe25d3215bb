/*
 * Fetches one rank list over the network and shows it as up to three highlighted cards followed by
 * a list of the remaining entries, with swipe-to-refresh. setRankType stores the type and posts
 * the request. A non-empty response replaces starList, and setupView rebuilds every child from it;
 * errors and empty responses only stop the refresh spinner. No child views exist until the first
 * non-empty response arrives, which is why refreshLayout is null-checked. Tapping a card opens
 * StarPageActivity with that entry's id.
 */
package com.meltevik.android.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.home.StarListView;
import com.meltevik.android.stars.StarPageActivity;
import com.meltevik.android.trade.KeepInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RankView extends FrameLayout implements
        Listener<RankDoc>, ErrorListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int RANK_TIME = 0;
    public static final int RANK_POPULAR = 1;
    public static final int RANK_PRICE = 2;

    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout cardLayout;
    private final List<KeepInfo> starList = new ArrayList<>();
    /**
     * Set at the start of setupView; until then dp2px returns 0.
     */
    private float density;
    /**
     * One of the RANK_ constants; request treats any value other than RANK_TIME and RANK_PRICE as
     * popular.
     */
    private int mType;

    public RankView(Context context) {
        super(context);
    }

    public RankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRankType(int type) {
        mType = type;
        // Each call sends a new request, so setting the type again refetches.
        request();
    }

    private void request() {
        String request = (mType == RANK_TIME) ? "api/rank/time"
                : (mType == RANK_PRICE) ? "api/rank/price"
                : "api/rank/popular";
        // This view receives both the parsed RankDoc and the error callback.
        NetworkRequest.getInstance()
                .post(request, null, RankDoc.class, this, this);
    }

    private View getCardView(int width, int position) {
        // Card positions are 1-based; the index is clamped into the list, so position 1 reads
        // entry 0 and a position past the end reuses the last entry.
        int index = position - 1;
        if (index < 0) index = 0;
        if (index > starList.size() - 1) index = starList.size() - 1;
        KeepInfo keep = starList.get(index);
        final Context context = getContext();

        // cardLayout wrap copperFrame & iconRank, OnClickListener
        FrameLayout cardLayout = new FrameLayout(context);
        cardLayout.setOnClickListener(this);
        // onClick reads this tag back as a String.
        cardLayout.setTag(keep.id);

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(-1, -2);
        // The first card and its icon sit higher than the side cards: the card at 20dp instead of
        // 30dp, and its icon at 15dp instead of 21dp.
        flp.topMargin = (position == 1) ? dp2px(20) : dp2px(30);
        LinearLayout copperFrame = new LinearLayout(context);
        copperFrame.setOrientation(LinearLayout.VERTICAL);
        copperFrame.setBackgroundColor(Color.WHITE);
        copperFrame.setPadding(0, 0, 0, dp2px(8));
        cardLayout.addView(copperFrame, flp);

        flp = new FrameLayout.LayoutParams(-2, -2);
        flp.topMargin = (position == 1) ? dp2px(15) : dp2px(21);
        ImageView iconRank = new ImageView(context);
        // The icon drawable is looked up by name from the position; when getIdentifier finds none
        // it returns 0 and icon_rank1 is used.
        int sourceId = getResources()
                .getIdentifier("icon_rank" + position, "drawable",
                        getContext().getPackageName());
        if (sourceId == 0) sourceId = R.drawable.icon_rank1;
        iconRank.setImageResource(sourceId);
        cardLayout.addView(iconRank, flp);

        // imageView & textView
        FrameLayout imageFrame = new FrameLayout(context);
        // The image area is as tall as the card is wide, so the image is square.
        copperFrame.addView(imageFrame, new LinearLayout.LayoutParams(-1, width));
        ImageView imageView = new ImageView(context);
        String url = keep.icon;
        // No load is started for an empty or null URL, which leaves the image blank.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(imageView);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageFrame.addView(imageView, new FrameLayout.LayoutParams(-1, -1));

        flp = new FrameLayout.LayoutParams(-1, dp2px(30));
        flp.gravity = Gravity.BOTTOM;
        RelativeLayout priceFrame = new RelativeLayout(context);
        // The price strip overlays the bottom 30dp of the image on a translucent black background.
        priceFrame.setBackgroundColor(0xB3000000);
        imageFrame.addView(priceFrame, flp);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-2, -2);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        LinearLayout priceLayout = new LinearLayout(context);
        priceLayout.setOrientation(LinearLayout.HORIZONTAL);
        priceFrame.addView(priceLayout, rlp);

        TextView priceText = Utils.getTextView(context,
                Utils.formatMoney(keep.currentPrice), 0xFFFF6600, 19f);
        priceLayout.addView(priceText, new LinearLayout.LayoutParams(-2, -2));

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-2, -2);
        llp.gravity = Gravity.CENTER_VERTICAL;
        TextView pricePerSecond = Utils.getTextView(context, R.string.yuan_per_seconds, 0xFFFFFFFF, 12f);
        priceLayout.addView(pricePerSecond, llp);

        llp = new LinearLayout.LayoutParams(-2, -2);
        llp.leftMargin = dp2px(12);
        llp.topMargin = dp2px(7);
        TextView tv = Utils.getTextView(context, keep.name, 0xFF333333, 15f);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        copperFrame.addView(tv, llp);

        llp = new LinearLayout.LayoutParams(-2, -2);
        llp.leftMargin = dp2px(12);
        llp.topMargin = dp2px(3);
        tv = Utils.getTextView(context, context.getString(R.string.sold_seconds, keep.transSeconds),
                0xFF999999, 11f);
        copperFrame.addView(tv, llp);

        return cardLayout;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            String starId = (String) v.getTag();
            Intent intent = new Intent(getContext(), StarPageActivity.class);
            intent.putExtra("star_id", starId);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // onResponse or onErrorResponse clears the spinner when the request ends.
        refreshLayout.setRefreshing(true);
        request();
    }

    private void setupView() {
        // Must come first, because every dp2px call below depends on it.
        density = getResources().getDisplayMetrics().density;
        // A refresh builds the page anew in place of the one shown.
        removeAllViews();

        refreshLayout = new SwipeRefreshLayout(getContext());
        refreshLayout.setOnRefreshListener(this);
        addView(refreshLayout, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout rootLayout = new LinearLayout(getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        refreshLayout.addView(rootLayout, new FrameLayout.LayoutParams(-1, -2));

        cardLayout = new RelativeLayout(getContext());

        int padding = dp2px(10);
        cardLayout.setPadding(padding, 0, padding, 0);
        rootLayout.addView(cardLayout, new LinearLayout.LayoutParams(-1, -2));

        // onResponse calls this only with a non-empty list, so size 0 is never reached; three or
        // more entries fill all three cards.
        int size = starList.size();
        if (size == 1) addCard(1);
        else if (size == 2) {
            addCard(1);
            addCard(2);
        } else {
            addCard(1);
            addCard(2);
            addCard(3);

            if (size > 3) {
                // Entries from the fourth on go into a StarListView below the cards.
                List<KeepInfo> list = starList.subList(3, starList.size());
                LinearLayout.LayoutParams llpResult = new LinearLayout.LayoutParams(-1, -1);
                llpResult.topMargin = dp2px(20);
                StarListView listView = new StarListView(getContext());
                listView.setBackgroundColor(Color.WHITE);
                listView.setStarList(list);
                rootLayout.addView(listView, llpResult);
            }
        }
    }

    private void addCard(int position) {
        // The ratio equals 2 + 125/105, so two side cards plus one card 125/105 as wide fill
        // leftWidth.
        float ratio = 3.1904762f;
        // Screen width less four 10dp spaces, two of them cardLayout's side padding. E.g. 1080px
        // at density 3: leftWidth = 1080 - 120 = 960, useWidth = 300, largeWidth = 357, and 300 +
        // 300 + 357 = 957.
        int leftWidth = getResources().getDisplayMetrics().widthPixels - dp2px(10) * 4;
        int useWidth = (int) (leftWidth / ratio);
        int largeWidth = (int) (useWidth * 125.0f / 105);
        int rWidth = (position == 1) ? largeWidth : useWidth;
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(rWidth, -2);
        // Card 1 is centered, card 2 pinned left and card 3 pinned right.
        rlp.addRule((position == 1) ? RelativeLayout.CENTER_HORIZONTAL :
                (position == 2 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT));
        View cardView = getCardView(rWidth, position);
        cardLayout.addView(cardView, rlp);
    }

    @Override
    public void onResponse(RankDoc response) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A null or empty response keeps the cards and list already shown.
        if (response != null) {
            List<KeepInfo> list = response.content;
            if (list != null && list.size() != 0) {
                starList.clear();
                starList.addAll(list);
                setupView();
            }
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // Only the spinner is reset; the last data shown stays.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    private int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 5dp at density 1.5 gives
        // 7.5 + 0.5 = 8px.
        return (int) (dp * density + 0.5f);
    }
}
