/*
 * Shows the signed-in user's profile page and sends taps on its entries to the related screens.
 * The presenter's getMine fetch starts on each resume while logged in, and whenever an EventMine
 * is posted. Its result arrives in updateBean, which stores it in mBean, fills the header,
 * balances and masked phone, saves the mobile number and registers a RongIM user-info provider for
 * this user. Every click target is throttled to one tap per second; most open an activity
 * directly, while the invite-code and time-coin entries pass data from mBean. An EventMess shows
 * the unread-message dot, which stays until the messages entry is tapped.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.mine.EventMess;
import com.meltevik.android.bean.mine.EventMine;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.mine.MineFragmentContract;
import com.meltevik.android.mvp.mine.presenter.MineFragmentPresenterImpl;
import com.meltevik.android.ui.home.MessageActivity;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.activity.InvacodeActivity;
import com.meltevik.android.ui.mine.activity.MyAuctionActivity;
import com.meltevik.android.ui.mine.activity.TimeCoinActivity;
import com.meltevik.android.ui.star.YuyueRecodeActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.view.GlideCircleTransform;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc：个人页面
 */

public class MineFragment extends BaseFragment<MineFragmentPresenterImpl> implements MineFragmentContract.View {
    /**
     * The title-bar icon is reused as the settings button: initView swaps its image and
     * initListener opens SettingActivity from it.
     */
    @BindView(R.id.home_mess)
    ImageView homeMess;

