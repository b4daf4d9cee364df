/*
 * Holds one visibility reading in kilometres and miles, taken from an IndexItem and mapped to a
 * VisibilityMapping.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.VisibilityMapping;
import com.core.imosys.data.network.model.accuweather.IndexItem;

import io.realm.RealmObject;

public class VisibilityRealm extends RealmObject {

    private float visibilityUnit_KM;
    private float visibilityUnit_MI;

    public VisibilityRealm() {
    }

    /**
     * Both units are copied straight from the item's metric and imperial values and narrowed to
     * float, with no conversion here. If getImperial() returns null, the kilometre value is
     * already stored when the exception is thrown.
     */
    public void setData(IndexItem value) {
        this.setVisibilityUnit_KM((float) value.getMetric().getValue());
        this.setVisibilityUnit_MI((float) value.getImperial().getValue());
    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    public VisibilityMapping map2Model() {
        return new VisibilityMapping(this.getVisibilityUnit_KM(),
                this.getVisibilityUnit_MI());
    }
}
