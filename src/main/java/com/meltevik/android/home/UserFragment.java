/*
 * Runs the user account screen: a masked-or-shown total balance, four capital figures, a grid of
 * option shortcuts, and recharge and visibility buttons. onCreate registers with EventBus and
 * onDestroy unregisters. onCreateView builds the views and seeds mInfo from Config, or with zeros
 * when nothing is stored, then draws through setupView. Every onResume posts an account request,
 * and onResponse swaps in the new UserInfo and redraws. A logout LoginEvent resets the figures to
 * zero. Every click is routed through onClick by the integer tag set on the clicked view.
 */
package com.meltevik.android.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.coupon.CouponActivity;
import com.meltevik.android.login.LoginEvent;
import com.meltevik.android.message.MessageActivity;
import com.meltevik.android.order.OrderListActivity;
import com.meltevik.android.recharge.RechargeActivity;
import com.meltevik.android.trade.TradeActivity;
import com.meltevik.android.user.AccountInfo;
import com.meltevik.android.user.UserInfo;
import com.meltevik.android.user.UserInfoActivity;
import com.meltevik.android.user.WalletActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends Fragment implements View.OnClickListener, Listener<AccountInfo>, ErrorListener {
    /**
     * Grid cells get tag 256 plus their index in R.array.options, so that array's order must be
     * wallet, trade, order, coupon, info, message, help. The capital and recharge buttons carry
     * their own tags.
     */
    private static final int TAG_WALLET = 256, TAG_TRADE = 257, TAG_ORDER = 258, TAG_COUPON = 259,
            TAG_INFO = 260, TAG_MESSAGE = 261, TAG_HELP = 262, TAG_CAPITAL = 263, TAG_RECHARGE = 3333;

    private LinearLayout mContainer;
    private TextView mCapitalBtn, mCapitalText;
    /**
     * Set in onCreateView before the first setupView and only ever replaced by a non-null value
     * after that, because setupView and initCapitals read its fields directly.
     */
    private UserInfo mInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the logout handler stays active for the
        // fragment's whole lifetime, not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user, container, false);
        mContainer = (LinearLayout) v.findViewById(R.id.capital_layout);
        LinearLayout options = (LinearLayout) v.findViewById(R.id.options_layout);
        initOptions(options);

        TextView btn = (TextView) v.findViewById(R.id.btn_recharge);
        btn.setOnClickListener(this);
        btn.setTag(TAG_RECHARGE);
        mCapitalBtn = (TextView) v.findViewById(R.id.btn_capital);
        mCapitalBtn.setOnClickListener(this);
        mCapitalBtn.setTag(TAG_CAPITAL);
        mCapitalText = (TextView) v.findViewById(R.id.capital_text);

        // Config may hold no stored user; the zero-filled fallback keeps the later formatMoney
        // calls off a null object.
        mInfo = Config.getUserInfo(getContext());
        if (mInfo == null) {
            resetInfo();
        }
        setupView();
        return v;
    }

    /**
     * Delivered on the main thread because it redraws views. Only logout is handled here; after a
     * login, the figures refresh through the request made in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        if (!event.isLogin()) {
            resetInfo();
            setupView();
        }
    }

    /**
     * A fresh object with every displayed amount set to zero, so the screen shows zeros instead of
     * the last user's figures.
     */
    private void resetInfo() {
        mInfo = new UserInfo();
        mInfo.totalAmount = 0;
        mInfo.holdCosts = 0;
        mInfo.floatAmount = 0;
        mInfo.balanceLock = 0;
        mInfo.balance = 0;
    }

    /**
     * When the stored "money_visible" flag is true, the total is masked. For example, an
     * 8-character formatted amount becomes eight asterisks, so the mask length follows the real
     * amount's length. The end icon is switched to match the flag.
     */
    private void setCapitalVisible() {
        boolean visible = Config.getBoolean(getContext(), "money_visible", false);
        mCapitalBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                visible ? R.drawable.icon_invisible : R.drawable.icon_visual, 0);
        String text = "0.00";
        if (null != mInfo) {
            text = Utils.formatMoney(mInfo.totalAmount);
        }
        if (visible) {
            int len = text.length();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < len; ++i) {
                builder.append("*");
            }
            text = builder.toString();
        }
        mCapitalText.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up balance changes made on screens opened from here,
        // such as recharge or trade.
        requestInfo();
    }

    private void requestInfo() {
        // The fragment acts as both the success and the error callback; no request parameters are
        // sent.
        NetworkRequest.getInstance().post(
                "api/deal/accountInfo", null, AccountInfo.class, this, this);
    }

    @Override
    public void onResponse(AccountInfo response) {
        // A null response or a null content leaves the previous figures on screen unchanged.
        if (null != response) {
            if (null != response.content) {
                mInfo = response.content;
                setupView();
            }
        }
    }

    /**
     * Redraws both the total and the four capital cells from mInfo; the masking in
     * setCapitalVisible replaces the text set just before it.
     */
    private void setupView() {
        mCapitalText.setText(Utils.formatMoney(mInfo.totalAmount));
        setCapitalVisible();
        initCapitals();
    }

    /**
     * Failures are ignored, so the screen keeps whatever figures it last showed.
     */
    @Override
    public void onErrorResponse(String error) {

    }

    private void initCapitals() {
        // Cleared first because setupView runs again on every response and every logout; without
        // this, each call would append four more cells.
        mContainer.removeAllViews();
        Resources res = getResources();
        Context ctx = getContext();
        // Titles are matched to contents by position, so the string array needs at least four
        // entries in the order hold costs, floating amount, locked balance, balance.
        String[] titles = res.getStringArray(R.array.capitals);
        String[] contents = {Utils.formatMoney(mInfo.holdCosts), Utils.formatMoney(mInfo.floatAmount),
                Utils.formatMoney(mInfo.balanceLock), Utils.formatMoney(mInfo.balance)};

        // A width of 0 with weight 1 splits the container into four equal columns.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -1);
        lp.weight = 1;
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-2, -2);
        lp2.topMargin = Utils.dp2px(ctx, 5);
        for (int i = 0; i < 4; ++i) {
            LinearLayout layout = new LinearLayout(ctx);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            mContainer.addView(layout, lp);

            // The colour is ARGB: alpha 0x99 (153 of 255, about 60%) makes the titles dimmer than
            // the fully opaque values below them.
            TextView title = Utils.getTextView(ctx, titles[i], 0x99FFFFFF, 12);
            layout.addView(title, lp1);

            TextView content = Utils.getTextView(ctx, contents[i], 0xFFFFFFFF, 12);
            layout.addView(content, lp2);
        }
    }

    private void initOptions(LinearLayout options) {
        Resources res = getResources();
        Context ctx = getContext();
        String[] titles = res.getStringArray(R.array.options);
        // The grid is a fixed 3x3, but the last row gets count - 6 cells. Nine titles give rows of
        // 3, 3 and 3, while seven give 3, 3 and 1. Fewer than seven titles would make that count
        // negative, and the loop would add no cells to the last row.
        int row = 3, column = 3;
        int count = titles.length;
        options.removeAllViews();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, Utils.dp2px(ctx, 90));
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, -1);
        lp1.weight = 1;
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-1, -2);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(1, -1);
        lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        for (int i = 0; i < row; ++i) {
            LinearLayout layout = new LinearLayout(ctx);
            layout.setWeightSum(column);
            for (int j = 0, len = (i == 2) ? (count - 6) : column; j < len; ++j) {
                int index = i * column + j;
                RelativeLayout container = new RelativeLayout(ctx);
                container.setBackgroundResource(R.drawable.highlight_bkg);
                // The plain tag selects the destination in onClick. The keyed tag holds the
                // option's title, which is passed to the opened screen as its "title" extra.
                container.setTag(index + TAG_WALLET);
                container.setTag(R.id.tag_content, titles[index]);
                container.setOnClickListener(this);
                layout.addView(container, lp1);

                // A one-pixel vertical divider follows each cell except one in the third column,
                // so no line is drawn at the right edge.
                if (j != (column - 1)) {
                    View divider = new View(ctx);
                    divider.setBackgroundColor(res.getColor(R.color.divider));
                    layout.addView(divider, lp3);
                }

                // Icons are looked up by name from the grid index. getIdentifier returns 0 for a
                // missing drawable, and 0 in the next call means the option shows no icon.
                int id = res.getIdentifier("ic_options" + index, "drawable", ctx.getPackageName());
                TextView option = Utils.getTextView(ctx, titles[index], res.getColor(R.color.text_color_light), 12);
                option.setGravity(Gravity.CENTER);
                option.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
                option.setCompoundDrawablePadding(Utils.dp2px(ctx, 7));
                container.addView(option, lp2);
            }
            options.addView(layout, lp);

            // Horizontal dividers go only between rows, not below the last one.
            if (i != (row - 1)) {
                View divider = new View(ctx);
                divider.setBackgroundColor(res.getColor(R.color.divider));
                options.addView(divider, new LinearLayout.LayoutParams(-1, 1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            // Every view wired to this listener is given an Integer tag, either here in
            // initOptions or in onCreateView.
            int tag = (Integer) v.getTag();
            Intent intent = new Intent();
            boolean needJump = true;
            String title = "";
            // Only grid cells carry the keyed title, so the recharge button passes an empty title.
            if (null != v.getTag(R.id.tag_content)) {
                title = (String) v.getTag(R.id.tag_content);
            }
            switch (tag) {
                case TAG_WALLET:
                    intent.setClass(getContext(), WalletActivity.class);
                    break;
                case TAG_TRADE:
                    intent.setClass(getContext(), TradeActivity.class);
                    break;
                case TAG_ORDER:
                    intent.setClass(getContext(), OrderListActivity.class);
                    break;
                case TAG_COUPON:
                    intent.setClass(getContext(), CouponActivity.class);
                    break;
                case TAG_INFO:
                    intent.setClass(getContext(), UserInfoActivity.class);
                    break;
                case TAG_MESSAGE:
                    intent.setClass(getContext(), MessageActivity.class);
                    break;
                case TAG_HELP:
                    intent.setClass(getContext(), WebViewActivity.class);
                    // The help page is given as a relative path, which WebViewActivity is expected
                    // to resolve.
                    intent.putExtra("url", "html/doc/help.html");
                    break;
                case TAG_CAPITAL:
                    // Toggles and stores the masking flag, then repaints the total in place; no
                    // screen is opened.
                    needJump = false;
                    boolean visible = Config.getBoolean(getContext(), "money_visible", false);
                    Config.putBoolean(getContext(), "money_visible", !visible);
                    setCapitalVisible();
                    break;
                case TAG_RECHARGE:
                    intent.setClass(getContext(), RechargeActivity.class);
                    break;
            }
            if (needJump) {
                intent.putExtra("title", title);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before the super call releases the EventBus reference taken in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
