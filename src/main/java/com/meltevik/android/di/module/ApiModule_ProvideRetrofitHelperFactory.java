/*
 * Supplies RetrofitHelper by collecting one instance from each of four service providers and
 * passing them to ApiModule.provideRetrofitHelper. Because every service in turn needs its own
 * qualified Retrofit, one get() here can trigger the whole chain of client, builder, Retrofit and
 * service creation. Nothing is cached by this class; the static create is the usual way to build
 * it.
 */
package com.meltevik.android.di.module;

import com.meltevik.android.network.api.ActionService;
import com.meltevik.android.network.api.HomeService;
import com.meltevik.android.network.api.MineService;
import com.meltevik.android.network.api.StarService;
import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
    private final ApiModule module;
    private final Provider<ActionService> actionServiceProvider;
    private final Provider<HomeService> homeServiceProvider;
    private final Provider<MineService> mineServiceProvider;
    private final Provider<StarService> starServiceProvider;

    public ApiModule_ProvideRetrofitHelperFactory(ApiModule module, 
            Provider<ActionService> actionServiceProvider, Provider<HomeService> homeServiceProvider, Provider<MineService> mineServiceProvider, Provider<StarService> starServiceProvider) {  
        // Each assert checks one constructor argument, but only when JVM assertions are enabled;
        // otherwise a null provider is stored silently and fails on the first get() with an
        // exception from the dereference.
        assert module != null;
        this.module = module;
        assert actionServiceProvider != null;
        this.actionServiceProvider = actionServiceProvider;
        assert homeServiceProvider != null;
        this.homeServiceProvider = homeServiceProvider;
        assert mineServiceProvider != null;
        this.mineServiceProvider = mineServiceProvider;
        assert starServiceProvider != null;
        this.starServiceProvider = starServiceProvider;
    }

    @Override
    public RetrofitHelper get() {  
        // The services are fetched in parameter order: action, home, mine, then star. If any
        // provider throws, the helper is not built. A null helper from the module raises
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
            module.provideRetrofitHelper(actionServiceProvider.get(), homeServiceProvider.get(), mineServiceProvider.get(), starServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RetrofitHelper> create(ApiModule module, 
            Provider<ActionService> actionServiceProvider, Provider<HomeService> homeServiceProvider, Provider<MineService> mineServiceProvider, Provider<StarService> starServiceProvider) {  
        return new ApiModule_ProvideRetrofitHelperFactory(module, actionServiceProvider, homeServiceProvider, mineServiceProvider, starServiceProvider);
    }
}
