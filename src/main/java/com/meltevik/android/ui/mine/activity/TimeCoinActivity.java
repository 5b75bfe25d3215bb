/*
 * Shows the coin balance passed in the intent and a tab strip over a pager whose pages come from
 * TimePageAdapter, which receives the "protrait" extra. The screen loads nothing itself, so
 * initData, showError and complete are empty.
 */
package com.meltevik.android.ui.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.TimePageAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.widget.view.NoScrollViewPager;

import java.util.concurrent.TimeUnit;

public class TimeCoinActivity extends MyBaseActivity {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.act_time_coin_coins)
    TextView mActTimeCoinCoins;
    @BindView(R.id.act_time_coin_stl)
    SlidingTabLayout mActTimeCoinStl;
    @BindView(R.id.act_time_coin_pager)
    NoScrollViewPager mActTimeCoinPager;
    private double mCoin;
    private String mProtrait;

    @Override
    protected void initView() {
        // Defaults to 0 when the "coin" extra is absent.
        mCoin = getIntent().getDoubleExtra("coin", 0);
        mProtrait = getIntent().getStringExtra("protrait");
        // Rounds to two decimals, so 3.5 shows as "TWC: 3.50". The default locale may print a
        // comma as the separator.
        mActTimeCoinCoins.setText("TWC: " + String.format("%.2f", mCoin));
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.shijianbi);
        //设置适配器
        TimePageAdapter adapter = new TimePageAdapter(getSupportFragmentManager(), mProtrait);
        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        mActTimeCoinPager.setOffscreenPageLimit(2);//设置page没有回收
        mActTimeCoinPager.setAdapter(adapter);
        // Must follow setAdapter, since the tab layout builds its tabs from the pager's adapter.
        mActTimeCoinStl.setViewPager(mActTimeCoinPager);
        mActTimeCoinPager.setCurrentItem(0);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // throttleFirst ignores further taps for one second after a tap, and bindToLifecycle ends
        // the subscription with the activity.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(aVoid -> {
            BaseApplication.getInstance().finishSingleActivity(this);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_coin;
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
