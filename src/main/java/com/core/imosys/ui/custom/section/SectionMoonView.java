/*
 * Shows today's moon phase text and image for one place, along with full and new moon dates. As
 * with the hourly section, setPlaceId stores the data source and page ID, subscribes to Realm
 * changes and draws once. Later changes redraw only when the place's timestamp has increased. The
 * phase and age come from the first stored day, while both moon dates come from MoonUtils using
 * only the context, not the place data.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.utils.MoonUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

public class SectionMoonView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.moon_view_today)
    ImageView moonViewToday;
    @BindView(R.id.moon_today_pharse)
    TextView moonTodayPharse;
    @BindView(R.id.moon_view_full)
    ImageView moonViewFull;
    @BindView(R.id.full_moon_date)
    TextView fullMoonDate;
    @BindView(R.id.moon_view_new)
    ImageView moonViewNew;
    @BindView(R.id.new_moon_date)
    TextView newMoonDate;
    @BindView(R.id.section_moon)
    LinearLayout sectionMoon;

    private String mPageId;
    private DataManager mDataManager;
    private Context mContext;
    /**
     * Zero until initView runs; any place stamp above the stored value counts as new.
     */
    private long mLastUpdate;

    public SectionMoonView(Context context) {
        super(context);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_moon, this, true);
        ButterKnife.bind( this,view);

    }

    /**
     * dataManager must be non-null, since the listener is registered on it straight away.
     */
    public void setPlaceId(DataManager dataManager, String pageId){
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }
    private void updateView(){
        // Exceptions, for example a null place for mPageId, are swallowed and the view keeps its
        // previous content.
        try {
            if(mDataManager != null){
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPageId);
                // Only the place timestamp is compared, so a change to settings alone does not
                // redraw. It compares against the value last bound.
                if(mLastUpdate < data.getLastupdate()){
                    // The stamp is stored before binding, so if bindData returns early for missing
                    // moon data, this version still counts as shown and is not retried.
                    mLastUpdate = data.getLastupdate();
                    bindData(data,mDataManager.getSetting());
                }

            }
        }catch (Exception e){

        }
    }
    private void initView(){
        try {
            if(mDataManager != null){
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // The stamp is set without any comparison, so the first draw happens whatever its
                // value.
                mLastUpdate = data.getLastupdate();
                //set moon for today
                bindData(data,setting);

            }
        }catch (Exception e){

        }

    }
    private void bindData(LocationWeatherMapping data, SettingMapping settings){
        // Needs at least one day that carries moon data; otherwise the view is left untouched.
        if(data == null || settings == null || data.getDays() == null || data.getDays().size() <= 0
                || data.getDays().get(0).getMoonRealm() == null){
            return;
        }
        FullDayMapping oneDay = data.getDays().get(0);
        String pharseString = oneDay.getMoonRealm().getMoonPharse();
        // The age selects the image through MoonUtils; the phase string is shown as stored.
        int age = oneDay.getMoonRealm().getMoonAge();
        moonTodayPharse.setText(pharseString);
        moonViewToday.setImageResource(MoonUtils.getMoonImageByAge(mContext, age));
        // These dates depend only on the context, so every successful bind refreshes them,
        // whatever the place.
        fullMoonDate.setText(MoonUtils.getFullMoon(mContext));
        newMoonDate.setText(MoonUtils.getNewMoon(mContext));
    }

    @Override
    public void onChange(Object o) {
        // Runs on every Realm change; updateView filters by the place timestamp.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null only if setPlaceId never ran, in which case no listener was registered.
        if(mDataManager != null){
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
