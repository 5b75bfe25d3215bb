/*
 * Password login screen: the login button is enabled only while both the phone and password fields
 * are non-empty, and a tap sends those two values to the base login request. The right-hand view
 * opens registration for a result, and the forgotten-password button opens the reset screen.
 */
package com.meltevik.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.meltevik.android.R;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseLoginActivity implements View.OnClickListener, TextWatcher {

    /**
     * Result code set when a registration started from this screen succeeded. The code login
     * screen finishes when it receives it.
     */
    public static final int RESULT_CODE_LOGIN = 23334;
    private static final int JUMP_TO_REGISTER = 486;
    private TextView mButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_forget_password).setOnClickListener(this);
        mButton = (TextView) findViewById(R.id.btn_login);
        mButton.setEnabled(false);
        mButton.setOnClickListener(this);
        // The same watcher is added to both fields, so an edit to either one re-checks both.
        mPhoneEdit.addTextChangedListener(this);
        mPwdEdit.addTextChangedListener(this);
    }

    /**
     * Shows the progress indicator that the callbacks in startLogin later hide.
     */
    private void login() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("phone", mPhoneEdit.getText().toString());
        params.put("password", mPwdEdit.getText().toString());
        startLogin(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = mPhoneEdit.getText().toString();
        String pwd = mPwdEdit.getText().toString();
        mButton.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful registration returns RESULT_CODE_REGISTER. This screen passes it on as
        // RESULT_CODE_LOGIN and closes, so its caller can close too. Any other result, including a
        // cancelled registration, leaves the screen open.
        if (requestCode == JUMP_TO_REGISTER && resultCode == RegisterActivity.RESULT_CODE_REGISTER) {
            setResult(RESULT_CODE_LOGIN);
            finish();
        }
    }

    @Override
    protected void onRightViewClicked() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivityForResult(intent, JUMP_TO_REGISTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_forget_password:
                startActivity(new Intent(this, PasswordActivity.class));
                break;
            default:
                break;
        }
    }
}
