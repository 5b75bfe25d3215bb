/*
 * Registration screen: the user enters phone, verification code and password. The code button
 * requests a code of type register, and submit posts the three values to the register endpoint.
 * The activity handles its own responses. On code 0 it opens the password login screen, returns
 * RESULT_CODE_REGISTER to its caller and closes.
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
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseLoginActivity implements View.OnClickListener, TextWatcher
        , Listener<String>, ErrorListener {

    /**
     * Returned on success. The login and code login screens finish themselves when they receive
     * it.
     */
    public static final int RESULT_CODE_REGISTER = 888;
    private TextView mButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the protocol view visible; the base onCreate already gave it its HTML text and its
        // agreement link.
        setRightViewVisible(false);
        findViewById(R.id.protocol).setVisibility(View.VISIBLE);
        // The base onCreate sets mCodeBtn from btn_code, so this line has to come after
        // super.onCreate.
        mCodeBtn.setOnClickListener(this);
        mButton = (TextView) findViewById(R.id.btn_register);
        mButton.setOnClickListener(this);
        mButton.setEnabled(false);
        mPhoneEdit.addTextChangedListener(this);
        mCodeEdit.addTextChangedListener(this);
        mPwdEdit.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = mPhoneEdit.getText().toString();
        String code = mCodeEdit.getText().toString();
        String pwd = mPwdEdit.getText().toString();
        mButton.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                getValidateCode("register");
                break;
            case R.id.btn_register:
                register();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(String response) {
        hideProgress();
        try {
            JSONObject jObj = new JSONObject(response);
            int code = jObj.optInt("code", -1);
            // The login screen starts before this one finishes, so the user lands on password
            // login while the caller also receives RESULT_CODE_REGISTER. A non-zero code shows the
            // server's message or a generic error and keeps the form open.
            if (code == 0) {
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
                setResult(RESULT_CODE_REGISTER);
                finish();
            } else {
                Utils.showToast(this, jObj.optString("msg", getString(R.string.server_code_error)));
            }
        } catch (JSONException e) {
            Utils.showToast(RegisterActivity.this, R.string.json_error);
        }
    }

    @Override
    public void onErrorResponse(String e) {
        // Any transport failure shows the generic registration failure toast, and the error text
        // passed in is not displayed.
        hideProgress();
        Utils.showToast(RegisterActivity.this, R.string.register_fail);
    }

    private void register() {
        String pwd = mPwdEdit.getText().toString();
        // Same six-character minimum as the reset screen. It is checked before the progress
        // indicator appears, so a rejected entry leaves nothing to hide.
        if (pwd.length() < 6) {
            Utils.showToast(RegisterActivity.this, R.string.password_limit);
            return;
        }

        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("phone", mPhoneEdit.getText().toString());
        params.put("password", pwd);
        params.put("vcode", mCodeEdit.getText().toString());
        NetworkRequest.getInstance().post("api/mem/register", params, this, this);
    }

}
