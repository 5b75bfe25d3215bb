/*
 * Supplies the @StarUrl Retrofit by forwarding to ApiModule.provideStarRetrofit with a builder and
 * a client from the stored providers. The factory holds no instance, so each get() calls the
 * module again unless a scoping wrapper caches the result.
 */
package com.meltevik.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStarRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<Retrofit.Builder> builderProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideStarRetrofitFactory(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        // These asserts are skipped when JVM assertions are disabled, leaving a null provider to
        // fail later inside get().
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {  
        // The builder provider is called before the client provider. A null return from the module
        // becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideStarRetrofit(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module, 
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        return new ApiModule_ProvideStarRetrofitFactory(module, builderProvider, okHttpClientProvider);
    }
}
