package com.core.imosys.data.db;

import com.core.imosys.data.mapping.PreesureMapping;
import com.core.imosys.data.network.model.accuweather.Metric;
import com.core.imosys.utils.PressureUtils;

import io.realm.RealmObject;

/**
 * Pressure stored in several units at once, all derived from a single millibar reading.
 */
public class PreesureRealm extends RealmObject {
    private float mBar;
    private float inHg;
    private float psi;
    private float bar;
    private float mmhg;

    public PreesureRealm() {
    }

    /**
     * Each value is rounded to a whole number before it is stored. For example, a reading of
     * 1013.4 is stored as 1013, and a converted value of 29.92 becomes 30. Fractional units are
     * therefore lost even though the fields are floats.
     */
    public void setData(Metric data) {
        setmBar(Math.round(data.getValue()));
        setInHg(Math.round(PressureUtils.mBar2InHG((float) data.getValue())));
        setPsi(Math.round(PressureUtils.mBar2PSI((float) data.getValue())));
        setBar(Math.round(PressureUtils.mBar2Bar((float) data.getValue())));
        setMmhg(Math.round(PressureUtils.mBar2MMHG((float) data.getValue())));
    }

    public float getmBar() {
        return mBar;
    }

    public void setmBar(float mBar) {
        this.mBar = mBar;
    }

    public float getInHg() {
        return inHg;
    }

    public void setInHg(float inHg) {
        this.inHg = inHg;
    }

    public float getPsi() {
        return psi;
    }

    public void setPsi(float psi) {
        this.psi = psi;
    }

    public float getBar() {
        return bar;
    }

    public void setBar(float bar) {
        this.bar = bar;
    }

    public float getMmhg() {
        return mmhg;
    }

    public void setMmhg(float mmhg) {
        this.mmhg = mmhg;
    }

    public PreesureMapping map2Model() {
        return new PreesureMapping(getmBar(), getInHg(), getPsi(), getBar(), getMmhg());
    }
}
