/*
 * Opens every listed activity in turn after one login through the older login screen, each from an
 * intent built from its row of extras. It then runs the main looper for a fixed 1.5 s, so replies
 * from the server started by the base class reach the screens. At the end it checks that each
 * activity is still in the RESUMED lifecycle state. Each row holds the activity class first, then
 * alternating extra names and values, and the runtime type of each value picks the putExtra
 * overload.
 */
package com.meltevik.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.meltevik.android.coupon.CouponActivity;
import com.meltevik.android.home.VideoPlayActivity;
import com.meltevik.android.login.LoginActivity;
import com.meltevik.android.login.MobileLoginActivity;
import com.meltevik.android.message.MessageActivity;
import com.meltevik.android.message.MessageDetailsActivity;
import com.meltevik.android.message.MessageListActivity;
import com.meltevik.android.order.OrderDetailsActivity;
import com.meltevik.android.order.OrderListActivity;
import com.meltevik.android.recharge.ChargeDetailsActivity;
import com.meltevik.android.recharge.RechargeActivity;
import com.meltevik.android.recharge.RecordDetailActivity;
import com.meltevik.android.recharge.WithdrawActivity;
import com.meltevik.android.stars.StarInfoActivity;
import com.meltevik.android.stars.StarPageActivity;
import com.meltevik.android.trade.TradeActivity;
import com.meltevik.android.user.AboutActivity;
import com.meltevik.android.user.InfoEditActivity;
import com.meltevik.android.user.PwdSetActivity;
import com.meltevik.android.user.ReviseActivity;
import com.meltevik.android.user.SettingsActivity;
import com.meltevik.android.user.UserInfoActivity;
import com.meltevik.android.user.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each older activity is created, logged in, from an intent with the extras its callers send, and
 * stays resumed once its replies have arrived.
 */
public class OldScreensTest extends ServerTest {

    /** Activity class, then extra name and value pairs. */
    private static final Object[][] SCREENS = {
            {AboutActivity.class},
            {PwdSetActivity.class},
            {SettingsActivity.class},
            {InfoEditActivity.class, "title", "昵称", "city", false},
            {InfoEditActivity.class, "title", "简介", "city", false, "intro", "喜欢电影和音乐"},
            {InfoEditActivity.class, "title", "城市", "city", true},
            {ReviseActivity.class, "revise_type", 1, "title", "修改手机号"},
            {ReviseActivity.class, "revise_type", 3, "title", "支付密码"},
            {UserInfoActivity.class, "title", "个人资料"},
            {WalletActivity.class, "title", "我的钱包"},
            {RechargeActivity.class},
            {RechargeActivity.class, "title", ""},
            {WithdrawActivity.class},
            {ChargeDetailsActivity.class},
            {RecordDetailActivity.class, "order_id", "20240301120000803"},
            {TradeActivity.class, "title", "我的交易"},
            {TradeActivity.class, "from_message", true},
            {OrderListActivity.class, "title", "我的预约"},
            {OrderDetailsActivity.class, "star_id", "1"},
            {OrderDetailsActivity.class, "star_id", "1", "view_mode", true, "consume_id", "601"},
            {CouponActivity.class, "title", "优惠券"},
            {MessageActivity.class, "title", "消息中心"},
            {MessageListActivity.class, "title", "资金消息", "type", 14},
            {MessageDetailsActivity.class, "title", "活动购买成功", "content", "您已成功购买活动"},
            {StarPageActivity.class, "star_id", "1"},
            {StarInfoActivity.class, "user_id", "2"},
            {VideoPlayActivity.class, "video_url", "http://127.0.0.1/files/star1.mp4"},
            {LoginActivity.class},
            {MobileLoginActivity.class},
    };

    /**
     * Every screen is built before any waiting, so all their requests share one wait window
     * instead of one window per screen.
     */
    @Test
    public void eachOlderActivityIsCreatedFromItsCallersExtras() throws Exception {
        // The login comes first so that screens that read the stored session find one when they
        // are created.
        oldLogin("13800138000", "123456");
        // Keeps each created activity so that the check after the wait can read its lifecycle
        // state.
        List<FragmentActivity> created = new ArrayList<>();
        for (Object[] screen : SCREENS) {
            // Index 0 of every row is the activity class, and the intent targets it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0]);
            // Pairs are read from index 1 in steps of 2. For {InfoEditActivity, "title", ...,
            // "city", false}, i=1 names "title" and i=3 names "city". A one-element row such as
            // {AboutActivity.class} never enters the loop.
            for (int i = 1; i < screen.length; i += 2) {
                Object v = screen[i + 1];
                // Integer and Boolean values get their own overloads, so the activity can read
                // them with getIntExtra or getBooleanExtra. Every other value is cast to String.
                if (v instanceof Integer) intent.putExtra((String) screen[i], (Integer) v);
                else if (v instanceof Boolean) intent.putExtra((String) screen[i], (Boolean) v);
                else intent.putExtra((String) screen[i], (String) v);
            }
            // The cast holds because index 0 of each row is an Activity subclass.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) screen[0];
            // setup() takes the activity through create, start and resume. The cast needs each
            // listed class to be a FragmentActivity, or it throws ClassCastException.
            created.add((FragmentActivity) Robolectric.buildActivity(cls, intent).setup().get());
        }
        // let the replies arrive and be shown
        long end = System.currentTimeMillis() + 1500;
        // There is no single condition to wait on, so the loop idles the paused main looper every
        // 20 ms until the deadline. This runs the reply callbacks posted from network threads.
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        // The simple class name is the assertion message, so a failure names the screen that left
        // RESUMED.
        for (FragmentActivity a : created) {
            assertEquals(a.getClass().getSimpleName(), Lifecycle.State.RESUMED, a.getLifecycle().getCurrentState());
        }
    }
}
