/*
 * Stores one half-day forecast in Realm: icon, short and long phrases, precipitation and rain
 * probabilities, and wind. setData copies the scalar values from a DayWeatherBase network item,
 * and the wind object is attached separately through setWindRealm. map2Model then turns the stored
 * values into a DayItemMapping and converts the wind too when it is present.
 */
package com.core.imosys.data.db;

import com.core.imosys.data.mapping.DayItemMapping;
import com.core.imosys.data.network.model.accuweather.DayWeatherBase;

import io.realm.RealmObject;

public class DayItemRealm extends RealmObject {
    private int              icon;
    private String           IconPhrase;
    private String           LongPhrase;
    private int              PrecipitationProbability;
    private int              RainProbability;
    private WindRealm windRealm;


    public DayItemRealm() {
    }

    /**
     * Only the scalar fields are copied and windRealm is left as it was, so after setData alone
     * map2Model passes null for wind until setWindRealm is called.
     */
    public void setData(DayWeatherBase item) {
        setIcon(item.getIcon());
        setIconPhrase(item.getIconPhrase());
        setLongPhrase(item.getLongPhrase());
        setPrecipitationProbability(item.getPrecipitationProbability());
        setRainProbability(item.getRainProbability());
    }


    public int getIcon() {
        return icon;
    }

    /**
     * The scalar setters are private, so from outside the class setData is the only way to change
     * these values.
     */
    private void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    private void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    private void setLongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    private void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    private void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public WindRealm getWindRealm() {
        return windRealm;
    }

    public void setWindRealm(WindRealm windRealm) {
        this.windRealm = windRealm;
    }

    /**
     * The null check on windRealm lets items whose wind was never attached, such as those filled
     * only by setData, map without failing.
     */
    public DayItemMapping map2Model() {
        return new DayItemMapping(icon
                , IconPhrase
                , LongPhrase
                , PrecipitationProbability
                , RainProbability
                , windRealm != null ? windRealm.map2Model() : null);
    }
}
