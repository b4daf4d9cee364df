/*
 * Builds and holds the application-wide object graph from one ApplicationModule: the Builder
 * checks the module, the private constructor wires every provider once in initialize, and the
 * inject methods then hand shared instances to the application class, services, receivers and
 * widget providers. Most providers are wrapped in DoubleCheck, so each of those objects is created
 * on the first get() and reused for the life of this component. The context, preference-name and
 * domain-info providers are not wrapped, so they call the module again on every request. The
 * providers form a chain that ends in the data manager, which is why initialize must assign them
 * in dependency order.
 */
package com.core.imosys.di.component;

import android.app.Application;
import android.content.Context;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.ApplicationImpl_MembersInjector;
import com.core.imosys.alarm.AlarmReceiver;
import com.core.imosys.alarm.AlarmReceiver_MembersInjector;
import com.core.imosys.alarm.AlarmReloadReciver;
import com.core.imosys.alarm.AlarmReloadReciver_MembersInjector;
import com.core.imosys.data.AppDataManager;
import com.core.imosys.data.AppDataManager_Factory;
import com.core.imosys.data.DataManager;
import com.core.imosys.data.network.ApiHelper;
import com.core.imosys.data.prefs.AppPreferencesHelper;
import com.core.imosys.data.prefs.AppPreferencesHelper_Factory;
import com.core.imosys.data.prefs.PreferencesHelper;
import com.core.imosys.data.realm.AppRealmHelper;
import com.core.imosys.data.realm.AppRealmHelper_Factory;
import com.core.imosys.data.realm.RealmHelper;
import com.core.imosys.di.module.ApplicationModule;
import com.core.imosys.di.module.ApplicationModule_ProvideApplicationFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideContextFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideDomainInfoFactory;
import com.core.imosys.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.core.imosys.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideRealmHelperFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideRestRequestFactory;
import com.core.imosys.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.core.imosys.di.module.ApplicationModule_ProviderGsonFactory;
import com.core.imosys.di.module.ApplicationModule_ProviderOkhttpClientFactory;
import com.core.imosys.service.BackgroundService;
import com.core.imosys.service.BackgroundService_MembersInjector;
import com.core.imosys.service.WeatherJob;
import com.core.imosys.service.WeatherService;
import com.core.imosys.service.WeatherService_MembersInjector;
import com.core.imosys.widget.WidgetProvider1x1;
import com.core.imosys.widget.WidgetProvider1x1_MembersInjector;
import com.core.imosys.widget.WidgetProvider4x1_1;
import com.core.imosys.widget.WidgetProvider4x1_1_MembersInjector;
import com.core.imosys.widget.WidgetProvider4x1_2;
import com.core.imosys.widget.WidgetProvider4x1_2_MembersInjector;
import com.core.imosys.widget.WidgetProvider4x1_3;
import com.core.imosys.widget.WidgetProvider4x1_3_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Single implementation of ApplicationComponent, reachable only through builder().build().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached Calligraphy font configuration, read only when the application object is injected.
   */
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Cached AppDataManager. It is the instance every inject method below hands out, rather than the
   * DataManager binding.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * DataManager binding produced by the module from appDataManagerProvider. It is read only by
   * getDataManager().
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Unscoped, so each get() asks the module for the preference file name again.
   */
  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Gson> providerGsonProvider;

  private Provider<OkHttpClient> providerOkhttpClientProvider;

  private Provider<String> provideDomainInfoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached ApiHelper built on top of the cached Retrofit instance.
   */
  private Provider<ApiHelper> provideRestRequestProvider;

  private Provider<AppRealmHelper> appRealmHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  /**
   * Kept so that context() and application() can call the module methods directly, without a
   * stored provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private, so the module reaching here has already passed the Builder's null and presence
   * checks.
   */
  private DaggerApplicationComponent(ApplicationModule builder) {
    this.applicationModule = builder;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before any later provider reads it. For example, the preferences
   * helper reads provideContextProvider and providePreferenceNameProvider, so both are set first.
   * Moving a line above its inputs would pass a still-null field into a create call.
   */
  private void initialize(final ApplicationModule builder) {
    // DoubleCheck makes this one CalligraphyConfig per component, built lazily on the first get().
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(builder));
    // Left unwrapped, so each get() calls the module's provideContext again.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder);
    // One AppPreferencesHelper per component, built from the context and the preference name the
    // first time it is needed.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    // Exposes the cached concrete helper under the PreferencesHelper interface through the module
    // method, and caches that result as well.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder, appPreferencesHelperProvider));
    this.providerGsonProvider = DoubleCheck.provider(ApplicationModule_ProviderGsonFactory.create(builder));
    this.providerOkhttpClientProvider =
        DoubleCheck.provider(ApplicationModule_ProviderOkhttpClientFactory.create(builder));
    // Not cached here, but it is read only while Retrofit is first built, because the Retrofit
    // provider below is cached.
    this.provideDomainInfoProvider = ApplicationModule_ProvideDomainInfoFactory.create(builder);
    // Retrofit combines the cached Gson, the cached OkHttpClient and the domain string. Gson and
    // OkHttpClient must be assigned above this line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                builder, providerGsonProvider, providerOkhttpClientProvider, provideDomainInfoProvider));
    this.provideRestRequestProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestRequestFactory.create(builder, provideRetrofitProvider));
    // The Realm helper needs only the context, and it is cached like the other helpers.
    this.appRealmHelperProvider =
        DoubleCheck.provider(AppRealmHelper_Factory.create(provideContextProvider));
    this.provideRealmHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmHelperFactory.create(builder, appRealmHelperProvider));
    // Assembled last because it needs four earlier providers: context, preferences helper, API
    // helper and Realm helper.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                providePreferencesHelperProvider,
                provideRestRequestProvider,
                provideRealmHelperProvider));
    // Binds DataManager by passing the cached AppDataManager provider through the module.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(builder, appDataManagerProvider));
  }

  /**
   * Each public inject overload delegates to a private injectX method that sets that type's
   * fields.
   */
  @Override
  public void inject(ApplicationImpl application) {
    injectApplicationImpl(application);
  }

  @Override
  public void inject(WeatherService weatherService) {
    injectWeatherService(weatherService);
  }

  @Override
  public void inject(BackgroundService backgroundService) {
    injectBackgroundService(backgroundService);
  }

  /**
   * Calls the module through the factory's static method each time, so nothing is cached.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    // As with context(), no provider field is involved; the module method runs on every call.
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Returns the cached DataManager, so repeated calls give the same object.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  @Override
  public void inject(WidgetProvider1x1 widgetProvider1x1) {
    injectWidgetProvider1x1(widgetProvider1x1);
  }

  @Override
  public void inject(WidgetProvider4x1_1 widgetProvider4x1_1) {
    injectWidgetProvider4x1_1(widgetProvider4x1_1);
  }

  @Override
  public void inject(WidgetProvider4x1_2 widgetProvider4x1_2) {
    injectWidgetProvider4x1_2(widgetProvider4x1_2);
  }

  @Override
  public void inject(WidgetProvider4x1_3 widgetProvider4x1_3) {
    injectWidgetProvider4x1_3(widgetProvider4x1_3);
  }

  @Override
  public void inject(AlarmReloadReciver alarmReloadReciver) {
    injectAlarmReloadReciver(alarmReloadReciver);
  }

  /**
   * Sets nothing on the WeatherJob; none of its fields receive values here.
   */
  @Override
  public void inject(WeatherJob weatherJob) {
  }

  /**
   * Sets two fields: the Calligraphy config, and the data manager taken from
   * appDataManagerProvider.
   */
  private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
    ApplicationImpl_MembersInjector.injectMCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    ApplicationImpl_MembersInjector.injectMDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * This method and the injectX methods below it all read the same cached AppDataManager, so every
   * service, receiver and widget provider shares one instance.
   */
  private WeatherService injectWeatherService(WeatherService instance) {
    WeatherService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private BackgroundService injectBackgroundService(BackgroundService instance) {
    BackgroundService_MembersInjector.injectAppDataManager(
        instance, appDataManagerProvider.get());
    return instance;
  }

  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider1x1 injectWidgetProvider1x1(WidgetProvider1x1 instance) {
    WidgetProvider1x1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_1 injectWidgetProvider4x1_1(WidgetProvider4x1_1 instance) {
    WidgetProvider4x1_1_MembersInjector.injectAppDataManager(
        instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_2 injectWidgetProvider4x1_2(WidgetProvider4x1_2 instance) {
    WidgetProvider4x1_2_MembersInjector.injectAppDataManager(
        instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_3 injectWidgetProvider4x1_3(WidgetProvider4x1_3 instance) {
    WidgetProvider4x1_3_MembersInjector.injectAppDataManager(
        instance, appDataManagerProvider.get());
    return instance;
  }

  private AlarmReloadReciver injectAlarmReloadReciver(AlarmReloadReciver instance) {
    AlarmReloadReciver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component is constructed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects a null module when it is set, not later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Fails if applicationModule() was never called, so the constructor always receives a
      // module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
