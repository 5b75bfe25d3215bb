/*
 * Offers two password settings, each opening ReviseActivity with a "title" extra and a
 * "revise_type" extra: 2 for the login password and 3 for the pay password.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;

public class PwdSetActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_set);
        setTitle(R.string.password_settings);
        findViewById(R.id.login_pwd).setOnClickListener(this);
        findViewById(R.id.pay_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch, so an id with no case would start ReviseActivity
        // without either extra.
        Intent intent = new Intent(this,ReviseActivity.class);
        switch (v.getId()){
            case R.id.login_pwd:
                intent.putExtra("revise_type",2);
                intent.putExtra("title",getString(R.string.login_pwd_set));
                break;
            case R.id.pay_pwd:
                intent.putExtra("revise_type",3);
                intent.putExtra("title",getString(R.string.pay_pwd_set));
                break;
        }
        startActivity(intent);
    }
}
