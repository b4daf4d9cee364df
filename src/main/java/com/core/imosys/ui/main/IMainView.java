/*
 * Contract for the main screen's view, driven by the presenter. It exposes the pager, its adapter
 * and the fragment list, selects pages, fills and updates the drawer's location list, and shows
 * ads or dialogs.
 */
package com.core.imosys.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.data.mapping.SettingMapping;
import com.core.imosys.ui.adapter.MainPaperAdapter;
import com.core.imosys.ui.base.IView;
import com.core.imosys.ui.detail.DetailFragment;

import java.util.List;

public interface IMainView extends IView {
    ViewPager getViewPaper();

    MainPaperAdapter getPagerAdapter();

    void setCurrentPage(int pos);

    void showLocationViews(List<LocationWeatherMapping> locations, SettingMapping settingMapping);

    void update(List<LocationWeatherMapping> locations, SettingMapping settingMapping);

    /**
     * MainActivity returns the same list object it gave to its pager adapter.
     */
    List<DetailFragment> getFragmentSet();

    void showGuestUpgradeDialog();

    void showFullAds();

    void showOrHideAds(int visibility);

    void showPlaceAutocomplete();
}
