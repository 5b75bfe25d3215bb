/*
 * Supplies the @ActionUrl Retrofit by forwarding to ApiModule.provideActionRetrofit, pulling a
 * builder and a client from their providers on each get(). The factory caches nothing itself, so
 * singleton reuse has to come from whatever wraps it. The static create is the usual way to build
 * one.
 */
package com.meltevik.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideActionRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideActionRetrofitFactory(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {  
        // The builder is fetched before the client because Java evaluates arguments left to right.
        // A null result throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(
            module.provideActionRetrofit(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        return new ApiModule_ProvideActionRetrofitFactory(module, builderProvider, okHttpClientProvider);
    }
}
