/*
 * A LinearLayout that shows a six-day forecast for one location. For each day it shows the weekday
 * name, a numeric date, and day and night weather icons, and it draws a two-line chart of daily
 * maximum and minimum temperatures in C or F. The lifecycle matches the detail section: setPlaceId
 * stores the DataManager and place id, registers a realm change listener and binds once. onChange
 * then reaches updateView, which rebinds only when the entry or settings stamp has advanced, and
 * detaching removes the listener. Tapping the section starts DailyActivity with the place id as an
 * extra.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.custom.LineChartViewDouble;
import com.core.imosys.ui.daily.DailyActivity;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import pl.droidsonroids.gif.GifImageView;

public class SectionForeCastView extends LinearLayout  implements RealmChangeListener {
    /**
     * Set in init and used in three places: to start DailyActivity, to format dates, and to look
     * up icon resources.
     */
    private Context mContext;
    /**
     * Used both as the lookup key for getLocationDataById and as the EXTRA_PAGE_ID value on click.
     * Before setPlaceId it is null, and a click would send null.
     */
    private String mPageId;
    private DataManager mDataManager;
    /**
     * The fields are numbered 1 to 6 and show days index 0 to 5 of entry.getDays(). Each number
     * has a name, a date, a day icon and a night icon.
     */
    @BindView(R.id.day_1_name)
    TextView day1Name;
    @BindView(R.id.date_1_name)
    TextView date1Name;
    @BindView(R.id.day_1_max_ic_wea)
    GifImageView day1MaxIcWea;
    @BindView(R.id.night_1_max_ic_wea)
    GifImageView night1MaxIcWea;
    @BindView(R.id.day_2_name)
    TextView day2Name;
    @BindView(R.id.date_2_name)
    TextView date2Name;
    @BindView(R.id.day_2_max_ic_wea)
    GifImageView day2MaxIcWea;
    @BindView(R.id.night_2_max_ic_wea)
    GifImageView night2MaxIcWea;
    @BindView(R.id.day_3_name)
    TextView day3Name;
    @BindView(R.id.date_3_name)
    TextView date3Name;
    @BindView(R.id.day_3_max_ic_wea)
    GifImageView day3MaxIcWea;
    @BindView(R.id.night_3_max_ic_wea)
    GifImageView night3MaxIcWea;
    @BindView(R.id.day_4_name)
    TextView day4Name;
    @BindView(R.id.date_4_name)
    TextView date4Name;
    @BindView(R.id.day_4_max_ic_wea)
    GifImageView day4MaxIcWea;
    @BindView(R.id.night_4_max_ic_wea)
    GifImageView night4MaxIcWea;
    @BindView(R.id.day_5_name)
    TextView day5Name;
    @BindView(R.id.date_5_name)
    TextView date5Name;
    @BindView(R.id.day_5_max_ic_wea)
    GifImageView day5MaxIcWea;
    @BindView(R.id.night_5_max_ic_wea)
    GifImageView night5MaxIcWea;
    @BindView(R.id.day_6_name)
    TextView day6Name;
    @BindView(R.id.date_6_name)
    TextView date6Name;
    @BindView(R.id.day_6_max_ic_wea)
    GifImageView day6MaxIcWea;
    @BindView(R.id.night_6_max_ic_wea)
    GifImageView night6MaxIcWea;
    /**
     * Chart that receives two int arrays of six values each, one for day maxima and one for night
     * minima.
     */
    @BindView(R.id.doubline_char)
    LineChartViewDouble doublineChar;
    @BindView(R.id.section_7_days)
    LinearLayout section7Days;

    /**
     * Stamps of the entry and settings from the last bind. updateView compares them with the
     * stored values to skip redundant redraws.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;


    public SectionForeCastView(Context context) {
        super(context);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init (Context context){
        mContext = context;
        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children become children of this view, and
        // ButterKnife binds the fields and the click handler from them.
        View view = inflater.inflate(R.layout.section_7days, this, true);
        // Bind Butterknife
        ButterKnife.bind(this, view);
    }
    /**
     * The click listener on section_7_days comes from the ButterKnife.bind call in init. The
     * intent carries whatever mPageId holds at click time.
     */
    @OnClick(R.id.section_7_days)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, DailyActivity.class);
        intent.putExtra(AppConstants.EXTRA_PAGE_ID, this.mPageId);
        mContext.startActivity(intent);
    }


    /**
     * Feeds the chart six fixed day values and six fixed night values and redraws it, without
     * reading any weather data.
     */
    private void debugView(){
        int[] day = {34, 35, 36, 40, 29, 34};
        int[] night = {18,25, 27, 30, 20, 21};
        this.doublineChar.setTempDay(day);
        this.doublineChar.setTempNight(night);
        this.doublineChar.invalidate();
    }

    /**
     * The listener is registered and the view bound straight away. This is the only place the
     * listener is added.
     */
    public void setPlaceId(DataManager dataManager, String placeId){
        this.mPageId = placeId;
        this.mDataManager = dataManager;
        this.mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView(){
        // A null entry or null settings makes the stamp getters throw. The empty catch hides this,
        // and the view keeps its previous content.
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
     * Binds without a stamp check. The stamps are recorded inside bindData.
     */
    private void initView(){
        try {
            if (this.mDataManager != null) {
                LocationWeatherMapping currentWeather = this.mDataManager.getLocationDataById(this.mPageId);
                SettingMapping setting = mDataManager.getSetting();
                this.bindData(currentWeather, setting);
            }
        } catch (Exception e){
        }
    }
    private void bindData(LocationWeatherMapping entry, SettingMapping settings){
        if(entry != null && settings != null) {
            // The stamps are written even when the day list is too short to display, so that data
            // counts as shown until a newer stamp arrives.
            mLastSettingUpdate = settings.getLastUpdate();
            mLastUpdate = entry.getLastupdate();
            // Needs at least six days, and only indices 0 to 5 are read. A list of 7 shows the
            // first six and ignores the seventh; a list of 5 updates nothing and leaves the old
            // text, icons and chart in place.
            if (entry.getDays() != null && entry.getDays().size() > 5) {
                // getDayOfWeek turns each day's epoch date into the weekday label.
                this.day1Name.setText(DateTimeUtils.getDayOfWeek(entry.getDays().get(0).getEpochDate()));
                this.day2Name.setText(DateTimeUtils.getDayOfWeek(entry.getDays().get(1).getEpochDate()));
                this.day3Name.setText(DateTimeUtils.getDayOfWeek(entry.getDays().get(2).getEpochDate()));
                this.day4Name.setText(DateTimeUtils.getDayOfWeek(entry.getDays().get(3).getEpochDate()));
                this.day5Name.setText(DateTimeUtils.getDayOfWeek(entry.getDays().get(4).getEpochDate()));
                this.day6Name.setText(DateTimeUtils.getDayOfWeek(entry.getDays().get(5).getEpochDate()));

                // The numeric date needs mContext, unlike the weekday name.
                this.date1Name.setText(DateTimeUtils.getNumbericDate(mContext, entry.getDays().get(0).getEpochDate()));
                this.date2Name.setText(DateTimeUtils.getNumbericDate(mContext, entry.getDays().get(1).getEpochDate()));
                this.date3Name.setText(DateTimeUtils.getNumbericDate(mContext, entry.getDays().get(2).getEpochDate()));
                this.date4Name.setText(DateTimeUtils.getNumbericDate(mContext, entry.getDays().get(3).getEpochDate()));
                this.date5Name.setText(DateTimeUtils.getNumbericDate(mContext, entry.getDays().get(4).getEpochDate()));
                this.date6Name.setText(DateTimeUtils.getNumbericDate(mContext, entry.getDays().get(5).getEpochDate()));

                // Both branches build the same pair of arrays, only from C or F values, rounding
                // each to an int. For example, a max of 29.4 C becomes 29 and a min of 18.5 C
                // becomes 19.
                if (settings.getUnitsSetting().isCDegreeUnit()) {
                    int[] day = new int[6];
                    int[] night = new int[6];
                    for (int i = 0; i < 6; i++) {
                        day[i] = Math.round(entry.getDays().get(i).getMaxTemp().getValueUnitC());
                    }
                    for (int i = 0; i < 6; i++) {
                        night[i] = Math.round(entry.getDays().get(i).getMinTemp().getValueUnitC());
                    }
                    // Both series are set before invalidate, so the chart redraws once with
                    // matching day and night data.
                    this.doublineChar.setTempDay(day);
                    this.doublineChar.setTempNight(night);
                    this.doublineChar.invalidate();
                } else {
                    int[] day = new int[6];
                    int[] night = new int[6];
                    for (int i = 0; i < 6; i++) {
                        day[i] = Math.round(entry.getDays().get(i).getMaxTemp().getValueUnitF());
                    }
                    for (int i = 0; i < 6; i++) {
                        night[i] = Math.round(entry.getDays().get(i).getMinTemp().getValueUnitF());
                    }

                    this.doublineChar.setTempDay(day);
                    this.doublineChar.setTempNight(night);
                    this.doublineChar.invalidate();
                }


                // Each day icon code is mapped by getIconWeather to a resource id, which is set on
                // the GifImageView for that column.
                this.day1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(0).getDay().getIcon(), true));
                this.day2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(1).getDay().getIcon(), true));
                this.day3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(2).getDay().getIcon(), true));
                this.day4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(3).getDay().getIcon(), true));
                this.day5MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(4).getDay().getIcon(), true));
                this.day6MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(5).getDay().getIcon(), true));

                // The night row uses the same mapping and flag as the day row, fed from each day's
                // night icon code.
                this.night1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(0).getNight().getIcon(), true));
                this.night2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(1).getNight().getIcon(), true));
                this.night3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(2).getNight().getIcon(), true));
                this.night4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(3).getNight().getIcon(), true));
                this.night5MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(4).getNight().getIcon(), true));
                this.night6MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, entry.getDays().get(5).getNight().getIcon(), true));

            }
        }
    }
    @Override
    public void onChange(Object o) {
        this.updateView();
    }
    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops realm callbacks to a view that is no longer on screen. A
        // later reattach does not register again.
        if (this.mDataManager != null) {
            this.mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
