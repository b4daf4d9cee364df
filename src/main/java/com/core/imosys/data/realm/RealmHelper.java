/*
 * Declares the storage operations the app uses for saved locations, keyed by a page id string, and
 * for one settings object read through getSetting. Implementations decide how Realm backs each
 * operation.
 */
package com.core.imosys.data.realm;

import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.network.model.accuweather.HourlyForecastItem;
import com.core.imosys.data.network.response.CurrentConditionResponse;
import com.core.imosys.data.network.response.DailyForecastResponse;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage contract for per-location weather and app settings; location methods take the page id of
 * the stored location.
 */
public interface RealmHelper {

    /**
     * Each insert method stores one kind of weather data under the given page id.
     */
    void insertCurrentCondition(String pageId, CurrentConditionResponse currentCondition);
    void insertForecast(String pageId, DailyForecastResponse forecast);
    void insert72Hours(String pageId, ArrayList<HourlyForecastItem> hours);
    /**
     * Stores daily, current, hourly and air quality data for one page in a single call, instead of
     * the separate insert calls above.
     */
    void updateAllData(String pageId, DailyForecastResponse daily, CurrentConditionResponse currentCondition, ArrayList<HourlyForecastItem> hourly, int aqi);
    /**
     * Delivers the page's data as an Observable, while getLocationDataById returns it directly to
     * the caller.
     */
    Observable<LocationWeatherMapping> getLocationDataOb(String pageId);
    LocationWeatherMapping getLocationDataById(String pageId);
    List<LocationWeatherMapping> getLocations();
    void removePlace(String pageId);
    /**
     * Changes coordinates only; updateLatLng below also replaces the place name.
     */
    void updateLatLon(String pageId, double lat, double lng);
    void updateAiq(String pageId, int aqi);
    /**
     * Creates a stored location from a Places SDK Place, with a flag telling the implementation
     * whether it is the first page.
     */
    void addNewPlace(Place place, boolean isFirstPage);
    void updateLanguage(String language);
    /**
     * Unit choices arrive together in one call, with speed and pressure passed as int codes whose
     * meaning the implementation defines.
     */
    void updateUnits(boolean isCUnit, boolean is12H, boolean isPre, int speed, boolean isKmh, int pressure);
    void updateTimeJob(long time);
    void updateOnGoingNoti(boolean isEnabled);
    void updateLatLng(String pageId, String placeName, double lat, double lng);
    void updateLocationKey(String pageId, String locationKey);
    /**
     * Exposes the Realm instance itself, so callers can query or write outside these methods.
     */
    Realm getRealm();
    boolean isPlaceExist(String id);
    void updatePlaceName(String pageId, String placeName);
    void updateDailyNoti(boolean isEnabled);
    void updateFeatures(boolean isShowPhoto, boolean isShowDetail, boolean isShowHours, boolean isShowdaily, boolean isShowPre, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind);
    SettingMapping getSetting();
    /**
     * Takes no values, so any initial settings come from the implementation.
     */
    void initSetting();
}
