/*
 * Shows a title bar and a tabbed pager of trade pages, opening on the page that the launching
 * intent asks for. initView plugs a TradePageAdapter into the ViewPager and links the
 * SlidingTabLayout to it. initListener makes the back icon close the activity and ignores repeated
 * taps.
 */
package com.meltevik.android.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.TradePageAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;

import java.util.concurrent.TimeUnit;

public class TransactionDetailActivity extends MyBaseActivity implements View.OnClickListener {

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
        mHomeTitle.setText(R.string.jiaoyi_value);
        // A missing extra gives 0, the first page. For example, type 1 opens the second page.
        int type=getIntent().getIntExtra("type",0);
        TradePageAdapter adapter = new TradePageAdapter(getSupportFragmentManager());

        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // while swiping.
        mTransactionViewPager.setOffscreenPageLimit(2);
        mTransactionViewPager.setAdapter(adapter);

        // The tab layout takes its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        mTransactionViewStl.setViewPager(mTransactionViewPager);

        // ViewPager clamps an out-of-range type into the valid page range.
        mTransactionViewPager.setCurrentItem(type);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // throttleFirst passes the first tap and drops any others within one second.
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> BaseApplication.getInstance().finishSingleActivity(this));
        mHomeRight.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_detail;
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
