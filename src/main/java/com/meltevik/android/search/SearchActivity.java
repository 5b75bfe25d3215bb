/*
 * Search screen with a text field and button, plus a hot-keyword view and a history view. A tap on
 * either of those views reaches onKeywordSelect, and a tap on the button reads the typed text.
 * Both paths post the keyword to the search endpoint. A non-empty reply is shown as a list that
 * replaces any earlier result. A null or empty reply, or an error, shows the empty-search view.
 */
package com.meltevik.android.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.home.StarListView;
import com.meltevik.android.trade.KeepInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements
        View.OnClickListener, Listener<SearchListDoc>, ErrorListener,
        KeywordSelectListener {
    private TextView mSearchBtn;
    /**
     * Tag that marks the current result list so it can be found and removed before the next one is
     * added.
     */
    private final static String TAG_RESULT = "search_result";
    private FrameLayout mContentView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search, R.layout.title_search);
        mContentView = (FrameLayout) findViewById(R.id.search_layout);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        // The view with id btn_cancel acts as the search button: onClick reads the text field when
        // it is tapped.
        mSearchBtn = (TextView) findViewById(R.id.btn_cancel);
        mSearchBtn.setOnClickListener(this);
        KeywordLayout keywordLayout = (KeywordLayout) findViewById(R.id
                .keyword_layout);
        keywordLayout.setKeywordSelectListener(this);
        HistoryLayout history = (HistoryLayout) findViewById(R.id.history_list);
        history.setKeywordListener(this);
    }

    /**
     * Removes the previous result view found by tag, so only one result list is ever in the
     * container.
     */
    private void showSearchResult(List<KeepInfo> list) {
        View v = mContentView.findViewWithTag(TAG_RESULT);
        if (v != null) {
            mContentView.removeView(v);
        }
        StarListView resultView = new StarListView(this);
        resultView.setTag(TAG_RESULT);
        resultView.setStarList(list);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mContentView.addView(resultView, lp);
    }

    private void search(String keyword) {
        Map<String, String> param = new HashMap<>();
        param.put("keyword", keyword);
        NetworkRequest.getInstance().post("api/home/search", param,
                SearchListDoc.class, this, this);
    }

    @Override
    public void onKeywordSelect(String keyword) {
        search(keyword);
    }

    @Override
    public void onClick(View v) {
        // Views carrying a tag are ignored, so only untagged views such as the search button start
        // a search here.
        if (v.getTag() != null) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_cancel:
                EditText editText = (EditText) findViewById(R.id.edit_text);
                String s = editText.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    search(s);
                } else {
                    Utils.showToast(this, R.string.keyword_null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(SearchListDoc response) {
        // The empty view is hidden first so that each reply starts from a clean state before the
        // empty or result view is chosen.
        hideEmptyView();
        if (response == null) {
            showEmptyView(R.drawable.img_empty_search, R.string
                    .search_result_null);
        } else {
            List<KeepInfo> list = response.content;
            if (list == null || list.size() == 0) {
                showEmptyView(R.drawable.img_empty_search, R.string
                        .search_result_null);
            } else {
                showSearchResult(list);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {
        // Network errors show the same empty state as a search with no results.
        hideEmptyView();
        showEmptyView(R.drawable.img_empty_search, R.string
                .search_result_null);
    }
}
