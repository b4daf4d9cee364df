/*
 * Shows a precipitation-probability line chart for one location, with six time labels under it,
 * using data read through a DataManager. The chart is styled once when the view is inflated.
 * setPlaceId then stores the manager and page id, registers the view as a Realm change listener
 * and forces a first bind. Each Realm change calls updateView, which rebinds only when the
 * location data or the settings carry a newer last-update stamp than the previous bind recorded.
 * bindData feeds the first 20 hourly probabilities to the chart through setData and formats six
 * timestamps for the labels. The listener is removed when the view leaves the window.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.utils.DateTimeUtils;
import com.core.imosys.utils.LogUtils;
import com.core.ssvapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class SectionPercipitationView extends LinearLayout implements RealmChangeListener {

    /**
     * Line chart holding a single data set of probabilities, plotted at x positions 0 to 19.
     */
    @BindView(R.id.preciptation_chart_view)
    LineChart mChart;

    /**
     * Six labels under the chart; bindData fills them from the hour entries at indices 0, 4, 8,
     * 12, 16 and 20.
     */
    @BindView(R.id.time_1)
    TextView time1;

    @BindView(R.id.time_2)
    TextView time2;

    @BindView(R.id.time_3)
    TextView time3;

    @BindView(R.id.time_4)
    TextView time4;

    @BindView(R.id.time_5)
    TextView time5;

    @BindView(R.id.time_6)
    TextView time6;

    private Context mContext;

    private DataManager mDataManager;

    /**
     * Id passed to DataManager.getLocationDataById; it is set only by setPlaceId.
     */
    private String mPageId;

    /**
     * Last-update stamp of the location data at the most recent bind; updateView compares against
     * it to skip redundant rebinds.
     */
    private long mLastUpdate;

    @BindView(R.id.section_pre)
    LinearLayout sectionPre;

    /**
     * Settings counterpart of mLastUpdate, written only by bindData, so it stays 0 until the first
     * successful bind.
     */
    private long mLastSettingUpdate;

    public SectionPercipitationView(Context context) {
        super(context);
        init(context);
    }

    public SectionPercipitationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SectionPercipitationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPercipitationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * All four constructors funnel here. The layout is inflated with attachToRoot true, so its
     * views become children of this LinearLayout. Binding must happen before initView, which
     * dereferences mChart.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_precipitation, this, true);
        ButterKnife.bind(this, view);

        initView();
    }

    /**
     * Styling applied once at inflation. With touch, drag and scale turned off, the chart is
     * display-only.
     */
    private void initView() {
        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // disable touch gestures
        mChart.setTouchEnabled(false);

        // disable scaling and dragging
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        XAxis xAxis;
        {   // // X-Axis Style // //
            xAxis = mChart.getXAxis();

            // vertical grid lines
            xAxis.setDrawGridLines(false);
        }

        YAxis yAxis;
        {   // // Y-Axis Style // //
            LimitLine limitLine = new LimitLine(10f, "Index 10");
            limitLine.setLineWidth(4f);
            limitLine.setTextSize(10f);

            xAxis = mChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(0.5f);
            // X-axis labels are drawn transparent, so only the six TextViews show times.
            xAxis.setTextColor(Color.TRANSPARENT);
            xAxis.setXOffset(0.0f);

            yAxis = mChart.getAxisLeft();
            yAxis.setDrawGridLines(false);
            yAxis.setEnabled(false);
            yAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            // The fixed 0 to 100 range suits a percentage, so the curve does not rescale between
            // updates; for example, a value of 50 always sits at mid-height.
            yAxis.setAxisMaximum(100.0f);
            yAxis.setAxisMinimum(0.0f);
            yAxis.setYOffset(0.0f);
            yAxis.setDrawZeroLine(false);
            yAxis.setTextColor(Color.WHITE);
            yAxis.setTextColor(Color.TRANSPARENT);
            mChart.getAxisRight()
                  .setEnabled(false);
            mChart.animateX(2500);
        }

        mChart.getLegend()
              .setTextColor(Color.WHITE);
        mChart.getLegend()
              .setEnabled(false);
        mChart.getLegend()
              .setForm(Legend.LegendForm.CIRCLE);
    }

    /**
     * Overload that takes the probabilities. It logs the first value and then hands the array to
     * setData, so the array must be non-empty or dataset[0] throws.
     */
    private void initView(int[] dataset) {
        LogUtils.LOG_E("Set Data = " + dataset[0]);
        setData(dataset);
    }

    /**
     * Turns each array slot into an Entry with x = index and y = value; for example, {10, 40}
     * gives (0,10) and (1,40). The first call builds and styles a new data set. Later calls reuse
     * the chart's first data set and only swap its values, so the styling from the first call
     * persists.
     */
    private void setData(int[] dataset) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < dataset.length; i++) values.add(new Entry(i, dataset[i]));

        LineDataSet dataSet;

        if (mChart.getData() != null && mChart.getData()
                                              .getDataSetCount() > 0) {
            dataSet = (LineDataSet) mChart.getData()
                                       .getDataSetByIndex(0);
            dataSet.setValues(values);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);
            // The LineData recomputes its bounds from the new entries first, then the chart
            // recalculates its axes, and invalidate redraws the result.
            mChart.getData()
                  .notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            dataSet = new LineDataSet(values, "Unit: %");
            dataSet.setColor(Color.WHITE);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setDrawIcons(false);
            dataSet.setColor(Color.WHITE);
            dataSet.setCircleColor(Color.WHITE);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(2f);
            dataSet.setDrawCircleHole(false);
            dataSet.setValueTextSize(9f);
            dataSet.setDrawFilled(true);
            dataSet.setFormLineWidth(1f);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.disableDashedLine();
            dataSet.setFormSize(15.f);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);

            // The gradient fill drawable is used from API 18 upward; older devices get a plain
            // white fill instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.setFillColor(Color.WHITE);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
        }

        mChart.invalidate();
    }

    /**
     * Makes the view live. It must be called after construction, because mDataManager is null
     * until then and both update paths return without drawing.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm()
                    .addChangeListener(this);
        forceUpdateView();
    }


    /**
     * Realm invokes this on any change to the Realm instance, not only on changes to this
     * location, which is why updateView filters by timestamps.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Unregistering here stops Realm callbacks into a detached view; when setPlaceId was never
     * called, there is nothing to remove.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm()
                        .removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Binds regardless of timestamps. Any exception while loading or binding is swallowed, so the
     * view keeps whatever it showed before.
     */
    private void forceUpdateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = data.getLastupdate();
                bindData(data, setting);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebinds only when either stamp has moved forward. With mLastUpdate at 100 and a record
     * stamped 120 it rebinds; with the record still at 100 and unchanged settings it does nothing.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping data = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                if (mLastUpdate < data.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate()) {
                    bindData(data, setting);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both stamps are recorded before the size check, so later updateView calls compare against
     * this bind even when the hour list is too short to draw.
     */
    private void bindData(LocationWeatherMapping data, SettingMapping setting) {
        if (data == null || setting == null) {
            return;
        }
        mLastSettingUpdate = setting.getLastUpdate();
        mLastUpdate = data.getLastupdate();
        //Precipitation
        if (data.getHours() != null && data.getHours()
                                           .size() > 20) {
            int[] precipitation = new int[20];
            for (int i = 0; i < 20; i++) {
                precipitation[i] = data.getHours()
                                       .get(i)
                                       .getPrecipitationProbability();
            }
            this.initView(precipitation);
            final boolean is12HFormat = setting.getUnitsSetting()
                                               .is12HFormat();
            if (data.getHours()
                    .get(0) != null) {
                // The labels sample entries 0 through 20 in steps of four, and each is formatted
                // in 12- or 24-hour style according to the settings.
                String dateTime1 = data.getHours()
                                 .get(0)
                                 .getDateTime();
                String dateTime2 = data.getHours()
                                 .get(4)
                                 .getDateTime();
                String dateTime3 = data.getHours()
                                 .get(8)
                                 .getDateTime();
                String dateTime4 = data.getHours()
                                 .get(12)
                                 .getDateTime();
                String dateTime5 = data.getHours()
                                 .get(16)
                                 .getDateTime();
                String dateTime6 = data.getHours()
                                 .get(20)
                                 .getDateTime();
                time1.setText(DateTimeUtils.getTimeByZone(dateTime1, is12HFormat));
                time2.setText(DateTimeUtils.getTimeByZone(dateTime2, is12HFormat));
                time3.setText(DateTimeUtils.getTimeByZone(dateTime3, is12HFormat));
                time4.setText(DateTimeUtils.getTimeByZone(dateTime4, is12HFormat));
                time5.setText(DateTimeUtils.getTimeByZone(dateTime5, is12HFormat));
                time6.setText(DateTimeUtils.getTimeByZone(dateTime6, is12HFormat));
            }

        }
    }
}
