/*
 * Wires presenters into screens using Dagger: a Builder collects an ActivityModule and an
 * ApplicationComponent, then build() hands both to a component instance that keeps them in final
 * fields. Each inject(...) call goes through a private inject helper, which asks a
 * getI...Presenter method for a presenter and stores it in the screen's mPresenter field through
 * that screen's MembersInjector. Each getI...Presenter first constructs the concrete presenter
 * from the application component's data manager and a CompositeDisposable from the module, then
 * passes it through the matching module provider method. Nothing is cached, so every inject call
 * builds a new presenter.
 */
package com.core.imosys.di.component;

import com.core.imosys.di.module.ActivityModule;
import com.core.imosys.di.module.ActivityModule_ProvideAlertsPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.core.imosys.di.module.ActivityModule_ProvideDailyPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideDemoPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideDetailPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideFeaturePresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideHourlyPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideLanguagePresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideMainPrenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideNotiPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideSettingPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideUnitsPresenterFactory;
import com.core.imosys.di.module.ActivityModule_ProvideUpdatePresenterFactory;
import com.core.imosys.ui.aleart.AlertsActivity;
import com.core.imosys.ui.aleart.AlertsActivity_MembersInjector;
import com.core.imosys.ui.aleart.AlertsPresenter;
import com.core.imosys.ui.aleart.IAlertsPresenter;
import com.core.imosys.ui.aleart.IAlertsView;
import com.core.imosys.ui.daily.DailyActivity;
import com.core.imosys.ui.daily.DailyActivity_MembersInjector;
import com.core.imosys.ui.daily.DailyPresenter;
import com.core.imosys.ui.daily.IDaillyView;
import com.core.imosys.ui.daily.IDailyPresenter;
import com.core.imosys.ui.detail.DetailFragment;
import com.core.imosys.ui.detail.DetailFragment_MembersInjector;
import com.core.imosys.ui.detail.DetailPresenter;
import com.core.imosys.ui.detail.IDetailPresenter;
import com.core.imosys.ui.detail.IDetailView;
import com.core.imosys.ui.dialog.language.ILanguagePresenter;
import com.core.imosys.ui.dialog.language.ILanguageView;
import com.core.imosys.ui.dialog.language.LanguageDialog;
import com.core.imosys.ui.dialog.language.LanguageDialog_MembersInjector;
import com.core.imosys.ui.dialog.language.LanguagePresenter;
import com.core.imosys.ui.dialog.update.IUpdatePresenter;
import com.core.imosys.ui.dialog.update.IUpdateView;
import com.core.imosys.ui.dialog.update.UpdateDialog;
import com.core.imosys.ui.dialog.update.UpdateDialog_MembersInjector;
import com.core.imosys.ui.dialog.update.UpdatePresenter;
import com.core.imosys.ui.feature.FeatureActivity;
import com.core.imosys.ui.feature.FeatureActivity_MembersInjector;
import com.core.imosys.ui.feature.FeaturePresenter;
import com.core.imosys.ui.feature.IFeaturePresenter;
import com.core.imosys.ui.feature.IFeatureView;
import com.core.imosys.ui.fragement_demo.DemoFragment;
import com.core.imosys.ui.fragement_demo.DemoFragment_MembersInjector;
import com.core.imosys.ui.fragement_demo.DemoPresenter;
import com.core.imosys.ui.fragement_demo.IDemoPresenter;
import com.core.imosys.ui.fragement_demo.IDemoView;
import com.core.imosys.ui.hourly.HourlyActivity;
import com.core.imosys.ui.hourly.HourlyActivity_MembersInjector;
import com.core.imosys.ui.hourly.HourlyPresenter;
import com.core.imosys.ui.hourly.IHourlyPresenter;
import com.core.imosys.ui.hourly.IHourlyView;
import com.core.imosys.ui.main.IMainPresenter;
import com.core.imosys.ui.main.IMainView;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.ui.main.MainActivity_MembersInjector;
import com.core.imosys.ui.main.MainPresenter;
import com.core.imosys.ui.notification.INotiPresenter;
import com.core.imosys.ui.notification.INotiView;
import com.core.imosys.ui.notification.NotiAcitivity;
import com.core.imosys.ui.notification.NotiAcitivity_MembersInjector;
import com.core.imosys.ui.notification.NotiPresenter;
import com.core.imosys.ui.setting.IMainSettingPresenter;
import com.core.imosys.ui.setting.IMainSetttingView;
import com.core.imosys.ui.setting.MainSettingActivity;
import com.core.imosys.ui.setting.MainSettingActivity_MembersInjector;
import com.core.imosys.ui.setting.MainSettingPresenter;
import com.core.imosys.ui.splash.ISplashPresenter;
import com.core.imosys.ui.splash.ISplashView;
import com.core.imosys.ui.splash.SplashActivity;
import com.core.imosys.ui.splash.SplashActivity_MembersInjector;
import com.core.imosys.ui.splash.SplashPresenter;
import com.core.imosys.ui.units.IUnitsPresenter;
import com.core.imosys.ui.units.IUnitsView;
import com.core.imosys.ui.units.UnitsActivity;
import com.core.imosys.ui.units.UnitsActivity_MembersInjector;
import com.core.imosys.ui.units.UnitsPresenter;

