/*
 * Holds one pressure reading in five units, all derived from a single millibar metric value, and
 * passes them to PreesureMapping. setData does all unit conversion through PressureUtils and
 * rounds each result. The public setters store a value exactly as given, with no rounding.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.PreesureMapping;
import com.core.imosys.data.network.model.accuweather.Metric;
import com.core.imosys.utils.PressureUtils;

import io.realm.RealmObject;

public class PreesureRealm extends RealmObject {
    private float mBar;
    private float inHg;
    private float psi;
    private float bar;
    private float mmhg;

    public PreesureRealm() {
    }

    /**
     * mBar and mmHg are stored as whole numbers; inHg and psi keep two decimals (29.92), bar three
     * (1.013).
     */
    public void setData(Metric data) {
        // Math.round on the double value gives a long, so 1013.25 becomes 1013 and is stored as
        // 1013.0f.
        setmBar(Math.round(data.getValue()));
        // The value is cast to float before conversion. Multiplying by 100, rounding and dividing
        // by 100f keeps two decimals, so a converted 29.9213 becomes 2992 and then 29.92.
        setInHg(Math.round(PressureUtils.mBar2InHG((float) data.getValue()) * 100) / 100f);
        setPsi(Math.round(PressureUtils.mBar2PSI((float) data.getValue()) * 100) / 100f);
        setBar(Math.round(PressureUtils.mBar2Bar((float) data.getValue()) * 1000) / 1000f);
        // mmHg is rounded to an int and widened back to float, so it carries no fraction.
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
