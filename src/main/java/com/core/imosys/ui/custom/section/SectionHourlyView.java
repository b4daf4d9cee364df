/*
 * Shows an hourly forecast strip and a line with today's long description for one place, and opens
 * the hourly detail screen on tap. The view inflates and binds its layout when constructed, but
 * shows no data until setPlaceId supplies the data source and page ID. That call also subscribes
 * to Realm changes. Each change re-reads the place and the settings, and rebuilds the adapter only
 * when either timestamp has moved past the value recorded by the last bind.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.FullDayMapping;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.adapter.HourlyAdapter;
import com.core.imosys.ui.hourly.HourlyActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

public class SectionHourlyView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.current_status)
    TextView currentStatus;
    @BindView(R.id.section_hourly)
    LinearLayout sectionHourly;

    /**
     * Timestamps of the place data and settings last shown; updateView compares against them to
     * skip redraws.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;
    private String mPageId;
    private Context mContext;
    private DataManager mDataManager;
    private HourlyAdapter mHourAdapter;
    public SectionHourlyView(Context context) {
        super(context);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates section_hourly straight into this layout, so ButterKnife finds the annotated IDs
     * under this view.
     */
    private void init(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_hourly, this, true);
        ButterKnife.bind( this,view);
    }

    @OnClick(R.id.cmd_detail)
    public void onViewClicked() {
        // mPageId is null if this is tapped before setPlaceId, and the extra is then null.
        Intent intent = new Intent(mContext, HourlyActivity.class);
        intent.putExtra(AppConstants.EXTRA_PAGE_ID,mPageId);
        mContext.startActivity(intent);
    }

    /**
     * dataManager must be non-null, since the listener is registered on it at once; calling this
     * again calls addChangeListener again.
     */
    public void setPlaceId(DataManager dataManager, String pageId){
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView(){
        // Any exception, such as a null place for mPageId, is swallowed and leaves the current
        // rows on screen.
        try {
            if(mDataManager != null){
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // Redraws if either stamp grew: with mLastUpdate 100, data at 120 and settings
                // unchanged, it proceeds; if both stamps match, it returns.
                if(!(mLastUpdate < data.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate())){
                    return;
                }
                // A new adapter replaces the old one; the horizontal layout manager set in
                // initView is kept.
                mHourAdapter = new HourlyAdapter(mContext,data.getHours(),setting);
                recycleviewHourly.setAdapter(mHourAdapter);
                bindData(data,setting);
            }
        }catch (Exception e){

        }
    }

    private void initView(){
        try {
            if(mDataManager != null){
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // Recorded here and again in bindData, which also records the settings stamp.
                mLastUpdate = data.getLastupdate();
                // Only the first call builds the adapter and layout manager; a later setPlaceId
                // keeps the adapter created with the first hours list.
                if(mHourAdapter == null){
                    mHourAdapter = new HourlyAdapter(mContext,data.getHours(),setting);
                    recycleviewHourly.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recycleviewHourly.setAdapter(mHourAdapter);
                }
                bindData(data,setting);
            }
        }catch (Exception e){

        }
    }

    private void bindData(LocationWeatherMapping data, SettingMapping settings){
        // Skips everything, including recording the stamps, when either input is null.
        if(data == null || settings == null){
            return;
        }
        mLastSettingUpdate = settings.getLastUpdate();
        mLastUpdate = data.getLastupdate();
        // Only the first day is read as today; an empty day list leaves the status text as it was.
        if(data.getDays() != null && data.getDays().size() > 0){
            FullDayMapping today = data.getDays().get(0);
            String text = mContext.getString(R.string.today_label) + " " + today.getDay().getLongPhrase();
            currentStatus.setText(text);
        }
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Attaching again later does not resubscribe; only setPlaceId registers the listener.
        if(mDataManager != null){
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
