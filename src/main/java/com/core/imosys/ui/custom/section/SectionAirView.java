/*
 * Shows the air-quality index for one stored location as a colored segmented bar plus number,
 * status and description texts, and refreshes them when the Realm database changes. Construction
 * inflates the layout, binds its views and builds the bar once. setPlaceId must then be called to
 * supply the DataManager and page id, to register this view as a Realm change listener and to do
 * the first bind. Each Realm change goes through updateView, which compares the location's and
 * setting's last-update stamps with those kept from the previous bind and rebinds only when one
 * has advanced. Detaching from the window removes the listener.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.custom.segmentbarview.Segment;
import com.core.imosys.ui.custom.segmentbarview.SegmentedBarView;
import com.core.imosys.utils.AiqUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class SectionAirView extends LinearLayout implements RealmChangeListener {
        @BindView(butterknife.R.id.title)
        RelativeLayout title;
        @BindView(R.id.air_chart_layout)
        LinearLayout airChartLayout;
        @BindView(R.id.current_index)
        TextView currentIndex;
        @BindView(R.id.aqi_status)
        TextView aqiStatus;
        @BindView(R.id.aqi_description)
        TextView aqiDescription;
        @BindView(R.id.detail)
        LinearLayout detail;
        @BindView(R.id.section_air)
        LinearLayout sectionAir;
        @BindView(R.id.powerd_by)
        TextView poweredBy;

        /**
         * Null until setPlaceId, and initView and updateView do nothing while it is null.
         */
        private DataManager mDataManager;

        /**
         * All four constructors go through init, so the layout and bar exist however the view is
         * created.
         */
        public SectionAirView(Context context) {
                super(context);
                init(context);
        }

        public SectionAirView(Context context, AttributeSet attrs) {
                super(context, attrs);
                init(context);
        }

        public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
                init(context);
        }

        public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
                super(context, attrs, defStyleAttr, defStyleRes);
                init(context);
        }

        /**
         * mLastUpdate and mLastSettingUpdate hold the stamps of the data last bound, so updateView
         * can skip changes that touched neither this location nor the settings.
         */
        private String mPageId;
        private long mLastUpdate;
        private long mLastSettingUpdate;
        private Context mContext;
        private SegmentedBarView barView;

        private void init(Context context) {
                this.mContext = context;
                // Inflating with attachToRoot true puts the layout's children under this
                // LinearLayout, which must happen before ButterKnife.bind can find them by id.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                inflater.inflate(R.layout.section_air, this, true);
                ButterKnife.bind(this);
                // initBarView adds the bar to airChartLayout, so it must run after binding.
                initBarView();
        }

        @OnClick(R.id.powerd_by)
        void clickPowered() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Opens the URI in whichever app handles ACTION_VIEW.
                intent.setData(Uri.parse("http://aqicn.org"));
                mContext.startActivity(intent);
        }

        private void initBarView() {
                // The null check keeps the bar from being built and added more than once.
                if (barView == null) {
                        barView = new SegmentedBarView(mContext);
                        // Six contiguous ranges cover 0 to 500 (0-50, 50-100, 100-150, 150-200,
                        // 200-300, 300-500). Only the first and last carry label strings, and the
                        // middle ones carry a single space.
                        ArrayList<Segment> segments = new ArrayList<>();
                        segments.add(new Segment(0, 50, mContext.getString(R.string.aiq_0_50), Color.parseColor("#039d6a")));
                        segments.add(new Segment(50, 100, " ", Color.parseColor("#fbde33")));
                        segments.add(new Segment(100, 150, " ", Color.parseColor("#fc9c36")));
                        segments.add(new Segment(150, 200, " ", Color.parseColor("#ce0133")));
                        segments.add(new Segment(200, 300, " ", Color.parseColor("#630296")));
                        segments.add(new Segment(300, 500, mContext.getString(R.string.aiq_301_500), Color.parseColor("#7a0120")));

                        barView.setValueSignColor(Color.parseColor("#d4e0f8"));
                        barView.setBarHeight(40);
                        barView.setValueSignSize(110, 65);
                        barView.setSegments(segments);
                        barView.setValueTextSize(20);
                        barView.setDescriptionTextSize(30);
                        barView.setSegmentTextSize(20);
                        barView.setValueTextColor(Color.parseColor("#316ce0"));
                        barView.setSegmentTextColor(Color.parseColor("#FFFFFF"));
                        barView.setDescriptionTextColor(Color.parseColor("#7ea4e7"));
                        barView.setGapWidth(0);
                        barView.setShowDescriptionText(true);
                        // Full width and content height, with 32 px side padding and the standard
                        // margin on top.
                        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        barView.setLayoutParams(params);
                        barView.setPadding(32, getResources().getDimensionPixelSize(R.dimen.margin_standard), 32, 0);
                        airChartLayout.addView(barView);
                }
        }

        public void setPlaceId(DataManager dataManager, String pageId) {
                this.mPageId = pageId;
                this.mDataManager = dataManager;
                // The listener is registered before the first bind, so any later Realm change
                // reaches onChange. It stays registered until onDetachedFromWindow.
                dataManager.getRealm().addChangeListener(this);
                initView();
        }

        private void updateView() {
                try {
                        if (mDataManager != null) {
                                LocationWeatherMapping location = mDataManager.getLocationDataById(mPageId);
                                SettingMapping setting = mDataManager.getSetting();
                                // Rebinds only if either stamp moved forward. With mLastUpdate at
                                // 1000, a location stamp of 1200 rebinds, while a stamp of 1000
                                // with an unchanged setting stamp skips.
                                if ((mLastUpdate < location.getLastupdate())
                                        || (mLastSettingUpdate < setting.getLastUpdate())) {
                                        bindData(location, setting);
                                }
                        }
                } catch (Exception ignored) {

                }
        }

        private void initView() {
                try {
                        if (mDataManager != null) {
                                LocationWeatherMapping location = mDataManager.getLocationDataById(mPageId);
                                SettingMapping setting = mDataManager.getSetting();
                                // Unlike updateView, this binds without checking stamps. The
                                // location stamp is stored here as well, so it is kept even when
                                // bindData returns early on a null setting.
                                mLastUpdate = location.getLastupdate();
                                bindData(location, setting);
                        }
                } catch (Exception ignored) {

                }
        }

        private void bindData(LocationWeatherMapping location, SettingMapping setting) {
                // A null location or setting leaves the views and both stamps unchanged.
                if (null == location || null == setting) return;
                // The stamps are recorded here so the next updateView compares against this bind.
                mLastSettingUpdate = setting.getLastUpdate();
                mLastUpdate = location.getLastupdate();
                if (null != barView) {
                        barView.setValue(location.getAqiIndex());
                        barView.invalidate();
                }
                // The %d format needs an integer index. The same index chooses the colors, status
                // and description through AiqUtils.
                this.currentIndex.setText(String.format("%d", location.getAqiIndex()));
                // AiqUtils.getColor gives a color resource id, which is resolved here through the
                // resources.
                currentIndex.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(location.getAqiIndex())));
                this.aqiStatus.setText(AiqUtils.getStatus(mContext, location.getAqiIndex()));
                aqiStatus.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(location.getAqiIndex())));
                this.aqiDescription.setText(AiqUtils.getDes(mContext, location.getAqiIndex()));
        }

        @Override
        public void onChange(Object o) {
                // Runs for every Realm change, not only changes to this location. The stamp check
                // in updateView filters out the unrelated ones.
                updateView();
        }

        @Override
        protected void onDetachedFromWindow() {
                if (mDataManager != null) {
                        // After this the Realm no longer calls into the detached view. Because
                        // nothing re-registers on attach, setPlaceId must be called again for
                        // updates to resume.
                        mDataManager.getRealm().removeChangeListener(this);
                }
                super.onDetachedFromWindow();
        }
}
