/*
 * Retrofit description of the remote HTTP endpoints the app calls: location search, current
 * conditions, daily and hourly forecasts, alerts, supported languages, sunrise and sunset, air
 * quality and a DarkSky forecast. Each method returns an RxJava Observable, which sends its
 * request when subscribed and converts the response body to the declared type. Path segments are
 * filled from @Path arguments and the rest from @Query parameters. Keys and tokens are passed as
 * arguments on the calls that need one.
 */
package com.core.imosys.data.network;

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

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The weather API. Every path is relative to the one base URL (string api_base_url).
 */
public interface ApiHelper {

    /**
     * Answers with a list even though a single location key is asked for, so callers take the item
     * they need from it.
     */
    @GET("currentconditions/v1/{locationKey}")
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(@Path("locationKey") String locationId, @Query("apikey") String apiKey, @Query("details") boolean isDetail, @Query("language") String lang);

    /**
     * Takes only the key; the service places the caller from the request's own IP address.
     */
    @GET("locations/v1/cities/ipaddress")
    Observable<LocationByIPResponse> getLocationByIP(@Query("apikey") String apiKey);

    @GET("locations/v1/cities/autocomplete")
    Observable<AutoCompleteSearchResponse> autoCompleteSearch(@Query("apikey") String apiKey, @Query("q") String question, @Query("language") String language);

    /**
     * question is "lat,lng".
     */
    @GET("locations/v1/cities/geoposition/search")
    Observable<GeopositionSearchResponse> geoSearch(@Query("apikey") String apiKey, @Query("q") String question, @Query("language") String language);

    /**
     * The 10-day and 24-hour paths fix the forecast length; metric chooses the units in which the
     * service returns values.
     */
    @GET("forecasts/v1/daily/10day/{locationKey}")
    Observable<DailyForecastResponse> getDailyForecast(@Path("locationKey") String locationKey, @Query("apikey") String apiKey, @Query("details") boolean details, @Query("language") String language, @Query("metric") boolean metric);

    @GET("forecasts/v1/hourly/24hour/{locationKey}")
    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(@Path("locationKey") String locationKey, @Query("apikey") String apiKey, @Query("details") boolean details, @Query("language") String language, @Query("metric") boolean metric);

    @GET("alerts/v1/{locationKey}")
    Observable<ArrayList<AlarmItem>> getAlarm(@Path("locationKey") String locationKey, @Query("apikey") String apiKey);

    @GET("translations/v1/languages")
    Observable<ArrayList<LanguageItem>> getLanguageSupport(@Query("apikey") String apiKey);

    /**
     * Takes no key; lat and lng are strings, so callers format the numbers before calling.
     */
    @GET("sunrise-sunset/json")
    Observable<SunRiseSetResponse> getSunRiseSet(@Query("lat") String lat, @Query("lng") String lng, @Query("date") String date, @Query("formatted") int format);

    /**
     * geoPath is "geo:lat;lng".
     */
    @GET("feed/{geo}/")
    Observable<AirQualityIndexResponse> getAQI(@Path(value = "geo", encoded = true) String geoPath, @Query("token") String token);

    /**
     * geo is "lat,lng".
     */
    @GET("forecast/{token}/{geo}")
    Observable<DarkSkyResponse> getDarkSkyForecast(@Path("token") String token, @Path("geo") String geo, @Query("units") String units);
}
