/*
 * Shows a detail page for the id passed in the "star_id" intent extra. onCreate wires the buttons,
 * posts the detail request and gives the id to the chart view. onResponse stores the returned
 * content in mDetailInfo and calls setupView, which builds the picture, price labels, info grid,
 * service table and favourite buttons. mDetailInfo is the shared state that the favourite, video,
 * buy, sell and appoint actions read, and starKeep writes its fav field back after a successful
 * request. Payment results come back through onActivityResult and are shown as toasts.
 */
package com.meltevik.android.stars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.BaseActivity;
import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.home.ShareDialog;
import com.meltevik.android.home.VideoPlayActivity;
import com.meltevik.android.kline.KLineLayout;
import com.meltevik.android.login.MobileLoginActivity;
import com.meltevik.android.order.OrderDetailsActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;
import com.pingplusplus.android.Pingpp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both Listener and ErrorListener so the detail request in onCreate can report back to
 * this activity itself.
 */
public class StarPageActivity extends BaseActivity implements View.OnClickListener, Listener<StarDetailDoc>, ErrorListener {

    /**
     * Null until onResponse receives non-null content; the buy, sell and appoint branches of
     * onClick check for null before using it.
     */
    private StarDetail mDetailInfo;
    /**
     * Used for the detail request path, the chart and the share dialog, while favourite and
     * appoint requests use mDetailInfo.id instead.
     */
    private String mStarId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_page, true);
        mStarId = getIntent().getStringExtra("star_id");

        findViewById(R.id.btn_buy).setOnClickListener(this);
        findViewById(R.id.btn_sold).setOnClickListener(this);
        findViewById(R.id.btn_appoint).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);

        // Both the success and error results of this request land in this activity's onResponse
        // and onErrorResponse.
        NetworkRequest.getInstance().post(String.format("api/home/starDetail/%s", mStarId),
                null, StarDetailDoc.class, this, this);

        KLineLayout lineLayout = (KLineLayout) findViewById(R.id.line_chat);
        lineLayout.setStarId(mStarId);
    }

    /**
     * Clears the container first so a repeat call replaces the old views instead of stacking them.
     * The container is made square: its height is set to the screen width in pixels, so a 1080 px
     * wide screen gives a 1080 px tall box.
     */
    private void initImageLayout(String imgUrl) {
        FrameLayout imgLayout = (FrameLayout) findViewById(R.id.image_layout);
        imgLayout.removeAllViews();
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imgLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getResources().getDisplayMetrics().widthPixels;
        imgLayout.setLayoutParams(lp);

        ImageView imageView = new ImageView(this);
        // With an empty URL a blank ImageView is still added, so the play button keeps its place.
        if (!TextUtils.isEmpty(imgUrl)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(imgUrl).into(imageView);
        }

        imgLayout.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the picture, so the FrameLayout draws this 50 dp play button centred on top
        // of it.
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(dp2px(50), dp2px(50));
        mlp.gravity = Gravity.CENTER;
        ImageView movieView = new ImageView(this);
        movieView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        movieView.setImageResource(R.drawable.btn_movie);
        imgLayout.addView(movieView, mlp);
        movieView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
    }

    /**
     * Reads mDetailInfo.video, which is only set once a detail response has arrived.
     */
    private void playVideo() {
        String url = mDetailInfo.video;
        if (TextUtils.isEmpty(url)) {
            Utils.showToast(this, R.string.video_url_empty);
        } else {
            Intent intent = new Intent(StarPageActivity.this, VideoPlayActivity.class);
            intent.putExtra("video_url", url);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a payment result with RESULT_OK is handled; any other request code or result code
        // shows nothing.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                int res;
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 支付插件未安装
                 * 其他      - 未知错误
                 */
                if (result.equals("success")) {
                    res = R.string.pay_success;
                } else if (result.equals("fail")) {
                    res = R.string.pay_fail;
                } else if (result.equals("cancel")) {
                    res = R.string.pay_cancel;
                } else if (result.equals("invalid")) {
                    res = R.string.pay_not_install;
                } else {
                    res = R.string.pay_fail_unknown;
                }

                // Any pay_result text not in the four known values ends up as the unknown-error
                // message.
                Utils.showToast(StarPageActivity.this, res);
            }
        }
    }

    /**
     * Runs only from onResponse after mDetailInfo is non-null; every section reads from that
     * object.
     */
    private void setupView() {
        updateButton(mDetailInfo.fav == 1);
        String imgUrl = mDetailInfo.image;
        initImageLayout(imgUrl);

        String iconUrl = mDetailInfo.icon;
        if (!TextUtils.isEmpty(iconUrl)) {
            CircleImageView imageView = (CircleImageView) findViewById(R.id.avatar_view);
            Glide.with(this).load(iconUrl).into(imageView);
        }

        ((TextView) findViewById(R.id.name_label)).setText(mDetailInfo.name);
        ((TextView) findViewById(R.id.star_id)).setText(mDetailInfo.code);

        TextView priceLabel = (TextView) findViewById(R.id.current_price);
        priceLabel.setText(Utils.formatMoney(mDetailInfo.currentPrice));
        TextView updownLabel = (TextView) findViewById(R.id.updown_price);

        // Both the change amount and the percent are stored in hundredths, so they are divided by
        // 100 before formatting.
        int updown = mDetailInfo.updown_amount;
        String value = String.format("%.2f", mDetailInfo.updown_percent / 100.0f);
        // A whole percent drops its decimals: updown_percent 300 gives "3.00", which becomes "3",
        // while 250 stays "2.50".
        if (value.endsWith(".00")) {
            value = value.substring(0, value.lastIndexOf("."));
        }
        // A positive change is shown in red with explicit plus signs, e.g. amount 125 and percent
        // 300 give "+1.25 +3%". Zero or negative is green and takes its sign from the format, e.g.
        // -50 and -120 give "-0.50 -1.20%", and 0 gives "0.00 0%".
        if (updown > 0) {
            priceLabel.setTextColor(0xffd33b3b);
            updownLabel.setBackgroundResource(R.drawable.label_red);
            value = "+" + String.format("%.2f", updown / 100.0f) + " +" + value + "%";
        } else {
            priceLabel.setTextColor(0xff2e9e46);
            updownLabel.setBackgroundResource(R.drawable.label_green);
            value = String.format("%.2f", updown / 100.0f) + " " + value + "%";
        }

        updownLabel.setText(value);

        LinearLayout infoLayout = (LinearLayout) findViewById(R.id.info_layout);
        infoLayout.removeAllViews();

        // Same hundredths scaling and ".00" trimming as the percent above, e.g. 500 becomes "5%".
        String str = f(mDetailInfo.turnover_rate);
        if (str.endsWith(".00")) {
            str = str.substring(0, str.lastIndexOf("."));
        }
        // Keys and values are paired by index and laid out two per row, so the left column holds
        // open, previous close, high and low and the right column the other four. The font tags
        // are turned into colours by Html.fromHtml below.
        String[] keys = getResources().getStringArray(R.array.stock_info);
        String[] values = new String[]{
                "<font color='#D33B3B'>" + f(mDetailInfo.open_price) + "</font>",
                str + "%",
                "<font color='#2E9E46'>" + f(mDetailInfo.prev_closing) + "</font>",
                f(mDetailInfo.trans_amount),
                "<font color='#D33B3B'>" + f(mDetailInfo.high_price) + "</font>",
                f(mDetailInfo.total_amount),
                "<font color='#2E9E46'>" + f(mDetailInfo.low_price) + "</font>",
                f(mDetailInfo.exchange_amount)
        };

        final int col = 2;

        // Rows are the key count divided by two, rounded up: eight keys give four rows. Every row
        // reads two entries, so the key array must have an even length of at most eight, the size
        // of values.
        int size = keys.length;
        int row = size / col;
        if ((size % 2) != 0) {
            row += 1;
        }
        for (int i = 0; i < row; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp2px(4);
            LinearLayout rowLayout = new LinearLayout(this);
            infoLayout.addView(rowLayout, lp);
            infoLayout.setWeightSum(col);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int j = 0; j < col; j++) {
                int k = i * col + j;
                TextView textView = Utils.getTextView(this, "", 0xff999999, 12f);

                textView.setText(Html.fromHtml(keys[k] + " " + values[k]));
                // Width 0 with weight 1 for each cell makes the two cells split the row width
                // equally.
                lp = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.weight = 1;
                rowLayout.addView(textView, lp);
            }
        }

        // With a null or empty list initStarList is skipped, so the star_list container is not
        // filled or made visible.
        List<ServiceInfo> starList = mDetailInfo.service_list;
        if (starList != null && starList.size() > 0) {
            initStarList(starList);
        }

        // The whole detail object is handed over, not just the service list.
        ServicePageLayout pageLayout = (ServicePageLayout) findViewById(R.id.service_layout);
        pageLayout.setData(mDetailInfo);
    }

    /**
     * Builds a title, a header row, a 1 px divider, then for each entry a 44 dp row followed by
     * its own divider. Header and rows use a weight sum of 4 split 2:1:1, which fits three
     * columns, so R.array.labels is expected to hold three labels.
     */
    private void initStarList(List<ServiceInfo> starList) {
        LinearLayout listLayout = (LinearLayout) findViewById(R.id.star_list);
        listLayout.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp2px(15);
        lp.topMargin = dp2px(13);

        TextView label = Utils.getTextView(this, R.string.star_service, 0xff333333, 16f);
        listLayout.addView(label, lp);

        lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(36));
        lp.topMargin = dp2px(17);
        LinearLayout headLayout = new LinearLayout(this);
        headLayout.setOrientation(LinearLayout.HORIZONTAL);
        headLayout.setWeightSum(4);
        listLayout.addView(headLayout, lp);

        String[] labels = getResources().getStringArray(R.array.labels);
        for (int i = 0; i < labels.length; i++) {
            headLayout.addView(getLabel(labels[i], i));
        }

        View view = new View(this);
        view.setBackgroundColor(0xffdbdcdf);
        listLayout.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1));

        lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(44));
        for (int i = 0; i < starList.size(); i++) {
            LinearLayout itemLayout = getItemLayout(starList.get(i));
            listLayout.addView(itemLayout, lp);

            view = new View(this);
            view.setBackgroundColor(0xffdbdcdf);
            listLayout.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1));
        }

        listLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Columns are type, seconds and subs_count. The first takes weight 2, 15 dp left padding and
     * vertical centring, the other two weight 1 and full centring, the same rules as getLabel, so
     * each value lines up under its header.
     */
    private LinearLayout getItemLayout(ServiceInfo info) {
        LinearLayout layout = new LinearLayout(this);
        layout.setWeightSum(4);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp;
        String[] values = new String[]{info.type, info.seconds + "", info.subs_count + ""};
        for (int i = 0; i < values.length; i++) {
            lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.weight =i == 0 ? 2 : 1;
            TextView label = Utils.getTextView(this, values[i], 0xff333333, 15f);
            label.setPadding(i == 0 ? dp2px(15) : 0, 0, 0, 0);
            label.setGravity(i == 0 ? (Gravity.CENTER_VERTICAL) : (Gravity.CENTER));
            layout.addView(label, lp);
        }

        return layout;
    }

    /**
     * Sets the weighted params on the label itself, so headLayout.addView keeps them without being
     * passed params.
     */
    private TextView getLabel(String text, int i) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = i == 0 ? 2 : 1;
        TextView label = Utils.getTextView(this, text, 0xff999999, 12f);
        label.setGravity(i == 0 ? (Gravity.CENTER_VERTICAL) : (Gravity.CENTER));
        label.setPadding(i == 0 ? dp2px(15) : 0, 0, 0, 0);
        label.setLayoutParams(lp);
        return label;
    }

    /**
     * Turns a value stored in hundredths into a two-decimal string, e.g. 12345 gives "123.45".
     */
    private String f(float v) {
        return String.format("%.2f", v / 100.0f);
    }

    @Override
    public void onResponse(StarDetailDoc response) {
        // A null response or null content leaves the page as it was, with mDetailInfo still null.
        if (response != null) {
            mDetailInfo = response.content;
            if (mDetailInfo != null) {
                setupView();
            }
        }
    }

    @Override
    public void onErrorResponse(String str) {
        // The error text is ignored; every failure shows the same no-network toast.
        Utils.showToast(this, R.string.no_network);
    }

    /**
     * Keeps btn_keep and btn_select showing the same favourite state. This class attaches their
     * click listeners only here, not in onCreate, so they respond only after a detail has loaded.
     */
    private void updateButton(boolean selected) {
        TextView tv = (TextView) findViewById(R.id.btn_keep);
        TextView tv2 = (TextView) findViewById(R.id.btn_select);

        if (selected) {
            tv.setBackgroundResource(R.drawable.btn_select_bkg);
            tv.setTextColor(0xff999999);
            tv.setPadding(dp2px(8), 0, 0, 0);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_mark, 0, 0, 0);
            tv.setText(R.string.selected);

            tv2.setText(R.string.selected);
            tv2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_choose, 0, 0);
        } else {
            tv.setBackgroundResource(R.drawable.btn_blue_bkg);
            tv.setText(R.string.custom_select);
            tv.setTextColor(0xffffffff);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

            tv2.setText(R.string.custom_select2);
            tv2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_addchoose, 0, 0);
        }
        tv.setOnClickListener(this);
        tv2.setOnClickListener(this);
    }

    private void starKeep(String addr) {
        // The action is told apart by exact comparison with the add path, so any other address
        // counts as a cancel.
        final boolean isKeep = addr.equals("api/home/starKeep/%s");
        NetworkRequest.getInstance().post(String.format(addr, mDetailInfo.id),
                null, new Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObj = new JSONObject(response);
                            // A missing code defaults to -1 and is treated as a failure.
                            int code = jObj.optInt("code", -1);
                            String msg = jObj.optString("msg");
                            // On success, fav, the buttons and a StarAddEvent on the default
                            // EventBus are all updated, and a local success text replaces the
                            // server message.
                            if (code == 0) {
                                mDetailInfo.fav = isKeep ? 1 : 0;
                                updateButton(isKeep);
                                EventBus.getDefault().post(new StarAddEvent());

                                msg = getString(isKeep ? R.string.star_add_success : R.string.star_cancel_success);
                            } else {
                                // On failure the server's message is shown if it has one,
                                // otherwise a local failure text.
                                if (TextUtils.isEmpty(msg)) {
                                    msg = getString(isKeep ? R.string.star_add_fail : R.string.star_cancel_fail);
                                }
                            }
                            Utils.showToast(StarPageActivity.this, msg);
                        } catch (JSONException e) {
                            // A body that is not valid JSON shows the same failure toast as a
                            // network error.
                            Utils.showToast(StarPageActivity.this, isKeep ? R.string.star_add_fail : R.string.star_cancel_fail);
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(String e) {
                        Utils.showToast(StarPageActivity.this, isKeep ? R.string.star_add_fail : R.string.star_cancel_fail);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Back is checked before the login gate, so the user can always leave without logging in.
        if (v.getId() == R.id.btn_back) {
            finish();
            return;
        }

        // Every other button sends a logged-out user to the login page instead of acting.
        if (!Config.isLogin(this)) {
            startActivity(new Intent(StarPageActivity.this, MobileLoginActivity.class));
            return;
        }

        switch (v.getId()) {
            case R.id.btn_keep:
            case R.id.btn_select:
                // A fav of 1 means the item is already kept, so the click cancels it; any other
                // value adds it.
                String addr = mDetailInfo.fav == 1 ? "api/home/cancelStarKeep/%s" : "api/home/starKeep/%s";
                starKeep(addr);
                break;

            case R.id.btn_share:
                ShareDialog dialog = new ShareDialog(this, mStarId);
                dialog.show();
                break;

            case R.id.btn_buy:
                if (mDetailInfo == null) {
                    break;
                }
                if (!Utils.isNetworkConnected(this)) {
                    Utils.showToast(this, R.string.no_network2);
                    return;
                }
                showTradeDialog(1);
                break;

            case R.id.btn_sold:
                // Selling needs seconds held beyond the locked ones, e.g. hold 100 and lock 30
                // leaves 70 and opens the dialog, while hold 100 and lock 100 leaves 0 and shows
                // the toast.
                HoldSeconds hs = mDetailInfo == null ? null : mDetailInfo.my_hold;
                if (hs == null || hs.hold_seconds <= 0) {
                    Utils.showToast(this, R.string.not_hold_star);
                    return;
                }

                // locked seconds cannot be sold
                if (hs.hold_seconds - hs.lock_seconds <= 0) {
                    Utils.showToast(this, R.string.not_hold_star);
                    return;
                }
                // Mode 0 comes from the sell button and mode 1 from the buy button.
                showTradeDialog(0);
                break;

            case R.id.btn_appoint:
                if (mDetailInfo == null) {
                    break;
                }
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                // Uses the id from the loaded detail rather than the intent extra.
                intent.putExtra("star_id", mDetailInfo.id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Passes the current detail object so the dialog works from the same data shown on the page.
     */
    private void showTradeDialog(int mode) {
        TradeDialog tradeDialog = new TradeDialog(this, this, mode, mDetailInfo);
        tradeDialog.show();
    }
}
