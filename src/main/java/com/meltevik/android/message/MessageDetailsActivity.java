/*
 * Shows one message's full text from the "title" and "content" extras of the launching intent. A
 * non-empty title replaces the screen title. Non-empty content goes into the content text view;
 * otherwise the empty view with the no-message string is shown.
 */
package com.meltevik.android.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;

public class MessageDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        Bundle args = getIntent().getExtras();
        String title = args.getString("title");
        if (!TextUtils.isEmpty(title)){
            setTitle(title);
        }
        String content = args.getString("content");
        if(!TextUtils.isEmpty(content)){
            TextView contentText = (TextView) findViewById(R.id.content_text);
            contentText.setText(content);
        }else{
            showEmptyView(R.drawable.img_empty_list, R.string.no_message_now);
        }

    }
}
