/*
 * Supplies HomeService by passing the Retrofit from its provider to ApiModule.provideHomeService.
 * The factory keeps no instance, so each get() produces a new call to the module unless a scoping
 * wrapper caches it.
 */
package com.meltevik.android.di.module;

import com.meltevik.android.network.api.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHomeServiceFactory implements Factory<HomeService> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideHomeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeService get() {  
        // checkNotNull turns a null from the module into a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(
            module.provideHomeService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        return new ApiModule_ProvideHomeServiceFactory(module, retrofitProvider);
    }
}
