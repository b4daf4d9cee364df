/*
 * Stores one hour of an hourly forecast in Realm, with the temperature, felt temperature and wind
 * held as child Realm objects. setData copies the scalar fields from an HourlyForecastItem, then
 * creates each child through the given Realm and fills it. map2Model turns the stored hour back
 * into an HourMapping and converts each child that is present.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.HourMapping;
import com.core.imosys.data.network.model.accuweather.HourlyForecastItem;

import io.realm.Realm;
import io.realm.RealmObject;

public class HourRealm extends RealmObject {
    private long EpochDateTime;
    private String DateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private TempRealm Temperature;
    private TempRealm RealFeelTemperature;
    private WindRealm WindRealm;
    private int PrecipitationProbability;

    public HourRealm() {
    }

    /**
     * instance.createObject makes managed objects, which Realm allows only inside a write
     * transaction, so the caller must have one open on instance; each child is linked to this hour
     * through its setter before being filled.
     */
    public void setData(HourlyForecastItem item, Realm instance) {
        setDateTime(item.getDateTime());
        setEpochDateTime(item.getEpochDateTime());
        setWeatherIcon(item.getWeatherIcon());
        setIconPhrase(item.getIconPhrase());

        // Every call creates new TempRealm and WindRealm objects, so calling setData again on the
        // same hour links fresh children and leaves the earlier ones in the Realm unlinked rather
        // than reusing them.
        setTemperature(instance.createObject(TempRealm.class));
        getTemperature().setData(item.getTemperature());

        setRealFeelTemperature(instance.createObject(TempRealm.class));
        getRealFeelTemperature().setData(item.getRealFeelTemperature());

        setWindRealm(instance.createObject(WindRealm.class));
        getWindRealm().setData(item.getWind());

        // The item's probability is a float rounded half up to an int: 34.5 gives 35 and 34.4
        // gives 34.
        setPrecipitationProbability(Math.round(item.getPrecipitationProbability()));
    }


    public long getEpochDateTime() {
        return EpochDateTime;
    }

    public void setEpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public TempRealm getTemperature() {
        return Temperature;
    }

    public void setTemperature(TempRealm temperature) {
        Temperature = temperature;
    }

    public TempRealm getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(TempRealm realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public WindRealm getWindRealm() {
        return WindRealm;
    }

    public void setWindRealm(WindRealm windRealm) {
        WindRealm = windRealm;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }


    /**
     * The arguments go in the order epoch, icon, phrase, temperature, felt temperature, wind,
     * probability and date string; a child left null, as for an hour built only with the
     * no-argument constructor, maps to null.
     */
    public HourMapping map2Model() {
        return new HourMapping(EpochDateTime
                ,WeatherIcon
                ,IconPhrase
                ,Temperature != null ? Temperature.map2Model() : null
                ,RealFeelTemperature != null ? RealFeelTemperature.map2Model() : null
                ,WindRealm != null ? WindRealm.map2Model() : null
                ,PrecipitationProbability
                ,DateTime);
    }
}
