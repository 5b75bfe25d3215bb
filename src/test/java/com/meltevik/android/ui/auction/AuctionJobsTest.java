/*
 * Drives the auction screens under Robolectric against the stub server: the auction tab list with
 * calendar reminders, the lot page with its deposit, bid, login and chat flows, the full bid
 * record, and a won lot's balance payment. Tests change auctions, bids and users in
 * server.state(), open screens with intents carrying auctionId, acutionId or orderId, and wait on
 * conditions because replies arrive asynchronously. lot() holds the state's monitor while the page
 * is set up, so the server answers only after the first layout; otherBid takes the same lock to
 * add bids by 13700137000. Tests rely on seeded auctions 1 to 3 and users 13700137000, 13800138000
 * and 13900139000.
 */
package com.meltevik.android.ui.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.auction.activity.AuctionBidRecodeActivity;
import com.meltevik.android.ui.auction.activity.AuctionCustomerActivity;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.widget.dialog.BidDialog;
import com.meltevik.android.widget.dialog.PayDepositDialog;
import com.meltevik.android.widget.dialog.ShengouRemind;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.stubserver.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.jzvd.JZVideoPlayerStandard;

import io.rong.imkit.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The auction tab (拍卖): the list with its reminders, the lot page (deposit, bids, tabs, video,
 * chat), all bids, the customer-service conversation and my won lot.
 */
public class AuctionJobsTest extends ServerTest {

