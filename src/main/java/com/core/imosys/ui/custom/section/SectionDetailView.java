/*
 * A LinearLayout that shows the current readings for one location: real-feel temperature,
 * humidity, visibility, dew point, UV index and pressure, each converted to the units chosen in
 * the settings. After construction, setPlaceId must be called. It stores the DataManager and the
 * place id, registers this view as a change listener on the realm from getRealm(), and does a
 * first bind. After that, every realm change goes through onChange to updateView, which rebinds
 * only when the entry's or the settings' last-update stamp has moved past the one recorded at the
 * previous bind. Detaching from the window removes the listener.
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
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

public class SectionDetailView extends LinearLayout implements RealmChangeListener {

    /**
     * ButterKnife.bind in init fills every annotated field from the inflated layout. bindData
     * writes only the value and unit TextViews; the title and layout fields are bound here but
     * never written by this class.
     */
    @BindView(R.id.realfeel_title)
    TextView realfeelTitle;
    @BindView(R.id.real_value)
    TextView realValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.layout_real_detail)
    LinearLayout layoutRealDetail;
    @BindView(R.id.humidity_title)
    TextView humidityTitle;
    @BindView(R.id.humidity_value)
    TextView humidityValue;
    @BindView(R.id.layout_humidity_detail)
    LinearLayout layoutHumidityDetail;
    @BindView(R.id.visibility_title)
    TextView visibilityTitle;
    @BindView(R.id.visibility_value)
    TextView visibilityValue;
    @BindView(R.id.visibility_unit)
    TextView visibilityUnit;
    @BindView(R.id.layout_visibility_detail)
    LinearLayout layoutVisibilityDetail;
    @BindView(R.id.dewpoint_title)
    TextView dewpointTitle;
    @BindView(R.id.dewpoint_value)
    TextView dewpointValue;
    @BindView(R.id.unit_dewpoint)
    TextView unitDewpoint;
    @BindView(R.id.layout_real_dewpoint)
    LinearLayout layoutRealDewpoint;
    @BindView(R.id.pressure_title)
    TextView pressureTitle;
    @BindView(R.id.pressure_value)
    TextView pressureValue;
    @BindView(R.id.pressure_unit)
    TextView pressureUnit;
    @BindView(R.id.layout_pressure_detail)
    LinearLayout layoutPressureDetail;
    @BindView(R.id.uv_title)
    TextView uvTitle;
    @BindView(R.id.uv_value)
    TextView uvValue;
    @BindView(R.id.layout_uv_detail)
    LinearLayout layoutUvDetail;
    @BindView(R.id.section_details)
    LinearLayout sectionDetails;

    /**
     * Key passed to getLocationDataById. It stays null until setPlaceId runs.
     */
    private String mPageId;
    private Context mContext;
    /**
     * mLastUpdate and mLastSettingUpdate hold the entry and settings stamps from the last bind.
     * For example, if the shown entry has stamp 100 and a change arrives with stamp 100 and
     * unchanged settings, the view is left as is; stamp 120 triggers a rebind.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;
    /**
     * Stays null until setPlaceId, and updateView, initView and onDetachedFromWindow all check it
     * first. Nothing calls getRealm() before it is set.
     */
    private DataManager mDataManager;


    /**
     * Every constructor ends in init, so the view has its children whether it is built in code or
     * inflated from XML.
     */
    public SectionDetailView(Context context) {
        super(context);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * The layout is inflated with attachToRoot true, so its children become children of this
     * LinearLayout. Binding must follow the inflate, or the lookups find nothing.
     */
    private void init (Context context){
        mContext = context;
        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_details, this, true);
        // Bind Butterknife
        ButterKnife.bind(this, view);
    }

    /**
     * The listener is registered before the first bind, and the view is filled immediately instead
     * of waiting for the next realm change. Only this method adds the listener, so reattaching
     * after a detach does not restore it.
     */
    public void setPlaceId(DataManager dataManager, String placeId){
        this.mPageId = placeId;
        this.mDataManager = dataManager;
        this.mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView(){
        // If getLocationDataById or getSetting returns null, the getLastupdate/getLastUpdate calls
        // throw. The empty catch swallows that, and the view keeps whatever it showed before.
        try {
            if (this.mDataManager != null) {
                LocationWeatherMapping currentWeather = this.mDataManager.getLocationDataById(this.mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // Rebind only when the weather data or the settings are newer than what is shown
                if (this.mLastUpdate < currentWeather.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate()) {
                    this.bindData(currentWeather, setting);
                }
            }
        } catch (Exception e){
        }
    }
    /**
     * Binds without comparing stamps, so the first display always happens even when the stamps
     * equal the initial zeros.
     */
    private void initView(){
        try {
            if (this.mDataManager != null) {
                LocationWeatherMapping currentWeather = this.mDataManager.getLocationDataById(this.mPageId);
                SettingMapping setting = mDataManager.getSetting();
                this.mLastUpdate = currentWeather.getLastupdate();
                this.bindData(currentWeather, setting);
            }
        } catch (Exception e){
        }
    }
    /**
     * Both stamps are recorded before the null checks on the temperature fields. An entry without
     * those fields therefore still counts as shown, and updateView will not retry until a stamp
     * advances.
     */
    private void bindData(LocationWeatherMapping entry, SettingMapping setting){
        if(entry != null && setting != null) {
            mLastSettingUpdate = setting.getLastUpdate();
            mLastUpdate = entry.getLastupdate();
            // The field block runs only when current, real-feel and dew-point temperatures are all
            // present. Otherwise every value view keeps its earlier text.
            if (entry.getCurrentTemp() != null && entry.getRealFeelTemp() != null && entry.getDewPoint() != null) {
                // isCDeg picks C or F for both real feel and dew point, and isKmh picks km or
                // miles for visibility.
                boolean isCDeg = setting.getUnitsSetting().isCDegreeUnit();
                boolean isKmh = setting.getUnitsSetting().isKmh();
                // Math.round gives a whole number before conversion to text. For example, 21.6
                // shows as "22" and 21.4 as "21".
                realValue.setText(isCDeg ? (Math.round(entry.getRealFeelTemp().getValueUnitC()) + "") : (Math.round(entry.getRealFeelTemp().getValueUnitF()) + ""));
                unitReal.setText(isCDeg ? "C" : "F");
                // Humidity and UV index are turned into text as they are, with no rounding or unit
                // label set here.
                humidityValue.setText(entry.getHumidity() + "");
                visibilityValue.setText(isKmh ? (Math.round(entry.getVisibility().getVisibilityUnit_KM()) + "") : (Math.round(entry.getVisibility().getVisibilityUnit_MI()) + ""));
                visibilityUnit.setText(isKmh ? "Km" : "Mi");
                dewpointValue.setText(isCDeg ? (Math.round(entry.getDewPoint().getValueUnitC()) + "") : (Math.round(entry.getDewPoint().getValueUnitF()) + ""));
                unitDewpoint.setText(!isCDeg ? "F" : "C");
                uvValue.setText(entry.getUvIndex() + "");
                if(entry.getPreesure() != null){
                    // Codes 1 to 5 select mBar, inHg, Psi, Bar and mmHg. Only mBar is rounded; the
                    // other four show the raw getter value. Any other code leaves both pressure
                    // views unchanged.
                    switch(setting.getUnitsSetting().getPressure()){
                        case 1:
                            pressureValue.setText(Math.round(entry.getPreesure().getmBar()) + "");
                            pressureUnit.setText("mBar");
                            break;
                        case 2:
                            pressureValue.setText(entry.getPreesure().getInHg() + "");
                            pressureUnit.setText("inHg");
                            break;
                        case 3:
                            pressureValue.setText(entry.getPreesure().getPsi() + "");
                            pressureUnit.setText("Psi");
                            break;
                        case 4:
                            pressureValue.setText(entry.getPreesure().getBar() + "");
                            pressureUnit.setText("Bar");
                            break;
                        case 5:
                            pressureValue.setText(entry.getPreesure().getMmhg() + "");
                            pressureUnit.setText("mmHg");
                            break;
                    }
                }
            }
        }
    }
    @Override
    public void onChange(Object o) {
        this.updateView();
    }
    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener stops the realm from calling back into a view that has left the
        // window.
        if (this.mDataManager != null) {
            this.mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
