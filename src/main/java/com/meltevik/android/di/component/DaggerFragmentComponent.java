/*
 * Implements FragmentComponent by wiring each fragment's presenter to a RetrofitHelper taken from
 * AppComponent. Builder collects the FragmentModule and the AppComponent, and build() validates
 * both before calling the constructor. The constructor runs initialize once to create every
 * provider and members injector, so each later inject call only hands the fragment to its prepared
 * injector. Presenter providers are unscoped factories, so every inject call builds fresh
 * presenters, while the Activity from FragmentModule is cached for the life of the component.
 * Several fragments share one presenter provider; for instance, the four action fragments all use
 * allActionPresenterImplProvider.
 */
package com.meltevik.android.di.component;

import android.app.Activity;

import com.meltevik.android.di.module.FragmentModule;
import com.meltevik.android.di.module.FragmentModule_ProvideActivityFactory;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.home.NHomeFragment_MembersInjector;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl_Factory;
import com.meltevik.android.mvp.auction.presenter.AuctionPresenterImpl;
import com.meltevik.android.mvp.auction.presenter.AuctionPresenterImpl_Factory;
import com.meltevik.android.mvp.home.presenter.HomeFragmentPresenterImpl;
import com.meltevik.android.mvp.home.presenter.HomeFragmentPresenterImpl_Factory;
import com.meltevik.android.mvp.home.presenter.HomeStarCateFragmentPresenterImpl;
import com.meltevik.android.mvp.home.presenter.HomeStarCateFragmentPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.HoldActionPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.HoldActionPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.MineFragmentPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.MineFragmentPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl_Factory;
import com.meltevik.android.mvp.mine.presenter.TimeCoinPresenterImpl;
import com.meltevik.android.mvp.mine.presenter.TimeCoinPresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.AllStarPresenterImpl;
import com.meltevik.android.mvp.star.presenter.AllStarPresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.StarFragmentPresenterImpl;
import com.meltevik.android.mvp.star.presenter.StarFragmentPresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.YuyueRecodePresenterImpl;
import com.meltevik.android.mvp.star.presenter.YuyueRecodePresenterImpl_Factory;
import com.meltevik.android.mvp.star.presenter.ZiXuanPresenterImpl;
import com.meltevik.android.mvp.star.presenter.ZiXuanPresenterImpl_Factory;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.ui.action.ActionActionFragment;
import com.meltevik.android.ui.action.ActionActionFragment_MembersInjector;
import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.action.AllActionFragment_MembersInjector;
import com.meltevik.android.ui.action.BusinessActionFragment;
import com.meltevik.android.ui.action.BusinessActionFragment_MembersInjector;
import com.meltevik.android.ui.action.ShiWuActionFragment;
import com.meltevik.android.ui.action.ShiWuActionFragment_MembersInjector;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.ui.auction.fragment.AuctionFragment_MembersInjector;
import com.meltevik.android.ui.home.fragment.MpFragment;
import com.meltevik.android.ui.home.fragment.MpFragment_MembersInjector;
import com.meltevik.android.ui.mine.BuyFragment;
import com.meltevik.android.ui.mine.BuyFragment_MembersInjector;
import com.meltevik.android.ui.mine.FreeseFragment;
import com.meltevik.android.ui.mine.FreeseFragment_MembersInjector;
import com.meltevik.android.ui.mine.MineFragment;
import com.meltevik.android.ui.mine.MineFragment_MembersInjector;
import com.meltevik.android.ui.mine.ShengouFragment;
import com.meltevik.android.ui.mine.ShengouFragment_MembersInjector;
import com.meltevik.android.ui.mine.fragment.StoreRecodeFragment;
import com.meltevik.android.ui.mine.fragment.StoreRecodeFragment_MembersInjector;
import com.meltevik.android.ui.mine.fragment.TimeDetailFragment;
import com.meltevik.android.ui.mine.fragment.TimeDetailFragment_MembersInjector;
import com.meltevik.android.ui.mine.fragment.TimeRankFragment;
import com.meltevik.android.ui.mine.fragment.TimeRankFragment_MembersInjector;
import com.meltevik.android.ui.mine.fragment.YuGouSuccFragment;
import com.meltevik.android.ui.mine.fragment.YuGouSuccFragment_MembersInjector;
import com.meltevik.android.ui.mine.fragment.YuyueRecodeFragment;
import com.meltevik.android.ui.mine.fragment.YuyueRecodeFragment_MembersInjector;
import com.meltevik.android.ui.star.AllStarFragment;
import com.meltevik.android.ui.star.AllStarFragment_MembersInjector;
import com.meltevik.android.ui.star.NRankFragment;
import com.meltevik.android.ui.star.NRankFragment_MembersInjector;
import com.meltevik.android.ui.star.StarTypeFragment;
import com.meltevik.android.ui.star.StarTypeFragment_MembersInjector;
import com.meltevik.android.ui.star.ZiXuanFragment;
import com.meltevik.android.ui.star.ZiXuanFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the first get() calls FragmentModule's activity
   * provider and every later get() on this component returns that same Activity.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<HomeFragmentPresenterImpl> homeFragmentPresenterImplProvider;
  private MembersInjector<NHomeFragment> nHomeFragmentMembersInjector;
  private Provider<MineFragmentPresenterImpl> mineFragmentPresenterImplProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private Provider<AllStarPresenterImpl> allStarPresenterImplProvider;
  private MembersInjector<AllStarFragment> allStarFragmentMembersInjector;
  /**
   * Feeds four fragment injectors below. Because it is unscoped, it builds a new presenter on each
   * use rather than holding one.
   */
  private Provider<AllActionPresenterImpl> allActionPresenterImplProvider;
  private MembersInjector<AllActionFragment> allActionFragmentMembersInjector;
  private MembersInjector<ActionActionFragment> actionActionFragmentMembersInjector;
  private MembersInjector<BusinessActionFragment> businessActionFragmentMembersInjector;
  private MembersInjector<ShiWuActionFragment> shiWuActionFragmentMembersInjector;
  private Provider<ZiXuanPresenterImpl> ziXuanPresenterImplProvider;
  private MembersInjector<ZiXuanFragment> ziXuanFragmentMembersInjector;
  private Provider<ShengouPresenterImpl> shengouPresenterImplProvider;
  private MembersInjector<ShengouFragment> shengouFragmentMembersInjector;
  private MembersInjector<FreeseFragment> freeseFragmentMembersInjector;
  private MembersInjector<BuyFragment> buyFragmentMembersInjector;
  private Provider<StarFragmentPresenterImpl> starFragmentPresenterImplProvider;
  private MembersInjector<NRankFragment> nRankFragmentMembersInjector;
  private MembersInjector<StarTypeFragment> starTypeFragmentMembersInjector;
  private Provider<YuyueRecodePresenterImpl> yuyueRecodePresenterImplProvider;
  private MembersInjector<YuyueRecodeFragment> yuyueRecodeFragmentMembersInjector;
  private MembersInjector<YuGouSuccFragment> yuGouSuccFragmentMembersInjector;
  private Provider<HomeStarCateFragmentPresenterImpl>
      homeStarCateFragmentPresenterImplProvider;
  private MembersInjector<MpFragment> mpFragmentMembersInjector;
  private Provider<HoldActionPresenterImpl> holdActionPresenterImplProvider;
  private MembersInjector<StoreRecodeFragment> storeRecodeFragmentMembersInjector;
  private Provider<AuctionPresenterImpl> auctionPresenterImplProvider;
  private MembersInjector<AuctionFragment> auctionFragmentMembersInjector;
  private Provider<TimeCoinPresenterImpl> timeCoinPresenterImplProvider;
  private MembersInjector<TimeRankFragment> timeRankFragmentMembersInjector;
  private MembersInjector<TimeDetailFragment> timeDetailFragmentMembersInjector;
  /**
   * Adapter over AppComponent.getRetrofitHelper() that caches nothing. Each presenter construction
   * asks AppComponent again, so whatever scoping AppComponent applies decides whether the helper
   * is shared.
   */
  private Provider<RetrofitHelper> getRetrofitHelperProvider;

  /**
   * Private, and reached only through Builder.build(), which has already rejected a missing module
   * or parent component. initialize can therefore read both builder fields without checks.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: call fragmentModule(...) and appComponent(...) on the returned Builder, in either
   * order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component, and the assignment order matters. Each create call captures the
   * provider object it is given at that moment, so getRetrofitHelperProvider must be set before
   * any presenter factory, and each presenter provider before the injectors that use it.
   * Reordering would hand a null provider to a factory, and the failure would only show when a
   * fragment is injected.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module method's result with double-checked locking. The Activity is
    // therefore created at most once per component, even if getActivity is called from several
    // threads.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.getRetrofitHelperProvider =
        new com_meltevik_android_di_component_AppComponent_getRetrofitHelper(builder.appComponent);
    // Not wrapped in DoubleCheck, so each get() constructs a new presenter using a RetrofitHelper
    // from the provider. The no-op members injector means nothing is injected into the presenter's
    // fields after construction. The same pattern repeats for every presenter below.
    this.homeFragmentPresenterImplProvider =
        HomeFragmentPresenterImpl_Factory.create(
            MembersInjectors.<HomeFragmentPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.nHomeFragmentMembersInjector =
        NHomeFragment_MembersInjector.create(homeFragmentPresenterImplProvider);
    this.mineFragmentPresenterImplProvider =
        MineFragmentPresenterImpl_Factory.create(
            MembersInjectors.<MineFragmentPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(mineFragmentPresenterImplProvider);
    this.allStarPresenterImplProvider =
        AllStarPresenterImpl_Factory.create(
            MembersInjectors.<AllStarPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.allStarFragmentMembersInjector =
        AllStarFragment_MembersInjector.create(allStarPresenterImplProvider);
    this.allActionPresenterImplProvider =
        AllActionPresenterImpl_Factory.create(
            MembersInjectors.<AllActionPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.allActionFragmentMembersInjector =
        AllActionFragment_MembersInjector.create(allActionPresenterImplProvider);
    // ActionActionFragment, BusinessActionFragment and ShiWuActionFragment reuse
    // allActionPresenterImplProvider. Since the provider is unscoped, each fragment still receives
    // its own AllActionPresenterImpl instance, so they share the type but not state.
    this.actionActionFragmentMembersInjector =
        ActionActionFragment_MembersInjector.create(allActionPresenterImplProvider);
    this.businessActionFragmentMembersInjector =
        BusinessActionFragment_MembersInjector.create(allActionPresenterImplProvider);
    this.shiWuActionFragmentMembersInjector =
        ShiWuActionFragment_MembersInjector.create(allActionPresenterImplProvider);
    this.ziXuanPresenterImplProvider =
        ZiXuanPresenterImpl_Factory.create(
            MembersInjectors.<ZiXuanPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.ziXuanFragmentMembersInjector =
        ZiXuanFragment_MembersInjector.create(ziXuanPresenterImplProvider);
    this.shengouPresenterImplProvider =
        ShengouPresenterImpl_Factory.create(
            MembersInjectors.<ShengouPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.shengouFragmentMembersInjector =
        ShengouFragment_MembersInjector.create(shengouPresenterImplProvider);
    // FreeseFragment, BuyFragment and, further down, YuGouSuccFragment reuse
    // shengouPresenterImplProvider the same way the action fragments share theirs.
    this.freeseFragmentMembersInjector =
        FreeseFragment_MembersInjector.create(shengouPresenterImplProvider);
    this.buyFragmentMembersInjector =
        BuyFragment_MembersInjector.create(shengouPresenterImplProvider);
    this.starFragmentPresenterImplProvider =
        StarFragmentPresenterImpl_Factory.create(
            MembersInjectors.<StarFragmentPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.nRankFragmentMembersInjector =
        NRankFragment_MembersInjector.create(starFragmentPresenterImplProvider);
    // StarTypeFragment is wired to allStarPresenterImplProvider, the same one AllStarFragment
    // uses, not to starFragmentPresenterImplProvider. The provider passed here must match the type
    // of the fragment's injected presenter field, because the members injector is created with it.
    this.starTypeFragmentMembersInjector =
        StarTypeFragment_MembersInjector.create(allStarPresenterImplProvider);
    this.yuyueRecodePresenterImplProvider =
        YuyueRecodePresenterImpl_Factory.create(
            MembersInjectors.<YuyueRecodePresenterImpl>noOp(), getRetrofitHelperProvider);
    this.yuyueRecodeFragmentMembersInjector =
        YuyueRecodeFragment_MembersInjector.create(yuyueRecodePresenterImplProvider);
    this.yuGouSuccFragmentMembersInjector =
        YuGouSuccFragment_MembersInjector.create(shengouPresenterImplProvider);
    // MpFragment is the only fragment in this component that uses
    // HomeStarCateFragmentPresenterImpl.
    this.homeStarCateFragmentPresenterImplProvider =
        HomeStarCateFragmentPresenterImpl_Factory.create(
            MembersInjectors.<HomeStarCateFragmentPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.mpFragmentMembersInjector =
        MpFragment_MembersInjector.create(homeStarCateFragmentPresenterImplProvider);
    // HoldActionPresenterImpl is used here only by StoreRecodeFragment.
    this.holdActionPresenterImplProvider =
        HoldActionPresenterImpl_Factory.create(
            MembersInjectors.<HoldActionPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.storeRecodeFragmentMembersInjector =
        StoreRecodeFragment_MembersInjector.create(holdActionPresenterImplProvider);
    this.auctionPresenterImplProvider =
        AuctionPresenterImpl_Factory.create(
            MembersInjectors.<AuctionPresenterImpl>noOp(), getRetrofitHelperProvider);
    this.auctionFragmentMembersInjector =
        AuctionFragment_MembersInjector.create(auctionPresenterImplProvider);
    this.timeCoinPresenterImplProvider =
        TimeCoinPresenterImpl_Factory.create(
            MembersInjectors.<TimeCoinPresenterImpl>noOp(), getRetrofitHelperProvider);
    // Both time fragments draw presenters from timeCoinPresenterImplProvider, and each inject
    // still yields a separate instance.
    this.timeRankFragmentMembersInjector =
        TimeRankFragment_MembersInjector.create(timeCoinPresenterImplProvider);
    this.timeDetailFragmentMembersInjector =
        TimeDetailFragment_MembersInjector.create(timeCoinPresenterImplProvider);
  }

  /**
   * Returns the memoized Activity: repeated calls on one component return the same object. A
   * second component gets its own DoubleCheck and so calls the module again.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(NHomeFragment homeFragment) {
    nHomeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(AllStarFragment allStarFragment) {
    allStarFragmentMembersInjector.injectMembers(allStarFragment);
  }

  @Override
  public void inject(AllActionFragment allActionFragment) {
    allActionFragmentMembersInjector.injectMembers(allActionFragment);
  }

  @Override
  public void inject(ActionActionFragment allActionFragment) {
    actionActionFragmentMembersInjector.injectMembers(allActionFragment);
  }

  @Override
  public void inject(BusinessActionFragment allActionFragment) {
    businessActionFragmentMembersInjector.injectMembers(allActionFragment);
  }

  @Override
  public void inject(ShiWuActionFragment allActionFragment) {
    shiWuActionFragmentMembersInjector.injectMembers(allActionFragment);
  }

  @Override
  public void inject(ZiXuanFragment allActionFragment) {
    ziXuanFragmentMembersInjector.injectMembers(allActionFragment);
  }

  @Override
  public void inject(ShengouFragment shengouFragment) {
    shengouFragmentMembersInjector.injectMembers(shengouFragment);
  }

  @Override
  public void inject(FreeseFragment freeseFragment) {
    freeseFragmentMembersInjector.injectMembers(freeseFragment);
  }

  @Override
  public void inject(BuyFragment buyFragment) {
    buyFragmentMembersInjector.injectMembers(buyFragment);
  }

  @Override
  public void inject(NRankFragment nRankFragment) {
    nRankFragmentMembersInjector.injectMembers(nRankFragment);
  }

  @Override
  public void inject(StarTypeFragment starTypeFragment) {
    starTypeFragmentMembersInjector.injectMembers(starTypeFragment);
  }

  @Override
  public void inject(YuyueRecodeFragment yuyueRecodeFragment) {
    yuyueRecodeFragmentMembersInjector.injectMembers(yuyueRecodeFragment);
  }

  @Override
  public void inject(YuGouSuccFragment yuGouSuccFragment) {
    yuGouSuccFragmentMembersInjector.injectMembers(yuGouSuccFragment);
  }

  @Override
  public void inject(MpFragment mpFragment) {
    mpFragmentMembersInjector.injectMembers(mpFragment);
  }

  @Override
  public void inject(StoreRecodeFragment storeRecodeFragment) {
    storeRecodeFragmentMembersInjector.injectMembers(storeRecodeFragment);
  }

  @Override
  public void inject(AuctionFragment auctionFragment) {
    auctionFragmentMembersInjector.injectMembers(auctionFragment);
  }

  @Override
  public void inject(TimeRankFragment timeRankFragment) {
    timeRankFragmentMembersInjector.injectMembers(timeRankFragment);
  }

  @Override
  public void inject(TimeDetailFragment timeDetailFragment) {
    // Like the other overloads, this one is chosen by static type, so a fragment passed as a
    // supertype would not reach this injector.
    timeDetailFragmentMembersInjector.injectMembers(timeDetailFragment);
  }

  /**
   * Mutable holder for the two required inputs. Setters may be called again before build() and the
   * last value wins, and one Builder can build several components that share the same module and
   * parent.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // Both checks run at build time, so a missing input fails here with an IllegalStateException
      // naming the class, rather than later inside an inject call.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected immediately with a NullPointerException, so build() can fail only for a
      // setter that was never called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's provision method to the Provider interface the presenter factories
   * expect, keeping the AppComponent reference passed in during initialize.
   */
  private static class com_meltevik_android_di_component_AppComponent_getRetrofitHelper
      implements Provider<RetrofitHelper> {
    private final AppComponent appComponent;

    com_meltevik_android_di_component_AppComponent_getRetrofitHelper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrofitHelper get() {
      // Runs on every get(). A null RetrofitHelper from AppComponent raises a NullPointerException
      // with this message instead of reaching a presenter.
      return Preconditions.checkNotNull(
          appComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