    @Test
    public void listRefreshesLoadsMoreSetsARemindAndOpensALot() {
        // The seed list holds four lots, so seven more give 11: a first page of 10 and a second
        // that adds one.
        for (int i = 0; i < 7; i++) {
            // Each added lot begins three days ahead, so they list as upcoming.
            addAuction(100 + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_item_auction));
        View tab = shown(main).getView();
        RecyclerView list = tab.findViewById(R.id.fragment_auction_recyclerview);
        SmartRefreshLayout refresh = tab.findViewById(R.id.fragment_auction_refreshLayout);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 10);
        pull(refresh, list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 11);
        // A refresh drops the second page and reloads the first 10.
        pull(refresh, list, false);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 10);

        // U2: the upcoming auction (row 2) goes into the phone's calendar.
        ContentResolver resolver = main.getContentResolver();
        // The fake calendar cursor has a first row and returns 7 for every long column, so the app
        // reads calendar id 7 from it, as asserted below.
        shadowOf(resolver).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 7;
            }

            @Override
            public void close() {
            }
        });
        // Calendar permissions are granted before the tap so that the reminder goes ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        // Row 1 is the upcoming auction 2; tapping its image sets the reminder.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_auction_image_pai));
        assertEquals("开拍前将提醒您", text(latest(ShengouRemind.class), R.id.dialog_shengou_remind_cont));
        ContentValues event = null;
        // Every insert is scanned and the last one into the events table is kept; event stays null
        // if none was made.
        for (ShadowContentResolver.InsertStatement s : shadowOf(resolver).getInsertStatements()) {
            if (s.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                event = s.getContentValues();
            }
        }
        State.Auction upcoming = server.state().auction(2);
        assertEquals("拍卖提醒", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(upcoming.name, event.getAsString(CalendarContract.Events.DESCRIPTION));
        // The event starts at the lot's beginTime, in the same milliseconds.
        assertEquals(upcoming.beginTime, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(7, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));

        // U3
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = started(main);
        assertEquals(AuctionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("auctionId", 0));
        assertEquals(server.state().auction(1).name, open.getStringExtra("sharecontent"));
    }

    @Test
    public void lotThatEndedShowsNoPriceAfterARefresh() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_item_auction));
        View tab = shown(main).getView();
        RecyclerView list = tab.findViewById(R.id.fragment_auction_recyclerview);
        SmartRefreshLayout refresh = tab.findViewById(R.id.fragment_auction_refreshLayout);
        // Only the four seeded lots are listed here.
        waitFor("lots", () -> list.getAdapter().getItemCount() == 4);
        row(list, 0);
        // Lot 1 ends, so the upcoming lot 2 moves to the top and the ended lots follow it.
        server.state().auction(1).endTime = State.now() - 1000;
        pull(refresh, list, false);
        String upcoming = server.state().auction(2).name;
        waitFor("refreshed", () -> upcoming.equals(text(row(list, 0), R.id.item_auction_image_title)));
        // Rows 1 to 3 are ended lots and show an empty price.
        for (int i = 1; i < 4; i++) {
            assertEquals("", text(row(list, i), R.id.item_auction_image_price));
        }
    }

    @Test
    public void lotShowsItsTermsAndTopBidsPollsAndShowsItsTabs() {
        AuctionDetailActivity lot = lot(1);
        // Auction 1 starts at 1000 with a deposit of 200 and an increment of 100.
        assertEquals("1000.00", text(lot, R.id.auction_detail_start_price));
        assertEquals("200.00", text(lot, R.id.auction_detail_baozheng_money));
        assertEquals("100.00", text(lot, R.id.auction_detail_addmoney));
        // The seeded bid puts the price at 1100 with one bidder, so the second record row stays
        // hidden.
        waitFor("price and bids", () -> "当前价 ¥1100.00".equals(text(lot, R.id.auction_detail_current))
                && "追星少女".equals(text(lot, R.id.auction_detail_name_one)));
        assertEquals("¥1100", text(lot, R.id.auction_detail_price_one));
        assertEquals(View.GONE, lot.findViewById(R.id.auction_detail_jilu_rl_two).getVisibility());

        // U5: another bidder outbids; the next 10-s poll shows it.
        otherBid(1, 1200);
        // The main looper is advanced 10 seconds to fire the page's polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("polled", () -> "当前价 ¥1200.00".equals(text(lot, R.id.auction_detail_current))
                && "老张".equals(text(lot, R.id.auction_detail_name_one)));
        assertEquals("追星少女", text(lot, R.id.auction_detail_name_two));
        // Two bids now: the seeded one at 1100 and the new one at 1200.
        assertEquals("出价次数: 2次", text(lot, R.id.auction_detail_painum));

        // U11: the lot detail (posted on EventBus) and the rules tab.
        WebView detail = lot.findViewById(R.id.auction_detaile_webview);
        // The lot's detail HTML is loaded into the WebView with loadDataWithBaseURL.
        assertEquals(server.state().auction(1).detail, shadowOf(detail).getLastLoadDataWithBaseURL().data);
        // The second tab moves the ViewPager to page 1, which shows the rules image.
        tab(lot.findViewById(R.id.auction_detail_stl), 1);
        assertEquals(1, ((ViewPager) lot.findViewById(R.id.auction_detail_viewpage)).getCurrentItem());
        ImageView rule = lot.findViewById(R.id.rule_image);
        assertEquals(R.drawable.paimaiguize, shadowOf(rule.getDrawable()).getCreatedFromResId());

        // U8
        click(lot.findViewById(R.id.auction_detail_pai_all));
        Intent all = started(lot);
        assertEquals(AuctionBidRecodeActivity.class.getName(), all.getComponent().getClassName());
        // The bid record screen reads the id from the "acutionId" extra.
        assertEquals(1, all.getIntExtra("acutionId", 0));
        // U10
        click(lot.findViewById(R.id.home_mess));
        assertEquals("分享失败", toast());
    }

    @Test
    public void depositIsPaidThenABidOfPriceAndIncrementIsPlaced() throws Exception {
        // 13800138000 has not paid this lot's deposit, so the add button opens the deposit sheet.
        loginAs("13800138000");
        State.User me = me();
        AuctionDetailActivity lot = lot(1);
        click(lot.findViewById(R.id.act_auction_detaile_add));
        waitFor("deposit sheet", () -> ShadowDialog.getLatestDialog() instanceof PayDepositDialog);
        PayDepositDialog deposit = latest(PayDepositDialog.class);
        assertEquals("立即支付", text(deposit, R.id.dialog_auction_pay_btnconfirm));
        click(deposit.findViewById(R.id.dialog_auction_pay_btnconfirm));
        EnterPasswordDialog pass = latest(EnterPasswordDialog.class);
        refusedPassword(pass);
        typePassword(pass, "123456");
        // The bid bar appears once the deposit is paid.
        waitFor("deposit paid", () -> lot.findViewById(R.id.act_auction_detaile_ensure_ll).isShown());
        assertEquals("保证金支付成功", toast());
        assertTrue(me.ensures.contains(1));
        // The 200 deposit comes off the balance, leaving 49800.
        assertEquals(49800, me.balance, 0.001);

        // U7: current price plus the increment.
        click(lot.findViewById(R.id.act_auction_detaile_bid_price));
        waitFor("bid sheet", () -> ShadowDialog.getLatestDialog() instanceof BidDialog);
        BidDialog bid = latest(BidDialog.class);
        assertEquals("出价: ¥1200.00", text(bid, R.id.dialog_auction_bid_price));
        click(bid.findViewById(R.id.dialog_auction_buy_btn));
        waitFor("bid placed", () -> "出价成功".equals(toast()));
        assertEquals(1200, server.state().bids.get(server.state().bids.size() - 1).curPrice, 0.001);
        assertEquals(me.id, server.state().bids.get(server.state().bids.size() - 1).memberId);

        // A bid overtaken while the sheet is open is refused, and the reason shown. (The bid
        // button lets one tap a second through.)
        throttled();
        click(lot.findViewById(R.id.act_auction_detaile_bid_price));
        waitFor("bid sheet", () -> ShadowDialog.getLatestDialog() != bid
                && ShadowDialog.getLatestDialog() instanceof BidDialog);
        // Another bid of 1300 arrives while the sheet still offers 1300, so the server needs 1300
        // + 100 = 1400 and refuses.
        otherBid(1, 1300);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_auction_buy_btn));
        waitFor("refused", () -> "出价须不低于当前价加一次加价幅度（¥1400.00）".equals(toast()));
    }

    @Test
    public void firstBidIsTheStartPrice() {
        // Auction 200 starts at 100 with an increment of 10 and began a minute ago, so it is
        // running with no bids.
        addAuction(200);
        State.Auction a = server.state().auction(200);
        a.beginTime = State.now() - 60_000;
        loginAs("13800138000");
        // The deposit is marked paid in state, skipping the deposit sheet.
        me().ensures.add(200);
        AuctionDetailActivity lot = lot(200);
        click(lot.findViewById(R.id.act_auction_detaile_bid_price));
        waitFor("bid sheet", () -> ShadowDialog.getLatestDialog() instanceof BidDialog);
        BidDialog bid = latest(BidDialog.class);
        // With no bids, the first offer is the start price of 100, not 100 + 10.
        assertEquals("出价: ¥100.00", text(bid, R.id.dialog_auction_bid_price));
        click(bid.findViewById(R.id.dialog_auction_buy_btn));
        waitFor("bid placed", () -> "出价成功".equals(toast()));

        // The next bid adds the increment again.
        ShadowToast.reset();
        tapAgain(lot.findViewById(R.id.act_auction_detaile_bid_price));
        waitFor("bid sheet", () -> ShadowDialog.getLatestDialog() != bid
                && ShadowDialog.getLatestDialog() instanceof BidDialog);
        // The second offer adds the increment: 100 + 10 = 110.
        assertEquals("出价: ¥110.00", text(ShadowDialog.getLatestDialog(), R.id.dialog_auction_bid_price));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_auction_buy_btn));
        waitFor("second bid placed", () -> "出价成功".equals(toast()));
        assertEquals(110, server.state().bids.get(server.state().bids.size() - 1).curPrice, 0.001);
    }

    @Test
    public void loginFromTheLotPageReloadsIt() {
        AuctionDetailActivity lot = lot(1);
        click(lot.findViewById(R.id.act_auction_detaile_bid_price));
        // Without a login, bidding opens the login screen with type 11.
        assertEquals(11, started(lot).getIntExtra("type", 0));
        click(lot.findViewById(R.id.act_auction_detaile_add));
        Intent login = started(lot);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(11, login.getIntExtra("type", 0));
        // U13: 13900139000 has paid this lot's deposit; the page reloads with the bid bar.
        loginAs("13900139000");
        // Result code 12 makes the page reload for the user now logged in.
        shadowOf(lot).receiveResult(login, 12, null);
        waitFor("reloaded", () -> lot.findViewById(R.id.act_auction_detaile_ensure_ll).isShown());
    }

    @Test
    public void lotThatStartedBeforeTheLoginReloadShowsItsPrice() {
        AuctionDetailActivity lot = lot(2);
        click(lot.findViewById(R.id.act_auction_detaile_add));
        Intent login = started(lot);
        // Auction 2 now began a minute ago, so the reload shows a current price instead of a start
        // time.
        server.state().auction(2).beginTime = State.now() - 60_000L;
        loginAs("13700137000");
        shadowOf(lot).receiveResult(login, 12, null);
        waitFor("price", () -> "当前价 ¥5000.00".equals(text(lot, R.id.auction_detail_current)));
    }

    @Test
    public void upcomingVideoLotAndTooLittleBalanceOffersRecharge() {
        loginAs("13700137000");
        AuctionDetailActivity lot = lot(2);
        // An upcoming lot shows its start time and hides the bid records.
        assertTrue(text(lot, R.id.auction_detail_current).startsWith("起拍时间 "));
        assertEquals(View.GONE, lot.findViewById(R.id.auction_detail_jilu_ll).getVisibility());
        // U12
        assertEquals(View.VISIBLE, lot.findViewById(R.id.auction_detail_video).getVisibility());
        JZVideoPlayerStandard player = lot.findViewById(R.id.auction_detail_videoplayer);
        // The video address is the server's URL plus files/auction2.mp4.
        assertEquals(server.url() + "files/auction2.mp4", player.getCurrentUrl());

        click(lot.findViewById(R.id.act_auction_detaile_add));
        waitFor("deposit sheet", () -> ShadowDialog.getLatestDialog() instanceof PayDepositDialog);
        PayDepositDialog deposit = latest(PayDepositDialog.class);
        // 13700137000 has too little balance for the deposit, so the button offers recharge.
        assertEquals("余额不足，去充值", text(deposit, R.id.dialog_auction_pay_btnconfirm));
        click(deposit.findViewById(R.id.dialog_auction_pay_btnconfirm));
        assertEquals(MineRechargeActivity.class.getName(), started(lot).getComponent().getClassName());
    }

    @Test
    public void customerServiceChatOpensTheConversationScreen() {
        AuctionDetailActivity lot = lot(1);
        click(lot.findViewById(R.id.act_auction_detaile_zixun));
        assertEquals(LoginActivity.class.getName(), started(lot).getComponent().getClassName());
        loginAs("13800138000");
        // A fresh page is opened after the login before chat is tried again.
        lot = lot(1);
        click(lot.findViewById(R.id.act_auction_detaile_zixun));
        // U9: the IM kit opens the conversation by a view intent the manifest routes (U15).
        Intent chat = started(lot);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The conversation type, target id and encoded title travel in the data URI.
        assertEquals("rong://com.meltevik.android/conversation/customer_service"
                + "?targetId=CUSTOMER_SERVICE_ID_PLACEHOLDER&title=" + Uri.encode("在线客服"), chat.getDataString());
        // The manifest must resolve this view intent to AuctionCustomerActivity.
        assertEquals(AuctionCustomerActivity.class.getName(), lot.getPackageManager()
                .resolveActivity(chat, 0).activityInfo.name);

        AuctionCustomerActivity conversation = Robolectric.buildActivity(AuctionCustomerActivity.class, chat)
                .setup().get();
        assertTrue(conversation.getSupportFragmentManager().findFragmentById(R.id.conversation)
                instanceof ConversationFragment);
        conversation.onBackPressed();
        assertTrue(conversation.isFinishing());
    }

    @Test
    public void allBidsRefreshAndLoadMore() {
        // Eleven bids from 1200 to 2200 in steps of 100; with the seeded bid that makes 12.
        for (int i = 0; i < 11; i++) {
            otherBid(1, 1200 + i * 100);
        }
        AuctionBidRecodeActivity all = Robolectric.buildActivity(AuctionBidRecodeActivity.class,
                new Intent().putExtra("acutionId", 1)).setup().get();
        RecyclerView list = all.findViewById(R.id.freese_recyc);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        // a header row above the bids
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 11);
        pull(refresh, list, true);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);
        pull(refresh, list, false);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void wonLotShowsMyBidsPaysTheBalanceAndCallsService() {
        loginAs("13800138000");
        State.User me = me();
        State.AucOrder won = null;
        // The order for auction 3 is searched for; if several match, the last is kept.
        for (State.AucOrder o : server.state().aucOrders) {
            if (o.auction == 3) {
                won = o;
            }
        }
        HoldAuctionDetaileActivity hold = Robolectric.buildActivity(HoldAuctionDetaileActivity.class,
                new Intent().putExtra("orderId", won.id)).setup().get();
        waitFor("my lot", () -> "王一凡签名球衣".equals(text(hold, R.id.hold_action_title)));
        // A deal of 900 less the 100 already held as deposit leaves 800 to pay.
        assertEquals("成交价: ¥900.00", text(hold, R.id.hold_action_price));
        assertEquals("待支付尾款", text(hold, R.id.hold_action_paystate));
        assertEquals("剩余尾款: ¥800.00", text(hold, R.id.hold_action_endprice));
        ViewGroup bids = hold.findViewById(R.id.hold_action_bid_ll);
        assertEquals(1, bids.getChildCount());
        assertEquals("¥900.0", ((TextView) ((ViewGroup) bids.getChildAt(0)).getChildAt(0)).getText().toString());

        // U17
        double freeze = me.freeze;
        click(hold.findViewById(R.id.action_item_bidprice));
        EnterPasswordDialog pass = latest(EnterPasswordDialog.class);
        refusedPassword(pass);
        typePassword(pass, "123456");
        waitFor("paid", () -> "已支付".equals(text(hold, R.id.hold_action_paystate)));
        assertEquals("成交总额: ¥900.00", text(hold, R.id.hold_action_endprice));
        assertEquals(1, bids.getChildCount());
        assertEquals(2, won.status);
        // Paying the 800 leaves a balance of 49200.
        assertEquals(49200, me.balance, 0.001);
        assertEquals(freeze - 100, me.freeze, 0.001);

        // U18
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(hold.findViewById(R.id.action_item_serice));
        click(withText(dialogView(), "拨号"));
        Intent call = started(hold);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    // ---- helpers

    /**
     * Opens the lot page. As on a phone, the detail reply comes after the page's first layout
     * (which makes the tab fragments that receive the detail): the server answers once it is done.
     */
    private AuctionDetailActivity lot(int id) {
        // Reads the lot first so the title to wait for is known.
        State.Auction a = server.state().auction(id);
        AuctionDetailActivity lot;
        // Holding the state's monitor during setup delays the server's reply until the page has
        // laid out its tab fragments.
        synchronized (server.state()) {
            lot = Robolectric.buildActivity(AuctionDetailActivity.class, new Intent().putExtra("auctionId", id)
                    .putExtra("shareurl", "x").putExtra("sharecontent", a.name)).setup().get();
        }
        // The title matches once the detail reply has been applied.
        waitFor("lot", () -> a.name.equals(text(lot, R.id.auction_detail_title)));
        return lot;
    }

    /**
     * Start 100, deposit 10 and increment 10; the lot begins 3 × 24 × 3600000 ms from now and runs
     * for one hour.
     */
    private void addAuction(int id) {
        State.Auction a = new State.Auction();
        a.id = id;
        a.name = "拍品" + id;
        a.startPrice = 100;
        a.ensurePrice = 10;
        a.farePrice = 10;
        a.bannerType = 1;
        a.beginTime = State.now() + 3 * 24 * 3600_000L;
        a.endTime = a.beginTime + 3600_000L;
        server.state().auctions.add(a);
    }

    /** A bid by the seed user 13700137000, as another bidder would make it. */
    private void otherBid(int auction, double price) {
        // The same lock as in lot() keeps this bid from being added while the server holds the
        // state.
        synchronized (server.state()) {
            State.Bid b = new State.Bid();
            // Ids run from 8000 plus the current count, so each new bid gets the next id.
            b.id = 8000 + server.state().bids.size();
            b.auctionId = auction;
            b.memberId = server.state().userByMobile("13700137000").id;
            b.curPrice = price;
            b.createTime = State.now();
            server.state().bids.add(b);
        }
    }
}
