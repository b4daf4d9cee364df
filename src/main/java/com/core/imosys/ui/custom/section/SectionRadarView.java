/*
 * Shows a wind map for one stored location inside a WebView and keeps it refreshed as the local
 * database changes. setPlaceId must be called first: it stores the data manager and page id,
 * registers the view as a Realm change listener and binds once. Each later change callback
 * re-reads the location and reloads the page only when its lastupdate has grown. Detaching from
 * the window unregisters the listener. Touching the map does not pan it; lifting the finger opens
 * RadarActivity with the address the WebView reports at that moment.
 */
package com.core.imosys.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.radar.RadarActivity;
import com.core.imosys.utils.LogUtils;
import com.core.imosys.utils.WeatherUtils;
import com.core.ssvapp.R;

import io.realm.RealmChangeListener;

public class SectionRadarView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.wind_radar)
    WebView mWindRadar;
    @BindView(R.id.section_radar)
    LinearLayout sectionRadar;
    private DataManager mDataManager;
    private Context mContext;
    private String mPageId;
    /**
     * lastupdate of the location most recently bound; a change carrying an equal or older value is
     * ignored.
     */
    private long mLastUpdate;

    public SectionRadarView(Context context) {
        super(context);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_radar, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The listener is registered before the first bind, so any later database change reaches
     * updateView.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        LogUtils.LOG_VIEW("Section Radar");
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Example: bound at 100, a change arrives with lastupdate 100 and nothing happens; at 120 the
     * map reloads and 120 is stored. Any exception, such as a missing location, is caught and
     * ignored, leaving the current map as it is.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeather =
                        mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < locationWeather.getLastupdate()) {
                    mLastUpdate = locationWeather.getLastupdate();
                    bindData(locationWeather,mDataManager.getSetting());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Unlike updateView, this binds without comparing timestamps and records the lastupdate as the
     * baseline for later changes.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeather =
                        mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = locationWeather.getLastupdate();
                bindData(locationWeather,setting);
            }
        } catch (Exception e) {

        }
    }

    private void bindData(LocationWeatherMapping locationWeather, SettingMapping setting) {
        if (locationWeather != null && setting != null) {
            mWindRadar.setVisibility(VISIBLE);
            mWindRadar.getSettings().setJavaScriptEnabled(true);
            mWindRadar.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // When the page itself fails to load, the map is hidden instead of showing the
                    // WebView's error page; a failing part of the page hides nothing.
                    if (request.isForMainFrame()) mWindRadar.setVisibility(GONE);
                }

                @Override
                public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                    // Returning true hands key events to the app instead of letting the page
                    // handle them.
                    return true;
                }
            });
            // Each bind reloads the page for the location's latitude and longitude and replaces
            // the client set above.
            mWindRadar.loadUrl(WeatherUtils.getWindyUrl(locationWeather.getLat(), locationWeather.getLng()));
            mWindRadar.setOnClickListener(view -> {

            });
            //open radar screen on touch
            mWindRadar.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the finger-up event opens the radar screen; down and move events are
                    // consumed and do nothing.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        String url = mWindRadar.getUrl();
                        // The extra carries the address the WebView reports now, which need not
                        // match the one built in bindData.
                        mContext.startActivity(new Intent(mContext, RadarActivity.class).putExtra("url", url));
                        Log.d("myRadarURL", url);
                    }
                    // Returning true for every action keeps touches from reaching the WebView, so
                    // the map itself cannot be dragged or zoomed.
                    return true;
                }
            });
        }
    }

    @Override
    public void onChange(Object element) {
        // Called for any change in the Realm, not only for this location; updateView filters by
        // lastupdate.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null when setPlaceId was never called, in which case no listener was registered.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

}
