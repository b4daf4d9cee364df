/*
 * Settings screen for temperature, time format, precipitation, distance, speed and pressure units.
 * injectComponent wires the presenter and the views. init starts the presenter, which can fill the
 * controls through initView. The OK button reads the radio buttons back, turns speed and pressure
 * into integer codes and hands all six choices to saveData. finishAc either just closes, or on a
 * first run flagged by an intent extra opens MainActivity first. Back navigation is blocked during
 * that first run, and speed buttons spread over two segmented groups are kept exclusive by click
 * listeners.
 */
package com.core.imosys.ui.units;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.main.MainActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

public class UnitsActivity extends BaseActivity implements IUnitsView {

    @Inject
    IUnitsPresenter<IUnitsView> mPresenter;

    @BindView(R.id.banner_view)
    AdView bannerAdView;

    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.temp_c)
    RadioButton tempC;
    @BindView(R.id.temp_f)
    RadioButton tempF;
    @BindView(R.id.segmented_temp)
    SegmentedGroup segmentedTemp;
    @BindView(R.id.format_12)
    RadioButton format12;
    @BindView(R.id.format_24)
    RadioButton format24;
    @BindView(R.id.time_format)
    SegmentedGroup timeFormat;
    @BindView(R.id.format_km)
    RadioButton formatKm;
    @BindView(R.id.format_mi)
    RadioButton formatMi;
    @BindView(R.id.distance_format)
    SegmentedGroup distanceFormat;
    @BindView(R.id.format_kmh)
    RadioButton formatKmh;
    @BindView(R.id.format_fts)
    RadioButton formatFts;
    @BindView(R.id.speedformat_1)
    SegmentedGroup speedformat1;
    @BindView(R.id.format_kph)
    RadioButton formatKph;
    @BindView(R.id.format_mph)
    RadioButton formatMph;
    @BindView(R.id.format_ms)
    RadioButton formatMs;
    @BindView(R.id.format_knots)
    RadioButton formatKnots;
    @BindView(R.id.speedformat_2)
    SegmentedGroup speedformat2;
    @BindView(R.id.format_mbar)
    RadioButton formatMbar;
    @BindView(R.id.format_inhg)
    RadioButton formatInhg;
    @BindView(R.id.format_psi)
    RadioButton formatPsi;
    @BindView(R.id.format_bar)
    RadioButton formatBar;
    @BindView(R.id.format_mmhg)
    RadioButton formatMmhg;
    @BindView(R.id.pressure_format)
    SegmentedGroup pressureFormat;
    @BindView(R.id.temp_mm)
    RadioButton tempMm;
    @BindView(R.id.temp_in)
    RadioButton tempIn;
    @BindView(R.id.segmented_precip)
    SegmentedGroup segmentedPrecip;

    /**
     * Set only in init when the intent carries the first-run command, and it stays false if the
     * extra is missing. It decides how finishAc and onBackPressed behave.
     */
    private boolean isFirstRun;

    /**
     * Injection must run first so mPresenter is non-null. Views are bound before onAttach so every
     * bound field exists by the time the presenter holds this view.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(UnitsActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.units_set_label);
        // Presenter init runs before the speed listeners are attached. setChecked calls made from
        // code never fire those click listeners anyway, since they react only to taps.
        mPresenter.init();
        initSpeedListener();
        String command = getIntent().getStringExtra(AppConstants.EXTRA_COMMAND);
        // isEmpty covers both a missing extra (null) and an empty string, and the comparison
        // ignores case.
        if (!TextUtils.isEmpty(command) && command.equalsIgnoreCase(AppConstants.EXTRA_FIST_RUN)) {
            // first run: hide the back button
            actionBack.setVisibility(View.INVISIBLE);
            isFirstRun = true;
        }
    }

    // speed buttons span two groups, so keep them mutually exclusive by hand
    private void initSpeedListener() {
        // The group listeners do nothing. Exclusivity across the two groups comes only from the
        // six click listeners below.
        speedformat1.setOnCheckedChangeListener((group, checkedId) -> {
        });
        speedformat2.setOnCheckedChangeListener((group, checkedId) -> {
        });
        // Each click listener checks its own button and clears the other five. For example,
        // tapping formatMph leaves only formatMph checked, so getSpeedSelect returns 3.
        formatKmh.setOnClickListener(v -> {
            formatKmh.setChecked(true);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatKnots.setChecked(false);
        });
        formatMph.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(true);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatKnots.setChecked(false);
        });
        formatMs.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(true);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatKnots.setChecked(false);
        });
        formatKph.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(true);
            formatFts.setChecked(false);
            formatKnots.setChecked(false);
        });
        formatFts.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(true);
            formatKnots.setChecked(false);
        });
        formatKnots.setOnClickListener(v -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
            formatKnots.setChecked(true);
        });

    }

    private void setSpeedDefault() {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
        formatKnots.setChecked(false);
    }

    private void setPressureDefault() {
        formatMbar.setChecked(false);
        formatInhg.setChecked(false);
        formatPsi.setChecked(false);
        formatBar.setChecked(false);
        formatMmhg.setChecked(false);
    }

    private void initPressureListener() {
        formatMbar.setOnClickListener((v) -> {
            setPressureDefault();
            formatMbar.setChecked(true);
        });

        formatInhg.setOnClickListener((v) -> {
            setPressureDefault();
            formatInhg.setChecked(true);
        });

        formatPsi.setOnClickListener((v) -> {
            setPressureDefault();
            formatPsi.setChecked(true);
        });

        formatBar.setOnClickListener((v) -> {
            setPressureDefault();
            formatBar.setChecked(true);
        });

        formatMmhg.setOnClickListener((v) -> {
            setPressureDefault();
            formatMmhg.setChecked(true);
        });

    }

    /**
     * Loads a banner into bannerAdView with a default request.
     */
    @Override
    protected void loadAds() {
        AdRequest bannerRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerRequest);
    }

    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy so the presenter lets go of this view while the activity
        // still exists.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    /**
     * Both the back icon and OK reach here through the generated binding. Back just finishes; on a
     * first run the icon is invisible and so takes no taps.
     */
    @OnClick({R.id.action_back, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.cmd_ok:
                // Speed and pressure become integer codes. Each two-way choice is passed as the
                // checked state of one button: tempC, format12, tempMm, formatKm.
                int speed = getSpeedSelect();
                int pressure = getPressureSelect();
                // Argument order follows the saveData signature: Celsius, 12-hour, mm
                // precipitation, speed code, km, pressure code.
                mPresenter.saveData(tempC.isChecked(), format12.isChecked(),
                        tempMm.isChecked(), speed, formatKm.isChecked(), pressure);

                break;
        }
    }

    /**
     * Maps the checked speed button to its code, testing in a fixed order. The codes do not follow
     * button order: formatKmh 1, formatKph 2, formatMph 3, formatMs 4, formatKnots 5, formatFts 6.
     * With nothing checked it returns 1, the same as formatKmh. This must stay in step with the
     * speed switch in initView.
     */
    private int getSpeedSelect() {
        if (formatKmh.isChecked()) {
            return 1;
        } else if (formatMph.isChecked()) {
            return 3;
        } else if (formatMs.isChecked()) {
            return 4;
        } else if (formatKph.isChecked()) {
            return 2;
        } else if (formatFts.isChecked()) {
            return 6;
        } else if (formatKnots.isChecked()) {
            return 5;
        }
        return 1;
    }

    /**
     * Pressure codes are formatMbar 1, formatInhg 2, formatPsi 3, formatBar 4 and formatMmhg 5.
     * With none checked it falls back to 1, the same as formatMbar.
     */
    private int getPressureSelect() {
        if (formatMbar.isChecked()) {
            return 1;
        } else if (formatInhg.isChecked()) {
            return 2;
        } else if (formatPsi.isChecked()) {
            return 3;
        } else if (formatBar.isChecked()) {
            return 4;
        } else if (formatMmhg.isChecked()) {
            return 5;
        }
        return 1;
    }

    @Override
    public void finishAc() {
        // If this is not a first run, the screen just closes back to its caller. On a first run it
        // opens MainActivity and then finishes, so back cannot return here.
        if (!isFirstRun) {
            finish();
        } else {
            //run to MainActivity
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Each two-way choice sets both buttons of its pair; for example, isCUnit false checks tempF
     * and unchecks tempC.
     */
    @Override
    public void initView(boolean isCUnit,boolean is12H,boolean isPrece,int speed,boolean isKm,int pressure) {
        tempC.setChecked(isCUnit);
        tempF.setChecked(!isCUnit);
        format12.setChecked(is12H);
        format24.setChecked(!is12H);
        tempMm.setChecked(isPrece);
        tempIn.setChecked(!isPrece);

        formatKm.setChecked(isKm);
        formatMi.setChecked(!isKm);

        // Codes follow getSpeedSelect. Only the matching button is checked and the others are left
        // as they are, so a code outside 1 to 6 changes no speed button.
        switch (speed){
            case 1: formatKmh.setChecked(true); break;
            case 2: formatKph.setChecked(true); break;
            case 3: formatMph.setChecked(true); break;
            case 4: formatMs.setChecked(true); break;
            case 5: formatKnots.setChecked(true); break;
            case 6: formatFts.setChecked(true); break;
        }
        // Pressure works the same way with codes 1 to 5; any other value checks nothing.
        switch (pressure){
            case 1: formatMbar.setChecked(true); break;
            case 2: formatInhg.setChecked(true); break;
            case 3: formatPsi.setChecked(true); break;
            case 4: formatBar.setChecked(true); break;
            case 5: formatMmhg.setChecked(true); break;
        }
    }

    @Override
    public void onBackPressed() {
        // back is ignored on the first run
        if (!isFirstRun) {
            super.onBackPressed();
        }

    }
}
