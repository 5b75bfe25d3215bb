/*
 * Shows the user's invite code drawn onto a background image and lets them share or save that
 * image. initView reads the code from the launching intent's "code" extra, sets up the title bar
 * and builds a loading dialog. initData, which relies on mCode already being set, renders the code
 * onto a bitmap and displays it. The click handlers share or save that bitmap, so it must exist
 * before they fire. initListener wires throttled clicks: back closes the screen, two rows share
 * the image through UMeng to WeChat or WeChat Moments, and the third asks for storage access
 * before saving to the gallery. The UMShareListener callbacks close the dialog and report the
 * outcome with toasts.
 */
package com.meltevik.android.ui.mine.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.DrawTextUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class InvacodeActivity extends MyBaseActivity implements UMShareListener {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.act_invacode_image)
    ImageView mActInvacodeImage;

    /**
     * Null when the launching intent has no "code" extra.
     */
    private String mCode;
    @BindView(R.id.act_invacode_weixin_ll)
    LinearLayout mActInvacodeWeixinLl;
    @BindView(R.id.act_invacode_pengyou_ll)
    LinearLayout mActInvacodePengyouLl;
    @BindView(R.id.act_invacode_bendi_ll)
    LinearLayout mActInvacodeBendiLl;

    /**
     * Image with the heading and code drawn on it. The share and save handlers all use whatever
     * bitmap initData last produced.
     */
    private Bitmap mTextBitmap;
    CustomProgress mCustomProgress;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this).setMessage(AppUtils.getString(R.string.loading));
        mCode = getIntent().getStringExtra("code");
        Log.d("BBBBB", "邀请码"+mCode);
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.yaoqing);

    }

    @Override
    protected void initData() {
        Bitmap resourceBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_invacoded);
        mTextBitmap = DrawTextUtil.drawTextToCenter(this, resourceBitmap, "您的邀请码", 18,
                this.getResources().getColor(R.color.star_title), 160);
        // This call draws onto the bitmap returned by the first call rather than onto
        // resourceBitmap, so the heading and the code end up on one image. Passing resourceBitmap
        // here would drop the heading.
        mTextBitmap = DrawTextUtil.drawTextToCenter(this, mTextBitmap, mCode, 37,
                this.getResources().getColor(R.color.invace_ye), 197);
        mActInvacodeImage.setImageBitmap(mTextBitmap);
    }

    @Override
    protected void initListener() {
        // throttleFirst passes the first click in each one-second window and drops the rest. A
        // double tap therefore cannot trigger two finishes or two shares. The same throttle guards
        // every row below.
        RxView.clicks(mHomeBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> BaseApplication.getInstance().finishSingleActivity(this));

        RxView.clicks(mActInvacodeWeixinLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    // Shown before sharing and dismissed in onStart, onError or onCancel, so the
                    // dialog closes even if the share never starts.
                    mCustomProgress.show();
                    UMImage image = new UMImage(this, mTextBitmap);
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText("")
                            .withMedia(image)
                            .setCallback(this)
                            .share();
                });
        // Same flow as the WeChat row but targeting Moments. The dialog shown here is closed by
        // the same listener callbacks.
        RxView.clicks(mActInvacodePengyouLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    mCustomProgress.show();
                    UMImage image = new UMImage(this, mTextBitmap);
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText("")
                            .withMedia(image)
                            .setCallback(this)
                            .share();
                });

        RxView.clicks(mActInvacodeBendiLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    // The click only starts the permission request; saving waits for its result.
                    requestPermissions();
                });
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);

        // The single Boolean emitted is true only when both permissions are granted. When either
        // is refused, nothing is saved and no message is shown.
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(granted -> {
                    // Saves the invite image to the gallery once storage access is granted
                    if (granted) {
                        // The file name is the current time in milliseconds plus ".JPEG", so a
                        // time value of 12345 gives "12345.JPEG". Each save therefore gets a new
                        // name unless two land in the same millisecond.
                        DrawTextUtil.saveBmp2Gallery(this, mTextBitmap, System.currentTimeMillis() + ".JPEG");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invacode;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Closes the loading dialog as soon as the share screen starts, so the dialog is not left
        // covering it.
        mCustomProgress.dismiss();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Shows only a toast; it does not dismiss the dialog, relying on onStart having already
        // done so.
        Toasty.normal(this,"分享成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        mCustomProgress.dismiss();
        Toasty.normal(this,"分享失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        mCustomProgress.dismiss();
        Toasty.normal(this,"分享已取消",Toast.LENGTH_SHORT).show();
    }
}
