/*
 * Stores one moon record in Realm and converts it into a MoonMapping. setData fills age, rise time
 * and phase from the network Moon object and writes constant values to the full and new epoch
 * fields. The set epoch is written only through setMoonEpochSet, the one public setter.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.MoonMapping;
import com.core.imosys.data.network.model.accuweather.Moon;

import io.realm.RealmObject;

public class MoonRealm extends RealmObject {
    private String MoonEpochRise;
    private String MoonEpochSet;
    private int MoonAge;
    private String MoonPharse;
    private String MoonEpochFull;
    private String MoonEpochNew;

    public MoonRealm() {
    }

    /**
     * Every setter called here is private, so setData is the only way other code can change age,
     * rise, phase and the full and new epochs.
     */
    public void setData(Moon moon) {
        setMoonAge(moon.getAge());
        setMoonEpochFull("2018-10-10");
        setMoonEpochNew("2018-10-26");
        setMoonEpochRise(moon.getRise());
        setMoonPharse(moon.getPhase());
    }

    public String getMoonEpochRise() {
        return MoonEpochRise;
    }

    private void setMoonEpochRise(String moonEpochRise) {
        MoonEpochRise = moonEpochRise;
    }

    public String getMoonEpochSet() {
        return MoonEpochSet;
    }

    public void setMoonEpochSet(String moonEpochSet) {
        MoonEpochSet = moonEpochSet;
    }

    public int getMoonAge() {
        return MoonAge;
    }

    private void setMoonAge(int moonAge) {
        MoonAge = moonAge;
    }

    public String getMoonPharse() {
        return MoonPharse;
    }

    private void setMoonPharse(String moonPharse) {
        MoonPharse = moonPharse;
    }

    public String getMoonEpochFull() {
        return MoonEpochFull;
    }

    private void setMoonEpochFull(String moonEpochFull) {
        MoonEpochFull = moonEpochFull;
    }

    public String getMoonEpochNew() {
        return MoonEpochNew;
    }

    private void setMoonEpochNew(String moonEpochNew) {
        MoonEpochNew = moonEpochNew;
    }

    /**
     * Arguments are positional (rise, set, age, phase, full, new) and must stay in step with the
     * MoonMapping constructor.
     */
    public MoonMapping map2Model() {
        return new MoonMapping(getMoonEpochRise(), getMoonEpochSet(), getMoonAge(), getMoonPharse(), getMoonEpochFull(), getMoonEpochNew());
    }
}
