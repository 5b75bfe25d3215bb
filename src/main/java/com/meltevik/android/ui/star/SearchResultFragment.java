/*
 * Shows star search results in a vertical list with dividers, and shows a no-result text when a
 * search comes back empty. Results arrive as Lists posted on the default EventBus, received on the
 * main thread from onCreate until onDestroy. Each accepted list is handed to the adapter created
 * in initView.
 */
package com.meltevik.android.ui.star;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.SearchRuseltdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends BaseFragment {

    @BindView(R.id.search_result_recyclerview)
    RecyclerView mSearchResultRecyclerview;
    @BindView(R.id.search_result_text)
    TextView mSearchResultText;
    private SearchRuseltdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus needs this registration to reach getResultBean; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mAdapter = new SearchRuseltdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSearchResultRecyclerview.setLayoutManager(layoutManager);
        mSearchResultRecyclerview.setAdapter(mAdapter);
        mSearchResultRecyclerview.addItemDecoration
                (new HomeDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mSearchResultRecyclerview.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        LogUtils.d("BBBBB","结果111");

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }


    /**
     * Matched by the erased List type, so any List posted on the default bus reaches this method
     * while registered; the hot-word list SearchActivity also posts is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getResultBean(List<StarListBean> starListBean) {
        LogUtils.d("BBBBB","结果");
        // Only the first element's runtime type is checked, so an empty list of any type gets past
        // this test.
        if (starListBean != null && !starListBean.isEmpty() && !(((List<?>) starListBean).get(0) instanceof StarListBean)) {
            return;
        }
        // A null or empty list shows the no-result text; any other accepted list hides it.
        if (null == starListBean || starListBean.size() == 0) {
            mSearchResultText.setVisibility(View.VISIBLE);
        } else {
            mSearchResultText.setVisibility(View.GONE);
        }
        // Runs in both cases, after the no-result text has been set.
        mAdapter.addAll(starListBean);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
