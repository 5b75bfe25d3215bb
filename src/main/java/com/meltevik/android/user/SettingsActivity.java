/*
 * Settings menu: opens the phone-change, password and about screens, shows and clears the cache
 * size, and logs out. The cache size is computed on a worker thread into mCacheSize and pushed to
 * the view through mHandler on the main thread. Clearing runs on the calling thread and is
 * followed by a recount. Logout empties the stored token and user info, posts LoginEvent(false) on
 * the default EventBus, and returns RESULT_CODE_LOGOUT to the caller.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.login.LoginEvent;
import com.meltevik.android.login.MobileLoginActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;
import com.meltevik.android.utils.mine.DataCleanManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result handed to the starting activity after logout so it can react.
     */
    public static final int RESULT_CODE_LOGOUT = 287;
    private static final int MSG_CACHE_SIZE = 233;

    private TextView mCacheText;
    /**
     * Written by the counting thread and read by mHandler on the main thread.
     */
    private String mCacheSize;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper. Only it updates mCacheText after a count.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CACHE_SIZE) {
                mCacheText.setText(mCacheSize);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(R.string.settings);

        findViewById(R.id.account_settings).setOnClickListener(this);
        findViewById(R.id.pwd_settings).setOnClickListener(this);
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.clear_cache).setOnClickListener(this);
        TextView button = (TextView) findViewById(R.id.btn_logout);
        // The logout button is shown and clickable only while logged in; otherwise it is hidden
        // and gets no listener.
        if (Config.isLogin(this)) {
            button.setOnClickListener(this);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // Placeholder shown until the background count finishes.
        mCacheSize = "0M";
        mCacheText = (TextView) findViewById(R.id.cache_size);
        mCacheText.setText(mCacheSize);
        calculateCacheSize();
    }

    /**
     * Sums only the subdirectories of the cache directory via DataCleanManager.getFolderSize;
     * top-level plain files are not counted. Bytes become megabytes with two decimals, e.g.
     * 5,242,880 / 1048576.0 gives "5.00M". If the cache path exists but is not a directory, the
     * old text is re-sent unchanged. If the path does not exist, no message is sent.
     */
    private void calculateCacheSize() {
        new Thread() {
            @Override
            public void run() {
                File cacheDir = getCacheDir();
                if (cacheDir.exists()) {
                    if (cacheDir.isDirectory()) {
                        File[] files = cacheDir.listFiles();
                        long size = 0;
                        for (File f : files) {
                            if (f.isDirectory()) {
                                size += DataCleanManager.getFolderSize(f);
                            }
                        }
                        mCacheSize = String.format("%.2fM", size / 1048576.0);
                    }
                    mHandler.sendEmptyMessage(MSG_CACHE_SIZE);
                }
            }
        }.start();
    }

    /**
     * Deletes only the direct children of each cache subdirectory. Top-level files stay, and a
     * nested folder is removed only if already empty, since File.delete does not remove non-empty
     * directories. The toast shows whenever the cache directory exists.
     */
    private void clearCache() {
        File cacheDir = getCacheDir();
        if (cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            for (File f : files) {
                if (f.isDirectory()) {
                    File[] cachedFiles = new File(f.getAbsolutePath()).listFiles();
                    for (File cache : cachedFiles) {
                        cache.delete();
                    }
                }
            }
            Utils.showToast(this, R.string.cache_clear);
        }
    }

    /**
     * Empty strings mark the logged-out state. Clearing them before posting the event means a
     * subscriber that reads Config sees the values already empty.
     */
    private void logout() {
        Config.putString(this, "token", "");
        Config.putString(this, "user_info", "");
        EventBus.getDefault().post(new LoginEvent(false));
        setResult(RESULT_CODE_LOGOUT);
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.account_settings:
                // Both account and password settings need a login; without one they open
                // MobileLoginActivity instead.
                if (Config.isLogin(this)) {
                    intent.setClass(this, ReviseActivity.class);
                    // ReviseActivity.onCreate reads these two extras to pick the phone-change mode
                    // and its title.
                    intent.putExtra("revise_type", ReviseActivity.REVISE_PHONE);
                    intent.putExtra("title", getString(R.string.revise_phone));
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, MobileLoginActivity.class));
                }
                break;
            case R.id.pwd_settings:
                if (Config.isLogin(this)) {
                    startActivity(new Intent(this, PwdSetActivity.class));
                } else {
                    startActivity(new Intent(this, MobileLoginActivity.class));
                }
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.clear_cache:
                clearCache();
                // The recount starts after the synchronous delete, so it measures the cleared
                // cache.
                calculateCacheSize();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    /**
     * Sends a test push to the current user only when a "client_id" is stored; both callbacks
     * ignore the result.
     */
    public void pushTest(View v) {
        String clientId = Config.getString(this, "client_id", "");
        if (!TextUtils.isEmpty(clientId)) {
            String userId = Config.getUserInfo(this).id;
            Map<String, String> params = new HashMap<>();
            params.put("user_uid", userId);
            params.put("title", "This is the push Title");
            params.put("content", "This is the content:)");
            NetworkRequest.getInstance().post("api/message/sendtest", params, new Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(String e) {
                }
            });
        }
    }
}
