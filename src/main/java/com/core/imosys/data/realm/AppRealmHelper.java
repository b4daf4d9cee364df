/*
 * Keeps the app's saved places with their weather data, and one settings row, in a local Realm
 * database. The constructor sets the default Realm configuration. Apart from getRealm, each data
 * method opens the default instance, reads or writes inside it, and closes it in a finally block,
 * so a helper must be constructed before any of them run. Reads turn stored rows into mapping
 * objects with map2Model before the Realm closes. Place writes find a row by pageId and change it
 * inside executeTransaction, while settings writes first create the settings row if none exists.
 */
package com.core.imosys.data.realm;

import android.app.Application;
import android.content.Context;

import com.core.imosys.data.db.LocationWeatherRealm;
import com.core.imosys.data.db.SettingRealm;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.network.model.accuweather.HourlyForecastItem;
import com.core.imosys.data.network.response.CurrentConditionResponse;
import com.core.imosys.data.network.response.DailyForecastResponse;
import com.core.imosys.di.ApplicationContext;
import com.core.imosys.utils.LogUtils;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppRealmHelper implements RealmHelper {
    private static  AppRealmHelper mInstance;

    @Inject
    public AppRealmHelper(@ApplicationContext Context context) {
        // Realm.init must run before any Realm use. The default configuration set next is what
        // every Realm.getDefaultInstance call in this class opens: a file named imosys.realm at
        // schema version 1. Building a second helper repeats both steps with the same values.
        Realm.init(context);
       // If the stored classes' fields change, opening this file needs a higher schemaVersion
       // together with a migration, or deleteRealmIfMigrationNeeded, on this builder; otherwise
       // Realm fails to open it.
       Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("imosys" + ".realm")
                .schemaVersion(1)
                .build());
    }

    /**
     * Creates the shared instance on the first call and returns that instance afterwards, ignoring
     * the application passed on later calls.
     */
    public static AppRealmHelper withService(Application application){
        if(mInstance == null){
            mInstance = new AppRealmHelper(application);
        }
        return mInstance;
    }

    @Override
    public Realm getRealm(){
        // Each call opens a new reference to the default Realm. The caller owns it and must close
        // it, unlike the other methods here, which close their own.
        return Realm.getDefaultInstance();
    }

    @Override
    public void initSetting() {
        // Starts as null so the finally block can tell whether getDefaultInstance succeeded before
        // closing.
        Realm realm = null;
        try{
            realm = Realm.getDefaultInstance();
            SettingRealm setting = realm.where(SettingRealm.class).findFirst();
            // Only a call on a database with no settings row writes anything; later calls find the
            // row and add nothing, so there stays a single settings row.
            if(setting == null){
                SettingRealm settingRealm = new SettingRealm();
                // The new SettingRealm is built outside the transaction as an unmanaged object;
                // copyToRealmOrUpdate stores a managed copy of it.
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("initSetting");
                    transactionRealm.copyToRealmOrUpdate(settingRealm);
                });
            }
        }catch (Exception e){
        }finally {
            // Each getDefaultInstance must be matched by close or the Realm stays open; finally
            // runs after success, an early return, or an exception.
            if (realm != null) realm.close();
        }
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Sorted by createDate ascending, so rows created at times 300, 100 and 200 come back
            // in the order 100, 200, 300.
            RealmResults<LocationWeatherRealm> locationRealms = realm.where(LocationWeatherRealm.class).findAll().sort("createDate", Sort.ASCENDING);
            // Callers must handle null: an empty table and any caught exception both give null,
            // never an empty list.
            if (locationRealms != null && locationRealms.size() > 0) {
                List<LocationWeatherMapping> locationModels = new ArrayList<>();
                for (LocationWeatherRealm locationRealm : locationRealms) {
                    // Each row is mapped while the Realm is still open, because a managed row can
                    // no longer be read once its Realm is closed.
                    locationModels.add(locationRealm.map2Model());
                }
                return locationModels;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after the returned list has been built, so the list is complete before the
            // Realm closes.
            if (realm != null) realm.close();
        }
    }

    @Override
    public void addNewPlace(Place place, boolean isFirstPage) {
        Realm realm = null;
        try{
               realm = Realm.getDefaultInstance();
               // The new row is unmanaged until copyToRealmOrUpdate copies it in, so its setters
               // need no open transaction.
               LocationWeatherRealm locationRealm = new LocationWeatherRealm();
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("addNewPlace");
                // With a Place, the row takes its id, name and coordinates. With no Place and
                // isFirstPage true, only pageId "0" is set. With no Place and isFirstPage false,
                // no field is set and the row keeps LocationWeatherRealm's defaults.
                if(place != null){
                    locationRealm.setPageId(place.getId());
                    // A Place without a name or LatLng throws here; executeTransaction then
                    // cancels the transaction and rethrows, the catch below drops the error, and
                    // nothing is stored.
                    locationRealm.setPlace(place.getName().toString());
                    locationRealm.setLat(place.getLatLng().latitude);
                    locationRealm.setLng(place.getLatLng().longitude);

                }else{
                    if(isFirstPage){
                        locationRealm.setPageId("0");
                    }
                }
                // copyToRealmOrUpdate replaces a stored row that has the same primary key instead
                // of adding a second one.
                transactionRealm.copyToRealmOrUpdate(locationRealm);
            });
        }catch (Exception e){
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public boolean isPlaceExist(String placeId) {
        // Opened outside the try, so a failure to open the Realm reaches the caller instead of
        // returning false.
        Realm realm = Realm.getDefaultInstance();
        try{
            // A caught query error also ends in false, the same answer as a missing row.
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",placeId).findFirst();
            if(locationRealm != null) return true;
            return false;
        } catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
        return false;
    }

    @Override
    public void removePlace(String pageId) {
        Realm realm = null;
        try{
             realm = Realm.getDefaultInstance();
              // The lookup runs inside the transaction, so the row deleted is the one this write
              // sees; an unknown pageId deletes nothing and commits an empty transaction.
              realm.executeTransaction(transactionRealm -> {
                  LogUtils.LOG_DB("removePlace");
                LocationWeatherRealm locationRealm = transactionRealm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
                if(locationRealm != null){
                    // deleteFromRealm is allowed here only because the transaction is open.
                    locationRealm.deleteFromRealm();
                }
            });
        }catch (Exception e){
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String pageID) {
        Realm realm = null;
        try{
              realm = Realm.getDefaultInstance();
             // Null both when no row has this pageID and when the query fails.
             LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageID).findFirst();
            if(locationRealm != null) return locationRealm.map2Model();
            return null;
        }catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
        return null;
    }

    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String pageID) {
        Realm realm = null;
        try{
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageID).findFirst();
            // Observable.just takes an already-built value, so the model is read before the Realm
            // closes and is not read again on subscription. No stored row gives an empty Observable.
            if(locationRealm != null) return Observable.just(locationRealm.map2Model());
            return Observable.empty();
        }catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
        // Reached only after a caught exception, which therefore also yields an empty Observable
        // rather than an error signal.
        return Observable.empty();
    }

    @Override
    public SettingMapping getSetting() {
        Realm realm = null;
        try{
             realm = Realm.getDefaultInstance();
            SettingRealm setting = realm.where(SettingRealm.class).findFirst();
            // Null until a settings row exists, for example before initSetting or any settings
            // update has run.
            if(setting != null) return setting.map2Model();
            return null;
        } catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
        return null;
    }

    @Override
    public void updateLatLng(String pageId, String placeName , double lat, double lng) {
        Realm realm = null;
        try{
            realm = Realm.getDefaultInstance();
             // The row is found outside the transaction but changed inside it, because a managed
             // object's setters throw unless a write transaction is open on its Realm. An unknown
             // pageId skips the transaction entirely.
             LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
             if(locationRealm != null){
                 realm.executeTransaction(transactionRealm -> {
                     LogUtils.LOG_DB("updateLatLng");
                    // Name, latitude and longitude all change in the same transaction, so readers
                    // never see the new name with the old coordinates.
                    locationRealm.setPlace(placeName);
                     locationRealm.setLat(lat);
                     locationRealm.setLng(lng);
                     transactionRealm.copyToRealmOrUpdate(locationRealm);
                 });
             }
        }catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updatePlaceName(String pageId, String placeName) {
        Realm realm = null;
        try{
            realm = Realm.getDefaultInstance();
            // Only the place name changes; coordinates, locationKey and stored weather keep their
            // values.
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            if(locationRealm != null){
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updatePlaceName");
                    locationRealm.setPlace(placeName);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                });
            }
        }catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateLatLon(String pageId, double lat, double lng) {
        Realm realm = null;
        try{
             realm = Realm.getDefaultInstance();
             // Same lookup and transaction as updateLatLng, leaving the stored place name
             // untouched.
             LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
             if(locationRealm != null){
                 realm.executeTransaction(transactionRealm -> {
                     LogUtils.LOG_DB("updateLatLon");
                     locationRealm.setLat(lat);
                    locationRealm.setLng(lng);
                     transactionRealm.copyToRealmOrUpdate(locationRealm);
                 });
             }
        }catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateLocationKey(String pageId, String locationKey) {
        Realm realm = null;
        try{
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            // Unlike the neighbouring updates, the transaction opens even when no row matches, and
            // then only a log line is written inside it.
            realm.executeTransaction(transactionRealm -> {
                if(locationRealm != null){
                    LogUtils.LOG_DB("updateLocationKey");
                    locationRealm.setLocationKey(locationKey);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                }else{
                    LogUtils.LOG_DB("Update Location Key Fail By location == null");
                }
            });
        }catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void insertForecast(String pageId, DailyForecastResponse dailyForecastItem) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            if(locationRealm != null){
                realm.executeTransaction(transactionRealm -> {
                   LogUtils.LOG_DB("insertForecast");
                    // How the forecast is merged into the row is left to
                    // LocationWeatherRealm.updateForeCast; this method supplies the row and the
                    // open transaction.
                    locationRealm.updateForeCast(dailyForecastItem);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                });
            }
        } catch (Exception e){

        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void insertCurrentCondition(String pageId, CurrentConditionResponse currentConditionItem) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            if(locationRealm != null){
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("insertCurrentCondition");
                    // Also receives the transaction's Realm, so writes it makes through that Realm
                    // join this same transaction.
                    locationRealm.updateCurrentCondition(currentConditionItem,transactionRealm);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                });
            }
        } catch (Exception e){
            // Unlike the earlier update methods, a failure here is logged with the exception
            // message instead of being dropped silently.
            LogUtils.LOG_DB("insertCurrentCondition " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void insert72Hours(String pageId, ArrayList<HourlyForecastItem> hours) {
        // Opened before the try, so an error opening the Realm is thrown to the caller rather than
        // logged.
        Realm realm = Realm.getDefaultInstance();
        try {
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            if(locationRealm != null){
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("insert72Hours");
                    // The hour list is handed over as given, along with the open transaction's
                    // Realm.
                    locationRealm.update72Hours(hours,transactionRealm);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                });
            }
        } catch (Exception e){
            LogUtils.LOG_DB("insert72Hours " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateAiq(String pageId, int index) {
        Realm realm = null;
        try {
            // Logged before the Realm opens, so the log shows the pageId even if opening fails.
            LogUtils.LOG_DB("1-> updateAiq " + pageId);
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            if(locationRealm != null){
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updateAiq");
                    locationRealm.updateAiq(index);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                });
            }else{
                LogUtils.LOG_DB("2-> updateAiq ");
            }
        } catch (Exception e){
            LogUtils.LOG_DB("updateAiq " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateAllData(String pageId, DailyForecastResponse dailyForecast, CurrentConditionResponse currentConditionResponse, ArrayList<HourlyForecastItem> hours,int aqiIndex) {
        // As in insert72Hours, an error opening the Realm here is thrown to the caller, not
        // logged.
        Realm realm = Realm.getDefaultInstance();
        try {
            LocationWeatherRealm locationRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId",pageId).findFirst();
            if(locationRealm != null){
                // All four updates share one transaction: if any step throws, executeTransaction
                // cancels it and none of the forecast, hourly, air quality or current-condition
                // changes are kept. They run in the order forecast, hours, air quality, current
                // condition.
                realm.executeTransaction(transactionRealm -> {
                    locationRealm.updateForeCast(dailyForecast);
                    locationRealm.update72Hours(hours,transactionRealm);
                    locationRealm.updateAiq(aqiIndex);
                    locationRealm.updateCurrentCondition(currentConditionResponse,transactionRealm);
                    transactionRealm.copyToRealmOrUpdate(locationRealm);
                });
            }else{
                LogUtils.LOG_DB("updateAllData fail by location == null ");
            }
        } catch (Exception e){
            LogUtils.LOG_DB("updateAiq " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateFeatures(boolean isShowPhoto,
                               boolean isShowDetail,
                               boolean isShowHours,
                               boolean isShowdaily,
                               boolean isShowPre,
                               boolean isShowAir,
                               boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind) {
        Realm realm = Realm.getDefaultInstance();
        // A one-element array because the lambda can only capture effectively final locals, yet
        // the null case below must swap in a new object. The query runs before the try, so its
        // errors are not caught here.
        SettingRealm[] setting = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                // With no settings row yet, a fresh SettingRealm receives the values and is
                // inserted; its other settings keep their defaults.
                if(setting[0] ==  null){
                    setting[0] = new SettingRealm();
                }
                // All ten flags are passed together, so a caller changing one must still supply
                // the other nine.
                setting[0].updateFeature(isShowPhoto,isShowDetail,isShowHours,isShowdaily,isShowPre,isShowAir,isShowSun,isShowMoon,isShowRadar,isShowWind);
                transactionRealm.copyToRealmOrUpdate(setting[0]);
            });
        } catch (Exception e){
            LogUtils.LOG_DB("updateFeatures " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateUnits(boolean isCUnit, boolean is12H, boolean isPre, int speed,boolean isKmh, int pressure) {
        Realm realm = Realm.getDefaultInstance();
        // Same find-or-create pattern as updateFeatures, here passing all six unit arguments to
        // SettingRealm.updateUnits in one call.
        SettingRealm[] setting = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if(setting[0] ==  null){
                    setting[0] = new SettingRealm();
                }
                setting[0].updateUnits(isCUnit,is12H,isPre,speed,isKmh,pressure);
                transactionRealm.copyToRealmOrUpdate(setting[0]);
            });
        } catch (Exception e){
            LogUtils.LOG_DB("updateFeatures " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateLanguage(String language) {
        Realm realm = Realm.getDefaultInstance();
        // Same find-or-create pattern; what is kept from the language string is decided by
        // SettingRealm.updateLanguage.
        SettingRealm[] setting = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if(setting[0] ==  null){
                    setting[0] = new SettingRealm();
                }
                setting[0].updateLanguage(language);

                transactionRealm.copyToRealmOrUpdate(setting[0]);
            });
        } catch (Exception e){
            LogUtils.LOG_DB("updateLanguage " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateTimeJob(long time) {
        Realm realm = Realm.getDefaultInstance();
        // Same find-or-create pattern; the long time value goes straight to
        // SettingRealm.updateTimeJob.
        SettingRealm[] setting = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if(setting[0] ==  null){
                    setting[0] = new SettingRealm();
                }
                setting[0].updateTimeJob(time);

                transactionRealm.copyToRealmOrUpdate(setting[0]);
            });
        } catch (Exception e){
            LogUtils.LOG_DB("updateTimeJob " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateDailyNoti(boolean isShow) {
        Realm realm = Realm.getDefaultInstance();
        // Same find-or-create pattern, storing the flag through SettingRealm.updateDailyShow.
        SettingRealm[] setting = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if(setting[0] ==  null){
                    setting[0] = new SettingRealm();
                }
                setting[0].updateDailyShow(isShow);

                transactionRealm.copyToRealmOrUpdate(setting[0]);
            });
        } catch (Exception e){
            LogUtils.LOG_DB("updateTimeJob " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void updateOnGoingNoti(boolean isShow) {
        Realm realm = Realm.getDefaultInstance();
        // Same find-or-create pattern, storing the flag through SettingRealm.updateOnGoingShow; a
        // missing settings row is created here too.
        SettingRealm[] setting = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if(setting[0] ==  null){
                    setting[0] = new SettingRealm();
                }
                setting[0].updateOnGoingShow(isShow);
                transactionRealm.copyToRealmOrUpdate(setting[0]);
            });
        } catch (Exception e){
            LogUtils.LOG_DB("updateTimeJob " + e.getMessage());
        }finally {
            if (realm != null) realm.close();
        }
    }

}
