/*
 * Supplies StarService by passing the Retrofit from its provider to ApiModule.provideStarService.
 * Nothing is stored, so repeated get() calls reach the module each time unless a scoping wrapper
 * caches the first result.
 */
package com.meltevik.android.di.module;

import com.meltevik.android.network.api.StarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStarServiceFactory implements Factory<StarService> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideStarServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StarService get() {  
        // checkNotNull stops a null service from being injected by throwing NullPointerException
        // with the message shown.
        return Preconditions.checkNotNull(
            module.provideStarService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StarService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        return new ApiModule_ProvideStarServiceFactory(module, retrofitProvider);
    }
}
