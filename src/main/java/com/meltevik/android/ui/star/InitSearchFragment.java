/*
 * Shows the search screen's starting content: a vertical list of past queries read from SpUtils,
 * and a flow of hot-word tags filled when a List<HotWordBean> arrives over EventBus. Views are
 * bound by ButterKnife in onCreateView, then onActivityCreated builds the list adapter and loads
 * the history into it. Tapping a tag posts an EventSearchBean with its keyword, so subscribers
 * elsewhere can run the search. The fragment stays registered on the default EventBus from
 * onCreate until onDestroy.
 */
package com.meltevik.android.ui.star;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.InitSearchAdapter;
import com.meltevik.android.bean.star.EventSearchBean;
import com.meltevik.android.bean.star.HotWordBean;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.view.ZFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InitSearchFragment extends Fragment {

    @BindView(R.id.fragment_search_recyc)
    RecyclerView fragmentSearchRecyc;
    @BindView(R.id.fragment_search_zfl)
    ZFlowLayout fragmentSearchZfl;
    /**
     * Created in initView, and initData adds to it, so initView must run before initData.
     */
    private InitSearchAdapter mSearchAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_init_search, container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentSearchRecyc.setLayoutManager(manager);
        mSearchAdapter = new InitSearchAdapter(getContext());
        fragmentSearchRecyc.setAdapter(mSearchAdapter);
        // With nested scrolling off, the list does not take part in nested scrolling and leaves
        // scroll handling to its parent.
        fragmentSearchRecyc.setNestedScrollingEnabled(false);
    }

    private void initData() {

        List<String> hisData=new ArrayList<>();
        // The history is one comma-joined string. A null or empty value leaves hisData empty, and
        // addAll then receives an empty list.
        String s = SpUtils.getString(getContext(), "query", "query");
        if (!TextUtils.isEmpty(s)){
            String[] split = s.split(",");
            for (int i = 0; i < split.length; i++) {
                // Only the first 10 entries are kept. With twelve stored queries, the loop adds
                // ten and breaks on the eleventh.
                if (hisData.size()<10){
                    hisData.add(split[i]);
                }else {
                    break;
                }
            }
        }
        mSearchAdapter.addAll(hisData);

    }

    private void initListener() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    private void showZFlow(List<HotWordBean> list) {

        // Old tags are cleared first, so a second hot-word event replaces the flow instead of
        // appending to it.
        fragmentSearchZfl.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            String keyword=list.get(i).keyword;
            // Each tag wraps its text width and is 30dp tall. The left and bottom margins are
            // converted from dp, while the right and top margins of 7 are raw pixels.
            LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(getContext(),30));
            ViewGroup.MarginLayoutParams lp=new ViewGroup.MarginLayoutParams(param);
            lp.leftMargin=DisplayUtils.dip2px(getContext(),14);
            lp.rightMargin=7;
            lp.topMargin=7;
            lp.bottomMargin=DisplayUtils.dip2px(getContext(),10);
            TextView textView=new TextView(getContext());
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.search_content));
            textView.setText(keyword);
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_zfbg));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DisplayUtils.dip2px(getContext(),7),0,DisplayUtils.dip2px(getContext(),7),0);
            // throttleFirst passes the first tap and drops any further taps in the next second, so
            // a quick double tap posts one search event. keyword is captured on each loop pass, so
            // every tag posts its own word.
            RxView.clicks(textView).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
                EventBus.getDefault().post(new EventSearchBean(keyword));
            });
            fragmentSearchZfl.addView(textView,lp);

        }

    }

    /**
     * EventBus calls this on the main thread, which showZFlow needs because it creates and adds
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHotWord(List<HotWordBean> hotWordBeans){
        showZFlow(hotWordBeans);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
