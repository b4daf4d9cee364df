/*
 * Stores one wind reading as a direction string and a speed in six units, all derived from one
 * km/h value. The two setData overloads accept the two network wind shapes, which differ only in
 * where the km/h number sits. map2Model exports every unit together with the direction.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.WindMapping;
import com.core.imosys.data.network.model.accuweather.Wind;
import com.core.imosys.data.network.model.accuweather.Wind2;
import com.core.imosys.utils.SpeedUtils;

import io.realm.RealmObject;

public class WindRealm extends RealmObject {

    /**
     * Base speed in km/h, rounded to a whole number; every other speed field is computed from this
     * value.
     */
    private float speedUnit_KMH;
    private float speedUnit_KPH;
    private float speedUnit_MPH;
    private float speedUnit_MS;
    private float speedUnit_BEA;
    /**
     * Has no getter or setter; setData assigns it directly and map2Model reads it directly.
     */
    private float speedUnit_FTS;
    private String direction;


    public WindRealm() {
    }

    public void setData(Wind2 wind) {
        // Rounded first: 12.6 becomes 13. The lines below read this field back, so this line must
        // stay first, and each derived unit is computed from 13 rather than 12.6.
        this.setSpeedUnit_KMH(Math.round(wind.getSpeed().getValue()));
        this.setSpeedUnit_KPH(SpeedUtils.kmh2Kph(this.getSpeedUnit_KMH()));
        this.setSpeedUnit_MPH(SpeedUtils.kmh2Mph(this.getSpeedUnit_KMH()));
        this.setSpeedUnit_MS(SpeedUtils.kmh2Ms(this.getSpeedUnit_KMH()));
        this.setSpeedUnit_BEA(SpeedUtils.kmh2Beau(this.getSpeedUnit_KMH()));
        this.speedUnit_FTS = SpeedUtils.kmh2Fts(this.getSpeedUnit_KMH());
        // Direction keeps the localized text from the network model's direction.
        this.setDirection(wind.getDirection().getLocalize());
    }

    public void setData(Wind wind) {
        // Same steps as the Wind2 overload, except the km/h value is read from the metric part of
        // the speed.
        this.setSpeedUnit_KMH(Math.round(wind.getSpeed().getMetric().getValue()));
        this.setSpeedUnit_KPH(SpeedUtils.kmh2Kph(this.getSpeedUnit_KMH()));
        this.setSpeedUnit_MPH(SpeedUtils.kmh2Mph(this.getSpeedUnit_KMH()));
        this.setSpeedUnit_MS(SpeedUtils.kmh2Ms(this.getSpeedUnit_KMH()));
        this.setSpeedUnit_BEA(SpeedUtils.kmh2Beau(this.getSpeedUnit_KMH()));
        this.speedUnit_FTS = SpeedUtils.kmh2Fts(this.getSpeedUnit_KMH());
        this.setDirection(wind.getDirection().getLocalize());
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public WindMapping map2Model() {
        return new WindMapping(this.getSpeedUnit_KMH(),
                this.getSpeedUnit_KPH(),
                this.getSpeedUnit_MPH(),
                this.getSpeedUnit_MS(),
                this.getSpeedUnit_BEA(),
                this.speedUnit_FTS,
                this.getDirection());
    }
}
