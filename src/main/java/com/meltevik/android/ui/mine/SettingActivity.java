/*
 * Settings screen that shows the size of the app's cache directory, lets the user clear it, opens
 * password change or phone binding, opens two agreement pages, and logs out. Each row click is
 * throttled to one per second and tied to the activity lifecycle. Clearing the cache and logging
 * out each go through a confirmation AlertView built once in initView, where the single confirm
 * button reports position 0. Logout resets the stored login values, closes this screen, posts two
 * EventBus events and opens LoginActivity.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.bean.star.EventZiXuanBean;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.DataCleanManager;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.view.AlertView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends MyBaseActivity {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.setting_pass)
    RelativeLayout mSettingPass;
    @BindView(R.id.setting_plat)
    RelativeLayout mSettingPlat;
    @BindView(R.id.setting_xieyi)
    RelativeLayout mSettingXieyi;
    @BindView(R.id.setting_cache)
    RelativeLayout mSettingCache;
    @BindView(R.id.setting_outlogin)
    TextView mSettingOutlogin;
    @BindView(R.id.setting_cache_zhi)
    TextView mSettingCacheZhi;
    /**
     * Confirmation dialog for clearing the cache; it is created in initView, so the click handlers
     * in initListener rely on initView having run first.
     */
    private AlertView mAlertView;
    /**
     * Confirmation dialog for logging out, built in the same way as mAlertView.
     */
    private AlertView mAlertViewExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mHomeTitle.setText(R.string.settings);
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        // The size is computed on the UI thread; if anything throws, the label keeps its layout
        // text and the stack trace is only printed.
        try {
            long Allfilesize = DataCleanManager.getFolderSize(getCacheDir());
            String size = DataCleanManager.getFormatSize(Allfilesize);
            mSettingCacheZhi.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAlertView = new AlertView("提示", "是否清除缓存", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only index 0, the single entry in the button array, clears the cache; the label
                // is then set to a fixed text instead of being measured again.
                if (position == 0) {
                    DataCleanManager.cleanInternalCache(SettingActivity.this);
                    mSettingCacheZhi.setText("0MB");
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        mAlertViewExit = new AlertView("提示", "是否退出", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                LogUtils.d("BBBBB", "退出" + position);
                if (position == 0) {
                    exitApp();

                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
    }

    /**
     * The stored login flag and token are reset before the events are posted, so a subscriber that
     * reads them while handling the events already sees them cleared.
     */
    private void exitApp() {
        SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", false);
        SpUtils.putString(AppUtils.getAppContext(), "login", "token", null);
        BaseApplication.getInstance().finishSingleActivity(this);
        // Tells the screens registered on the default bus about the logout; the meaning of the
        // HomeEventBean code is set by whoever subscribes to it.
        EventBus.getDefault().post(new HomeEventBean(3));
        EventBus.getDefault().post(new EventZiXuanBean());
        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity receives an int extra named type with the value 1.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // throttleFirst keeps the first click in each one-second window, so two taps 300 ms apart
        // close the screen or open a page only once.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(o -> BaseApplication.getInstance().finishSingleActivity(SettingActivity.this));
        RxView.clicks(mSettingPass).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(o -> {
            // The stored phone-binding flag picks the target: with a bound phone the user goes to
            // change the password, without one to phone binding.
            if (SpUtils.isbindPhone()) {
                startActivity(new Intent(SettingActivity.this, ChangePassActivity.class));
            } else {
                startActivity(new Intent(SettingActivity.this, BindPhoneActivity.class));
            }
        });
        RxView.clicks(mSettingPlat).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            // Both agreement rows open WebViewActivity and differ only in the page path put in the
            // url extra.
            intent.putExtra("url", "/agreement_rule.html");
            startActivity(intent);
        });
        RxView.clicks(mSettingXieyi).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "/agreement_use.html");
            startActivity(intent);
        });
        // Both of these rows only show a dialog; the real action happens in that dialog's item
        // listener.
        RxView.clicks(mSettingCache).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(o -> mAlertView.show());
        RxView.clicks(mSettingOutlogin).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(o -> mAlertViewExit.show());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
