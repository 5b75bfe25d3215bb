/*
 * Lists the messages of one category, chosen by the "type" intent extra, in a pull-to-refresh list
 * that pages through presenter.getAMessll. Results come back through updateAllmess (page 1) and
 * updateBeanLMoadore (later pages), and currentPage tracks the page reached. Tapping a message
 * opens a screen chosen by the category and then calls getMessDetaile. Its reply,
 * updateMessDetail, posts an EventBus event. The back icon is the only view that gets this
 * activity's click listener.
 */
package com.meltevik.android.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.MessagesListAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.MessDetailBean;
import com.meltevik.android.bean.mine.MessListBean;
import com.meltevik.android.mvp.contract.mine.AllMessageContract;
import com.meltevik.android.mvp.mine.presenter.AllMessagePresenterImpl;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.mine.HoldActionActivity;
import com.meltevik.android.ui.mine.HoldStarActivity;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllMessageActivity extends MyBaseActivity<AllMessagePresenterImpl> implements AllMessageContract.View, OnRefreshListener, MessagesListAdapter.OnClickMessItem, View.OnClickListener, OnLoadmoreListener {
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.message_list)
    RecyclerView mMessageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    ClassicsHeader mClassicsHeader;
    private MessagesListAdapter mAdapter;
    private int currentPage = 1;
    /**
     * Category code read from the "type" extra, default 0. The values handled are 20, 21, 22, 23
     * and 26, and this field decides the title, the request, the adapter rows and where a tap
     * leads.
     */
    private int mType;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        String[] strings = getResources().getStringArray(R.array.message_title);
        Map<Integer, String> mtitle = new HashMap<>();
        // Maps each category to an entry of R.array.message_title: 23 takes entry 0, 20 to 22 take
        // entries 1 to 3, and 26 takes entry 4. The array needs at least five entries or this
        // throws ArrayIndexOutOfBoundsException.
        mtitle.put(20, strings[1]);
        mtitle.put(21, strings[2]);
        mtitle.put(22, strings[3]);
        mtitle.put(23, strings[0]);
        mtitle.put(26, strings[4]);
        mType = getIntent().getIntExtra("type", 0);
        // A type outside the map, such as the default 0, makes get return null for the title.
        mHomeTitle.setText(mtitle.get(mType));
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new MessagesListAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMessageList.setLayoutManager(linearLayoutManager);
        mMessageList.setAdapter(mAdapter);
        mFreeseEmpty.bindView(mMessageList);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mHomeBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_message;
    }

    @Override
    public void showError(String msg) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void updateAllmess(List<MessListBean> beans) {
        // currentPage goes back to 1 before the empty check, so even an empty refresh restarts
        // paging. An empty result shows the empty message and does not call the adapter.
        currentPage = 1;
        if (beans == null || beans.size() == 0) {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        } else {
            mAdapter.addAll(beans, mType, false);
        }
    }

    @Override
    public void updateMessDetail(MessDetailBean messDetailBean) {
        LogUtils.d("BBBBB", "消息已经读了");
        // A new, empty MessDetailBean is posted as a signal; the received bean is not passed on.
        EventBus.getDefault().post(new MessDetailBean());
    }

    @Override
    public void updateBeanLMoadore(List<MessListBean> beans) {
        // The counter moves even when the page is empty. Example: at currentPage 2 an empty page 3
        // sets it to 3, so the next load-more asks for page 4.
        currentPage++;
        if (beans != null && beans.size() != 0) {
            mAdapter.addAll(beans, mType, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // mType goes with every request, so each screen fetches only its own category. The boolean
        // is false for refresh and true for load-more.
        mPresenter.getAMessll(mType, 1, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mPresenter.getAMessll(mType, currentPage + 1, true);
    }

    @Override
    public void setOnclickMessItem(MessListBean bean) {
        // Type 20 opens HoldStarActivity only for the exact literal title; any other type-20 tap
        // opens nothing.
        if (mType == 20) {
            if (bean.title.equals("申购成功")) {
                startActivity(new Intent(AllMessageActivity.this, HoldStarActivity.class));
            }
        } else if (mType == 21) {
            startActivity(new Intent(AllMessageActivity.this, HoldStarActivity.class));
        } else if (mType == 22) {
            startActivity(new Intent(AllMessageActivity.this, HoldActionActivity.class));
        } else if (mType == 23) {
            Intent intent = new Intent(AllMessageActivity.this, ZhifuDetaileActivity.class);
            // Type 23 passes billId under "id"; type 26 passes activityId under "orderId".
            intent.putExtra("id", bean.billId);
            startActivity(intent);
        } else if (mType == 26) {
            Intent intent = new Intent(AllMessageActivity.this, HoldAuctionDetaileActivity.class);
            intent.putExtra("orderId", bean.activityId);
            startActivity(intent);
        }
        // Runs after any navigation, for every tap, including type-20 taps that opened nothing and
        // unmapped types.
        mPresenter.getMessDetaile(bean.id);
    }

    @Override
    public void onClick(View v) {
        // Back taps go to BaseApplication.finishSingleActivity with this activity, not to
        // finish().
        BaseApplication.getInstance().finishSingleActivity(this);
    }
}
