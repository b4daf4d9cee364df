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
 * Storage contract for per-location weather and app settings; location methods take a String id or
 * location key.
 */
public interface RealmHelper {

    void insertCurrentCondition(String key, CurrentConditionResponse currentCondition);
    void insertForecast(String key, DailyForecastResponse forecast);
    void insert72Hours(String key, ArrayList<HourlyForecastItem> item);
    /**
     * Stores daily, current, hourly and air quality data for one key in a single call, instead of
     * the separate insert calls above.
     */
    void updateAllData(String key, DailyForecastResponse daily, CurrentConditionResponse currentCondition, ArrayList<HourlyForecastItem> hourly, int aqi);
    Observable<LocationWeatherMapping> getLocationDataOb(String locationKey);
    LocationWeatherMapping getLocationDataById(String locationKey);
    List<LocationWeatherMapping> getLocations();
    void removePlace(String placeId);
    void updateLatLon(String placeId, double lat, double lng);
    void updateAiq(String locationKey, int aqi);
    void addNewPlace(Place place, boolean cleanDb);
    void updateLanguage(String language);
    void updateUnits(boolean ios, boolean windUnit, boolean unitFlag, int distanceUnit, boolean ios2,int tempUnit);
    void updateTimeJob(long time);
    void updateOnGoingNoti(boolean isEnabled);
    void updateLatLng(String id, String newlat, double lat, double lng);
    void updateLocationKey(String id, String locationKey);
    /**
     * Hands out the Realm itself, so callers can work outside the methods declared here.
     */
    Realm getRealm();
    boolean isPlaceExist(String id);
    void updatePlaceName(String id, String localizedName);
    void updateDailyNoti(boolean isEnabled);
    void updateFeatures(boolean feature1, boolean feature2, boolean feature3, boolean feature4, boolean feature5, boolean feature6, boolean feature7, boolean feature8, boolean feature9, boolean feature10);
    SettingMapping getSetting();
    void initSetting();
}
