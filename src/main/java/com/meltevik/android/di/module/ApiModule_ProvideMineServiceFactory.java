/*
 * Supplies MineService by handing the Retrofit from its provider to ApiModule.provideMineService.
 * Each get() calls the module again, since the factory stores no result and leaves reuse to a
 * scoping wrapper.
 */
package com.meltevik.android.di.module;

import com.meltevik.android.network.api.MineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMineServiceFactory implements Factory<MineService> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMineServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MineService get() {  
        // A null from the module is rejected here with NullPointerException and the message shown.
        return Preconditions.checkNotNull(
            module.provideMineService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        return new ApiModule_ProvideMineServiceFactory(module, retrofitProvider);
    }
}
