package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.utils.mine.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * The star detail page (StarDetailPageActivity, opened with the star's "id"): profile, live
 * quote, services, favourite, share, the way to trading and to booking a service.
 */
public class StarDetailJobsTest extends ServerTest {

    private StarDetailPageActivity open(int id) {
        return open(id, new int[1]);
    }

    /** Opens the page (setup() in its steps), counting in quotes[0] every quote it shows from onCreate on. */
    private StarDetailPageActivity open(int id, int[] quotes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarDetailPageActivity.class).putExtra("id", id);
        ActivityController<StarDetailPageActivity> c = Robolectric.buildActivity(StarDetailPageActivity.class, intent).create();
        TextView price = c.get().findViewById(R.id.stardetail_current_price);
        price.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { quotes[0]++; }
        });
        StarDetailPageActivity a = c.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        waitFor("detail, quote and services", () -> ((TextView) a.findViewById(R.id.stardetail_name)).length() > 0
                && price.length() > 0 && services(a).getAdapter() != null);
        return a;
    }

    private static RecyclerView services(StarDetailPageActivity a) {
        return a.findViewById(R.id.startdetail_Tablayout).findViewById(R.id.starpage_rank_listview);
    }

    private static int image(StarDetailPageActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailQuoteBookAndServicesShownAndPolled() {
        int[] quotes = new int[1];
        StarDetailPageActivity a = open(1, quotes);
        // R17: name, code, tags, favourite state (logged out: not a favourite), intro.
        assertEquals("林晓雨", text(a, R.id.stardetail_name));
        assertEquals("MK0001", text(a, R.id.stardetail_num));
        assertEquals("演员 歌手 ", texts(a.findViewById(R.id.starpage_ll_lable)));
        assertEquals(R.drawable.ic_zixuanw, image(a, R.id.stardetail_zixuan));
        assertEquals(server.state().star(1).intro,
                text(a.findViewById(R.id.startdetail_Tablayout), R.id.startinfor_content));
        // R18: price, change and the five-level book.
        assertEquals("10.00", text(a, R.id.stardetail_current_price));
        assertEquals("+1.01%", text(a, R.id.stardetail_zhangfu));
        String book = texts(a.findViewById(R.id.startdetail_kline));
        assertTrue(book, book.contains("9.80") && book.contains("500") && book.contains("10.50"));
        // R19: the star's three services.
        assertEquals(3, services(a).getAdapter().getItemCount());

        // R18: the quote is asked for again every 10 s. Opening asks for it twice (onCreate and the
        // timer's first tick): both answers must be in first, or a late one would show the old price
        // after the polled one.
        waitFor("both opening quotes", () -> quotes[0] == 2);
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
        assertTrue(me().favs.contains(3));

        click(a.findViewById(R.id.stardetail_zixuan));
        waitFor("removed", () -> image(a, R.id.stardetail_zixuan) == R.drawable.ic_zixuanw);
        assertFalse(me().favs.contains(3));
    }

    @Test
    public void shareReportsUnavailableAndBuyOpensTradingPage() {
        StarDetailPageActivity a = open(2);
        // R21: the share stand-in reports the platform is not available.
        click(a.findViewById(R.id.home_mess));
        assertEquals("分享失败", toast());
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
        layOut(rows);
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent row = started(a);
        assertEquals(YuyueActivity.class.getName(), row.getComponent().getClassName());
        assertTrue(row.getBooleanExtra("yuetype", false));
        Bundle bundle = row.getBundleExtra("bundle");
        assertEquals(1, bundle.getInt("id"));
        assertEquals("视频通话", ((List<StarServiceBean>) bundle.getSerializable("data")).get(1).name);
    }
}
