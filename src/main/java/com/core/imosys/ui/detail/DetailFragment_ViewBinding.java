/*
 * Fills the fragment's twelve view fields from its inflated layout and clears them again. The
 * constructor looks up each id under source and fails with an error naming the field when a view
 * is missing or has another type, so the layout has to contain every id. unbind sets the same
 * twelve fields to null and may run only once.
 */
package com.core.imosys.ui.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.imosys.ui.custom.section.SectionAirView;
import com.core.imosys.ui.custom.section.SectionDetailView;
import com.core.imosys.ui.custom.section.SectionForeCastView;
import com.core.imosys.ui.custom.section.SectionHourlyView;
import com.core.imosys.ui.custom.section.SectionMoonView;
import com.core.imosys.ui.custom.section.SectionPercipitationView;
import com.core.imosys.ui.custom.section.SectionPhotoView;
import com.core.imosys.ui.custom.section.SectionRadarView;
import com.core.imosys.ui.custom.section.SectionSunView;
import com.core.imosys.ui.custom.section.SectionWindView;
import com.core.ssvapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  /**
   * source is the root view that the fragment passes to ButterKnife.bind in injectView, and ids
   * are searched only inside it.
   */
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", SectionPhotoView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", SectionHourlyView.class);
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", SectionDetailView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", SectionForeCastView.class);
    target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", SectionPercipitationView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", SectionWindView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", SectionSunView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", SectionMoonView.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", SectionAirView.class);
    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", SectionRadarView.class);
    target.mSectionAds = Utils.findRequiredViewAsType(source, R.id.section_ads, "field 'mSectionAds'", FrameLayout.class);
    // mNativeAdsView is the field that the loaded-ad listener reads later; after unbind it is
    // null, and that listener checks for null before using it.
    target.mNativeAdsView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mNativeAdsView'", TemplateView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set to null here, so the fragment no longer holds the
    // views.
    target.sectionPhoto = null;
    target.sectionHourly = null;
    target.sectionDetails = null;
    target.section7Days = null;
    target.sectionPreci = null;
    target.sectionWind = null;
    target.sectionSun = null;
    target.sectionMoon = null;
    target.sectionAir = null;
    target.sectionRadar = null;
    target.mSectionAds = null;
    target.mNativeAdsView = null;
  }
}
