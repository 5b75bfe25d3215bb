package com.meltevik.android;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;

import java.util.concurrent.TimeUnit;

/**
 * Shows an H5 page. Extras: "url" is a path on the H5 host (Constants.BASE_HTML), with a leading
 * slash from the main screens ("/agreement_use.html") or without one from the older screens
 * ("html/doc/help.html"); with "type" 2 it is a full link. "title" is shown in the title bar; when
 * it is missing or empty the page's own title is shown.
 */
public class WebViewActivity extends MyBaseActivity {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.weblink_pb)
    ProgressBar mWeblinkPb;
    @BindView(R.id.weblink_webview)
    WebView mWeblinkWebview;
    @BindView(R.id.activity_weblink)
    LinearLayout mActivityWeblink;
    private String mTitle;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            mHomeTitle.setText(mTitle);
        }
        mWeblinkWebview.getSettings().setJavaScriptEnabled(true);
        mWeblinkWebview.getSettings().setDomStorageEnabled(true);
        // Links inside the page open in this WebView, not in a browser.
        mWeblinkWebview.setWebViewClient(new WebViewClient());
        mWeblinkWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mWeblinkPb.setProgress(newProgress);
                mWeblinkPb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mTitle)) {
                    mHomeTitle.setText(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mWeblinkWebview.loadUrl(getUrl());
    }

    /**
     * Type 2 passes a full link. Otherwise the path is joined to the H5 host, adding the slash that
     * the older screens leave out.
     */
    private String getUrl() {
        String url = getIntent().getStringExtra("url");
        if (getIntent().getIntExtra("type", 0) == 2) {
            return url;
        }
        return url.startsWith("/") ? Constants.BASE_HTML + url : Constants.BASE_HTML + "/" + url;
    }

    @Override
    protected void initListener() {
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(o -> BaseApplication.getInstance().finishSingleActivity(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weblink;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
