/*
 * Acts as the single data-access entry point for the app. Each DataManager method is forwarded
 * unchanged to one of three injected collaborators: ApiHelper for remote calls returning RxJava
 * Observables, RealmHelper for the local Realm database and settings, and PreferencesHelper for
 * small persisted counters and flags. Most network wrappers log the call name through LogUtils
 * before delegating. getPlaceName is the only method with its own logic, turning coordinates into
 * a display name with the platform Geocoder. Being a @Singleton, one instance and its helpers are
 * shared by every injected caller.
 */
package com.core.imosys.data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.network.ApiHelper;
import com.core.imosys.data.network.model.accuweather.AlarmItem;
import com.core.imosys.data.network.model.accuweather.HourlyForecastItem;
import com.core.imosys.data.network.model.accuweather.LanguageItem;
import com.core.imosys.data.network.response.AirQualityIndexResponse;
import com.core.imosys.data.network.response.AutoCompleteSearchResponse;
import com.core.imosys.data.network.response.CurrentConditionResponse;
import com.core.imosys.data.network.response.DailyForecastResponse;
import com.core.imosys.data.network.response.DarkSkyResponse;
import com.core.imosys.data.network.response.GeopositionSearchResponse;
import com.core.imosys.data.network.response.LocationByIPResponse;
import com.core.imosys.data.network.response.SunRiseSetResponse;
import com.core.imosys.data.prefs.PreferencesHelper;
import com.core.imosys.data.realm.RealmHelper;
import com.core.imosys.di.ApplicationContext;
import com.core.imosys.utils.LogUtils;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    /**
     * Collaborators are final and set only in the constructor, so every call routes through the
     * same helper instances for the object's lifetime.
     */
    private final Context mContext;
    private final RealmHelper mRealmHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    /**
     * Injected by Dagger. The factory passes arguments in this same order (context, preferences,
     * API, Realm), so reordering parameters requires matching changes there.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context mContext, PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper, RealmHelper mRealmHelper) {
        this.mContext = mContext;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mApiHelper = mApiHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationId, String apiKey, boolean isDetail, String lang) {
        // The log runs when this method is invoked, before the Observable is handed back, so it
        // records that a request was built even if nobody subscribes.
        LogUtils.LOG_API("getCurrentCondidion");
        return mApiHelper.getCurrentCondidion(locationId, apiKey, isDetail, lang);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String apiKey) {
        LogUtils.LOG_API("getLocationByIP");
        return mApiHelper.getLocationByIP(apiKey);
    }

    @Override
    public Observable<AutoCompleteSearchResponse> autoCompleteSearch(String apiKey, String question, String language) {
        // Unlike most network wrappers here, this one, getSunRiseSet and getDarkSkyForecast skip
        // the LOG_API call, so these requests leave no log line.
        return mApiHelper.autoCompleteSearch(apiKey, question, language);
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String apiKey, String question, String language) {
        LogUtils.LOG_API("geoSearch");
        return mApiHelper.geoSearch(apiKey, question, language);
    }

    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey, String apiKey, boolean details, String language, boolean metric) {
        LogUtils.LOG_API("getDailyForecast");
        return mApiHelper.getDailyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey, boolean details, String language, boolean metric) {
        LogUtils.LOG_API("getHourlyForecast");
        return mApiHelper.getHourlyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<AlarmItem>> getAlarm(String locationKey, String apiKey) {
        LogUtils.LOG_API("getAlarm");
        return mApiHelper.getAlarm(locationKey, apiKey);
    }

    @Override
    public Observable<ArrayList<LanguageItem>> getLanguageSupport(String apiKey) {
        LogUtils.LOG_API("getLanguageSupport");
        return mApiHelper.getLanguageSupport(apiKey);
    }

    @Override
    public Observable<SunRiseSetResponse> getSunRiseSet(String lat, String lng, String date, int format) {
        return mApiHelper.getSunRiseSet(lat, lng, date, format);
    }

    @Override
    public Observable<AirQualityIndexResponse> getAQI(String geoPath, String token) {
        LogUtils.LOG_API("getAQI");
        return mApiHelper.getAQI(geoPath, token);
    }

    @Override
    public Observable<DarkSkyResponse> getDarkSkyForecast(String token, String geo, String units) {
        return mApiHelper.getDarkSkyForecast(token, geo, units);
    }

    @Override
    public Realm getRealm() {
        // Returns the Realm instance chosen by RealmHelper; this class neither opens nor closes
        // it.
        return mRealmHelper.getRealm();
    }

    @Override
    public void initSetting() {
        mRealmHelper.initSetting();
    }

    /**
     * Database reads and writes from here on pass straight to RealmHelper with identical
     * arguments. No validation, threading or logging is added at this layer.
     */
    @Override
    public List<LocationWeatherMapping> getLocations() {
        return mRealmHelper.getLocations();
    }

    @Override
    public void addNewPlace(Place place, boolean isFirstPage) {
        mRealmHelper.addNewPlace(place, isFirstPage);
    }

    @Override
    public boolean isPlaceExist(String placeId) {
        return mRealmHelper.isPlaceExist(placeId);
    }

    @Override
    public void removePlace(String pageId) {
        mRealmHelper.removePlace(pageId);
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String pageId) {
        return mRealmHelper.getLocationDataById(pageId);
    }

    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String pageId) {
        return mRealmHelper.getLocationDataOb(pageId);
    }

    @Override
    public SettingMapping getSetting() {
        return mRealmHelper.getSetting();
    }

    @Override
    public void updateLatLng(String pageId, String placeName, double lat, double lng) {
        mRealmHelper.updateLatLng(pageId, placeName, lat, lng);
    }

    @Override
    public void updatePlaceName(String pageId, String placeName) {
        mRealmHelper.updatePlaceName(pageId, placeName);
    }

    @Override
    public void updateLatLon(String pageId, double lat, double lng) {
        mRealmHelper.updateLatLon(pageId, lat, lng);
    }

    @Override
    public void updateLocationKey(String pageId, String locationKey) {
        mRealmHelper.updateLocationKey(pageId, locationKey);
    }

    @Override
    public void insertForecast(String pageId, DailyForecastResponse dailyForecastResponse) {
        mRealmHelper.insertForecast(pageId, dailyForecastResponse);
    }

    @Override
    public void insertCurrentCondition(String pageId, CurrentConditionResponse currentConditionResponse) {
        mRealmHelper.insertCurrentCondition(pageId, currentConditionResponse);
    }

    @Override
    public void insert72Hours(String pageId, ArrayList<HourlyForecastItem> hourlyForecastItems) {
        mRealmHelper.insert72Hours(pageId, hourlyForecastItems);
    }

    @Override
    public void updateAiq(String pageId, int aqi) {
        mRealmHelper.updateAiq(pageId, aqi);
    }

    /**
     * Passes forecast, current condition, hourly items and AQI to RealmHelper in a single call,
     * rather than through the four separate insert and update methods above. How they are written
     * is decided there.
     */
    @Override
    public void updateAllData(String pageId, DailyForecastResponse dailyForecastResponse,
                              CurrentConditionResponse currentConditionResponse,
                              ArrayList<HourlyForecastItem> hourlyForecastItems, int aqi) {
        mRealmHelper.updateAllData(pageId, dailyForecastResponse, currentConditionResponse, hourlyForecastItems, aqi);
    }

    /**
     * The ten flags travel positionally with identical types, so swapping two arguments compiles
     * silently; keep the order aligned with RealmHelper.updateFeatures.
     */
    @Override
    public void updateFeatures(boolean showPhoto, boolean showDetail, boolean showOn72h, boolean showOnDaily, boolean showNowcast, boolean showAirQuality, boolean showSunRiseSet, boolean showMoonPhase, boolean showRadar, boolean showWindMap) {
        mRealmHelper.updateFeatures(showPhoto, showDetail, showOn72h, showOnDaily, showNowcast, showAirQuality, showSunRiseSet, showMoonPhase, showRadar, showWindMap);
    }

    /**
     * windSpeedUnit and pressureUnit are integers passed through without range checks. The
     * booleans keep the same positions as in RealmHelper.updateUnits.
     */
    @Override
    public void updateUnits(boolean isCelsius, boolean is12H, boolean isPreciptitation, int windSpeedUnit, boolean isKmph, int pressureUnit) {
        mRealmHelper.updateUnits(isCelsius, is12H, isPreciptitation, windSpeedUnit, isKmph, pressureUnit);
    }

    @Override
    public void updateLanguage(String language) {
        mRealmHelper.updateLanguage(language);
    }

    @Override
    public void updateTimeJob(long time) {
        mRealmHelper.updateTimeJob(time);
    }

    @Override
    public void updateDailyNoti(boolean isShow) {
        mRealmHelper.updateDailyNoti(isShow);
    }

    @Override
    public void updateOnGoingNoti(boolean isShow) {
        mRealmHelper.updateOnGoingNoti(isShow);
    }

    /**
     * Geocoding runs synchronously on the caller's thread when this method is called, and the
     * result is wrapped with Observable.just. Subscribing later therefore neither repeats nor
     * defers the lookup, and callers that must not block should invoke it off the main thread.
     * Every path emits exactly one string.
     */
    @Override
    public Observable<String> getPlaceName(Geocoder geocoder, double lat, double lng) {
        List<Address> addresses;
        try {
            // Asks for at most one result, so only addresses.get(0) is ever examined. Geocoder
            // performs blocking I/O here and may return null or an empty list when nothing
            // matches.
            addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                String subAdminArea = addresses.get(0).getSubAdminArea();
                String locality = addresses.get(0).getLocality();
                String adminArea = addresses.get(0).getAdminArea();
                // getAddressLine(0) yields null when the address has no lines, which the last
                // check treats like any other missing field.
                String addressLine = addresses.get(0).getAddressLine(0);
                // Prefer locality, then admin area, then sub-admin area, then the first address line
                if (locality != null && !locality.isEmpty()) {
                    return Observable.just(locality);
                }
                if (adminArea != null && !adminArea.isEmpty()) {
                    return Observable.just(adminArea);
                }
                if (subAdminArea != null && !subAdminArea.isEmpty()) {
                    return Observable.just(subAdminArea);
                }
                if (addressLine != null && !addressLine.isEmpty()) {
                    return Observable.just(addressLine);
                }
            }
        } catch (IOException e) {
            LogUtils.LOG_E(e.getMessage());
        }
        // Reached when there is no result, when all four fields are null or empty, or when the
        // lookup failed. Callers cannot tell these cases apart from the emitted value.
        return Observable.just("NO NAME");
    }

    /**
     * The job id, open count and purchase flag below live in PreferencesHelper rather than Realm,
     * and each is forwarded unchanged.
     */
    @Override
    public void saveLastJobId(int jobId) {
        mPreferencesHelper.saveLastJobId(jobId);
    }

    @Override
    public int getLastJobId() {
        return mPreferencesHelper.getLastJobId();
    }

    @Override
    public void increaseOpenApp() {
        // The increment happens inside PreferencesHelper. This method returns nothing, so read the
        // new count with getOpenApp.
        mPreferencesHelper.increaseOpenApp();
    }

    @Override
    public int getOpenApp() {
        return mPreferencesHelper.getOpenApp();
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPreferencesHelper.isBuyRemoveAds();
    }

    /**
     * Forwards the remove-ads purchase flag to PreferencesHelper; isBuyRemoveAds is its read
     * counterpart in this class.
     */
    @Override
    public void saveByRemoveAds(boolean isBuy) {
        mPreferencesHelper.saveByRemoveAds(isBuy);
    }
}
