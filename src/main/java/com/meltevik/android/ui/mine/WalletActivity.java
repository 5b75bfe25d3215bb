/*
 * Shows the wallet screen: a title bar, the total balance, one column per capital type, and
 * buttons that open the recharge, withdrawal and detail screens. The views come from the
 * ButterKnife fields, and initView and initListener set the title and the click handlers. On each
 * onResume the screen asks the injected presenter for data through getMine. The
 * WalletContract.View callback updateBean formats a MineBean's star, freeze and balance amounts
 * and writes their sum to mTotalAmount. It then hands the three strings to initCapitals, which
 * rebuilds the columns from scratch.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.mine.WalletContract;
import com.meltevik.android.mvp.mine.presenter.WalletPresenterImpl;
import com.meltevik.android.utils.Utils;
import com.meltevik.android.utils.mine.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 描述：钱包的页面
 */
public class WalletActivity extends MyBaseActivity<WalletPresenterImpl> implements WalletContract.View{
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.total_amount)
    TextView mTotalAmount;
    @BindView(R.id.capital_layout)
    LinearLayout mCapitalLayout;
    @BindView(R.id.trade_details)
    TextView mTradeDetails;
    @BindView(R.id.charge_details)
    TextView mChargeDetails;
    @BindView(R.id.btn_recharge)
    TextView mBtnRecharge;
    @BindView(R.id.btn_withdraw)
    TextView mBtnWithdraw;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.qianbao);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in initData, so the amounts are fetched again
        // after the user comes back from the recharge or withdrawal screens.
        mPresenter.getMine();
    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // one screen instead of two; bindToLifecycle ends the subscription with the activity's
        // lifecycle.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o -> BaseApplication.getInstance().finishSingleActivity(this));
        RxView.clicks(mBtnRecharge).throttleFirst(1,TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o->startActivity(new Intent(this,MineRechargeActivity.class)));
        RxView.clicks(mBtnWithdraw).throttleFirst(1,TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o->startActivity(new Intent(this,TiXianActivity.class)));
        RxView.clicks(mTradeDetails).throttleFirst(1,TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o->startActivity(new Intent(this,TransactionDetailActivity.class)));
        RxView.clicks(mChargeDetails).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o->startActivity(new Intent(this, RechagerAndTiActivity.class)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet2;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    // One column per capital type: label on top, amount below
    private  void initCapitals(List<String> captals){
        LinearLayout mLayout = findViewById(R.id.capital_layout);
        // Clearing the old columns makes repeated updateBean calls replace the columns rather than
        // append more.
        mLayout.removeAllViews();
        Resources resources = getResources();
        String[] names = resources.getStringArray(R.array.capitals);
        List<String> data = new ArrayList<>(3);
        for (int i = 0; i < names.length; i++) {
            data.add(names[i]);
        }
        // Zero width with weight 1 gives every column an equal share of the row's width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams tParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 5dp top margin separates each amount from its label above it.
        tParams1.topMargin = DisplayUtils.dip2px(this, 5);
        // The loop count comes from the label array, so captals must hold at least that many
        // entries; value i is shown under label i.
        for (int i = 0; i < data.size(); i++) {
            LinearLayout childLayout = new LinearLayout(this);
            childLayout.setOrientation(LinearLayout.VERTICAL);
            childLayout.setGravity(Gravity.CENTER);
            mLayout.addView(childLayout, layoutParams);
            TextView textView = Utils.getTextView(this,data.get(i),resources.getColor(R.color.text_color2), 12);
            childLayout.addView(textView, tParams);
            TextView tTextView = Utils.getTextView(this,captals.get(i),resources.getColor(R.color.text_color), 14);
            childLayout.addView(tTextView, tParams1);
        }
    }

    @Override
    public void updateBean(MineBean mineBean) {
        // The total is computed by add3Aulue from the raw doubles, not from the rounded strings,
        // and then printed with two decimals, so 12.5 becomes "12.50"; String.format uses the
        // device's default locale for the decimal separator.
        double t3double =DisplayUtils.add3Aulue(mineBean.getStarAmount(),mineBean.getFreezeAmount(),mineBean.getBlanceAmount());
        mTotalAmount.setText(String.format("%.2f",t3double));
        List<String> data = new ArrayList<>();
        // The order star, freeze, balance must match the order of the labels in R.array.capitals,
        // because initCapitals pairs them by index.
        data.add(String.format("%.2f",mineBean.getStarAmount()));
        data.add(String.format("%.2f",mineBean.getFreezeAmount()));
        data.add(String.format("%.2f",mineBean.getBlanceAmount()));
        initCapitals(data);

    }
}
