/*
 * Shows a star's detail area as a three-tab page. A tab bar and a 1px divider sit above a
 * FrameLayout that holds one child view per tab. setData builds the three children from a
 * StarDetail and stacks them, then onTabSelected hides them all and shows the one for the chosen
 * index. Tab 0 shows the ranking of top holders, tab 1 the intro text and tab 2 a fixed service
 * description. Tapping a ranking row opens StarInfoActivity for that row's user.
 */
package com.meltevik.android.stars;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.home.TabNavigatorBar;
import com.meltevik.android.utils.Utils;

import java.util.List;

public class ServicePageLayout extends LinearLayout implements OnTabSelectListener, View.OnClickListener {
    /**
     * Holds the three tab views on top of each other, with only one VISIBLE at a time.
     */
    private FrameLayout mContainer;
    private StarDetail mStarInfo;
    private View mServiceView;
    private View mInfoView;
    private View mInvestView;

    public ServicePageLayout(Context context) {
        this(context, null);
    }

    public ServicePageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServicePageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);

        TabNavigatorBar navigatorBar = new TabNavigatorBar(context);
        // The titles come from R.array.services, and this layout is the listener, so the index it
        // gets back picks the view in onTabSelected.
        navigatorBar.setTitles(getResources().getStringArray(R.array.services), this, true);
        addView(navigatorBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 36)));

        View view = new View(context);
        view.setBackgroundColor(getResources().getColor(R.color.divider));
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Must run before any tab is selected, since onTabSelected uses the three views built here;
     * mStarInfo is assigned first because the builders read it.
     */
    public void setData(StarDetail info) {
        mStarInfo = info;

        mInfoView = getInfoView();
        mInvestView = getInvestView();
        mServiceView = getServiceView();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        mContainer.addView(mInfoView, lp);
        mContainer.addView(mServiceView, lp);
        mContainer.addView(mInvestView, lp);

        // Added children start out visible, so hiding them all and then selecting tab 0 leaves
        // only the ranking view showing.
        hideAllView();
        onTabSelected(0);
    }


    @Override
    public void onTabSelected(int index) {
        hideAllView();
        if (index == 0) {
            mInvestView.setVisibility(VISIBLE);
        }
        if (index == 1) {
            mInfoView.setVisibility(VISIBLE);
        }
        if (index == 2) {
            mServiceView.setVisibility(VISIBLE);
        }
    }

    /**
     * The null checks let this run before setData has created the views.
     */
    private void hideAllView() {
        if (mInvestView != null) {
            mInvestView.setVisibility(View.GONE);
        }
        if (mInfoView != null) {
            mInfoView.setVisibility(View.GONE);
        }
        if (mServiceView != null) {
            mServiceView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one inflated item_star row per hold_topn entry; a null or empty list returns an empty
     * container.
     */
    private View getInvestView() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(VERTICAL);
        List<TopInfo> topList = mStarInfo.hold_topn;
        if (topList != null && topList.size() != 0) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < topList.size(); i++) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_star, null);
                v.setOnClickListener(this);

                TopInfo info = topList.get(i);
                // onClick reads this user id tag to open that user's page.
                v.setTag(info.user_uid);
                TextView indexText = (TextView) v.findViewById(R.id.index_text);

                // The top three ranks get the index_bkg badge with white text; later ranks get no
                // background and grey text.
                if (i < 3) {
                    indexText.setBackgroundResource(R.drawable.index_bkg);
                    indexText.setTextColor(Color.WHITE);
                } else {
                    indexText.setBackgroundColor(0);
                    indexText.setTextColor(0xff666666);
                }

                // Ranks are shown 1-based, so the first entry reads 1.
                indexText.setText(String.valueOf(i + 1));
                ((TextView) v.findViewById(R.id.name_text)).setText(info.user_name);
                ((TextView) v.findViewById(R.id.info_text)).setText(getContext().getString(R.string.buy_seconds, info.seconds));
                String icon = info.icon;
                ImageView imageView = (ImageView) v.findViewById(R.id.avatar_view);
                // An empty or null icon URL falls back to a bundled drawable instead of a Glide
                // load.
                if (!TextUtils.isEmpty(icon)) {
                    Glide.with(getContext()).load(icon).into(imageView);
                } else {
                    imageView.setImageResource(R.drawable.ic_options4);
                }
                container.addView(v, lp);
            }
        }
        return container;
    }

    @Override
    public void onClick(View v) {
        // Only ranking rows carry a tag. The tag is cast to String and passed as the user_id extra
        // that StarInfoActivity reads in onCreate.
        if (v.getTag() != null) {
            String userId = (String) v.getTag();
            Intent intent = new Intent(getContext(), StarInfoActivity.class);
            intent.putExtra("user_id", userId);
            getContext().startActivity(intent);
        }
    }

    /**
     * Shows a fixed title and text; nothing from mStarInfo is used.
     */
    private View getServiceView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.service_layout, null);
        ((TextView) v.findViewById(R.id.title_label)).setText("1. 约见流程");
        ((TextView) v.findViewById(R.id.info_label)).setText("用户申请预约—待受理—受理中—预约成功—约见中—约见完成");
        return v;
    }


    /**
     * Wraps the intro in a vertical ScrollView with 15dp padding and 4dp of extra line spacing; -1
     * and -2 stand for MATCH_PARENT and WRAP_CONTENT.
     */
    private ScrollView getInfoView() {
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setFadingEdgeLength(0);
        scrollView.setVerticalScrollBarEnabled(false);

        RelativeLayout layout = new RelativeLayout(getContext());
        int padding = Utils.dp2px(getContext(), 15);
        layout.setPadding(padding, padding, padding, padding);
        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = Utils.getTextView(getContext(), mStarInfo.intro, getResources().getColor(R.color.text_color3), 14);
        textView.setLineSpacing(Utils.dp2px(getContext(), 4), 1);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
        layout.addView(textView, lp);

        return scrollView;
    }
}
