/*
 * Builds the object graph that gives each screen of the app its presenter, using Dagger's Provider
 * and MembersInjector types. A Builder must first receive an AppComponent. build() passes that
 * AppComponent to the private constructor, which runs initialize() once. initialize() wraps the
 * AppComponent in a single RetrofitHelper provider, feeds that provider into one presenter factory
 * per presenter type, and then feeds each factory into the members injector for the activity that
 * uses it. After construction, each inject(...) overload hands the given activity to its prepared
 * injector. The RetrofitHelper is requested from the AppComponent only when a presenter is built,
 * not while the graph is being wired.
 */
package com.meltevik.android.di.component;

import com.meltevik.android.di.module.ActivityModule;
import com.meltevik.android.home.InformationDetailActivity;
import com.meltevik.android.home.InformationDetailActivity_MembersInjector;
import com.meltevik.android.mvp.action.presenter.ActionDetailPresenterImpl;
import com.meltevik.android.mvp.action.presenter.ActionDetailPresenterImpl_Factory;
import com.meltevik.android.mvp.action.presenter.OfflinePresenterImpl;
import com.meltevik.android.mvp.action.presenter.OfflinePresenterImpl_Factory;
import com.meltevik.android.mvp.action.presenter.OnlinePresenterImpl;
import com.meltevik.android.mvp.action.presenter.OnlinePresenterImpl_Factory;
import com.meltevik.android.mvp.action.presenter.SearchPresenterImpl;
import com.meltevik.android.mvp.action.presenter.SearchPresenterImpl_Factory;
import com.meltevik.android.mvp.action.presenter.WellPresenterImpl;
import com.meltevik.android.mvp.action.presenter.WellPresenterImpl_Factory;
import com.meltevik.android.mvp.auction.presenter.AuctionBidRecodePresenterImpl;
import com.meltevik.android.mvp.auction.presenter.AuctionBidRecodePresenterImpl_Factory;
import com.meltevik.android.mvp.auction.presenter.AuctionDetailPresenterImpl;
import com.meltevik.android.mvp.auction.presenter.AuctionDetailPresenterImpl_Factory;
import com.meltevik.android.mvp.auction.presenter.HoldAuctionDetailePresenterImpl;
import com.meltevik.android.mvp.auction.presenter.HoldAuctionDetailePresenterImpl_Factory;
import com.meltevik.android.mvp.auction.presenter.MyAuctionPresenterImpl;
import com.meltevik.android.mvp.auction.presenter.MyAuctionPresenterImpl_Factory;
import com.meltevik.android.mvp.home.presenter.InformationDetailPresenterImpl;
import com.meltevik.android.mvp.home.presenter.InformationDetailPresenterImpl_Factory;
import com.meltevik.android.mvp.login.presenter.LoginPresenterImpl;
import com.meltevik.android.mvp.login.presenter.LoginPresenterImpl_Factory;
import com.meltevik.android.mvp.login.presenter.MobileLoginPresenterImpl;
import com.meltevik.android.mvp.login.presenter.MobileLoginPresenterImpl_Factory;
import com.meltevik.android.mvp.login.presenter.PasswordPresenterImpl;
import com.meltevik.android.mvp.login.presenter.PasswordPresenterImpl_Factory;
import com.meltevik.android.mvp.login.presenter.RegistPresenterImpl;
import com.meltevik.android.mvp.login.presenter.RegistPresenterImpl_Factory;
import com.meltevik.android.mvp.login.presenter.SplashPresenterImpl;
import com.meltevik.android.mvp.login.presenter.SplashPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.AllMessagePresenterImpl;
import com.meltevik.android.mvp.mine.presenter.AllMessagePresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.ChangeUserInfoPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.ChangeUserInfoPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.HoldActionDetailPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.HoldActionDetailPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.HoldStarPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.HoldStarPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.MessagePresenterImpl;
import com.meltevik.android.mvp.mine.presenter.MessagePresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.MineRechargePresenterImpl;
import com.meltevik.android.mvp.mine.presenter.MineRechargePresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.RechagerDetailPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.RechagerDetailPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.RechagerPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.RechagerPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.TiXianActivityPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.TiXianActivityPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.UserDetailPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.UserDetailPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.WalletPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.WalletPresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.DealStarDetailPagePresenterImpl;
import com.meltevik.android.mvp.star.presenter.DealStarDetailPagePresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.ShenGouStarPagePresenterImpl;
import com.meltevik.android.mvp.star.presenter.ShenGouStarPagePresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.StarDetailPagePresenterImpl;
import com.meltevik.android.mvp.star.presenter.StarDetailPagePresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.YuyuePresenterImpl;
import com.meltevik.android.mvp.star.presenter.YuyuePresenterImpl_Factory;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.ui.action.ActionDedailActivity;
import com.meltevik.android.ui.action.ActionDedailActivity_MembersInjector;
import com.meltevik.android.ui.action.OfflineActivity;
import com.meltevik.android.ui.action.OfflineActivity_MembersInjector;
import com.meltevik.android.ui.action.OnlineActivity;
import com.meltevik.android.ui.action.OnlineActivity_MembersInjector;
import com.meltevik.android.ui.action.WellActivity;
import com.meltevik.android.ui.action.WellActivity_MembersInjector;
import com.meltevik.android.ui.auction.activity.AuctionBidRecodeActivity;
import com.meltevik.android.ui.auction.activity.AuctionBidRecodeActivity_MembersInjector;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity_MembersInjector;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity_MembersInjector;
import com.meltevik.android.ui.home.AllMessageActivity;
import com.meltevik.android.ui.home.AllMessageActivity_MembersInjector;
import com.meltevik.android.ui.home.MessageActivity;
import com.meltevik.android.ui.home.MessageActivity_MembersInjector;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.BindPhoneActivity_MembersInjector;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.login.LoginActivity_MembersInjector;
import com.meltevik.android.ui.login.MobileLoginActivity;
import com.meltevik.android.ui.login.MobileLoginActivity_MembersInjector;
import com.meltevik.android.ui.login.PasswordActivity;
import com.meltevik.android.ui.login.PasswordActivity_MembersInjector;
import com.meltevik.android.ui.login.RegisterActivity;
import com.meltevik.android.ui.login.RegisterActivity_MembersInjector;
import com.meltevik.android.ui.login.SetPayActivity;
import com.meltevik.android.ui.login.SetPayActivity_MembersInjector;
import com.meltevik.android.ui.mine.ChangeUserInfoActivity;
import com.meltevik.android.ui.mine.ChangeUserInfoActivity_MembersInjector;
import com.meltevik.android.ui.mine.HoldActionDetailActivity;
import com.meltevik.android.ui.mine.HoldActionDetailActivity_MembersInjector;
import com.meltevik.android.ui.mine.HoldStarActivity;
import com.meltevik.android.ui.mine.HoldStarActivity_MembersInjector;
import com.meltevik.android.ui.mine.MineChangePassActivity;
import com.meltevik.android.ui.mine.MineChangePassActivity_MembersInjector;
import com.meltevik.android.ui.mine.MineChangePayPassActivity;
import com.meltevik.android.ui.mine.MineChangePayPassActivity_MembersInjector;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.ui.mine.MineRechargeActivity_MembersInjector;
import com.meltevik.android.ui.mine.RechagerAndTiActivity;
import com.meltevik.android.ui.mine.RechagerAndTiActivity_MembersInjector;
import com.meltevik.android.ui.mine.TiXianActivity;
import com.meltevik.android.ui.mine.TiXianActivity_MembersInjector;
import com.meltevik.android.ui.mine.UserDetailActivity;
import com.meltevik.android.ui.mine.UserDetailActivity_MembersInjector;
import com.meltevik.android.ui.mine.WalletActivity;
import com.meltevik.android.ui.mine.WalletActivity_MembersInjector;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity_MembersInjector;
import com.meltevik.android.ui.mine.activity.MyAuctionActivity;
import com.meltevik.android.ui.mine.activity.MyAuctionActivity_MembersInjector;
import com.meltevik.android.ui.splash.SplashActivity;
import com.meltevik.android.ui.splash.SplashActivity_MembersInjector;
import com.meltevik.android.ui.star.DealStarDetailPageActivity;
import com.meltevik.android.ui.star.DealStarDetailPageActivity_MembersInjector;
import com.meltevik.android.ui.star.SearchActivity;
import com.meltevik.android.ui.star.SearchActivity_MembersInjector;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.ShenGouStarPageActivity_MembersInjector;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity_MembersInjector;
import com.meltevik.android.ui.star.YuyueActivity;
import com.meltevik.android.ui.star.YuyueActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder() and Builder.build(), because the constructor is private.
 * Every field below is assigned once, in initialize(), and nothing in this class reassigns it
 * later. After construction the component therefore only reads its fields, and each inject call
 * reuses the same provider and injector objects.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Single source of RetrofitHelper for every presenter factory in this class. All factories
   * receive this same provider object, so changing how the helper is obtained means changing only
   * RetrofitHelperProvider at the bottom of the file.
   */
  private Provider<RetrofitHelper> getRetrofitHelperProvider;

  /**
   * Most fields come in pairs: a presenter provider followed by the injector for the activity that
   * receives that presenter. The pairing is made in initialize(), not by field order. Some
   * providers feed more than one injector, and some injectors have no provider field of their own.
   */
  private Provider<MobileLoginPresenterImpl> mobileLoginPresenterImplProvider;

  private MembersInjector<MobileLoginActivity> mobileLoginActivityMembersInjector;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * This provider feeds three injectors: RegisterActivity, SetPayActivity and BindPhoneActivity.
   * Any change to RegistPresenterImpl's dependencies therefore affects all three screens.
   */
  private Provider<RegistPresenterImpl> registPresenterImplProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  /**
   * Has no presenter provider of its own. initialize() builds it from registPresenterImplProvider,
   * the same provider used by RegisterActivity.
   */
  private MembersInjector<SetPayActivity> setPayActivityMembersInjector;

  /**
   * Shared by three injectors: PasswordActivity, MineChangePassActivity and
   * MineChangePayPassActivity all receive a PasswordPresenterImpl through this provider.
   */
  private Provider<PasswordPresenterImpl> passwordPresenterImplProvider;

  private MembersInjector<PasswordActivity> passwordActivityMembersInjector;

  private Provider<WellPresenterImpl> wellPresenterImplProvider;

  private MembersInjector<WellActivity> wellActivityMembersInjector;

  /**
   * From here on, each screen in the "mine", action, star, message and auction groups gets a
   * provider paired one-to-one with its injector. The exception is ZhifuDetaileActivity, whose
   * presenter type has a different name from the activity.
   */
  private Provider<UserDetailPresenterImpl> userDetailPresenterImplProvider;

  private MembersInjector<UserDetailActivity> userDetailActivityMembersInjector;

  private Provider<ChangeUserInfoPresenterImpl> changeUserInfoPresenterImplProvider;

  private MembersInjector<ChangeUserInfoActivity> changeUserInfoActivityMembersInjector;

  private Provider<ActionDetailPresenterImpl> actionDetailPresenterImplProvider;

  private MembersInjector<ActionDedailActivity> actionDedailActivityMembersInjector;

  private Provider<HoldActionDetailPresenterImpl> holdActionDetailPresenterImplProvider;

  private MembersInjector<HoldActionDetailActivity> holdActionDetailActivityMembersInjector;

  private Provider<InformationDetailPresenterImpl> informationDetailPresenterImplProvider;

  private MembersInjector<InformationDetailActivity> informationDetailActivityMembersInjector;

  private Provider<MineRechargePresenterImpl> mineRechargePresenterImplProvider;

  private MembersInjector<MineRechargeActivity> mineRechargeActivityMembersInjector;

  private Provider<WalletPresenterImpl> walletPresenterImplProvider;

  private MembersInjector<WalletActivity> walletActivityMembersInjector;

  private Provider<TiXianActivityPresenterImpl> tiXianActivityPresenterImplProvider;

  private MembersInjector<TiXianActivity> tiXianActivityMembersInjector;

  private Provider<ShenGouStarPagePresenterImpl> shenGouStarPagePresenterImplProvider;

  private MembersInjector<ShenGouStarPageActivity> shenGouStarPageActivityMembersInjector;

  private Provider<StarDetailPagePresenterImpl> starDetailPagePresenterImplProvider;

  private MembersInjector<StarDetailPageActivity> starDetailPageActivityMembersInjector;

  private Provider<HoldStarPresenterImpl> holdStarPresenterImplProvider;

  private MembersInjector<HoldStarActivity> holdStarActivityMembersInjector;

  private Provider<MessagePresenterImpl> messagePresenterImplProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private Provider<AllMessagePresenterImpl> allMessagePresenterImplProvider;

  private MembersInjector<AllMessageActivity> allMessageActivityMembersInjector;

  private Provider<OnlinePresenterImpl> onlinePresenterImplProvider;

  private MembersInjector<OnlineActivity> onlineActivityMembersInjector;

  private Provider<OfflinePresenterImpl> offlinePresenterImplProvider;

  private MembersInjector<OfflineActivity> offlineActivityMembersInjector;

  private Provider<RechagerPresenterImpl> rechagerPresenterImplProvider;

  private MembersInjector<RechagerAndTiActivity> rechagerAndTiActivityMembersInjector;

  /**
   * Despite the name difference, this is the provider wired into the ZhifuDetaileActivity injector
   * below. No other injector uses it.
   */
  private Provider<RechagerDetailPresenterImpl> rechagerDetailPresenterImplProvider;

  private MembersInjector<ZhifuDetaileActivity> zhifuDetaileActivityMembersInjector;

  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Neither this injector nor the next has a paired provider field. Both are built from
   * passwordPresenterImplProvider.
   */
  private MembersInjector<MineChangePassActivity> mineChangePassActivityMembersInjector;

  private MembersInjector<MineChangePayPassActivity> mineChangePayPassActivityMembersInjector;

  private Provider<SplashPresenterImpl> splashPresenterImplProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<YuyuePresenterImpl> yuyuePresenterImplProvider;

  private MembersInjector<YuyueActivity> yuyueActivityMembersInjector;

  private Provider<AuctionDetailPresenterImpl> auctionDetailPresenterImplProvider;

  private MembersInjector<AuctionDetailActivity> auctionDetailActivityMembersInjector;

  private Provider<AuctionBidRecodePresenterImpl> auctionBidRecodePresenterImplProvider;

  private MembersInjector<AuctionBidRecodeActivity> auctionBidRecodeActivityMembersInjector;

  private Provider<MyAuctionPresenterImpl> myAuctionPresenterImplProvider;

  private MembersInjector<MyAuctionActivity> myAuctionActivityMembersInjector;

  private Provider<HoldAuctionDetailePresenterImpl> holdAuctionDetailePresenterImplProvider;

  private MembersInjector<HoldAuctionDetaileActivity> holdAuctionDetaileActivityMembersInjector;

  private Provider<DealStarDetailPagePresenterImpl> dealStarDetailPagePresenterImplProvider;

  private MembersInjector<DealStarDetailPageActivity> dealStarDetailPageActivityMembersInjector;

  /**
   * The last injector has no paired presenter field. It is built from registPresenterImplProvider,
   * making BindPhoneActivity that provider's third consumer.
   */
  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing appComponent. The
   * assert runs only when the JVM has assertions enabled. The check that matters for callers is
   * therefore the one in build().
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for callers: call builder(), then appComponent(...), then build(). Each call
   * returns a new, independent Builder with no AppComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps builder.appComponent without calling it yet. getRetrofitHelper() is invoked only when
    // a presenter factory asks this provider for a helper. This line must stay first because every
    // factory below captures this field.
    this.getRetrofitHelperProvider = new RetrofitHelperProvider(builder.appComponent);
    // Every presenter factory in this method takes the same two arguments. The first is a no-op
    // members injector, so nothing is field-injected into the presenter after its constructor
    // runs. The second is the shared RetrofitHelper provider. The factory is stored as it is, with
    // no caching wrapper added in this class, so any reuse of presenter instances depends on the
    // factory itself.
    this.mobileLoginPresenterImplProvider =
        MobileLoginPresenterImpl_Factory.create(
            MembersInjectors.<MobileLoginPresenterImpl>noOp(), getRetrofitHelperProvider);
    // The activity injector captures the presenter provider. A presenter is obtained from it only
    // when inject(MobileLoginActivity) runs, not during initialization.
    this.mobileLoginActivityMembersInjector =
        MobileLoginActivity_MembersInjector.create(mobileLoginPresenterImplProvider);
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(), getRetrofitHelperProvider);
    // LoginActivity and MobileLoginActivity use different presenter types even though both are
    // login screens. Each has its own factory.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterImplProvider);
    this.registPresenterImplProvider =
        RegistPresenterImpl_Factory.create(
            MembersInjectors.<RegistPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registPresenterImplProvider);
    // SetPayActivity is given RegistPresenterImpl rather than a presenter of its own. It therefore
    // reuses the provider assigned just above for RegisterActivity.
    this.setPayActivityMembersInjector =
            SetPayActivity_MembersInjector.create(registPresenterImplProvider);
    this.passwordPresenterImplProvider =
        PasswordPresenterImpl_Factory.create(
            MembersInjectors.<PasswordPresenterImpl>noOp(), getRetrofitHelperProvider);
    // The first of three injectors built on passwordPresenterImplProvider. The other two appear
    // near the end of this method and also depend on this field being assigned here first.
    this.passwordActivityMembersInjector =
        PasswordActivity_MembersInjector.create(passwordPresenterImplProvider);
    this.wellPresenterImplProvider =
        WellPresenterImpl_Factory.create(
            MembersInjectors.<WellPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.wellActivityMembersInjector = WellActivity_MembersInjector.create(wellPresenterImplProvider);
    this.userDetailPresenterImplProvider =
        UserDetailPresenterImpl_Factory.create(
            MembersInjectors.<UserDetailPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.userDetailActivityMembersInjector =
        UserDetailActivity_MembersInjector.create(userDetailPresenterImplProvider);
    this.changeUserInfoPresenterImplProvider =
        ChangeUserInfoPresenterImpl_Factory.create(
            MembersInjectors.<ChangeUserInfoPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.changeUserInfoActivityMembersInjector =
        ChangeUserInfoActivity_MembersInjector.create(changeUserInfoPresenterImplProvider);
    this.actionDetailPresenterImplProvider =
        ActionDetailPresenterImpl_Factory.create(
            MembersInjectors.<ActionDetailPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.actionDedailActivityMembersInjector =
        ActionDedailActivity_MembersInjector.create(actionDetailPresenterImplProvider);
    this.holdActionDetailPresenterImplProvider =
        HoldActionDetailPresenterImpl_Factory.create(
            MembersInjectors.<HoldActionDetailPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.holdActionDetailActivityMembersInjector =
        HoldActionDetailActivity_MembersInjector.create(holdActionDetailPresenterImplProvider);
    this.informationDetailPresenterImplProvider =
        InformationDetailPresenterImpl_Factory.create(
            MembersInjectors.<InformationDetailPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.informationDetailActivityMembersInjector =
        InformationDetailActivity_MembersInjector.create(informationDetailPresenterImplProvider);
    this.mineRechargePresenterImplProvider =
        MineRechargePresenterImpl_Factory.create(
            MembersInjectors.<MineRechargePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.mineRechargeActivityMembersInjector =
        MineRechargeActivity_MembersInjector.create(mineRechargePresenterImplProvider);
    this.walletPresenterImplProvider =
        WalletPresenterImpl_Factory.create(
            MembersInjectors.<WalletPresenterImpl>noOp(), getRetrofitHelperProvider);
    // Same pattern as the lines above: one presenter factory wired to one activity injector.
    this.walletActivityMembersInjector = WalletActivity_MembersInjector.create(walletPresenterImplProvider);
    this.tiXianActivityPresenterImplProvider =
        TiXianActivityPresenterImpl_Factory.create(
            MembersInjectors.<TiXianActivityPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.tiXianActivityMembersInjector =
        TiXianActivity_MembersInjector.create(tiXianActivityPresenterImplProvider);
    this.shenGouStarPagePresenterImplProvider =
        ShenGouStarPagePresenterImpl_Factory.create(
            MembersInjectors.<ShenGouStarPagePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.shenGouStarPageActivityMembersInjector =
        ShenGouStarPageActivity_MembersInjector.create(shenGouStarPagePresenterImplProvider);
    this.starDetailPagePresenterImplProvider =
        StarDetailPagePresenterImpl_Factory.create(
            MembersInjectors.<StarDetailPagePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.starDetailPageActivityMembersInjector =
        StarDetailPageActivity_MembersInjector.create(starDetailPagePresenterImplProvider);
    this.holdStarPresenterImplProvider =
        HoldStarPresenterImpl_Factory.create(
            MembersInjectors.<HoldStarPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.holdStarActivityMembersInjector =
        HoldStarActivity_MembersInjector.create(holdStarPresenterImplProvider);
    this.messagePresenterImplProvider =
        MessagePresenterImpl_Factory.create(
            MembersInjectors.<MessagePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(messagePresenterImplProvider);
    this.allMessagePresenterImplProvider =
        AllMessagePresenterImpl_Factory.create(
            MembersInjectors.<AllMessagePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.allMessageActivityMembersInjector =
        AllMessageActivity_MembersInjector.create(allMessagePresenterImplProvider);
    this.onlinePresenterImplProvider =
        OnlinePresenterImpl_Factory.create(
            MembersInjectors.<OnlinePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.onlineActivityMembersInjector = OnlineActivity_MembersInjector.create(onlinePresenterImplProvider);
    this.offlinePresenterImplProvider =
        OfflinePresenterImpl_Factory.create(
            MembersInjectors.<OfflinePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.offlineActivityMembersInjector =
        OfflineActivity_MembersInjector.create(offlinePresenterImplProvider);
    this.rechagerPresenterImplProvider =
        RechagerPresenterImpl_Factory.create(
            MembersInjectors.<RechagerPresenterImpl>noOp(), getRetrofitHelperProvider);
    // RechagerAndTiActivity receives a RechagerPresenterImpl. Note that the activity name and the
    // presenter name differ here.
    this.rechagerAndTiActivityMembersInjector =
        RechagerAndTiActivity_MembersInjector.create(rechagerPresenterImplProvider);
    this.rechagerDetailPresenterImplProvider =
        RechagerDetailPresenterImpl_Factory.create(
            MembersInjectors.<RechagerDetailPresenterImpl>noOp(), getRetrofitHelperProvider);
    // ZhifuDetaileActivity receives a RechagerDetailPresenterImpl, the only consumer of that
    // provider.
    this.zhifuDetaileActivityMembersInjector =
        ZhifuDetaileActivity_MembersInjector.create(rechagerDetailPresenterImplProvider);
    this.searchPresenterImplProvider =
        SearchPresenterImpl_Factory.create(
            MembersInjectors.<SearchPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresenterImplProvider);
    // Both change-password screens reuse passwordPresenterImplProvider, assigned much earlier.
    // They receive the same presenter type as PasswordActivity.
    this.mineChangePassActivityMembersInjector =
        MineChangePassActivity_MembersInjector.create(passwordPresenterImplProvider);
    // Same provider as the line above. A change to PasswordPresenterImpl's constructor
    // dependencies affects PasswordActivity, MineChangePassActivity and MineChangePayPassActivity
    // together.
    this.mineChangePayPassActivityMembersInjector =
        MineChangePayPassActivity_MembersInjector.create(passwordPresenterImplProvider);
    this.splashPresenterImplProvider =
        SplashPresenterImpl_Factory.create(
            MembersInjectors.<SplashPresenterImpl>noOp(), getRetrofitHelperProvider);
    // SplashActivity follows the standard one-presenter, one-injector pairing.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterImplProvider);
    this.yuyuePresenterImplProvider =
        YuyuePresenterImpl_Factory.create(
            MembersInjectors.<YuyuePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.yuyueActivityMembersInjector = YuyueActivity_MembersInjector.create(yuyuePresenterImplProvider);
    this.auctionDetailPresenterImplProvider =
        AuctionDetailPresenterImpl_Factory.create(
            MembersInjectors.<AuctionDetailPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.auctionDetailActivityMembersInjector =
        AuctionDetailActivity_MembersInjector.create(auctionDetailPresenterImplProvider);
    this.auctionBidRecodePresenterImplProvider =
        AuctionBidRecodePresenterImpl_Factory.create(
            MembersInjectors.<AuctionBidRecodePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.auctionBidRecodeActivityMembersInjector =
        AuctionBidRecodeActivity_MembersInjector.create(auctionBidRecodePresenterImplProvider);
    this.myAuctionPresenterImplProvider =
        MyAuctionPresenterImpl_Factory.create(
            MembersInjectors.<MyAuctionPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.myAuctionActivityMembersInjector =
        MyAuctionActivity_MembersInjector.create(myAuctionPresenterImplProvider);
    this.holdAuctionDetailePresenterImplProvider =
        HoldAuctionDetailePresenterImpl_Factory.create(
            MembersInjectors.<HoldAuctionDetailePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.holdAuctionDetaileActivityMembersInjector =
        HoldAuctionDetaileActivity_MembersInjector.create(holdAuctionDetailePresenterImplProvider);
    this.dealStarDetailPagePresenterImplProvider =
        DealStarDetailPagePresenterImpl_Factory.create(
            MembersInjectors.<DealStarDetailPagePresenterImpl>noOp(), getRetrofitHelperProvider);
    // The last presenter factory. Only BindPhoneActivity's injector follows, and it needs no new
    // factory.
    this.dealStarDetailPageActivityMembersInjector =
        DealStarDetailPageActivity_MembersInjector.create(dealStarDetailPagePresenterImplProvider);
    // BindPhoneActivity is the third consumer of registPresenterImplProvider, after
    // RegisterActivity and SetPayActivity.
    this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(registPresenterImplProvider);
  }

  /**
   * Each inject overload delegates to the injector prepared for that exact activity type. Java
   * picks the overload from the declared type of the argument. Here the parameter named
   * loginActivity holds a MobileLoginActivity, not a LoginActivity.
   */
  @Override
  public void inject(MobileLoginActivity loginActivity) {
    mobileLoginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Uses the LoginPresenterImpl chain, which is separate from the MobileLoginPresenterImpl chain
    // used by the overload above.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // Shares its presenter provider with the SetPayActivity and BindPhoneActivity overloads.
    registerActivityMembersInjector.injectMembers(activity);
  }
  @Override
  public void inject(SetPayActivity activity) {
    // Injects a RegistPresenterImpl-based presenter, through the injector wired from
    // registPresenterImplProvider.
    setPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PasswordActivity activity) {
    // One of three overloads backed by passwordPresenterImplProvider.
    passwordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WellActivity activity) {
    wellActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserDetailActivity activity) {
    // From here on, most overloads map one activity to its own presenter chain.
    userDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeUserInfoActivity activity) {
    changeUserInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActionDedailActivity activity) {
    actionDedailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HoldActionDetailActivity activity) {
    holdActionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InformationDetailActivity activity) {
    informationDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineRechargeActivity activity) {
    mineRechargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WalletActivity activity) {
    walletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TiXianActivity activity) {
    tiXianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShenGouStarPageActivity activity) {
    shenGouStarPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StarDetailPageActivity activity) {
    starDetailPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HoldStarActivity activity) {
    holdStarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllMessageActivity activity) {
    allMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OnlineActivity activity) {
    onlineActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OfflineActivity activity) {
    offlineActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RechagerAndTiActivity activity) {
    // The injector here was built from rechagerPresenterImplProvider.
    rechagerAndTiActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ZhifuDetaileActivity activity) {
    // Injects a RechagerDetailPresenterImpl-based presenter, despite the activity's different
    // name.
    zhifuDetaileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineChangePassActivity activity) {
    // Backed by passwordPresenterImplProvider, the same provider as PasswordActivity.
    mineChangePassActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineChangePayPassActivity activity) {
    // Also backed by passwordPresenterImplProvider, so it receives the same presenter type as the
    // two overloads before it.
    mineChangePayPassActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Delegates to the SplashPresenterImpl chain. A null from the AppComponent's
    // getRetrofitHelper() would fail here, while the presenter is being built.
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(YuyueActivity activity) {
    yuyueActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuctionDetailActivity activity) {
    auctionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuctionBidRecodeActivity activity) {
    auctionBidRecodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAuctionActivity activity) {
    myAuctionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HoldAuctionDetaileActivity activity) {
    // Uses the HoldAuctionDetailePresenterImpl chain, which is distinct from the
    // HoldActionDetailPresenterImpl chain used for HoldActionDetailActivity.
    holdAuctionDetaileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DealStarDetailPageActivity activity) {
    dealStarDetailPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    // The last consumer of registPresenterImplProvider.
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the one required dependency, the AppComponent, before construction. It holds no
   * module instances. Its constructor is private, so a Builder can only be obtained through
   * DaggerActivityComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called. build() relies on that null to detect a
     * missing call.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming AppComponent's canonical name when
     * appComponent(...) was never called, as in builder().build(). Each build() call creates a new
     * component from the current appComponent value. One builder can therefore yield several
     * components that share the same AppComponent.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only validates the argument: a null throws immediately. A non-null module is discarded, so
      // calling or skipping this method has no effect on the built component.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once by throwing from checkNotNull rather than waiting for build(). Calling
     * this again replaces the earlier value. It returns the same builder, so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the parent AppComponent into this graph as a Provider<RetrofitHelper>. It keeps a
   * reference to the AppComponent, not to a helper. Each get() therefore asks the AppComponent
   * again, and whether that returns the same instance each time depends on the AppComponent.
   */
  private static class RetrofitHelperProvider implements Provider<RetrofitHelper> {
    private final AppComponent appComponent;

    /**
     * The argument is stored without a null check. initialize() passes builder.appComponent, which
     * build() has already verified is non-null.
     */
    RetrofitHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrofitHelper get() {
      // A null from getRetrofitHelper() is turned into a NullPointerException carrying the message
      // shown. A presenter is therefore never built with a null helper; the injection fails
      // instead.
      return Preconditions.checkNotNull(
          appComponent.getRetrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
