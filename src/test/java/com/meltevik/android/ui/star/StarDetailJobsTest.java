package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.network.helper.OkHttpHelper;
import com.meltevik.android.ServerTest;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.utils.mine.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The star detail page (StarDetailPageActivity, opened with the star's "id"): profile, live
 * quote, services, favourite, share, the way to trading and to booking a service.
 */
public class StarDetailJobsTest extends ServerTest {

    private StarDetailPageActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarDetailPageActivity.class).putExtra("id", id);
        StarDetailPageActivity a = Robolectric.buildActivity(StarDetailPageActivity.class, intent).setup().get();
        TextView price = a.findViewById(R.id.stardetail_current_price);
        waitFor("detail, quote and services", () -> ((TextView) a.findViewById(R.id.stardetail_name)).length() > 0
                && price.length() > 0 && services(a).getAdapter() != null);
        return a;
    }

    private static RecyclerView services(StarDetailPageActivity a) {
        return a.findViewById(R.id.startdetail_Tablayout).findViewById(R.id.starpage_rank_listview);
    }

    /** All the text shown under a view, joined. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Types a pay password on the pad of an open EnterPasswordDialog. */
    static void typePassword(Dialog pad, String password) {
        GridView keys = pad.findViewById(R.id.gv_keybord);
        for (char c : password.toCharArray()) {
            int key = c == '0' ? 10 : c - '1';
            keys.performItemClick(keys.getAdapter().getView(key, null, keys), key, key);
            idle();
        }
    }

    /** Lets a throttled button (RxView throttleFirst, 1 s of real time) take a tap again. */
    static void throttled() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static int image(StarDetailPageActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailQuoteBookAndServicesShownAndPolled() {
        StarDetailPageActivity a = open(1);
        // R17: name, code, tags, favourite state (logged out: not a favourite), intro.
        assertEquals("林晓雨", ((TextView) a.findViewById(R.id.stardetail_name)).getText().toString());
        assertEquals("MK0001", ((TextView) a.findViewById(R.id.stardetail_num)).getText().toString());
        assertEquals("演员 歌手 ", texts(a.findViewById(R.id.starpage_ll_lable)));
        assertEquals(R.drawable.ic_zixuanw, image(a, R.id.stardetail_zixuan));
        assertEquals(server.state().star(1).intro,
                ((TextView) a.findViewById(R.id.startdetail_Tablayout).findViewById(R.id.startinfor_content)).getText().toString());
        // R18: price, change and the five-level book.
        assertEquals("10.00", ((TextView) a.findViewById(R.id.stardetail_current_price)).getText().toString());
        assertEquals("+1.01%", ((TextView) a.findViewById(R.id.stardetail_zhangfu)).getText().toString());
        String book = texts(a.findViewById(R.id.startdetail_kline));
        assertTrue(book, book.contains("9.80") && book.contains("500") && book.contains("10.50"));
        // R19: the star's three services.
        assertEquals(3, services(a).getAdapter().getItemCount());

        // R18: the quote is asked for again every 10 s. Opening asked for it twice (onCreate and the
        // timer's first tick): a late answer to those would put the old price back over the polled one.
        waitFor("the opening quotes", () -> OkHttpHelper.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        server.state().star(1).price = 10.5;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TextView price = a.findViewById(R.id.stardetail_current_price);
        waitFor("polled price", () -> price.getText().toString().equals("10.50"));
    }

    @Test
    public void favouriteAddAndRemoveNeedLogin() {
        StarDetailPageActivity a = open(3);
        click(a.findViewById(R.id.stardetail_zixuan));
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());

        loginAs("13800138000");
        click(a.findViewById(R.id.stardetail_zixuan));
        waitFor("added", () -> image(a, R.id.stardetail_zixuan) == R.drawable.ic_yijixuan);
        assertTrue(server.state().userByMobile("13800138000").favs.contains(3));

        click(a.findViewById(R.id.stardetail_zixuan));
        waitFor("removed", () -> image(a, R.id.stardetail_zixuan) == R.drawable.ic_zixuanw);
        assertFalse(server.state().userByMobile("13800138000").favs.contains(3));
    }

    @Test
    public void shareReportsUnavailableAndBuyOpensTradingPage() {
        StarDetailPageActivity a = open(2);
        // R21: the share stand-in reports the platform is not available.
        click(a.findViewById(R.id.home_mess));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // R22: both "买入" and "去交易" open the trading page for this star.
        click(a.findViewById(R.id.stardetail_buy));
        Intent deal = started(a);
        assertEquals(DealStarDetailPageActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals(2, deal.getIntExtra("id", 0));
        click(a.findViewById(R.id.stardetail_go_jiaoyi));
        assertEquals(DealStarDetailPageActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void bookingAServiceGoesThroughLoginAndPhoneGate() {
        StarDetailPageActivity a = open(1);
        View yuyue = a.findViewById(R.id.stardetail_yuyue);
        click(yuyue);
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());

        loginAs("13800138000");
        SpUtils.putboolen(a, "login", "isbindphone", false);
        throttled();
        click(yuyue);
        assertEquals(BindPhoneActivity.class.getName(), started(a).getComponent().getClassName());

        // The booking button: all services, no type chosen yet.
        SpUtils.putboolen(a, "login", "isbindphone", true);
        throttled();
        click(yuyue);
        Intent book = started(a);
        assertEquals(YuyueActivity.class.getName(), book.getComponent().getClassName());
        assertFalse(book.getBooleanExtra("yuetype", true));
        assertEquals("MK0001", book.getStringExtra("code"));
        assertEquals(1, book.getIntExtra("startId", 0));
        assertEquals(3, ((List<StarServiceBean>) book.getBundleExtra("bundle").getSerializable("data")).size());

        // A service row (on the second tab) books that service.
        click(a.findViewById(R.id.startdetail_Tablayout).findViewWithTag("tab_1"));
        RecyclerView rows = services(a);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent row = started(a);
        assertEquals(YuyueActivity.class.getName(), row.getComponent().getClassName());
        assertTrue(row.getBooleanExtra("yuetype", false));
        Bundle bundle = row.getBundleExtra("bundle");
        assertEquals(1, bundle.getInt("id"));
        assertEquals("视频通话", ((List<StarServiceBean>) bundle.getSerializable("data")).get(1).name);
    }
}
