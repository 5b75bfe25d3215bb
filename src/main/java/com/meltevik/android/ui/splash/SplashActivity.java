/*
 * Shows the launch screen: on first launch a swipeable three-image guide, and afterwards, or once
 * the guide is dismissed, a countdown over a splash image fetched through the presenter. initData
 * asks the presenter for splash data using the app's version name, and updateSplash keeps the
 * result and loads its image. The presenter drives showCountDown. Reaching zero or tapping the
 * countdown calls redirect, which opens MainActivity, adding the splash data's version and url
 * when present, and then finishes this activity. isEnd is shared between the tap handler and the
 * countdown so that a tap-triggered redirect is not repeated at zero.
 */
package com.meltevik.android.ui.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.SplashBean;
import com.meltevik.android.mvp.contract.login.SplashContract;
import com.meltevik.android.mvp.login.presenter.SplashPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */

public class SplashActivity extends MyBaseActivity<SplashPresenterImpl> implements SplashContract.View, GuigeAdapter.OnClickGuide {
    @BindView(R.id.guide)
    ViewPager mGuide;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.ll_count_down)
    LinearLayout mLlCountDown;
    @BindView(R.id.activity_splash_image)
    ImageView mActivitySplashImage;
    @BindView(R.id.splash_fl)
    FrameLayout mSplashFl;
    @BindView(R.id.splash_rl)
    RelativeLayout mSplashRl;
    private String mLoadingpage;
    /**
     * Drawables for the guide pages in display order; initView hands this array to GuigeAdapter.
     */
    int[] guides = new int[]{R.drawable.splash1, R.drawable.splash2, R.drawable.splash3};
    /**
     * Null until updateSplash runs; redirect adds no extras while it is null.
     */
    private SplashBean mSplashBean;

    @Override
    protected void initData() {
        mPresenter.getsplash(getVersion());
    }

    @Override
    protected void initListener() {
        //倒计时点击事件
        RxView.clicks(mLlCountDown).throttleFirst(3, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Marks the countdown as ended so showCountDown does not redirect a second time
                // when it reaches zero.
                isEnd = true;
                redirect();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initView() {
        // Stored flag read through SpUtils with the keys "login" and "splash"; when true the guide
        // is skipped and the countdown starts at once.
        Boolean splash = SpUtils.getboolean(AppUtils.getAppContext(), "login", "splash");
        //如果之前显示过就不显示
        if (splash) {
            mSplashFl.setVisibility(View.GONE);
            initTimeCountDown();
        } else {
            //没显示过就显示
            //设置引导页显示
            mSplashFl.setVisibility(View.VISIBLE);
            // The activity is passed as the OnClickGuide listener, so the adapter's callback lands
            // in setOnClickGuide.
            GuigeAdapter adapter = new GuigeAdapter(guides, this, this);
            mGuide.setAdapter(adapter);
        }
    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void initStatusBar() {
    }

    @Override
    public void updateSplash(SplashBean bean) {
        mSplashBean = bean;
        // Caches the image on disk with DiskCacheStrategy.ALL, crops it to fill the view and skips
        // the fade so it appears at once.
        Glide.with(this).load(bean.imageUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mActivitySplashImage);
    }

    //初始化时间倒计时
    public void initTimeCountDown() {
        mPresenter.setCountDown();
    }

    int count = 5;
    private boolean isEnd;

    @Override
    public void showCountDown(int count) {
        // Shows each value the presenter sends; at 0 the redirect runs only if a tap has not
        // already done it.
        mTvCountDown.setText(count + "");

        if (count == 0) {
            if (!isEnd) {
                redirect();
            }
        }
    }

    //跳转主页
    private void redirect() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // Without splash data, because the request is unanswered or failed, MainActivity starts
        // without the version and url extras.
        if (mSplashBean != null) {
            intent.putExtra("version", mSplashBean.version);
            intent.putExtra("url", mSplashBean.url);
        }
        startActivity(intent);
        BaseApplication.getInstance().finishSingleActivity(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {


    }

    /**
     * 获取当前版本名
     */
    public String getVersion() {
        // Returns this package's versionName, or null if the lookup throws; initData passes that
        // value to the presenter as it is.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setOnClickGuide() {
        // Called when the guide signals it is done: the guide layer is hidden and the countdown
        // starts, the same path initView takes for a returning user.
        mSplashFl.setVisibility(View.GONE);
        initTimeCountDown();
    }
}