    @BindView(R.id.fragment_mine_protrait)
    ImageView fragmentMineProtrait;
    @BindView(R.id.fragment_mine_name)
    TextView fragmentMineName;
    @BindView(R.id.fragment_mine_phone)
    TextView fragmentMinePhone;
    /**
     * Unread-message dot, made visible by an EventMess and hidden when the messages entry is
     * tapped.
     */
    @BindView(R.id.fragment_mine_messoval)
    View fragmentMineMessoval;
    @BindView(R.id.fragment_mine_qianbao)
    LinearLayout fragmentMineQianbao;
    @BindView(R.id.fragment_mine_jilu)
    RelativeLayout fragmentMineJilu;
    @BindView(R.id.fragment_mine_star)
    RelativeLayout fragmentMineStar;
    @BindView(R.id.fragment_mine_yuyue)
    RelativeLayout fragmentMineyuyue;
    @BindView(R.id.fragment_mine_action)
    RelativeLayout fragmentMineAction;
    @BindView(R.id.fragment_mine_mess)
    RelativeLayout fragmentMineMess;
    @BindView(R.id.fragment_mine_help)
    RelativeLayout fragmentMineHelp;
    @BindView(R.id.fragment_mine_stardetail)
    RelativeLayout fragmentMineStardetail;
    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.fragment_mine_allmoney)
    TextView mFragmentMineAllmoney;
    @BindView(R.id.fragment_mine_invacode)
    RelativeLayout mFragmentMineInvacode;
    @BindView(R.id.fragment_mine_shijianbi)
    TextView mFragmentMineShijianbi;
    @BindView(R.id.fragment_mine_shijianbi_ll)
    LinearLayout fragmentMineShiJianBi_LL;
    @BindView(R.id.fragment_mine_auction)
    RelativeLayout fragmentMineAuction;
    /**
     * Latest profile from updateBean; it is null until the first fetch returns, so taps that read
     * it do nothing before then.
     */
    private MineBean mBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered for its whole lifetime, matched by the unregister in
        // onDestroy; both subscriber methods below run on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        homeTitle.setText(R.string.wode);
        homeMess.setImageResource(R.drawable.btn_shezhi);


    }

    @Override
    protected void initInject() {

        // The fragment component injects this fragment's dependencies.
        getFragmentComponent().inject(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so a double tap opens only one screen.
        RxView.clicks(homeMess)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    startActivity(new Intent(getContext() ,SettingActivity.class));
                });

        RxView.clicks(mFragmentMineInvacode)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    // Without a loaded profile there is no invite code to pass, so the tap is
                    // ignored.
                    if(mBean!=null){

                        Intent intent=new Intent(getContext() ,InvacodeActivity.class);
                        intent.putExtra("code",mBean.getInviteCode());
                        startActivity(intent);
                    }


                });

        RxView.clicks(fragmentMineQianbao)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    // The wallet needs a bound phone; without one the user is sent to bind a phone
                    // first.
                    if (SpUtils.isbindPhone()){
                        startActivity(new Intent(getContext() ,WalletActivity.class));

                    }else{
                        startActivity(new Intent(getContext() ,BindPhoneActivity.class));
                    }

                });

        RxView.clicks(fragmentMineShiJianBi_LL)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    // Passes the coin balance and avatar URL from the last loaded profile; ignored
                    // until one has loaded.
                    if(mBean!=null){

                        Intent intent=new Intent(getContext() ,TimeCoinActivity.class);
                        intent.putExtra("coin",mBean.getTimeCoin());
                        intent.putExtra("protrait",mBean.getIcon());
                        startActivity(intent);
                    }


                });
        RxView.clicks(fragmentMineJilu)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    startActivity(new Intent(getContext() ,TransactionDetailActivity.class));
                });
        RxView.clicks(fragmentMineStar)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    startActivity(new Intent(getContext() ,HoldStarActivity.class));

                });
        RxView.clicks(fragmentMineyuyue)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    startActivity(new Intent(getContext() ,YuyueRecodeActivity.class));

                });

        RxView.clicks(fragmentMineAction)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    startActivity(new Intent(getContext() ,HoldActionActivity.class));

                });
        // Tapping the messages entry hides the unread dot before opening MessageActivity.
        RxView.clicks(fragmentMineMess)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    //消息
                    fragmentMineMessoval.setVisibility(View.GONE);
                    startActivity(new Intent(getContext() ,MessageActivity.class));

                });

        RxView.clicks(fragmentMineHelp)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    Intent i = new Intent(getContext(), WebViewActivity.class);
                    // Only a path is passed here, not a full URL.
                    i.putExtra("url", "/my_help.html");
                    startActivity(i);
                });

        RxView.clicks(fragmentMineStardetail)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    Intent i = new Intent(getContext(), UserDetailActivity.class);

                    startActivity(i);
                });
        //我的竞拍
        RxView.clicks(fragmentMineAuction)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
                .subscribe(o -> {
                    Intent i = new Intent(getContext(), MyAuctionActivity.class);

                    startActivity(i);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showError(String msg) {
        // Errors are only logged; the views keep whatever the last updateBean showed.
        LogUtils.d("BBBBB",msg);
    }

    @Override
    public void complete() {

    }



    /**
     * Runs again on every refresh, so the RongIM provider below is replaced each time by one bound
     * to the newest profile.
     */
    @Override
    public void updateBean(MineBean mineBean) {
        LogUtils.d("BBBBB",mineBean.getId()+"userid");
        mBean=mineBean;
        String userPhone = mineBean.getMobile();

        // Masks the middle of the number: "13812345678" gives "138" + "*****" + "678", i.e.
        // "138*****678". An empty or null mobile shows the placeholder string instead.
        if (!TextUtils.isEmpty(userPhone)){
            String join = userPhone.substring(0, 3);
            String temp = "*****";
            String end = userPhone.substring(userPhone.length()-3, userPhone.length());

            fragmentMinePhone.setText(join + temp + end);
        }else{
            fragmentMinePhone.setText(AppUtils.getString(R.string.mine_frag_phone));
        }


        Glide
                .with(getContext())
                .load(mineBean.getIcon())
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(mContext))
                .into(fragmentMineProtrait);
        fragmentMineName.setText(mineBean.getNickName());


        // Both balances show two decimals, e.g. 12.5 becomes "12.50".
        mFragmentMineAllmoney.setText(String.format("%.2f",mineBean.getTotalAmount()));

        mFragmentMineShijianbi.setText(String.format("%.2f",mineBean.getTimeCoin()));
        // The full, unmasked mobile is saved in the "login" preferences.
        SpUtils.putString(AppUtils.getAppContext(),"login",
                "mobile",mineBean.getMobile());

        LogUtils.d("BBBBB",mineBean.getIsSetPayPassword()+"有没有设置支付密码");




        // RongIM asks this provider for a name and avatar by user id; the true flag lets RongIM
        // cache what the provider returns.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

            @Override
            public UserInfo getUserInfo(String userId) {

                // A lookup of the own id saves it under "login"/"userId". The refresh
                // below depends on that saved id.
                LogUtils.d("BBBBB","第一次荣云获取的用户id="+userId);
                // The numeric id is turned into a string to compare with RongIM's string ids; any
                // other user's id gets null.
                if(!String.valueOf(mineBean.getId()).equals(userId)){
                    return null;
                }

                SpUtils.putString(AppUtils.getAppContext(),"login",
                        "userId"
                        ,userId);

               // Only the own id gets this user's nickname and icon.
               return new UserInfo(userId,mineBean.getNickName(), mineBean.getIcon()==null ? null : Uri.parse(mineBean.getIcon()));
            }

        }, true);

        // Reads the id the provider saves; if none is stored yet, the cache refresh is skipped.
        String user = SpUtils.getString(AppUtils.getAppContext(), "login", "userId");

        LogUtils.d("BBBBB","荣云获取的用户id="+user);
        if(!TextUtils.isEmpty(user)){
            // Pushes the current nickname and avatar into RongIM's cache, so an edited profile
            // replaces the cached entry. The icon null check keeps Uri.parse from getting null,
            // the same rule the provider uses.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(user,mineBean.getNickName(), mineBean.getIcon()==null ? null : Uri.parse(mineBean.getIcon())));
        }

    }



    @Override
    public void updateTokenFail() {

        // A token failure reported by the presenter sends the user to the login screen with type
        // 3.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("type",3);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBean(EventMine mine) {
        // Any EventMine posted elsewhere reloads the profile, which comes back through updateBean.
        mPresenter.getMine();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNotificatMess(EventMess mine) {
        // Shows the unread-message dot; it stays until the messages entry is tapped.
        fragmentMineMessoval.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while logged in, so coming back to this screen refreshes the profile.
        if(SpUtils.isLogin()){
            mPresenter.getMine();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate. Unregistering before super.onDestroy keeps events
        // from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
