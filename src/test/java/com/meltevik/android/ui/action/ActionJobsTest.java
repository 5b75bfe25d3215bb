/*
 * Drives the activity screens under Robolectric against a stub server whose state each test edits
 * directly and reads back to check what the app sent. Tests seed activities, orders or held
 * seconds through server.state(), build a screen from an Intent carrying an id or orderNumber, act
 * on its views and dialogs, and wait on conditions because replies arrive asynchronously. The
 * helpers at the end create records (addAct, paidOrder), find the paid order, open a detail page
 * once its title has loaded and walk the buy sheet to whichever dialog follows. Tests rely on seed
 * data: activity 1 leads to the ID form, activity 2 to the address form, and users 13800138000 and
 * 13700137000 hold different seconds.
 */
package com.meltevik.android.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.widget.dialog.ActionBuyDialog;
import com.meltevik.android.widget.dialog.ActionNoTimeDialog;
import com.meltevik.android.widget.dialog.ActionTiaoguoDialog;
import com.meltevik.android.widget.dialog.WellDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.stubserver.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The activity tab (活动): the grid, the activity page with its purchase in star seconds, the
 * address and ID forms that follow it, and the wish screen.
 */
public class ActionJobsTest extends ServerTest {

    @Test
    public void gridRefreshesLoadsMoreAndOpensAnActivity() {
        // The assertions expect 11 activities in all once these six are added: a first page of 10,
        // a second page that adds one, and then nothing left.
        for (int i = 0; i < 6; i++) {
            // Ids from 100 keep the added rows clear of the seeded activities; each belongs to
            // star 1 and has type 1.
            addAct(100 + i, 1, 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_item_explore));
        View tab = shown(main).getView();
        RecyclerView grid = tab.findViewById(R.id.fragment_all_recyclerview);
        SmartRefreshLayout refresh = tab.findViewById(R.id.fragment_all_refreshLayout);
        // Loading is asynchronous, so the count is polled rather than read once.
        waitFor("page 1", () -> grid.getAdapter().getItemCount() == 10);
        pull(refresh, grid, true);
        waitFor("page 2", () -> grid.getAdapter().getItemCount() == 11);
        pull(refresh, grid, true);
        // A third load-more finds nothing, so the list stays at 11 and the end-of-list toast
        // appears.
        waitFor("the end", () -> "到底啦".equals(toast()));
        // A refresh discards the extra page and reloads only the first 10.
        pull(refresh, grid, false);
        waitFor("page 1 again", () -> grid.getAdapter().getItemCount() == 10);

        // After the refresh, row 0 is activity 1, and its click passes that id as the "id" extra.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = started(main);
        assertEquals(ActionDedailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTheStarAndBuyersAndOpensARelatedActivity() {
        // Activity 6 is added with star 2, the star of activity 2, so the detail page has a
        // related activity to list and open.
        addAct(6, 2, 1);
        ActionDedailActivity detail = detail(2);
        assertEquals("陈子昂·签名专辑寄送(限200人)", text(detail, R.id.action_detail_title));
        assertEquals("所需时间: 30秒", text(detail, R.id.action_detail_shengyutime));
        // The price comes from server state and is formatted to two decimals, as the label must
        // show it.
        String price = String.format("%.2f", server.state().star(2).price);
        assertEquals("实时价格: " + price + "元", text(detail, R.id.action_detail_num));

        // A4: the star's intro on the info tab; the buyers and free places on the ranking tab.
        ViewGroup tabs = detail.findViewById(R.id.startdetail_Tablayout);
        // The star's intro arrives by a separate request, so the tab is polled until it matches.
        waitFor("star info", () -> server.state().star(2).intro
                .equals(text(tabs, R.id.startinfor_content)));
        tab(tabs, 1);
        RecyclerView buyers = tabs.findViewById(R.id.starpage_rank_listview);
        assertTrue(buyers.isShown());
        assertEquals(1, buyers.getAdapter().getItemCount());
        assertEquals("剩余名额 155", text(tabs, R.id.starpage_rank_minge));

        // A5: the related activity of the same star.
        ViewGroup related = detail.findViewById(R.id.action_detail_actionitem);
        click(related.getChildAt(0));
        Intent open = started(detail);
        assertEquals(ActionDedailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("id", 0));
    }

    @Test
    public void buyWithHeldSecondsPaysTheOrderAndOpensTheIdForm() {
        loginAs("13800138000");
        State.User me = me();
        ActionDedailActivity detail = detail(1);
        confirmBuy(detail);
        EnterPasswordDialog pass = latest(EnterPasswordDialog.class);
        refusedPassword(pass);
        typePassword(pass, "123456");
        // A one-element array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("the form", () -> (next[0] = started(detail)) != null);
        // Activity 1 is of type 1: the ID form follows.
        assertEquals(OfflineActivity.class.getName(), next[0].getComponent().getClassName());
        // The order the app paid is found in server state, and its number must be the one handed
        // to the form.
        State.ActOrder order = paid(me);
        assertEquals(order.no, next[0].getStringExtra("orderNumber"));
        // The server records the purchase both as the held seconds left for key 1 and as the
        // changed count on activity 1.
        assertEquals(540, server.state().held(me, 1));
        assertEquals(13, server.state().act(1).number);
    }

    @Test
    public void buyOfAFullActivityShowsTheOrderRefusal() {
        loginAs("13800138000");
        ActionDedailActivity detail = detail(1);
        // Setting number to joinNum fills the activity after the page has loaded, so the refusal
        // only comes back once the password is sent.
        server.state().act(1).number = server.state().act(1).joinNum;
        confirmBuy(detail);
        EnterPasswordDialog pass = latest(EnterPasswordDialog.class);
        typePassword(pass, "123456");
        // The refusal appears as the password dialog's error text rather than as a toast.
        waitFor("refusal", () -> "名额已满".equals(text(pass, R.id.dialog_entrypass_err)));
    }

    @Test
    public void typeThreeActivityOpensTheAddressForm() {
        loginAs("13800138000");
        // 100 held seconds is more than the 30 seconds activity 2 needs, so the check in
        // confirmBuy leads to the password dialog.
        server.state().hold(me(), 2).seconds = 100;
        ActionDedailActivity detail = detail(2);
        confirmBuy(detail);
        typePassword(latest(EnterPasswordDialog.class), "123456");
        Intent[] next = new Intent[1];
        waitFor("the form", () -> (next[0] = started(detail)) != null);
        assertEquals(OnlineActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void tooFewHeldSecondsOffersTheStarPageAndGateAsksForLogin() {
        ActionDedailActivity detail = detail(1);
        // With no user logged in, buy opens the login screen instead of the buy sheet.
        click(detail.findViewById(R.id.action_detail_buy));
        assertEquals("com.meltevik.android.ui.login.LoginActivity", started(detail).getComponent().getClassName());

        // 13700137000 holds too few seconds, so confirmBuy stops at ActionNoTimeDialog.
        loginAs("13700137000");
        confirmBuy(detail);
        ActionNoTimeDialog none = latest(ActionNoTimeDialog.class);
        click(none.findViewById(R.id.dialog_action_notime_queren));
        Intent star = started(detail);
        assertEquals(StarDetailPageActivity.class.getName(), star.getComponent().getClassName());
        // Confirming the dialog opens the page of star 1, the star of activity 1.
        assertEquals(1, star.getIntExtra("id", 0));
    }

    @Test
    public void shareReportsTheStandInPlatformUnavailable() {
        ActionDedailActivity detail = detail(1);
        // Sharing is expected to fail and report it by toast.
        click(detail.findViewById(R.id.home_mess));
        assertEquals("分享失败啦", toast());
    }

    @Test
    public void addressFormPicksProvinceAndCityAndSubmits() {
        loginAs("13800138000");
        // The paid order is created directly, so the form is tested without the purchase flow.
        State.ActOrder order = paidOrder(2);
        OnlineActivity form = Robolectric.buildActivity(OnlineActivity.class,
                new Intent().putExtra("orderNumber", order.no)).setup().get();
        // An empty name is refused first, before any request.
        click(form.findViewById(R.id.online_btn));
        assertEquals("姓名不能为空", toast());

        click(form.findViewById(R.id.online_province));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog is the province column; value 2 gives the province
        // asserted below, and the city takes its default for that province.
        NumberPicker province = views(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        province.setValue(2);
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("广东省", text(form, R.id.online_province));
        assertEquals("广州市", text(form, R.id.online_city));
        type(form, R.id.online_name, "李四");
        type(form, R.id.online_address, "南山区科技园1号");
        // A wrong phone is refused and changes nothing.
        type(form, R.id.online_phone, "1380013");
        click(form.findViewById(R.id.online_btn));
        // The test waits until the latest dialog is no longer showing; after that the form must
        // still be open and the order unchanged.
        waitFor("refused", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertEquals(null, order.userName);
        type(form, R.id.online_phone, "13800138000");
        click(form.findViewById(R.id.online_btn));
        waitFor("saved", () -> form.isFinishing());
        assertEquals("完善信息成功", toast());
        assertEquals("李四", order.userName);
        // The saved address joins province, city and street without separators.
        assertEquals("广东省广州市南山区科技园1号", order.address);
    }

    @Test
    public void leavingTheAddressFormBeforeTheReplyDoesNotCrash() {
        loginAs("13800138000");
        State.ActOrder order = paidOrder(2);
        ActivityController<OnlineActivity> screen = Robolectric.buildActivity(OnlineActivity.class,
                new Intent().putExtra("orderNumber", order.no)).setup();
        OnlineActivity form = screen.get();
        click(form.findViewById(R.id.online_province));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(form, R.id.online_name, "李四");
        type(form, R.id.online_phone, "13800138000");
        type(form, R.id.online_address, "南山区科技园1号");
        // The lambda sends the form and hands the controller back, so the helper can take the
        // screen down before the server answers.
        leaveBeforeTheReply(() -> {
            click(form.findViewById(R.id.online_btn));
            return screen;
        });
    }

    @Test
    public void skipClosesTheAddressForm() {
        // Order number "x" is never sent, since skipping only closes the form.
        OnlineActivity form = Robolectric.buildActivity(OnlineActivity.class,
                new Intent().putExtra("orderNumber", "x")).setup().get();
        click(form.findViewById(R.id.home_right));
        ActionTiaoguoDialog skip = latest(ActionTiaoguoDialog.class);
        click(skip.findViewById(R.id.dialog_action_tiaoguo_queren));
        assertTrue(form.isFinishing());
    }

    @Test
    public void idFormTakesAndPicksTwoPhotosAndSubmitsThemUploaded() throws Exception {
        loginAs("13800138000");
        State.ActOrder order = paidOrder(1);
        OfflineActivity form = Robolectric.buildActivity(OfflineActivity.class,
                new Intent().putExtra("orderNumber", order.no)).setup().get();
        // Camera and storage permissions are granted before the photo slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // A10: a photo from the camera, written where the camera was asked to write it.
        click(form.findViewById(R.id.offline_image1));
        click(withText(dialogView(), "拍照"));
        Intent camera = started(form);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A real PNG is written at the path the camera intent named, so the form can read the
        // photo from there.
        png(new File(out.getPath()));
        // The camera result carries no data Intent; the form has to use the output path it chose.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        // After one photo, the next slot becomes visible.
        assertEquals(View.VISIBLE, form.findViewById(R.id.offline_image2).getVisibility());

        type(form, R.id.offline_name, "李四");
        type(form, R.id.offline_phone, "13800138000");
        type(form, R.id.offline_shenfenzheng, "110101199001011234");
        click(form.findViewById(R.id.online_btn));
        // With one photo, submitting is refused with the two-photo message.
        assertEquals("上传照片应为2张", toast());

        // and one from the gallery
        click(form.findViewById(R.id.offline_image1));
        click(withText(dialogView(), "从相册中选择"));
        Intent gallery = started(form);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery pick is a file in the cache directory, returned as a file Uri in the
        // result's data.
        File picked = png(new File(form.getCacheDir(), "picked.png"));
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.offline_image3).getVisibility());

        // A11: both photos are uploaded and the details saved with their addresses.
        click(form.findViewById(R.id.online_btn));
        waitFor("saved", () -> form.isFinishing());
        assertEquals("110101199001011234", order.idCardNumber);
        // Picture addresses are stored as "/files/" plus a key; stripping the prefix gives the key
        // of the upload in the server's file map.
        assertTrue(server.state().files.containsKey(order.idCardPic.substring("/files/".length())));
        assertTrue(server.state().files.containsKey(order.idCardPic2.substring("/files/".length())));
    }

    @Test
    public void backOnTheIdFormAsksBeforeSkipping() {
        OfflineActivity form = Robolectric.buildActivity(OfflineActivity.class,
                new Intent().putExtra("orderNumber", "x")).setup().get();
        // Back opens the skip dialog rather than finishing; cancel keeps the form and confirm
        // closes it.
        form.onBackPressed();
        click(latest(ActionTiaoguoDialog.class).findViewById(R.id.dialog_action_tiaoguo_cancle));
        assertTrue(!form.isFinishing());
        form.onBackPressed();
        click(latest(ActionTiaoguoDialog.class).findViewById(R.id.dialog_action_tiaoguo_queren));
        assertTrue(form.isFinishing());
    }

    @Test
    public void wishIsPostedAndAcknowledged() {
        loginAs("13800138000");
        WellActivity well = Robolectric.buildActivity(WellActivity.class).setup().get();
        type(well, R.id.well_star, "林晓雨");
        type(well, R.id.well_content, "希望来上海开演唱会");
        click(well.findViewById(R.id.well_btn));
        waitFor("the wish dialog", () -> ShadowDialog.getLatestDialog() instanceof WellDialog);
        // The wish is read at index 0 and must carry the typed star, the content and the logged-in
        // member.
        State.Wish wish = server.state().wishes.get(0);
        assertEquals("林晓雨", wish.star);
        assertEquals("希望来上海开演唱会", wish.content);
        assertEquals(me().id, wish.member);
    }

    // ---- helpers

    private static File png(File file) throws Exception {
        // The camera's output directory may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; a 40 by 30 image is enough to
            // decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Builds a minimal activity: 10 seconds, 10 places, a fixed city and content, and a title of
     * the text plus the id.
     */
    private void addAct(int id, int star, int type) {
        State.Act a = new State.Act();
        a.id = id;
        a.star = star;
        a.type = type;
        a.title = "活动" + id;
        a.seconds = 10;
        a.joinNum = 10;
        a.city = "北京市";
        a.address = "线上";
        a.content = "活动内容";
        server.state().activities.add(a);
    }

    /** A paid order of the seed user 13800138000, as the purchase leaves it. */
    private State.ActOrder paidOrder(int act) {
        // Id and number come from the activity: activity 2 gives id 7002 and number "T70002";
        // status 1 is the status that paid() searches for.
        State.ActOrder o = new State.ActOrder();
        o.id = 7000 + act;
        o.no = "T7000" + act;
        o.member = me().id;
        o.act = act;
        o.status = 1;
        server.state().actOrders.add(o);
        return o;
    }

    private State.ActOrder paid(State.User me) {
        // Returns the first paid order of the user for activity 1, or null if there is none.
        for (State.ActOrder o : server.state().actOrders) {
            if (o.member == me.id && o.status == 1 && o.act == 1) {
                return o;
            }
        }
        return null;
    }

    private ActionDedailActivity detail(int id) {
        // A non-empty title shows that the detail reply has arrived.
        ActionDedailActivity detail = Robolectric.buildActivity(ActionDedailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor("detail", () -> !text(detail, R.id.action_detail_title).isEmpty());
        return detail;
    }

    /** Taps buy and confirms the buy sheet. */
    private static void confirmBuy(ActionDedailActivity detail) {
        // The held-seconds check runs after the confirm, so the wait accepts either the password
        // dialog or the not-enough-time dialog.
        click(detail.findViewById(R.id.action_detail_buy));
        ActionBuyDialog buy = latest(ActionBuyDialog.class);
        click(buy.findViewById(R.id.dialog_action_buy_buycomfirm_btnconfirm));
        waitFor("held seconds checked", () -> ShadowDialog.getLatestDialog() instanceof EnterPasswordDialog
                || ShadowDialog.getLatestDialog() instanceof ActionNoTimeDialog);
    }
}
