/*
 * Shared base for screens that ask for a phone number and either log in or request a verification
 * code. It loads the subclass layout and binds the phone, code and password fields that the layout
 * contains. A login POST goes to the "auth" endpoint. On code 0 the returned content and token are
 * saved through Config, a LoginEvent is posted on the EventBus, and the activity finishes with
 * RESULT_OK. Asking for a code disables the code button and starts a one-second countdown driven
 * by TimeHandler, which onPause freezes, onResume continues, and a failed request or onDestroy
 * cancels.
 */
package com.meltevik.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class BaseLoginActivity extends BaseActivity {

    /**
     * Message id for a countdown tick. TIME_DELAY is the number of milliseconds between ticks, and
     * TIME_COUNT is the number of seconds shown when a countdown starts.
     */
    private static final int MSG_UPDATE = 0x100;
    private static final long TIME_DELAY = 1000;
    private static final int TIME_COUNT = 60;

    protected EditText mPhoneEdit;
    protected EditText mCodeEdit;
    protected EditText mPwdEdit;
    protected TextView mCodeBtn;
    /**
     * Read in onCreate. When false, the screen gets a white background, a close icon and a
     * register label on the right; when true, only the layout is set.
     */
    protected boolean mRevisePage;
    /**
     * Seconds still shown on the code button. setStopCount lowers it on each tick and puts it back
     * to TIME_COUNT when the countdown ends or is reset.
     */
    private int count = TIME_COUNT;
    private final TimeHandler mHandler = new TimeHandler(this);
    /**
     * True when onPause removed a pending tick that onResume must schedule again.
     */
    private boolean mCountPaused;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!mRevisePage) {
            mBackgroundColor = 0xffffffff;
            setContentView(getLayoutId());
            setLeftIcon(R.drawable.icon_close);
            setRightText(R.string.register);
        } else {
            setContentView(getLayoutId());
        }

        // The protocol view is optional. When the layout has it, its tip text is rendered as HTML
        // so the agreement name shows in blue, and a tap opens the agreement page in
        // WebViewActivity.
        View view = findViewById(R.id.protocol);
        if (view != null) {
            String text = getString(R.string.protocol_tip, "<font color='#7099F7'>" + getString(R.string.protocol) + "</font>");
            ((TextView) view).setText(Html.fromHtml(text));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BaseLoginActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "html/doc/help.html");
                    intent.putExtra("title", getString(R.string.user_agreement));
                    startActivity(intent);
                }
            });
        }

        // Each field is bound only if the layout contains it, so a subclass that uses one of them
        // must include its view id or the field stays null.
        view = findViewById(R.id.btn_code);
        if (view != null) {
            mCodeBtn = (TextView) view;
        }
        view = findViewById(R.id.edit_phone);
        if (view != null) {
            mPhoneEdit = (EditText) view;
        }
        view = findViewById(R.id.edit_vcode);
        if (view != null) {
            mCodeEdit = (EditText) view;
        }

        view = findViewById(R.id.edit_pwd);
        if (view != null) {
            mPwdEdit = (EditText) view;
        }
    }

    abstract protected int getLayoutId();

    /**
     * Callers show the progress indicator before calling, and both callbacks hide it. A transport
     * error shows only the generic login failure toast.
     */
    protected void startLogin(Map<String, String> params) {
        NetworkRequest.getInstance().post("auth", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                handleResult(response);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                hideProgress();
                Utils.showToast(BaseLoginActivity.this, R.string.login_fail);
            }
        });

    }

    /**
     * A missing or non-numeric code reads as -1 and counts as failure. On code 0 the content is
     * stored as raw JSON text under user_info, and the token is stored only when present. The
     * LoginEvent is posted before the result is set and the activity closes.
     */
    private void handleResult(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            int code = jObj.optInt("code", -1);
            if (code == 0) {
                String info = jObj.getString("content");
                Config.putString(this, "user_info", info);
                JSONObject dataObj = jObj.getJSONObject("content");
                if (dataObj.has("token")) {
                    Config.putString(this, "token", dataObj.getString("token"));
                }
                EventBus.getDefault().post(new LoginEvent(true));
                setResult(RESULT_OK);
                finish();
            } else {
                Utils.showToast(this, jObj.optString("msg", getString(R.string.login_fail)));
            }
        } catch (JSONException e) {
            Utils.showToast(this, R.string.json_error);
        }
    }

    /**
     * Returns before any request when there is no network or the phone field is empty, so the
     * countdown never starts in those cases. The type parameter is sent only when non-empty, so
     * passing an empty string leaves it out.
     */
    protected void getValidateCode(String type) {
        if (!Utils.isNetworkConnected(this)) {
            Utils.showToast(this, R.string.no_network2);
            return;
        }

        final String phone = mPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast(this, R.string.phone_hint);
            return;
        }
        showProgress();

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        NetworkRequest.getInstance().get("api/vcode/getVcode", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    int code = jObj.optInt("code", -1);
                    // A non-zero code or unparseable JSON goes through handleError, which also
                    // re-enables the code button at once.
                    if (code == 0) {
                        Utils.showToast(BaseLoginActivity.this, R.string.v_code_send);
                    } else {
                        handleError(jObj.optString("msg", getString(R.string.server_code_error)));
                    }
                } catch (JSONException e) {
                    handleError(getString(R.string.json_error));
                }
                hideProgress();
            }
        }, new ErrorListener() {

            @Override
            public void onErrorResponse(String e) {
                handleError(e);
            }
        });

        // The countdown starts as soon as the request is queued, without waiting for the reply.
        // The button shows 60 now, and the first tick comes one second later.
        mCodeBtn.setEnabled(false);
        mCodeBtn.setTextColor(getResources().getColor(R.color.text_color_hint));
        mCodeBtn.setText(getString(R.string.time_stop_count, count));
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE, TIME_DELAY);
    }

    /**
     * Shared failure path: shows the message, cancels any pending tick, resets the button, then
     * hides the progress indicator.
     */
    private void handleError(String e) {
        Utils.showToast(this, e);
        resetButtonState();
        hideProgress();
    }

    /**
     * Clearing mCountPaused as well stops onResume from restarting a countdown that was cancelled
     * while the screen was paused.
     */
    private void resetButtonState() {
        mHandler.removeMessages(MSG_UPDATE);
        mCountPaused = false;
        mCodeBtn.setEnabled(true);
        mCodeBtn.setTextColor(getResources().getColor(R.color.blue));
        mCodeBtn.setText(R.string.get_code);
        count = TIME_COUNT;
    }

    /**
     * Called once per tick. Starting from 60, the ticks at 1 to 59 seconds show 59 down to 1. The
     * tick at 60 seconds brings count to 0, restores 60 and re-enables the button without
     * scheduling another tick.
     */
    public void setStopCount() {
        --count;
        if (count <= 0) {
            count = TIME_COUNT;
            mHandler.removeMessages(MSG_UPDATE);
            mCodeBtn.setText(R.string.get_code);
            mCodeBtn.setEnabled(true);
            mCodeBtn.setTextColor(getResources().getColor(R.color.blue));
        } else {
            mCodeBtn.setEnabled(false);
            mCodeBtn.setText(getString(R.string.time_stop_count, count));
            mHandler.sendEmptyMessageDelayed(MSG_UPDATE, TIME_DELAY);
        }
    }

    // Drives the code button countdown without holding a strong reference to the activity.
    private static class TimeHandler extends Handler {
        private WeakReference<BaseLoginActivity> mActivity;

        public TimeHandler(BaseLoginActivity activity) {
            mActivity = new WeakReference<BaseLoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Other message ids are ignored. A tick that arrives after the activity has been
            // collected is dropped, which also ends the chain.
            if (MSG_UPDATE == msg.what) {
                BaseLoginActivity activity = mActivity.get();
                if (activity != null) {
                    activity.setStopCount();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending tick freezes the count while the screen is hidden. Only
        // setStopCount reschedules a tick, so nothing else would restart the countdown.
        mCountPaused = mHandler.hasMessages(MSG_UPDATE);
        mHandler.removeMessages(MSG_UPDATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Continues a countdown that was stopped by onPause.
        if (mCountPaused) {
            mCountPaused = false;
            mHandler.sendEmptyMessageDelayed(MSG_UPDATE, TIME_DELAY);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so setStopCount is not called on a destroyed activity while the
        // weak reference can still be resolved.
        mHandler.removeMessages(MSG_UPDATE);
    }

}
