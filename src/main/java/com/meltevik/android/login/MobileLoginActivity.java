/*
 * Verification code login screen: a code field takes the place of the password. The code button
 * asks the base class for a code with no type, and login sends phone and vcode to the base login
 * request. It can open the password login and registration screens for a result. It closes itself
 * when either of them reports that the user logged in or registered.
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

public class MobileLoginActivity extends BaseLoginActivity implements View.OnClickListener, TextWatcher {

    /**
     * Request codes that onActivityResult matches to tell registration results apart from password
     * login results.
     */
    private static final int REQUEST_REGISTER = 456;
    private static final int REQUEST_ACCOUNT_LOGIN = 455;
    private TextView mButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_account_login).setOnClickListener(this);
        findViewById(R.id.btn_code).setOnClickListener(this);
        mButton = (TextView) findViewById(R.id.btn_login);
        mButton.setOnClickListener(this);
        // Stays disabled until onTextChanged sees both the phone and code fields filled in.
        mButton.setEnabled(false);
        mPhoneEdit.addTextChangedListener(this);
        mCodeEdit.addTextChangedListener(this);
    }

    private void login() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("phone", mPhoneEdit.getText().toString());
        params.put("vcode", mCodeEdit.getText().toString());
        startLogin(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = mPhoneEdit.getText().toString();
        String code = mCodeEdit.getText().toString();
        mButton.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Closes for any of three outcomes: password login succeeded (RESULT_OK from the base login),
     * registration succeeded, or a registration started from the password login screen succeeded
     * (RESULT_CODE_LOGIN). Anything else, such as a back press, keeps this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ACCOUNT_LOGIN && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == REQUEST_REGISTER && resultCode == RegisterActivity.RESULT_CODE_REGISTER) {
            finish();
        }
        if (requestCode == REQUEST_ACCOUNT_LOGIN && resultCode == LoginActivity.RESULT_CODE_LOGIN) {
            finish();
        }
    }

    @Override
    protected void onRightViewClicked() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_REGISTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_code:
                // An empty type means the code request carries no type parameter.
                getValidateCode("");
                break;
            case R.id.btn_account_login: {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, REQUEST_ACCOUNT_LOGIN);
            }
            break;
            default:
                break;
        }
    }
}
