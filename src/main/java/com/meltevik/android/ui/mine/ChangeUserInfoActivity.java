/*
 * Edits one profile text, either the nickname or the personal info, chosen by the "type" extra of
 * the starting Intent, which also supplies the initial "content" and the "title" shown in the
 * header. The save button checks the trimmed text, shows a progress dialog and sends the text to
 * the injected ChangeUserInfoPresenterImpl through getname or getinfo. The presenter ends the
 * request with showError or complete, which dismiss the dialog, and on success calls updatename or
 * updateInfo, which close the screen. The nickname field clears on a tap of its right icon, and
 * the info field shows a live remaining-character count.
 */
package com.meltevik.android.ui.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.mine.ChangeUserInfoContract;
import com.meltevik.android.mvp.mine.presenter.ChangeUserInfoPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class ChangeUserInfoActivity extends MyBaseActivity<ChangeUserInfoPresenterImpl> implements View.OnTouchListener, TextWatcher, ChangeUserInfoContract.View {

  @BindView(R.id.home_back)ImageView mHomeBack;
  @BindView(R.id.home_title)TextView mHomeTitle;
  @BindView(R.id.home_mess)ImageView mHomeMess;
  @BindView(R.id.home_right)TextView mHomeRight;
  @BindView(R.id.change_user_nickname_et)EditText mChangeUserNicknameEt;
  @BindView(R.id.change_user_ll)LinearLayout mChangeUserLl;
  @BindView(R.id.change_user_info_et)EditText mChangeUserInfoEt;

  /**
   * Holds "name" or "info"; any other value leaves both editors hidden and makes save do nothing.
   */
  private String mType;
  @BindView(R.id.info_num)TextView mInfoNum;
  private CustomProgress mCustomProgress;
  @Override protected void initView() {
    mCustomProgress = new CustomProgress(this);
    mType = getIntent().getStringExtra("type");
    String content = getIntent().getStringExtra("content");
    String title = getIntent().getStringExtra("title");
    // getStringExtra returns null when the extra is absent, so starting without "type" makes this
    // equals call throw NullPointerException.
    if (mType.equals("name")) {
      mChangeUserNicknameEt.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(content)) {
        mChangeUserNicknameEt.setText(content);
      }

    } else if (mType.equals("info")) {
      mChangeUserLl.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(content)) {
        mChangeUserInfoEt.setText(content);
      }
    }
    mHomeBack.setImageResource(R.drawable.btn_fanhui);
    mHomeTitle.setText(title);
    mHomeRight.setText(R.string.save);
  }


  @Override
  public void initInject(){
    getActivityComponent().inject(this);
  }

  @Override protected void initData() {

  }

  @Override protected void initListener() {
    // Unlike the save button, back is not throttled.
    RxView.clicks(mHomeBack).compose(bindToLifecycle())
        .subscribe(v -> BaseApplication.getInstance().finishSingleActivity(this));
    RxView.clicks(mHomeRight).throttleFirst(1,TimeUnit.SECONDS).compose(bindToLifecycle())
        .subscribe(v -> {
          // Both branches keep the same rule: blank or whitespace-only text shows a warning toast
          // and sends nothing.
          if (mType.equals("name")){
            String name = mChangeUserNicknameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)){
              Toasty.warning(AppUtils.getAppContext(), "内容不能为空", Toast.LENGTH_SHORT, false).show();
            }else {
              // The dialog opened here stays up until the presenter calls showError or complete.
              mCustomProgress.setMessage("加载中.....").show();
              mPresenter.getname(name);
            }
          }else if (mType.equals("info")){

            String info = mChangeUserInfoEt.getText().toString().trim();
            if (TextUtils.isEmpty(info)){
              Toasty.warning(AppUtils.getAppContext(), "内容不能为空", Toast.LENGTH_SHORT, false).show();
            }else {
              mCustomProgress.setMessage("加载中.....").show();
              mPresenter.getinfo(info);
            }
          }
        });
    // The touch listener serves only the nickname field and the text watcher only the info field.
    mChangeUserNicknameEt.setOnTouchListener(this);
    mChangeUserInfoEt.addTextChangedListener(this);
  }



  @Override public int getLayoutId() {
    return R.layout.activity_change_user_info;
  }

  @Override public void showError(String msg) {
    mCustomProgress.dismiss();
  }

  @Override public void complete() {
    mCustomProgress.dismiss();
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    boolean result = false;
    // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left, top, right,
    // bottom.
    final Drawable drawable = mChangeUserNicknameEt.getCompoundDrawables()[2];  /** 如果右边没有图片，不再处理 */
    if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {       /** 计算图标的区域 */
      // The icon zone is the rightmost strip inside the padding: with width 600, right padding 20
      // and a 40-pixel icon, only touches at x above 540 clear the text.
      if (event.getX() > mChangeUserNicknameEt.getWidth() - mChangeUserNicknameEt.getPaddingRight() - drawable.getIntrinsicWidth()) {   /** 点击右侧图标时清空输入 */
        Drawable dra = getResources().getDrawable(R.drawable.ic_guanbiu);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        mChangeUserNicknameEt.setText("");
      }
        // Any touch released on the field shows the keyboard and returns true, not only touches
        // on the icon.
        showSoftInput();
      // Returning true consumes the release, while other actions, or a field with no right icon,
      // return false and the EditText handles the touch as usual.
      result = true;
    }

    return result;
  }

  /**
   * 显示软键盘.
   */
  private void showSoftInput() {
    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    mChangeUserNicknameEt.requestFocus();
    inputManager.showSoftInput(mChangeUserNicknameEt, InputMethodManager.SHOW_IMPLICIT);
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Shows how many of 40 characters are left, so 12 characters of text display 28.
    mInfoNum.setText(String.valueOf(40 - s.length()));
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * Success for either kind closes the screen without a message, and the returned LoginBean is not
   * read.
   */
  @Override public void updateInfo(LoginBean bean) {
    BaseApplication.getInstance().finishSingleActivity(this);
  }

  @Override public void updatename(LoginBean bean) {
    BaseApplication.getInstance().finishSingleActivity(this);

  }
}
