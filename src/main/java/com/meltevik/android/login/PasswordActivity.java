/*
 * Password reset screen built on the registration layout. It relabels the title and the submit
 * button, hides the right view and shows a back icon. The user fills in phone, code and new
 * password. The code button asks for a code of type findPwd, and submit posts the three values to
 * the reset endpoint. The activity is its own response and error listener, and it closes only when
 * the server answers with code 0.
 */
package com.meltevik.android.login;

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

public class PasswordActivity extends BaseLoginActivity implements View.OnClickListener,
        TextWatcher, Listener<String>, ErrorListener {

    private TextView mButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        // The base onCreate already set the close icon and the register label; these calls replace
        // the icon and hide the label for this screen.
        setRightViewVisible(false);

        TextView textView = (TextView) findViewById(R.id.step_title);
        textView.setText(R.string.reset_password);

        mButton = (TextView) findViewById(R.id.btn_register);
        mButton.setOnClickListener(this);
        mButton.setText(R.string.submit);
        mButton.setEnabled(false);
        // Binds the same btn_code view the base class found, so the code click listener can be
        // attached to it.
        mCodeBtn = (TextView) findViewById(R.id.btn_code);
        mCodeBtn.setOnClickListener(this);
        mPhoneEdit.addTextChangedListener(this);
        mCodeEdit.addTextChangedListener(this);
        mPwdEdit.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    private void findPassword() {
        String pwd = mPwdEdit.getText().toString();
        // Rejects passwords shorter than six characters before any request. For example, a
        // five-character entry shows the limit toast and sends nothing.
        if (pwd.length() < 6) {
            Utils.showToast(this, R.string.password_limit);
            return;
        }

        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("phone", mPhoneEdit.getText().toString());
        params.put("newPassword", pwd);
        params.put("vcode", mCodeEdit.getText().toString());
        // Passing this twice routes both success and failure to this activity's own callbacks.
        NetworkRequest.getInstance().post("api/mem/findpwd", params, this, this);
    }

    @Override
    public void onResponse(String response) {
        hideProgress();
        // An empty body, a non-zero code and unparseable JSON all keep the screen open; only code
        // 0 closes it. The server's message is shown when present, otherwise the generic failure
        // text.
        if (TextUtils.isEmpty(response)) {
            Utils.showToast(this, R.string.pwd_revise_fail);
        } else {
            try {
                JSONObject jObj = new JSONObject(response);
                int code = jObj.optInt("code", -1);
                if (code == 0) {
                    Utils.showToast(this, R.string.pwd_revise_success);
                    finish();
                } else {
                    Utils.showToast(this, jObj.optString("msg", getString(R.string.pwd_revise_fail)));
                }
            } catch (JSONException e) {
                Utils.showToast(this, R.string.pwd_revise_fail);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {
        hideProgress();
        Utils.showToast(this, R.string.pwd_revise_fail);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Submit is enabled only when all three fields are non-empty. Password length is checked
        // later, in findPassword.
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
                getValidateCode("findPwd");
                break;
            case R.id.btn_register:
                findPassword();
                break;
            default:
                break;
        }
    }
}
