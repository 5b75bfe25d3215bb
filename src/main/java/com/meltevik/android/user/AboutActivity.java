/*
 * Shows five document entries. A click maps the view id to an index into the parallel urls and
 * titles arrays, then opens WebViewActivity with that relative "url" and the resolved "title" as
 * extras.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Parallel to titles: index i names the same document in both arrays. Adding a document needs
     * an entry in each array and a matching case in onClick.
     */
    private String[] urls = new String[]
            {"html/doc/user_agreement.html","html/doc/caveat_emptor.html","html/doc/risk.html","html/doc/rule.html",
            "html/doc/use_rule.html"};
    private int[] titles = new int[]{R.string.user_protocol,R.string.user_promise,R.string.risk,R.string.rules,
            R.string.date_rules};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.about);
        findViewById(R.id.user_protocol).setOnClickListener(this);
        findViewById(R.id.user_promise).setOnClickListener(this);
        findViewById(R.id.risk).setOnClickListener(this);
        findViewById(R.id.rules).setOnClickListener(this);
        findViewById(R.id.date_rules).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id without a case falls back to index 0, the first document.
        int idx=0;
        switch (v.getId()){
            case R.id.user_protocol:
                idx=0;
                break;
            case R.id.user_promise:
                idx = 1;
                break;
            case R.id.risk:
                idx = 2;
                break;
            case R.id.rules:
                idx = 3;
                break;
            case R.id.date_rules:
                idx = 4;
                break;
        }
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("url",urls[idx]);
        intent.putExtra("title",getString(titles[idx]));
        startActivity(intent);
    }
}
