/*
 * Runs the search screen: it opens with either a shared-element arc transition followed by a
 * circular reveal from the floating button, or a plain fade-in, then swaps the search_content
 * container between an initial fragment and a result fragment. Each non-empty edit of the title
 * field stores query history through SpUtils and asks the presenter for a star list. Presenter
 * results are posted back on the default EventBus for the fragments to pick up, and
 * EventSearchBean events from that bus start a keyword search with a progress dialog. The activity
 * stays registered on the bus from onCreate until onDestroy.
 */
package com.meltevik.android.ui.star;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.star.EventSearchBean;
import com.meltevik.android.bean.star.HotWordBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.mvp.action.presenter.SearchPresenterImpl;
import com.meltevik.android.mvp.contract.action.SearchContract;
import com.meltevik.android.utils.mine.ClearEditText;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.ViewAnimUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 搜索
 */
public class SearchActivity extends MyBaseActivity<SearchPresenterImpl> implements SearchContract.View, TextWatcher {

    @BindView(R.id.fab_circle)
    FloatingActionButton mFabCircle;
    @BindView(R.id.search_rl)
    RelativeLayout mSearchRl;
    @BindView(R.id.search_title)
    ClearEditText searchTitle;
    @BindView(R.id.search_empty)
    ImageView searchEmpty;
    @BindView(R.id.search_content)
    FrameLayout searchContent;
    @BindView(R.id.search_cancle)
    TextView searchCancle;
    /**
     * Single instances created in initView and reused by every swap of the content container.
     */
    private Fragment initSearchFragment;
    private Fragment searchResultFragment;
    @BindView(R.id.search_ll)
    LinearLayout mSearchLl;

