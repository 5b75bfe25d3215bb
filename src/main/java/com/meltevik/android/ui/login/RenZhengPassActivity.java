/*
 * Collects a login password and forwards it to SetPayActivity as a type 2 request, together with
 * the phone and code extras this activity received. MyBaseActivity drives the hooks: initView sets
 * the back icon, and initListener wires throttled click streams for the back and submit views.
 * Nothing is sent to a server here; the incoming values are only relayed.
 */
package com.meltevik.android.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class RenZhengPassActivity extends MyBaseActivity {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.act_bind_ren_edit_pwd)
    EditText mActBindRenEditPwd;
    @BindView(R.id.act_bind_ren_btn_register)
    TextView mActBindRenBtnRegister;
    @BindView(R.id.protocol)
    TextView mProtocol;

    @Override
    public void initStatusBar() {

    }

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Clicks are throttled to the first one per second and bound to the lifecycle, so the
        // subscription ends with the activity. Back asks BaseApplication to finish this activity.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(o -> {
            BaseApplication.getInstance().finishSingleActivity(this);
        });
        RxView.clicks(mActBindRenBtnRegister).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(o -> {
            // Only an empty field is rejected; any non-empty text of any length is forwarded
            // unchanged as the pass extra.
            String trim = mActBindRenEditPwd.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                Toasty.normal(getApplicationContext(), "密码不能为空").show();
            } else {
                // type 2: the pay password screen binds the phone
                Intent intent = new Intent(this, SetPayActivity.class);
                intent.putExtra("type", 2);
                // phone and code are read from this activity's own Intent; if either extra is
                // absent, getStringExtra yields null and null is forwarded.
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("code", getIntent().getStringExtra("code"));
                intent.putExtra("pass", trim);
                startActivity(intent);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ren_zheng_pass;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
