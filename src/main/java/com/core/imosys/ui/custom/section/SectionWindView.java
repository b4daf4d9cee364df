/*
 * Shows wind speed, unit and direction for one stored location, converted to the speed unit chosen
 * in the settings. setPlaceId stores the data manager and page id, registers for Realm changes and
 * binds once. Later change callbacks rebind when either the location's lastupdate or the settings'
 * last update has grown, so changing the unit refreshes the text even without new weather data.
 * The listener is removed when the view leaves the window.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.data.mapping.WindMapping;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

public class SectionWindView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.wind_value)
    TextView windValue;
    @BindView(R.id.wind_unit)
    TextView windUnit;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.section_wind)
    LinearLayout sectionWind;
    private DataManager mDataManager;
    private Context mContext;
    private String mPageId;
    /**
     * This and mLastUpdateSetting are written only by bindData, so updateView compares against
     * what was last bound.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;

    public SectionWindView(Context context) {
        super(context);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_wind, this, true);
        ButterKnife.bind(this, view);
    }

    public void setPlaceId(DataManager dataManager, String pageId) {
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeather =
                        mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Example: bound with location 100 and settings 50; a unit change raises settings
                // to 60, so the text is rebuilt in the new unit though the weather is unchanged.
                // Exceptions, such as a missing location, are caught and ignored.
                if (mLastUpdate < locationWeather.getLastupdate() || mLastUpdateSetting < settingMapping.getLastUpdate()) {
                    bindData(locationWeather, settingMapping);
                }
            }
        } catch (Exception e) {

        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeather =
                        mDataManager.getLocationDataById(mPageId);
                // The first bind has no timestamp check and sets both baselines.
                bindData(locationWeather, mDataManager.getSetting());
            }
        } catch (Exception e) {

        }
    }

    private void bindData(LocationWeatherMapping locationWeather, SettingMapping settings) {
        if (locationWeather != null && settings != null) {
            // Stamps are recorded before the day and wind checks, so a location without days or
            // wind still counts as bound and is skipped until a newer update arrives.
            mLastUpdate = locationWeather.getLastupdate();
            mLastUpdateSetting = settings.getLastUpdate();
            // The days list must be non-empty even though only the wind object is read below.
            if (locationWeather.getDays() != null && locationWeather.getDays().size() > 0) {
                int unitWindSpeed = settings.getUnitsSetting().getSpeed();
                WindMapping windMapping = locationWeather.getWind();
                if (windMapping != null) {
                    // Codes: 1 Kmh, 2 Kph, 3 Mph, 4 Ms, 5 Knots, 6 Ft/s. Any other code leaves
                    // the previous text in place.
                    switch (unitWindSpeed) {
                        case 4: {
                            // Rounded to a whole number, e.g. 3.6 is shown as 4.
                            windValue.setText("" + Math.round(windMapping.getSpeedUnit_MS()));
                            windUnit.setText("Ms");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }
                        case 3: {
                            windValue.setText("" + Math.round(windMapping.getSpeedUnit_MPH()));
                            windUnit.setText("Mph");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }
                        case 1: {
                            windValue.setText("" + Math.round(windMapping.getSpeedUnit_KMH()));
                            windUnit.setText("Kmh");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }
                        case 2: {
                            windValue.setText("" + Math.round(windMapping.getSpeedUnit_KPH()));
                            windUnit.setText("Kph");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }
                        case 5: {
                            // Knots come from km/h: 37 km/h / 1.852 = 19.98, shown as 20.
                            windValue.setText("" + Math.round(windMapping.getSpeedUnit_KMH() / 1.852f));
                            windUnit.setText("Knots");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }
                        // Example: 10 m/s × 3.28084 = 32.81, shown as 33.
                        case 6: {
                            // feet per second derived from metres per second
                            windValue.setText("" + Math.round(windMapping.getSpeedUnit_MS() * 3.28084));
                            windUnit.setText("Ft/s");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }
                    }


                }
            }
        }
    }

    @Override
    public void onChange(Object element) {
        // Any Realm change reaches here; updateView decides whether to redraw.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null if setPlaceId was never called, so there is no listener to remove.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

}
