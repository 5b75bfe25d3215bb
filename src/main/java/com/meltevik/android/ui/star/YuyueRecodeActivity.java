/*
 * Shows the user's booking records in swipeable tabs. initView sets the header, puts a
 * YuGouPageAdapter on the ViewPager and links the sliding tab strip to that pager. initListener
 * makes the back button close the activity; its click stream is throttled and tied to the activity
 * lifecycle. Errors and completion need no handling here.
 */
package com.meltevik.android.ui.star;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.YuGouPageAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;

import java.util.concurrent.TimeUnit;

// 预约记录页面
public class YuyueRecodeActivity extends MyBaseActivity {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.transaction_view_pager)
    ViewPager mTransactionViewPager;
    @BindView(R.id.transaction_view_stl)
    SlidingTabLayout mTransactionViewStl;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.yuyue_recode);
        
        YuGouPageAdapter pageAdapter = new YuGouPageAdapter(getSupportFragmentManager());
        mTransactionViewPager.setAdapter(pageAdapter);
        // The adapter has to be set first, because the tab strip builds its tabs from the pager's
        // adapter.
        mTransactionViewStl.setViewPager(mTransactionViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        /**
         *  点击这个页面返回的按钮
         */
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ingored ->{
                    BaseApplication.getInstance().finishSingleActivity(this);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue_recode;
    }

    /**
     * Left empty because this screen sends no presenter requests of its own that would report
     * errors here.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
