/*
 * Fetches weather for one page and reports the outcome by broadcast. The constructor decodes the
 * API key and starts the work at once: page "0" first finds the device position (cached fix, a
 * one-shot live fix, or an IP lookup), stores it, then starts both a place-name lookup and
 * geoSearch; other pages go straight to geoSearch with their stored coordinates. geoSearch stores
 * a location key when one is needed, then getWeatherAll fetches daily, hourly, current and
 * air-quality data together and saves them in one update. Steps hand data on through the
 * DataManager rather than through return values, so each step reads what the step before it wrote.
 */
package com.core.imosys.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.network.model.accuweather.HourlyForecastItem;
import com.core.imosys.data.network.response.AirQualityIndexResponse;
import com.core.imosys.data.network.response.CurrentConditionResponse;
import com.core.imosys.data.network.response.DailyForecastResponse;
import com.core.imosys.data.network.response.GeopositionSearchResponse;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.GpsUtils;
import com.core.imosys.utils.LogUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeatherJob {

    private DataManager appDataManager;
    /**
     * Collects every subscription the job starts, so they are all held in one place.
     */
    private CompositeDisposable mCompositeDisposable;
    private Context mContext;
    /**
     * Set only in getCurrentLocation, and only when both location permissions are granted; the
     * location callback uses it to unregister itself.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Page identifier: "0" means the device's current location, and any other value means a saved
     * place. It also serves as the broadcast action.
     */
    private String mPageId;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private String mApiKey;
    /**
     * Last coordinates found by any of the three lookups; each lookup writes them to storage under
     * page "0" before geoSearch runs.
     */
    private double mCurrentLocLatitude;
    private double mCurrentLocLongitude;

    public WeatherJob(DataManager appDataManager, Context context, String pageId) {
        LogUtils.LOG_API("Init Weather Job");
        this.appDataManager = appDataManager;
        mCompositeDisposable = new CompositeDisposable();
        mContext = context;
        mPageId = pageId;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The remote config value is Base64. It is decoded to UTF-8 here, before requestLocation
        // and getPageInfor run, because every request below reads mApiKey.
        mApiKey = mFirebaseRemoteConfig.getString("api_key");
        byte[] data = Base64.decode(mApiKey, Base64.DEFAULT);
        mApiKey = new String(data, StandardCharsets.UTF_8);
        // requestLocation must run first because getCurrentLocation uses locationRequest and
        // locationCallback when GPS is on; requestLocation only builds them and requests nothing.
        requestLocation();
        getPageInfor();
    }

    /**
     * Builds a high-accuracy request (an update every 10 s, none faster than every 5 s) and its
     * callback, without registering either.
     */
    private void requestLocation() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Each non-null fix in the batch is stored and starts its own geoSearch and
                // place-name lookup, so a batch of two fixes runs the chain twice.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        mCurrentLocLatitude = location.getLatitude();
                        mCurrentLocLongitude = location.getLongitude();
                        // Stored before geoSearch because geoSearch reads the coordinates back
                        // from storage, not from these fields.
                        appDataManager.updateLatLon("0", mCurrentLocLatitude, mCurrentLocLongitude);
                        geoSearch(null);
                        getPlaceName("0", mCurrentLocLatitude, mCurrentLocLongitude);
                    }
                }
                // Unregisters after the first batch, which makes the live request a one-shot fix.
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };
    }

    /**
     * Load weather information for the page: the current location for page "0", otherwise the saved place.
     */
    private void getPageInfor() {
        if (mPageId.equals("0")) {
            getCurrentLocation();
        } else {
            getOtherPageInfor();
        }
    }

    /**
     * The action is the page id, so a receiver registered for that id gets only this job's result;
     * the extra carries AppConstants.SUCCESS or FAIL.
     */
    private void sentBroadCast(int status) {
        Intent intent = new Intent();
        intent.setAction(mPageId);
        intent.putExtra(AppConstants.BROAD_CAST_EXTRA, status);
        mContext.sendBroadcast(intent);
    }

    private CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Get current location.
     */
    private void getCurrentLocation() {
        LogUtils.LOG_API("getCurrentLocation");
        GpsUtils gpsUtils = new GpsUtils(mContext);
        // Both fine and coarse permission must be granted; if either is missing, the position
        // comes from the IP lookup instead.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
            if (!gpsUtils.isTurnOnGPS()) {
                // With GPS off the cached last fix is used; a failed task or a null result, as
                // when no fix is cached yet, falls back to getByIp.
                mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        Location location = task.getResult();
                        mCurrentLocLatitude = location.getLatitude();
                        mCurrentLocLongitude = location.getLongitude();
                        appDataManager.updateLatLon("0", mCurrentLocLatitude, mCurrentLocLongitude);
                        geoSearch(null);
                        getPlaceName("0", mCurrentLocLatitude, mCurrentLocLongitude);
                    } else {
                        getByIp();
                    }
                });
            } else {
                // requestLocationUpdates with a null looper delivers callbacks on the calling
                // thread's looper, so the call is posted to the main thread, which always has one.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        } else {
            getByIp();
        }
    }

    /**
     * Get Lat and Long by ip.
     * Used when no device location is available.
     */
    private void getByIp() {
        // The request runs on the io scheduler and its result is handled on the computation
        // scheduler; a response without a geo position and an error both end in a FAIL broadcast.
        getCompositeDisposable().add(appDataManager.getLocationByIP(
                mApiKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(response -> {
            LogUtils.LOG_API("getByIp");
            if (response != null && response.getGeoPosition() != null) {
                mCurrentLocLatitude = response.getGeoPosition().getLatitude();
                mCurrentLocLongitude = response.getGeoPosition().getLongitude();
                appDataManager.updateLatLon("0", mCurrentLocLatitude, mCurrentLocLongitude);
                LogUtils.LOG_API("getByIp lat = " + mCurrentLocLatitude + "Lon = " + mCurrentLocLongitude);
                geoSearch(null);
                getPlaceName("0", mCurrentLocLatitude, mCurrentLocLongitude);
            } else {
                sentBroadCast(AppConstants.FAIL);
                LogUtils.LOG_API("Cannot get IP Address");
            }
        }, throwable -> {
            sentBroadCast(AppConstants.FAIL);
            LogUtils.LOG_API("Cannot get IP Address");
        }));
    }

    /**
     * Get Place Name by Lat and Long.
     */
    private void getPlaceName(String pageId, double lat, double lon) {
        LogUtils.LOG_E("getPlaceName");
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // defer holds back the geocoder call until subscription, so it runs on the io scheduler
        // rather than on the caller's thread.
        Observable<String> observable = Observable.defer(() -> appDataManager.getPlaceName(geocoder, lat, lon));
        getCompositeDisposable().add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(s -> {
                    // The name is stored under the page id passed in ("0" from every shown caller)
                    // before the value reaches subscribe.
                    appDataManager.updatePlaceName(pageId, s);
                    return s;
                })
                .subscribe(
                        s -> LogUtils.LOG_E("getPlaceName --> " + s)
                        , throwable -> {
                            LogUtils.LOG_E(throwable.getMessage());
                            // A failed lookup broadcasts FAIL even if the weather chain running
                            // alongside it later broadcasts SUCCESS.
                            sentBroadCast(AppConstants.FAIL);
                        }));
    }

    private void updateLocationKey(String locationKey) {
        appDataManager.updateLocationKey(mPageId, locationKey);
    }

    /**
     * Saved pages need no position lookup, because their stored coordinates feed geoSearch
     * directly.
     */
    private void getOtherPageInfor() {
        geoSearch(null);
    }

    /**
     * Works only when the page's data and settings exist and a location key is stored; otherwise
     * it returns without broadcasting anything.
     */
    private void getWeatherAll() {
        SettingMapping setting = appDataManager.getSetting();
        LocationWeatherMapping locationWeatherData = appDataManager.getLocationDataById(mPageId);
        if (locationWeatherData != null && setting != null) {
            if (locationWeatherData != null && locationWeatherData.getLocationKey() != null && !locationWeatherData.getLocationKey().isEmpty()) {
                String locationKey = locationWeatherData.getLocationKey();
                String apiKey = mApiKey;
                String language = setting.getLanguageSetting().getCurrentLangCode();
                // Air quality is queried by coordinates, not by location key: for example, lat
                // 21.03 and lng 105.85 give "geo:21.03;105.85".
                String locationAQI = "geo:" + locationWeatherData.getLat() + ";" + locationWeatherData.getLng();
                boolean details = true;
                boolean metric = true;
                boolean includeVision = true;
                boolean history = true;
                Observable<DailyForecastResponse> fiveDay = appDataManager.getDailyForecast(locationKey, apiKey, details, language, metric);
                Observable<ArrayList<HourlyForecastItem>> twelveHourly = appDataManager.getHourlyForecast(locationKey, apiKey, metric, language, includeVision);
                Observable<ArrayList<CurrentConditionResponse>> currentCondition = appDataManager.getCurrentCondidion(locationKey, apiKey, history, language);
                Observable<AirQualityIndexResponse> airQualityIndex = appDataManager.getAQI(locationAQI, "YOUR_AQI_API_TOKEN");
                // zip waits for one item from each of the four requests, and if any of them errors
                // the whole chain errors and FAIL is broadcast. The four results are saved
                // together in a single updateAllData call.
                getCompositeDisposable().add(Observable.zip(fiveDay, twelveHourly, currentCondition, airQualityIndex, (fiveDayResponse, twelveHourlyResponse, currentConditionResponse, airQualityIndexResponse) -> {
                    // Only the first current-condition entry is kept; an empty list throws here,
                    // which also ends in FAIL.
                    appDataManager.updateAllData(mPageId, fiveDayResponse, currentConditionResponse.get(0), twelveHourlyResponse, airQualityIndexResponse.getData().getAqi());
                    return Observable.just("");
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> sentBroadCast(AppConstants.SUCCESS)
                                , throwable -> sentBroadCast(AppConstants.FAIL)
                        ));
            }
        }
    }

    /**
     * Page "0" searches for a location key every time, because its position may have changed;
     * other pages search only when no key is stored, and otherwise fetch the weather at once.
     * Returns silently when the page data or the settings are missing.
     */
    private void geoSearch(String placeName) {
        SettingMapping setting = appDataManager.getSetting();
        LocationWeatherMapping locationWeatherData = appDataManager.getLocationDataById(mPageId);
        if (locationWeatherData != null && setting != null) {
            if (mPageId.equals("0") || locationWeatherData.getLocationKey() == null || locationWeatherData.getLocationKey().isEmpty()) {
                String apiKey = mApiKey;
                // Coordinates are read from storage: for example, 21.03 and 105.85 become
                // "21.03,105.85".
                String location = locationWeatherData.getLat() + "," + locationWeatherData.getLng();
                String language = setting.getLanguageSetting().getCurrentLangCode();
                getCompositeDisposable().add(appDataManager.geoSearch(apiKey, location, language).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).map(new Function<GeopositionSearchResponse, String>() {
                    @Override
                    public String apply(GeopositionSearchResponse geopositionSearchResponse) throws Exception {
                        // The key is saved before getWeatherAll runs, because getWeatherAll reads
                        // the key from storage.
                        updateLocationKey(geopositionSearchResponse.getKey());
                        return geopositionSearchResponse.getKey();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).delay(200, TimeUnit.MILLISECONDS)
                        .subscribe(s -> getWeatherAll(), throwable -> {
                            Log.e("Error", String.valueOf(throwable.getMessage()));
                            sentBroadCast(AppConstants.FAIL);
                        }));
            } else {
                getWeatherAll();
            }
        }
    }

    /**
     * Fetches alerts for the given location key; the response is only logged, and nothing is
     * stored or broadcast.
     */
    public void getAlarm(String locationKey) {
        String apiKey = mApiKey;
        getCompositeDisposable().add(appDataManager.getAlarm(locationKey, apiKey).subscribeOn(Schedulers.io())
                .subscribe(response -> Log.e("Error", "Success"), throwable -> Log.e("Error", String.valueOf(throwable.getMessage()))));
    }

}
