/*
 * Supplies the @MineUrl Retrofit through ApiModule.provideMineRetrofit, feeding it a builder and a
 * client from the two stored providers. No instance is kept here, so reusing one Retrofit relies
 * on whatever scoping wrapper the component puts around this factory.
 */
package com.meltevik.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMineRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideMineRetrofitFactory(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        // Assertions are off unless the JVM enables them, so these checks may not run; a null
        // would then fail in get().
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {  
        // Arguments are evaluated left to right, builder before client; a null return throws
        // NullPointerException instead of propagating.
        return Preconditions.checkNotNull(
            module.provideMineRetrofit(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        return new ApiModule_ProvideMineRetrofitFactory(module, builderProvider, okHttpClientProvider);
    }
}
