/*
 * Declares the activity-level injection graph: an @ActivityScope Dagger component whose bindings
 * come from ActivityModule plus whatever AppComponent exposes. Callers build an instance with an
 * AppComponent and an ActivityModule, then pass an activity to the matching inject overload, which
 * fills that activity's @Inject members from the graph. Unlike FragmentComponent, it declares no
 * provision methods, so the only way to use it is to inject into one of the activity types listed
 * here.
 */
package com.meltevik.android.di.component;

import com.meltevik.android.di.module.ActivityModule;
import com.meltevik.android.di.scope.ActivityScope;
import com.meltevik.android.home.InformationDetailActivity;
import com.meltevik.android.ui.action.ActionDedailActivity;
import com.meltevik.android.ui.action.OfflineActivity;
import com.meltevik.android.ui.action.OnlineActivity;
import com.meltevik.android.ui.action.WellActivity;
import com.meltevik.android.ui.auction.activity.AuctionBidRecodeActivity;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.home.AllMessageActivity;
import com.meltevik.android.ui.home.MessageActivity;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.login.MobileLoginActivity;
import com.meltevik.android.ui.login.PasswordActivity;
import com.meltevik.android.ui.login.RegisterActivity;
import com.meltevik.android.ui.login.SetPayActivity;
import com.meltevik.android.ui.mine.ChangeUserInfoActivity;
import com.meltevik.android.ui.mine.HoldActionDetailActivity;
import com.meltevik.android.ui.mine.HoldStarActivity;
import com.meltevik.android.ui.mine.MineChangePassActivity;
import com.meltevik.android.ui.mine.MineChangePayPassActivity;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.ui.mine.RechagerAndTiActivity;
import com.meltevik.android.ui.mine.TiXianActivity;
import com.meltevik.android.ui.mine.UserDetailActivity;
import com.meltevik.android.ui.mine.WalletActivity;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;
import com.meltevik.android.ui.mine.activity.MyAuctionActivity;
import com.meltevik.android.ui.splash.SplashActivity;
import com.meltevik.android.ui.star.DealStarDetailPageActivity;
import com.meltevik.android.ui.star.SearchActivity;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.ui.star.YuyueActivity;

import dagger.Component;

/**
 * Scoped bindings in ActivityModule live as long as one component instance. The AppComponent
 * dependency supplies only what AppComponent exposes through its own provision methods, so any
 * app-level binding an activity needs must be declared there first.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks the overload by the argument's static type, so an activity must be passed as
     * its concrete class. Passed as a supertype, it would get only that supertype's members, or
     * fail to compile if no overload matches.
     */
    void inject(StarDetailPageActivity starDetailPageActivity);
    void inject(ZhifuDetaileActivity zhifuDetaileActivity);
    void inject(AuctionDetailActivity auctionDetailActivity);
    void inject(ActionDedailActivity actionDedailActivity);
    void inject(SearchActivity searchActivity);
    void inject(RegisterActivity registerActivity);
    void inject(LoginActivity activity);
     void inject(MobileLoginActivity loginActivity);
    void inject(PasswordActivity activity);
    void inject(BindPhoneActivity activity);
    void inject(SetPayActivity activity);
    void inject(MyAuctionActivity activity);
    void inject(HoldActionDetailActivity holdActionDetailActivity);
     void inject(MineRechargeActivity activity);
    void inject(MineChangePayPassActivity activity);
    void inject(MineChangePassActivity activity);
    void inject(RechagerAndTiActivity activity);
    void inject(TiXianActivity activity);
    void inject(DealStarDetailPageActivity activity);
    void inject(WalletActivity activity);
     void inject(MessageActivity activity);
     void inject(AllMessageActivity activity);
    void inject(UserDetailActivity activity);
    void inject(ChangeUserInfoActivity activity);
    void inject(AuctionBidRecodeActivity  activity);
    void inject(HoldAuctionDetaileActivity holdAuctionDetaileActivity);

    void inject(InformationDetailActivity informationDetailActivity);
    void inject(YuyueActivity yuyueActivity);
    void inject(SplashActivity splashActivity);

    void inject(ShenGouStarPageActivity shenGouStarPageActivity);
    void inject(WellActivity wellActivity);
    void inject(OfflineActivity offlineActivity);
    void inject(OnlineActivity onlineActivity);

    void inject(HoldStarActivity activity);
}
