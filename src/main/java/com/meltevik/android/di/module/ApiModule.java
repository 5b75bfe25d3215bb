/*
 * Declares the Dagger bindings for the network layer. A shared OkHttpClient and Retrofit.Builder
 * feed four qualified Retrofit instances. Each Retrofit creates one service interface, and the
 * four services are bundled into a RetrofitHelper. Every binding here is @Singleton-scoped, so
 * within a component of that scope each object is built once and reused. Dagger works out the
 * build order (client and builder, then Retrofit, then service, then helper) from the parameter
 * lists.
 */
package com.meltevik.android.di.module;

import android.support.annotation.NonNull;

import com.meltevik.android.di.qualifier.ActionUrl;
import com.meltevik.android.di.qualifier.HomeUrl;
import com.meltevik.android.di.qualifier.MineUrl;
import com.meltevik.android.di.qualifier.StarUrl;
import com.meltevik.android.network.api.ActionService;
import com.meltevik.android.network.api.HomeService;
import com.meltevik.android.network.api.MineService;
import com.meltevik.android.network.api.StarService;
import com.meltevik.android.network.helper.BaseUrl;
import com.meltevik.android.network.helper.OkHttpHelper;
import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // The client is taken from the OkHttpHelper accessor rather than built here, so client
        // settings are changed in OkHttpHelper, not in this module.
        return OkHttpHelper.getInstance().getOkHttpClient();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * Requiring all four services means the first request for RetrofitHelper forces every
     * qualified Retrofit and its service to be created.
     */
    @Provides
    @Singleton
    public RetrofitHelper provideRetrofitHelper(ActionService actionService,
                                                HomeService homeService,
                                                MineService mineService,
                                                StarService starService) {
        return new RetrofitHelper(actionService, homeService, mineService, starService);
    }

    @NonNull
    public Retrofit createRetrofit(Retrofit.Builder builder,
                                   OkHttpClient okHttpClient,
                                   String apiUrl) {
        return builder.client(okHttpClient)
                .baseUrl(apiUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The qualifier is what lets four bindings of type Retrofit coexist; without it Dagger would
     * report duplicate Retrofit bindings. All four providers pass the same literal to BaseUrl.get.
     */
    @ActionUrl
    @Provides
    @Singleton
    public Retrofit provideActionRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return createRetrofit(builder, okHttpClient, BaseUrl.get("https://api.backend.example"));
    }

    @Provides
    @Singleton
    public ActionService provideActionService(@ActionUrl Retrofit retrofit) {
        return retrofit.create(ActionService.class);
    }

    @HomeUrl
    @Provides
    @Singleton
    public Retrofit provideHomeRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return createRetrofit(builder, okHttpClient, BaseUrl.get("https://api.backend.example"));
    }

    @Provides
    @Singleton
    public HomeService provideHomeService(@HomeUrl Retrofit retrofit) {
        return retrofit.create(HomeService.class);
    }

    @MineUrl
    @Provides
    @Singleton
    public Retrofit provideMineRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return createRetrofit(builder, okHttpClient, BaseUrl.get("https://api.backend.example"));
    }

    @Provides
    @Singleton
    public MineService provideMineService(@MineUrl Retrofit retrofit) {
        return retrofit.create(MineService.class);
    }

    @StarUrl
    @Provides
    @Singleton
    public Retrofit provideStarRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return createRetrofit(builder, okHttpClient, BaseUrl.get("https://api.backend.example"));
    }

    @Provides
    @Singleton
    public StarService provideStarService(@StarUrl Retrofit retrofit) {
        return retrofit.create(StarService.class);
    }
}
