/*
 * Supplies ActionService by asking its Retrofit provider for an instance and passing it to
 * ApiModule.provideActionService. Nothing is cached here, so each get() calls the module again
 * unless a scoping wrapper sits in front.
 */
package com.meltevik.android.di.module;

import com.meltevik.android.network.api.ActionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideActionServiceFactory implements Factory<ActionService> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideActionServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ActionService get() {  
        // If the module returns null, checkNotNull throws NullPointerException rather than handing
        // null to an injection site.
        return Preconditions.checkNotNull(
            module.provideActionService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActionService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
        return new ApiModule_ProvideActionServiceFactory(module, retrofitProvider);
    }
}
