/*
 * Supplies the @HomeUrl Retrofit by forwarding to ApiModule.provideHomeRetrofit with a builder and
 * a client fetched from their providers. Each get() repeats that call, because reuse of one
 * instance is left to whatever wraps this factory.
 */
package com.meltevik.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHomeRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideHomeRetrofitFactory(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        // With JVM assertions off, these checks do nothing, and a null provider only surfaces as
        // an exception inside get().
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {  
        // The builder provider is called first, then the client provider. A null from the module
        // ends in NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
            module.provideHomeRetrofit(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        return new ApiModule_ProvideHomeRetrofitFactory(module, builderProvider, okHttpClientProvider);
    }
}
