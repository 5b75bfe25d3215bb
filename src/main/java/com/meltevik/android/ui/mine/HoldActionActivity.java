/*
 * Shows a title bar above a ViewPager of StorePageAdapter pages, with a sliding tab strip linked
 * to the pager. An int extra named "type" in the launching intent chooses the page shown first.
 * The back icon finishes the activity through the application object, with repeated taps
 * throttled.
 */
package com.meltevik.android.ui.mine;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.StorePageAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;

import java.util.concurrent.TimeUnit;

public class HoldActionActivity extends MyBaseActivity {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.transaction_view_pager)
    ViewPager mTransactionViewPager;
    @BindView(R.id.transaction_view_stl)
    SlidingTabLayout mTransactionViewStl;




    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.chiyouhuodong_value);
        StorePageAdapter adapter = new StorePageAdapter(getSupportFragmentManager());
        mTransactionViewPager.setAdapter(adapter);
        // The pager gets its adapter first, so the tab strip has pages to read when it is linked.
        mTransactionViewStl.setViewPager(mTransactionViewPager);

        // A missing extra defaults to 0 and keeps the first page. Only the value 1 switches to the
        // page at index 1; every other value stays on index 0.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1){
            mTransactionViewPager.setCurrentItem(1);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // throttleFirst ignores taps in the second after the first one is handled. bindToLifecycle
        // ends the subscription with the activity's lifecycle.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> BaseApplication.getInstance().finishSingleActivity(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_action;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
