/*
 * Declares the fragment-level injection graph: an @FragmentScope component whose bindings come
 * from FragmentModule plus whatever AppComponent exposes, implemented by DaggerFragmentComponent.
 * A caller builds it with both inputs, then passes a fragment to the matching inject overload to
 * fill its presenter field. getActivity exposes the Activity bound in FragmentModule, cached for
 * the life of one component instance.
 */
package com.meltevik.android.di.component;

import android.app.Activity;

import com.meltevik.android.di.module.FragmentModule;
import com.meltevik.android.di.scope.FragmentScope;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.ui.action.ActionActionFragment;
import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.action.BusinessActionFragment;
import com.meltevik.android.ui.action.ShiWuActionFragment;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.ui.home.fragment.MpFragment;
import com.meltevik.android.ui.mine.BuyFragment;
import com.meltevik.android.ui.mine.FreeseFragment;
import com.meltevik.android.ui.mine.MineFragment;
import com.meltevik.android.ui.mine.ShengouFragment;
import com.meltevik.android.ui.mine.fragment.StoreRecodeFragment;
import com.meltevik.android.ui.mine.fragment.TimeDetailFragment;
import com.meltevik.android.ui.mine.fragment.TimeRankFragment;
import com.meltevik.android.ui.mine.fragment.YuGouSuccFragment;
import com.meltevik.android.ui.mine.fragment.YuyueRecodeFragment;
import com.meltevik.android.ui.star.AllStarFragment;
import com.meltevik.android.ui.star.NRankFragment;
import com.meltevik.android.ui.star.StarTypeFragment;
import com.meltevik.android.ui.star.ZiXuanFragment;

import dagger.Component;

/**
 * FragmentScope ties scoped bindings to one component instance. In DaggerFragmentComponent only
 * the Activity binding is cached; presenters stay unscoped and are rebuilt on each injection.
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * The only provision method here, letting other code read the module's Activity through the
     * component without injecting a fragment.
     */
    Activity getActivity();

    void inject(NHomeFragment fragment);

    void inject(MineFragment fragment);

    void inject(AllStarFragment fragment);

    void inject(AllActionFragment fragment);
    void inject(ActionActionFragment fragment);
    void inject(BusinessActionFragment fragment);
    void inject(ShiWuActionFragment fragment);


    void inject(ZiXuanFragment fragment);

    void inject(ShengouFragment shengouFragment);
    void inject(FreeseFragment freeseFragment);
    void inject(BuyFragment buyFragment);

    void  inject(NRankFragment nRankFragment);


    void inject(StarTypeFragment starTypeFragment);

    void inject(YuyueRecodeFragment yuyueRecodeFragment);
    void inject(YuGouSuccFragment yuGouSuccFragment);
    void inject(MpFragment mpFragment);

    void inject(StoreRecodeFragment storeRecodeFragment);
    void inject(AuctionFragment auctionFragment);

    void inject(TimeRankFragment timeRankFragment);
    void inject(TimeDetailFragment timeDetailFragment);

}
