/*
 * Adapts ApiModule.provideRetrofitBuilder to a Dagger Factory: create stores the module, and each
 * get calls it again and checks the result for null.
 */
package com.meltevik.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Hands out ApiModule.provideRetrofitBuilder. Each get() asks the module for a new builder.
 */
public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final ApiModule module;

    public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {  
        // Throws a NullPointerException with this message when the module returns null, so no null
        // builder reaches the Retrofit factories.
        return Preconditions.checkNotNull(
            module.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * DaggerAppComponent wraps this in DoubleCheck, so in that graph the module is asked for a
     * builder only once.
     */
    public static Factory<Retrofit.Builder> create(ApiModule module) {  
        return new ApiModule_ProvideRetrofitBuilderFactory(module);
    }
}
