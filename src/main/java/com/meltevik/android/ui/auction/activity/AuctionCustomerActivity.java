/*
 * Screen with a title bar that hosts a Rong IM ConversationFragment, found by the id
 * R.id.conversation. initView reads the launching intent's data URI: the conversation type from
 * its last path segment, and targetId and title from its query string. All three values are only
 * logged. The back arrow, with clicks throttled, and the system back key both close the screen
 * through BaseApplication. The system back key does so only if the fragment does not handle the
 * event itself.
 */
package com.meltevik.android.ui.auction.activity;

import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.StatusBarUtils;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AuctionCustomerActivity extends MyBaseActivity {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.aca_bar_title);

        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            // valueOf needs the segment to match a ConversationType name after upper-casing, for
            // example "private" becomes PRIVATE, or it throws IllegalArgumentException; Locale.US
            // keeps the upper-casing the same on every device language.
            Conversation.ConversationType type = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            LogUtils.d("BBBBB", "conversationType==" + type.getName());
            String targetId = intent.getData().getQueryParameter("targetId");
            LogUtils.d("BBBBB", "targetId==" + targetId);
            String title = intent.getData().getQueryParameter("title");
            LogUtils.d("BBBBB", "title==" + title);
        }
    }


    @Override
    public void initStatusBar() {
        // The status bar colour is set only on API 21 (Lollipop) and above; older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setStatusBarColor(this, AppUtils.getColor(R.color.statebar_color));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    BaseApplication.getInstance().finishSingleActivity(this);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_customer;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onBackPressed() {

        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        // If the fragment returns true it has used the back press itself; only otherwise is the
        // activity closed.
        if (!fragment.onBackPressed()) {

            BaseApplication.getInstance().finishSingleActivity(this);
        }
    }
}