    /**
     * Read from the "type" extra with 0 as default; 1 skips the button and transition animations.
     */
    private int mType;
    /**
     * Shown only by getSearWord and dismissed by showError or complete.
     */
    private CustomProgress mCustomProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for getSearWord to receive EventSearchBean posts; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 0);
        initSearchFragment = Fragment.instantiate(this, InitSearchFragment.class.getName(), null);
        searchResultFragment = Fragment.instantiate(this, SearchResultFragment.class.getName(), null);
        // The initial fragment is shown before any query, so the container is never empty after
        // initView.
        updateinitFragment();
        // With type 1 the button is hidden and the bar fades straight in; otherwise, on Lollipop
        // and up, the window transition plays first and the reveal runs when it ends.
        if (mType == 1) {
            mFabCircle.setVisibility(View.GONE);
            setUpView();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setUpEnterAnimation();
                setUpExitAnimation();
            } else {
                setUpView();
            }
        }
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mPresenter.getHotstar();
    }

    /**
     * 进入动画
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setUpEnterAnimation() {
        Transition transition = TransitionInflater.from(this)
                .inflateTransition(R.transition.arc_motion);
        getWindow().setSharedElementEnterTransition(transition);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removing the listener first keeps a replayed transition from starting the reveal
                // again.
                transition.removeListener(this);
                animateRevealShow();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    /**
     * 退出动画
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setUpExitAnimation() {
        Fade fade = new Fade();
        // The fade only plays when the window returns, as set by setReturnTransition, not on
        // entry.
        getWindow().setReturnTransition(fade);
        fade.setDuration(300);
    }

    /**
     * 动画刷新
     */
    private void setUpView() {
        // Starts the fade before making the bar visible, so it appears through the 300 ms
        // animation rather than at once.
        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animation.setDuration(300);
        mSearchLl.startAnimation(animation);
        mSearchLl.setVisibility(View.VISIBLE);
        showSoftInput();
    }

    /**
     * 显示动画
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void animateRevealShow() {
        // Passes half the button's width and the background color to ViewAnimUtils; when the
        // reveal reports it is shown, the button is hidden and the bar fades in.
        ViewAnimUtils.animateRevealShow(this, mSearchRl,
                mFabCircle.getWidth() / 2, R.color.backgroundColor,
                new ViewAnimUtils.OnRevealAnimationListener() {
                    @Override
                    public void onRevealHide() {

                    }

                    @Override
                    public void onRevealShow() {
                        mFabCircle.setVisibility(View.INVISIBLE);
                        setUpView();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The button is made visible before the reveal closes, even when type 1 hid it in
        // initView.
        mFabCircle.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Leaving waits for the hide callback, so the activity finishes only after the reveal
            // has collapsed.
            ViewAnimUtils.animateRevealHide(this, mSearchRl,
                    mFabCircle.getWidth() / 2, R.color.backgroundColor,
                    new ViewAnimUtils.OnRevealAnimationListener() {
                        @Override
                        public void onRevealHide() {
                            defaultBackPressed();
                        }

                        @Override
                        public void onRevealShow() {
                        }
                    });
        } else {
            defaultBackPressed();
        }
    }

    /**
     * 返回时隐藏输入框
     */
    private void defaultBackPressed() {
        // The keyboard is closed before the default back handling finishes the activity.
        closeSoftInput();
        super.onBackPressed();
    }

    @Override
    protected void initListener() {
        // The cancel text runs the same path as the back key, including the hide animation.
        RxView.clicks(searchCancle)
                .subscribe(aVoid -> onBackPressed());
        searchTitle.addTextChangedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search2;
    }

    /**
     * 监听软键盘搜索人监听
     */
    public void watchSearch() {
        // Searches only on the keyboard's search action with non-blank trimmed text; returning
        // false lets the editor's default action handling go on.
        searchTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String mText = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(mText)) {
                        SaveQueryHistory(mText);
                        RequestNet(mText);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Saves the new term first, then up to 10 earlier entries with any copy of the term dropped.
     * With "a,b,c" stored, searching "b" stores "b,a,c". The newest entry is dropped too when the
     * term extends it, so typing "ab" after "a" leaves "ab" only.
     */
    private void SaveQueryHistory(String text) {
        //保存查询记录
        String oldQuery = SpUtils.getString(this, "query", "query");
        String[] split = oldQuery.split(",");
        // The new term is always written first; the loop below only appends older entries.
        StringBuilder builder = new StringBuilder(text);
        int length = 0;
        // Caps the scan at the 10 stored entries at the front, so at most 11 are saved.
        if (split.length >= 10) {
            length = 10;
        } else {
            length = split.length;
        }
        for (int i = 0; i < length; i++) {
            if (!split[i].equals(text) && !(i == 0 && text.startsWith(split[i]))) {
                builder.append("," + split[i]);
            }
        }
        SpUtils.putString(this, "query", "query", builder.toString());
    }


    /**
     * 网络刷新
     *
     * @param mText 关键字
     */
    private void RequestNet(String mText) {
        // Shows the result fragment, then asks the presenter; results come back through
        // upDateStarListBean.
        updateResultFragment();
        mPresenter.getStarList(mText);
    }


    /**
     * 更新结果
     */
    private void updateResultFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container, so only one of the two is shown
        // at a time.
        fragmentTransaction.replace(R.id.search_content, searchResultFragment);
        fragmentTransaction.commit();
    }

    /**
     * 显示初始搜索页
     */

    private void updateinitFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.search_content, initSearchFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }


    /**
     * 开启软键盘
     */
    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so it shows the keyboard only if it is hidden
        // at this moment.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window's token: no view may have focus (nothing is focused until the user taps the field).
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取热词
     *
     * @param hotWordBeans
     */
    @Override
    public void updateHot(List<HotWordBean> hotWordBeans) {
        // Posted as a plain List on the default bus, so every List subscriber receives it,
        // including SearchResultFragment.
        EventBus.getDefault().post(hotWordBeans);
    }

    /**
     * 搜索结果
     *
     * @param beans
     */
    @Override
    public void upDateStarListBean(List<StarListBean> beans) {
        // SearchResultFragment tells this list from the hot-word list by checking the type of its
        // first element.
        EventBus.getDefault().post(beans);
    }

    /**
     * 接受热词参数
     *
     * @param eventSearchBean 热词传送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearWord(EventSearchBean eventSearchBean) {
        LogUtils.d("BBBBB", "关键词" + eventSearchBean.keyword);
        // Unlike a typed search, this path shows the progress dialog and does not save query
        // history.
        closeSoftInput();
        updateResultFragment();
        mCustomProgress.show();
        mPresenter.getStarList(eventSearchBean.keyword);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /******************EditText监听*******************/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is updated only while the field has focus; without focus it keeps its
        // last state.
        if (searchTitle.getHasFocus()) {
            if (s.toString().length() > 0) {
                searchTitle.setClearIconVisible(true);
            } else {
                searchTitle.setClearIconVisible(false);
            }
        }
    }

    /**
     * Every edit that leaves text saves history and sends a request, so typing "abc" records
     * "abc" only. An emptied field triggers nothing, and the last results stay on screen.
     */
    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.d("BBBBB", "你大爷");
        String mText = searchTitle.getText().toString();
        if (!TextUtils.isEmpty(mText)) {
            SaveQueryHistory(mText);
            RequestNet(mText);
        }
    }
}
