/*
 * Stores one day of a daily forecast in Realm as a tree of child objects: the day and night
 * halves, the minimum and maximum temperatures, and the sun and moon data. setForecast builds that
 * tree from a DailyForcastItem, and map2Model walks it back into a FullDayMapping, converting each
 * child that is not null.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.network.model.accuweather.DailyForcastItem;

import io.realm.RealmObject;

public class FullDayRealm extends RealmObject{
    private String EpochDate;
    private DayItemRealm day;
    private TempRealm maxTemp;
    private TempRealm minTemp;
    private SunRealm sunRealm;
    private MoonRealm moonRealm;
    private DayItemRealm night;

    public FullDayRealm() {
    }

    /**
     * Every child is made with new, unlike HourRealm, which creates its children through a Realm
     * instance, so this method needs no open Realm and builds an unmanaged tree.
     */
    public void setForecast(DailyForcastItem item) {
        setEpochDate(item.getDate());

        // The day and night items are filled only by setData, so their windRealm stays null and
        // their mapped wind is null.
        day = new DayItemRealm();
        day.setData(item.getDay());

        moonRealm = new MoonRealm();
        moonRealm.setData(item.getMoon());

        sunRealm = new SunRealm();
        sunRealm.setData(item.getSun());

        night = new DayItemRealm();
        night.setData(item.getNight());


        // item.getTemperature() is read twice and must not be null; the minimum and the maximum
        // each go into a fresh TempRealm.
        minTemp = new TempRealm();
        minTemp.setData(item.getTemperature().getMinimum());

        maxTemp = new TempRealm();
        maxTemp.setData(item.getTemperature().getMaximum());


    }

    public String getEpochDate() {
        return EpochDate;
    }

    public void setEpochDate(String epochDate) {
        EpochDate = epochDate;
    }

    public DayItemRealm getDay() {
        return day;
    }

    public void setDay(DayItemRealm day) {
        this.day = day;
    }

    public DayItemRealm getNight() {
        return night;
    }

    public void setNight(DayItemRealm night) {
        this.night = night;
    }

    public TempRealm getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(TempRealm minTemp) {
        this.minTemp = minTemp;
    }

    public TempRealm getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(TempRealm maxTemp) {
        this.maxTemp = maxTemp;
    }

    public SunRealm getSunRealm() {
        return sunRealm;
    }

    public void setSunRealm(SunRealm sunRealm) {
        this.sunRealm = sunRealm;
    }

    public MoonRealm getMoonRealm() {
        return moonRealm;
    }

    public void setMoonRealm(MoonRealm moonRealm) {
        this.moonRealm = moonRealm;
    }

    /**
     * A child left null, as after the no-argument constructor without setForecast, maps to null
     * instead of throwing.
     */
    public FullDayMapping map2Model() {
        return new FullDayMapping(EpochDate
                , minTemp != null ? minTemp.map2Model() : null
                , maxTemp != null ? maxTemp.map2Model() : null
                , day != null ? day.map2Model() : null
                , night != null ? night.map2Model() : null
                , sunRealm != null ? sunRealm.map2Model() : null
                , moonRealm != null ? moonRealm.map2Model() : null);
    }
}
