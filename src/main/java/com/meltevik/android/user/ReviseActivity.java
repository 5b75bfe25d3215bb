/*
 * Serves one of three account edits, chosen by the "revise_type" extra: changing the phone number,
 * the login password or the pay password. The phone, code and password fields come from
 * BaseLoginActivity, and one shared TextWatcher keeps the confirm button disabled until all three
 * fields hold text. A confirm click posts to the endpoint for the chosen type. Phone and
 * login-password replies go through handleResult, which on success sends the user back to
 * LoginActivity. The pay-password reply is handled inline and marks the cached user info as having
 * a pay password.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.login.BaseLoginActivity;
import com.meltevik.android.login.LoginActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviseActivity extends BaseLoginActivity
        implements View.OnClickListener, TextWatcher, Listener<String>, ErrorListener {
    public static final int REVISE_PHONE = 1;
    public static final int REVISE_LOGIN_PWD = 2;
    public static final int REVISE_PAY_PWD = 3;

    private int mReviseType;

    private TextView mButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mRevisePage = true;
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // If "revise_type" is absent, getInt yields 0, which matches no REVISE_ constant. Then no
        // hint is changed and a confirm click sends nothing.
        mReviseType = bundle.getInt("revise_type");
        String title = bundle.getString("title");
        setTitle(title);

        // The phone field is prefilled from the cached user info, or left empty when there is
        // none.
        String phone = "";
        UserInfo info = Config.getUserInfo(this);
        if (info != null && !TextUtils.isEmpty(info.phone)) {
            phone = info.phone;
        }
        mPhoneEdit.setText(phone);
        // Puts the cursor after the last character; for an 11-digit number it lands at index 11.
        mPhoneEdit.setSelection(phone.length());

        TextView hintText = (TextView) findViewById(R.id.hint);
        // For REVISE_LOGIN_PWD neither branch runs, so the layout's own hints and input type stay
        // in place.
        if (mReviseType == REVISE_PHONE) {
            // the password field takes the new phone number here
            mPwdEdit.setHint(R.string.new_phone_tip);
            hintText.setText(R.string.revise_phone_hint);
            mPwdEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if (mReviseType == REVISE_PAY_PWD) {
            hintText.setText(R.string.revise_pay_pwd_hint);
            mPwdEdit.setHint(R.string.new_pay_pwd_tip);
        }
        mButton = (TextView) findViewById(R.id.btn_confirm);
        // Starts disabled; only onTextChanged enables it, once every field is non-empty.
        mButton.setEnabled(false);
        mButton.setOnClickListener(this);
        mPhoneEdit.addTextChangedListener(this);
        mCodeEdit.addTextChangedListener(this);
        mPwdEdit.addTextChangedListener(this);
        findViewById(R.id.btn_code).setOnClickListener(this);
    }

    /**
     * Sends phone, new pay password and code. On code 0 it sets isSetPayPwd to 1 in the cached
     * user info and rewrites it as JSON under "user_info", so later readers of Config see the
     * flag. It then closes without returning to login. Any other code shows the server's "msg", or
     * the default failure text when that is missing.
     */
    private void changePayPwd() {
        String phone = mPhoneEdit.getText().toString();
        String code = mCodeEdit.getText().toString();
        String pwd = mPwdEdit.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("payPassword", pwd);
        params.put("vcode", code);
        NetworkRequest.getInstance().post("api/mem/changePayPwd", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    Utils.showToast(ReviseActivity.this, R.string.pay_pwd_fail);
                } else {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        // A missing "code" defaults to -1, so it counts as failure.
                        int code = jObj.optInt("code", -1);
                        if (code == 0) {
                            UserInfo userInfo = Config.getUserInfo(ReviseActivity.this);
                            userInfo.isSetPayPwd = 1;
                            String json = new GsonBuilder().create().toJson(userInfo);
                            Config.putString(ReviseActivity.this, "user_info", json);
                            Utils.showToast(ReviseActivity.this, R.string.pay_pwd_success);
                            finish();
                        } else {
                            Utils.showToast(ReviseActivity.this,
                                    jObj.optString("msg", getString(R.string.pay_pwd_fail)));
                        }
                    } catch (JSONException e) {
                        Utils.showToast(ReviseActivity.this, R.string.pay_pwd_fail);
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                Utils.showToast(ReviseActivity.this, R.string.pay_pwd_fail);
            }
        });
    }

    /**
     * Same inputs as the pay-password request but under the key "newPassword"; the result is
     * judged by handleResult with the login-password messages.
     */
    private void changeLoginPwd() {
        String phone = mPhoneEdit.getText().toString();
        String code = mCodeEdit.getText().toString();
        String pwd = mPwdEdit.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("vcode", code);
        params.put("newPassword", pwd);
        NetworkRequest.getInstance().post("api/mem/changePwd", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                handleResult(response, R.string.login_pwd_success, R.string.login_pwd_fail);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                Utils.showToast(ReviseActivity.this, R.string.login_pwd_fail);
            }
        });
    }

    /**
     * The new number is read from the password field, whose hint and input type onCreate switched
     * for this mode. The current phone is not sent. The activity itself receives both callbacks.
     */
    private void changePhone() {
        String code = mCodeEdit.getText().toString();
        String phone = mPwdEdit.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("newPhone", phone);
        params.put("vcode", code);
        NetworkRequest.getInstance().post("api/mem/changePhone", params, this, this);
    }

    /**
     * Only changePhone registers the activity as listener, so the phone-change messages are used
     * here.
     */
    @Override
    public void onResponse(String response) {
        handleResult(response, R.string.phone_change_success, R.string.phone_change_fail);
    }

    /**
     * An empty body or unparsable JSON shows the fail message. Code 0 shows success, starts
     * LoginActivity with CLEAR_TOP and NEW_TASK, which drops activities above an existing
     * LoginActivity, and finishes this screen. Any other code shows the server "msg", or the fail
     * text when "msg" is absent.
     */
    private void handleResult(String response, int success, int fail) {
        if (TextUtils.isEmpty(response)) {
            Utils.showToast(this, fail);
        } else {
            try {
                JSONObject jObj = new JSONObject(response);
                int code = jObj.optInt("code", -1);
                if (code == 0) {
                    Utils.showToast(this, success);
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Utils.showToast(this, jObj.optString("msg", getString(fail)));
                }
            } catch (JSONException e) {
                Utils.showToast(this, fail);
            }
        }
    }

    /**
     * Only the phone request routes errors here, hence the phone-change failure text.
     */
    @Override
    public void onErrorResponse(String e) {
        Utils.showToast(this, R.string.phone_change_fail);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * All three fields share this watcher, so every keystroke rechecks all of them. For example,
     * phone and code "1234" filled but an empty password keeps the button disabled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = mPhoneEdit.getText().toString();
        String s2 = mCodeEdit.getText().toString();
        String s3 = mPwdEdit.getText().toString();
        mButton.setEnabled(!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_revise;
    }

    @Override
    public void onClick(View v) {
        // Only btn_confirm and btn_code have this listener, so any other id is the code button.
        if (v.getId() == R.id.btn_confirm) {
            if (mReviseType == REVISE_PHONE) {
                changePhone();
            }
            if (mReviseType == REVISE_LOGIN_PWD) {
                changeLoginPwd();
            }
            if (mReviseType == REVISE_PAY_PWD) {
                String pwd = mPwdEdit.getText().toString();
                // The pay password must be exactly 6 characters. For example, "12345" shows the
                // invalid toast and sends no request; the length check does not require digits.
                if (pwd.length() != 6) {
                    Utils.showToast(this, R.string.pay_pwd_invalid);
                } else {
                    changePayPwd();
                }
            }
        } else {
            // Every revise type requests its code with the same "findPwd" purpose.
            getValidateCode("findPwd");
        }
    }
}
