/*
 * Supplies bindings for one activity: the activity itself, as both Activity and an
 * @ActivityContext-qualified Context, a CompositeDisposable, and presenters typed by their
 * interfaces. Each presenter method takes the concrete presenter, which the graph obtains
 * elsewhere, and returns it unchanged. A request for the interface type therefore receives that
 * concrete class. None of these methods carries a scope annotation, so the graph calls them again
 * on each request.
 */
package com.core.imosys.di.module;

import android.app.Activity;
import android.content.Context;

import com.core.imosys.di.ActivityContext;
import com.core.imosys.ui.aleart.AlertsPresenter;
import com.core.imosys.ui.aleart.IAlertsPresenter;
import com.core.imosys.ui.aleart.IAlertsView;
import com.core.imosys.ui.daily.DailyPresenter;
import com.core.imosys.ui.daily.IDaillyView;
import com.core.imosys.ui.daily.IDailyPresenter;
import com.core.imosys.ui.detail.DetailPresenter;
import com.core.imosys.ui.detail.IDetailPresenter;
import com.core.imosys.ui.detail.IDetailView;
import com.core.imosys.ui.dialog.language.ILanguagePresenter;
import com.core.imosys.ui.dialog.language.ILanguageView;
import com.core.imosys.ui.dialog.language.LanguagePresenter;
import com.core.imosys.ui.dialog.update.IUpdatePresenter;
import com.core.imosys.ui.dialog.update.IUpdateView;
import com.core.imosys.ui.dialog.update.UpdatePresenter;
import com.core.imosys.ui.feature.FeaturePresenter;
import com.core.imosys.ui.feature.IFeaturePresenter;
import com.core.imosys.ui.feature.IFeatureView;
import com.core.imosys.ui.fragement_demo.DemoPresenter;
import com.core.imosys.ui.fragement_demo.IDemoPresenter;
import com.core.imosys.ui.fragement_demo.IDemoView;
import com.core.imosys.ui.hourly.HourlyPresenter;
import com.core.imosys.ui.hourly.IHourlyPresenter;
import com.core.imosys.ui.hourly.IHourlyView;
import com.core.imosys.ui.main.IMainPresenter;
import com.core.imosys.ui.main.IMainView;
import com.core.imosys.ui.main.MainPresenter;
import com.core.imosys.ui.notification.INotiPresenter;
import com.core.imosys.ui.notification.INotiView;
import com.core.imosys.ui.notification.NotiPresenter;
import com.core.imosys.ui.setting.IMainSettingPresenter;
import com.core.imosys.ui.setting.IMainSetttingView;
import com.core.imosys.ui.setting.MainSettingPresenter;
import com.core.imosys.ui.splash.ISplashPresenter;
import com.core.imosys.ui.splash.ISplashView;
import com.core.imosys.ui.splash.SplashPresenter;
import com.core.imosys.ui.units.IUnitsPresenter;
import com.core.imosys.ui.units.IUnitsView;
import com.core.imosys.ui.units.UnitsPresenter;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    /**
     * Set once by the constructor and returned by both provideContext and provideActivity, so both
     * bindings refer to the same object.
     */
    private Activity activity;

    /**
     * One module per activity instance. The activity passed here is what every Context and
     * Activity request in this graph resolves to.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Has no scope, so each injection point that asks for a CompositeDisposable gets a new, empty
     * container.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }



    /**
     * Binding only: the concrete MainPresenter arrives as a parameter and is returned under its
     * interface type. The methods below follow the same pattern for the other screens.
     */
    @Provides
    IMainPresenter<IMainView> provideMainPrenter(MainPresenter<IMainView> mainPresenter) {
        return mainPresenter;
    }

    @Provides
    IDetailPresenter<IDetailView> provideDetailPresenter(DetailPresenter<IDetailView> presenter) {
        return presenter;
    }

    @Provides
    IDailyPresenter<IDaillyView> provideDailyPresenter(DailyPresenter<IDaillyView> presenter) {
        return presenter;
    }

    @Provides
    IHourlyPresenter<IHourlyView> provideHourlyPresenter(HourlyPresenter<IHourlyView> presenter) {
        return presenter;
    }

    @Provides
    IAlertsPresenter<IAlertsView> provideAlertsPresenter(AlertsPresenter<IAlertsView> presenter) {
        return presenter;
    }

    /**
     * The language and update presenters below use the same pass-through binding as the screen
     * presenters.
     */
    @Provides
    ILanguagePresenter<ILanguageView> provideLanguagePresenter(LanguagePresenter<ILanguageView> presenter) {
        return presenter;
    }

    @Provides
    IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(MainSettingPresenter<IMainSetttingView> presenter) {
        return presenter;
    }

    @Provides
    IUnitsPresenter<IUnitsView> provideUnitsPresenter(UnitsPresenter<IUnitsView> presenter) {
        return presenter;
    }

    @Provides
    ISplashPresenter<ISplashView> provideSplashPresenter(SplashPresenter<ISplashView> splashPresenter) {
        return splashPresenter;
    }

    @Provides
    INotiPresenter<INotiView> provideNotiPresenter(NotiPresenter<INotiView> presenter) {
        return presenter;
    }

    @Provides
    IDemoPresenter<IDemoView> provideDemoPresenter(DemoPresenter<IDemoView> demoPresenter) {
        return demoPresenter;
    }

    @Provides
    IFeaturePresenter<IFeatureView> provideFeaturePresenter(FeaturePresenter<IFeatureView> presenter) {
        return presenter;
    }

    @Provides
    IUpdatePresenter<IUpdateView> provideUpdatePresenter(UpdatePresenter<IUpdateView> presenter) {
        return presenter;
    }
}