import dagger.internal.Preconditions;

/**
 * Keeps no presenter or disposable between calls; its only state is the two dependencies supplied
 * by the Builder, so one instance can inject many screens, each getting its own presenter graph.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the data manager; it is queried again on every presenter construction rather than
   * read once.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the receiver to every ActivityModule_...Factory call, so all CompositeDisposable and
   * presenter provider methods run against this one module instance.
   */
  private final ActivityModule activityModule;

  /**
   * Private so that the only way to get an instance is Builder.build(), which has already checked
   * that neither argument is null.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
  }

  /**
   * Starting point of the required order: builder(), then both setters, then build(), then
   * inject(...) on the result.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the concrete main presenter. Both constructor arguments are fetched fresh on each call,
   * so two MainActivity injections receive two separate presenters.
   */
  private MainPresenter<IMainView> getMainPresenterOfIMainView() {
    // checkNotNull makes a null data manager fail here with the quoted message, instead of
    // reaching the presenter constructor and failing later inside presenter code.
    return new MainPresenter<IMainView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Exposes the concrete presenter under its interface type by passing it through the module's
   * provider, so the module decides which object the activity finally receives.
   */
  private IMainPresenter<IMainView> getIMainPresenterOfIMainView() {
    // Example trace: inject(MainActivity) → injectMainActivity → this method →
    // getMainPresenterOfIMainView builds a MainPresenter → provideMainPrenter returns the value
    // that is stored in the activity.
    return ActivityModule_ProvideMainPrenterFactory.provideMainPrenter(activityModule, getMainPresenterOfIMainView());
  }

  /**
   * Same two-step pattern as the main screen: build the concrete presenter here, and let the
   * module's provider method hand it out under the interface type in the method below.
   */
  private SplashPresenter<ISplashView> getSplashPresenterOfISplashView() {
    return new SplashPresenter<ISplashView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ISplashPresenter<ISplashView> getISplashPresenterOfISplashView() {
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, getSplashPresenterOfISplashView());
  }

  /**
   * Serves a fragment rather than an activity; the construction is identical, with the same data
   * manager and disposable source as the activity presenters.
   */
  private DemoPresenter<IDemoView> getDemoPresenterOfIDemoView() {
    return new DemoPresenter<IDemoView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDemoPresenter<IDemoView> getIDemoPresenterOfIDemoView() {
    return ActivityModule_ProvideDemoPresenterFactory.provideDemoPresenter(activityModule, getDemoPresenterOfIDemoView());
  }

  private AlertsPresenter<IAlertsView> getAlertsPresenterOfIAlertsView() {
    return new AlertsPresenter<IAlertsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IAlertsPresenter<IAlertsView> getIAlertsPresenterOfIAlertsView() {
    return ActivityModule_ProvideAlertsPresenterFactory.provideAlertsPresenter(activityModule, getAlertsPresenterOfIAlertsView());
  }

  /**
   * The view type parameter keeps its spelling from IMainSetttingView, and the setting presenter
   * provider below is looked up by the name ProvideSettingPresenter, not MainSetting.
   */
  private MainSettingPresenter<IMainSetttingView> getMainSettingPresenterOfIMainSetttingView() {
    return new MainSettingPresenter<IMainSetttingView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IMainSettingPresenter<IMainSetttingView> getIMainSettingPresenterOfIMainSetttingView() {
    return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, getMainSettingPresenterOfIMainSetttingView());
  }

  private NotiPresenter<INotiView> getNotiPresenterOfINotiView() {
    return new NotiPresenter<INotiView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private INotiPresenter<INotiView> getINotiPresenterOfINotiView() {
    return ActivityModule_ProvideNotiPresenterFactory.provideNotiPresenter(activityModule, getNotiPresenterOfINotiView());
  }

  private FeaturePresenter<IFeatureView> getFeaturePresenterOfIFeatureView() {
    return new FeaturePresenter<IFeatureView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IFeaturePresenter<IFeatureView> getIFeaturePresenterOfIFeatureView() {
    return ActivityModule_ProvideFeaturePresenterFactory.provideFeaturePresenter(activityModule, getFeaturePresenterOfIFeatureView());
  }

  private DetailPresenter<IDetailView> getDetailPresenterOfIDetailView() {
    return new DetailPresenter<IDetailView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDetailPresenter<IDetailView> getIDetailPresenterOfIDetailView() {
    return ActivityModule_ProvideDetailPresenterFactory.provideDetailPresenter(activityModule, getDetailPresenterOfIDetailView());
  }

  /**
   * IDaillyView is the view type actually used here; the interface presenter below pairs
   * IDailyPresenter with it.
   */
  private DailyPresenter<IDaillyView> getDailyPresenterOfIDaillyView() {
    return new DailyPresenter<IDaillyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDailyPresenter<IDaillyView> getIDailyPresenterOfIDaillyView() {
    return ActivityModule_ProvideDailyPresenterFactory.provideDailyPresenter(activityModule, getDailyPresenterOfIDaillyView());
  }

  private HourlyPresenter<IHourlyView> getHourlyPresenterOfIHourlyView() {
    return new HourlyPresenter<IHourlyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IHourlyPresenter<IHourlyView> getIHourlyPresenterOfIHourlyView() {
    return ActivityModule_ProvideHourlyPresenterFactory.provideHourlyPresenter(activityModule, getHourlyPresenterOfIHourlyView());
  }

  private UnitsPresenter<IUnitsView> getUnitsPresenterOfIUnitsView() {
    return new UnitsPresenter<IUnitsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IUnitsPresenter<IUnitsView> getIUnitsPresenterOfIUnitsView() {
    return ActivityModule_ProvideUnitsPresenterFactory.provideUnitsPresenter(activityModule, getUnitsPresenterOfIUnitsView());
  }

  /**
   * Serves LanguageDialog; dialogs get presenters the same way as activities and fragments, with
   * one new presenter per inject call.
   */
  private LanguagePresenter<ILanguageView> getLanguagePresenterOfILanguageView() {
    return new LanguagePresenter<ILanguageView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ILanguagePresenter<ILanguageView> getILanguagePresenterOfILanguageView() {
    return ActivityModule_ProvideLanguagePresenterFactory.provideLanguagePresenter(activityModule, getLanguagePresenterOfILanguageView());
  }

  /**
   * Last presenter pair; adding a screen means adding a concrete builder like this, an interface
   * wrapper, an inject override and an inject helper.
   */
  private UpdatePresenter<IUpdateView> getUpdatePresenterOfIUpdateView() {
    return new UpdatePresenter<IUpdateView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IUpdatePresenter<IUpdateView> getIUpdatePresenterOfIUpdateView() {
    return ActivityModule_ProvideUpdatePresenterFactory.provideUpdatePresenter(activityModule, getUpdatePresenterOfIUpdateView());
  }

  /**
   * Every inject override only delegates to a private helper that returns the same instance; the
   * public methods drop that return value, so callers use the object they passed in.
   */
  @Override
  public void inject(MainActivity activity) {
    // Must run before the activity first touches mPresenter, since the field is only set by this
    // call.
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(DemoFragment fragment) {
    injectDemoFragment(fragment);
  }

  @Override
  public void inject(AlertsActivity alertsActivity) {
    injectAlertsActivity(alertsActivity);
  }

  @Override
  public void inject(MainSettingActivity activity) {
    injectMainSettingActivity(activity);
  }

  @Override
  public void inject(NotiAcitivity acitivity) {
    injectNotiAcitivity(acitivity);
  }

  @Override
  public void inject(FeatureActivity activity) {
    injectFeatureActivity(activity);
  }

  @Override
  public void inject(DetailFragment fragment) {
    injectDetailFragment(fragment);
  }

  @Override
  public void inject(DailyActivity activity) {
    injectDailyActivity(activity);
  }

  @Override
  public void inject(HourlyActivity activity) {
    injectHourlyActivity(activity);
  }

  @Override
  public void inject(UnitsActivity activity) {
    injectUnitsActivity(activity);
  }

  @Override
  public void inject(LanguageDialog languageDialog) {
    injectLanguageDialog(languageDialog);
  }

  @Override
  public void inject(UpdateDialog updateDialog) {
    injectUpdateDialog(updateDialog);
  }

  /**
   * Sets the mPresenter field and returns the same MainActivity; calling it twice replaces the
   * field with a second, separately built presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is built at this point, so a null data manager raises an exception here,
    // during injection.
    MainActivity_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getISplashPresenterOfISplashView());
    return instance;
  }

  private DemoFragment injectDemoFragment(DemoFragment instance) {
    DemoFragment_MembersInjector.injectMPresenter(instance, getIDemoPresenterOfIDemoView());
    return instance;
  }

  private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
    AlertsActivity_MembersInjector.injectMPresenter(instance, getIAlertsPresenterOfIAlertsView());
    return instance;
  }

  private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
    MainSettingActivity_MembersInjector.injectMPresenter(instance, getIMainSettingPresenterOfIMainSetttingView());
    return instance;
  }

  private NotiAcitivity injectNotiAcitivity(NotiAcitivity instance) {
    NotiAcitivity_MembersInjector.injectMPresenter(instance, getINotiPresenterOfINotiView());
    return instance;
  }

  private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
    FeatureActivity_MembersInjector.injectMPresenter(instance, getIFeaturePresenterOfIFeatureView());
    return instance;
  }

  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectMPresenter(instance, getIDetailPresenterOfIDetailView());
    return instance;
  }

  private DailyActivity injectDailyActivity(DailyActivity instance) {
    DailyActivity_MembersInjector.injectMPresenter(instance, getIDailyPresenterOfIDaillyView());
    return instance;
  }

  private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
    HourlyActivity_MembersInjector.injectMPresenter(instance, getIHourlyPresenterOfIHourlyView());
    return instance;
  }

  private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
    UnitsActivity_MembersInjector.injectMPresenter(instance, getIUnitsPresenterOfIUnitsView());
    return instance;
  }

  private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
    LanguageDialog_MembersInjector.injectMPresenter(instance, getILanguagePresenterOfILanguageView());
    return instance;
  }

  /**
   * As with the other helpers, the presenter is created right as it is set, and its
   * CompositeDisposable comes from the module at that same moment.
   */
  private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
    UpdateDialog_MembersInjector.injectMPresenter(instance, getIUpdatePresenterOfIUpdateView());
    return instance;
  }

  /**
   * Collects the two required dependencies; the setters may be called in any order, but build()
   * refuses to proceed until both are present.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() checks it.
     */
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private so that builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns this so calls can be chained; calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null right away, so a missing module is reported by this setter and not later by
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Returns this for chaining; a second call replaces the earlier component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Produces a component that is ready for inject(...); the Builder can be reused, and each
     * build() creates a new component sharing the same two dependencies.
     */
    public ActivityComponent build() {
      // Fails fast, naming ActivityModule, when activityModule(...) was never called, since every
      // presenter needs the module.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Same check for the application component, which every presenter needs for its data
      // manager.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order matches the private constructor: module first, application component
      // second.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
