/*
 * Draws today's sun arc for one stored location by passing the first day's sunrise, sunset and the
 * current time to a SunView. setPlaceId stores the data manager and page id, registers for Realm
 * changes and binds once. Later change callbacks rebind only when the location's lastupdate has
 * grown. The arc colors are set once from resources right after inflation, and the listener is
 * removed when the view leaves the window.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.custom.sunview.SunView;
import com.core.imosys.utils.DateTimeUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

public class SectionSunView extends LinearLayout implements RealmChangeListener {


    private Context mContext;
    private DataManager mDataManager;
    private String mPageId;
    /**
     * Baseline for updateView, written by initView and by each accepted update.
     */
    private long mLastUpdate;
    @BindView(R.id.sunView)
    SunView sunView;

    @BindView(R.id.section_sun)
    LinearLayout sectionSun;

    public SectionSunView(Context context) {
        super(context);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_sun, this, true);
        ButterKnife.bind(this, view);
        // Colors are applied only after binding because sunView is assigned by ButterKnife.bind.
        initColor();
    }

    private void initColor() {
        sunView.setArcSolidColor(getResources().getColor(R.color.ArcColor));
        sunView.setArcColor(getResources().getColor(R.color.SunColor));
        sunView.setBottomLineColor(getResources().getColor(R.color.SunColor));
        sunView.setTimeTextColor(getResources().getColor(R.color.TimeTextColor));
        sunView.setSunColor(getResources().getColor(R.color.SunColor));
    }


    private void updateView() {
        // Exceptions from the lookups, such as a null location, are caught and dropped, so the arc
        // keeps its last state.
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeather = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // Rebinds only when lastupdate exceeds the value last bound.
                if (mLastUpdate < locationWeather.getLastupdate()) {
                    mLastUpdate = locationWeather.getLastupdate();
                    bindData(locationWeather, setting);
                }
            }
        } catch (Exception e) {

        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeather = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // The baseline is recorded here, so a first change callback carrying the same
                // lastupdate does not redraw.
                mLastUpdate = locationWeather.getLastupdate();
                bindData(locationWeather, setting);
            }
        } catch (Exception e) {

        }
    }

    private void bindData(LocationWeatherMapping locationWeather, SettingMapping settings) {
        if (locationWeather != null && settings != null) {

            // Only the first day is used; without days or sun data the SunView is left as it was,
            // but invalidate still runs.
            if (locationWeather.getDays() != null && locationWeather.getDays().size() > 0 && locationWeather.getDays().get(0).getSunRealm() != null) {
                String rise = locationWeather.getDays().get(0).getSunRealm().getSunEpochRise();
                String set = locationWeather.getDays().get(0).getSunRealm().getSunEpochSet();
                // The offset is read from the sunrise value and reused for the current time; the
                // sunset string is not consulted for it.
                int timeZoneOffset = DateTimeUtils.getTimeZoneOffset(rise);
                sunView.setStartTime(DateTimeUtils.getTimeByZone(rise));
                sunView.setEndTime(DateTimeUtils.getTimeByZone(set));
                sunView.setCurrentTime(DateTimeUtils.nowWithZone(timeZoneOffset));
                // Made visible only after start, end and current time are all set.
                sunView.setVisibility(VISIBLE);
            }
        }
        // Runs even when nothing was bound.
        invalidate();
    }

    public void setPlaceId(DataManager dataManager, String pageId) {
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        // Registered before the first bind so later changes reach updateView.
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    @Override
    public void onChange(Object element) {
        // Fires for any change in the Realm; updateView filters by lastupdate.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
