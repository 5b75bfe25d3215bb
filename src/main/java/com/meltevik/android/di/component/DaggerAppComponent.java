/*
 * Builds the object graph behind AppComponent. initialize wires one cached provider per ApiModule
 * binding: a shared Retrofit.Builder and OkHttpClient feed four Retrofit instances, each Retrofit
 * feeds its service, and the four services feed the RetrofitHelper. Wiring the providers calls get
 * on none of them, so objects are made on the first getRetrofitHelper call, which pulls the whole
 * chain in dependency order. Later calls return the same helper. Instances come only through
 * builder().build().
 */
package com.meltevik.android.di.component;

import com.meltevik.android.di.module.ApiModule;
import com.meltevik.android.di.module.ApiModule_ProvideActionRetrofitFactory;
import com.meltevik.android.di.module.ApiModule_ProvideActionServiceFactory;
import com.meltevik.android.di.module.ApiModule_ProvideHomeRetrofitFactory;
import com.meltevik.android.di.module.ApiModule_ProvideHomeServiceFactory;
import com.meltevik.android.di.module.ApiModule_ProvideMineRetrofitFactory;
import com.meltevik.android.di.module.ApiModule_ProvideMineServiceFactory;
import com.meltevik.android.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.meltevik.android.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.meltevik.android.di.module.ApiModule_ProvideRetrofitHelperFactory;
import com.meltevik.android.di.module.ApiModule_ProvideStarRetrofitFactory;
import com.meltevik.android.di.module.ApiModule_ProvideStarServiceFactory;
import com.meltevik.android.network.api.ActionService;
import com.meltevik.android.network.api.HomeService;
import com.meltevik.android.network.api.MineService;
import com.meltevik.android.network.api.StarService;
import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent from ApiModule. Every binding is @Singleton, so each provider is wrapped
 * in DoubleCheck and the module method behind it runs at most once per component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One field per binding; each holds a DoubleCheck wrapper, so the value it hands out is made
   * once and then reused.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideActionRetrofitProvider;

  private Provider<ActionService> provideActionServiceProvider;

  private Provider<Retrofit> provideHomeRetrofitProvider;

  private Provider<HomeService> provideHomeServiceProvider;

  private Provider<Retrofit> provideMineRetrofitProvider;

  private Provider<MineService> provideMineServiceProvider;

  private Provider<Retrofit> provideStarRetrofitProvider;

  private Provider<StarService> provideStarServiceProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    // Checked only when assertions are on; the constructor is private and is called only from
    // build with its own builder, so the value is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Dependencies are created before the providers that take them; each provider captures the
    // ones above it.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
    // Cached, so all four Retrofit instances below share this one client and whatever setup it
    // carries.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    // The builder provider is cached too, so the four Retrofit factories receive the same
    // Retrofit.Builder instance rather than one each.
    this.provideActionRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideActionRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    // Each service depends only on its own Retrofit, so building the action service does not build
    // the home, mine or star ones.
    this.provideActionServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideActionServiceFactory.create(
                builder.apiModule, provideActionRetrofitProvider));
    this.provideHomeRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHomeRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideHomeServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHomeServiceFactory.create(
                builder.apiModule, provideHomeRetrofitProvider));
    this.provideMineRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMineRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideMineServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMineServiceFactory.create(
                builder.apiModule, provideMineRetrofitProvider));
    this.provideStarRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideStarRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideStarServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideStarServiceFactory.create(
                builder.apiModule, provideStarRetrofitProvider));
    // Must be assigned last: it captures the four service providers, which have to be non-null
    // when its factory is created.
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitHelperFactory.create(
                builder.apiModule,
                provideActionServiceProvider,
                provideHomeServiceProvider,
                provideMineServiceProvider,
                provideStarServiceProvider));
  }

  /**
   * The first call creates the helper and, through it, every service, Retrofit, builder and
   * client; later calls return that same helper.
   */
  @Override
  public RetrofitHelper getRetrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  /**
   * ApiModule is optional: build() creates one with its no-argument constructor when none was set.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    /**
     * Without a module set through apiModule, a new ApiModule is created here, so calling build
     * alone is enough.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module is rejected at once with a NullPointerException instead of failing later
     * inside a factory.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
