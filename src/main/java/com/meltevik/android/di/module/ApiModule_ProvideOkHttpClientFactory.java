/*
 * Adapts ApiModule.provideOkHttpClient to a Dagger Factory: create stores the module, and each get
 * asks it for a client and rejects a null result.
 */
package com.meltevik.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Hands out ApiModule.provideOkHttpClient. Caching is left to the DoubleCheck around it.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {  
        // A null from the module throws a NullPointerException with this message here, instead of
        // reaching a Retrofit factory.
        return Preconditions.checkNotNull(
            module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Used by DaggerAppComponent, which wraps the result in DoubleCheck before any other code sees
     * it.
     */
    public static Factory<OkHttpClient> create(ApiModule module) {  
        return new ApiModule_ProvideOkHttpClientFactory(module);
    }
}
