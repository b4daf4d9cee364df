/*
 * Stores one temperature in Celsius and Fahrenheit, filled from a metric value and mapped to a
 * TempMapping.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.TempMapping;
import com.core.imosys.data.network.model.accuweather.Metric;
import com.core.imosys.utils.UnitsUtil;

import io.realm.RealmObject;

public class TempRealm extends RealmObject {

    private float valueUnitF;
    private float valueUnitC;

    public TempRealm() {
    }

    /**
     * The metric value is saved as Celsius, and the Fahrenheit figure is computed from that same
     * value, so the two fields describe one reading.
     */
    public void setData(Metric temperature) {
        this.setValueUnitC((float) temperature.getValue());
        this.setValueUnitF(UnitsUtil.convertCelciusToFahrenheit((float) temperature.getValue()));
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    /**
     * The setters are private, so the two units can't be written separately and fall out of step.
     */
    private void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    private void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }

    public TempMapping map2Model() {
        return new TempMapping(this.getValueUnitC(),
                this.getValueUnitF());
    }
}
