/*
 * Password settings screen with two rows: one opens MineChangePassActivity and the other opens
 * MineChangePayPassActivity, while the back icon closes this screen through BaseApplication.
 * initView only sets the back icon and the title, and all behaviour lives in the click streams set
 * up in initListener. showError and complete do nothing here.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;

import java.util.concurrent.TimeUnit;

public class ChangePassActivity extends MyBaseActivity {

  @BindView(R.id.home_back)ImageView mHomeBack;
  @BindView(R.id.home_title)TextView mHomeTitle;
  @BindView(R.id.home_mess)ImageView mHomeMess;
  @BindView(R.id.home_right)TextView mHomeRight;
  @BindView(R.id.pass_login)RelativeLayout mPassLogin;
  @BindView(R.id.pass_change)RelativeLayout mPassChange;
  @Override protected void initView() {
    mHomeBack.setImageResource(R.drawable.btn_fanhui);
    mHomeTitle.setText(R.string.pass);
  }

  @Override protected void initData() {

  }

  @Override protected void initListener() {
    // Each click stream keeps only the first click in any one-second window, so a double tap opens
    // one screen, and bindToLifecycle ends the subscription with the activity's lifecycle.
    RxView.clicks(mHomeBack)
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(unit -> BaseApplication.getInstance().finishSingleActivity(this));

    // 跳转修改密码
    RxView.clicks(mPassLogin).throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(unit -> {
          Intent intent = new Intent(this, MineChangePassActivity.class);
          startActivity(intent);
        });

    // 跳转修改支付密码
    RxView.clicks(mPassChange).throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(unit -> {
          Intent intent = new Intent(this, MineChangePayPassActivity.class);
          startActivity(intent);
        });
  }

  @Override public int getLayoutId() {
    return R.layout.activity_change_pass;
  }

  @Override public void showError(String msg) {

  }

  @Override public void complete() {

  }
}
