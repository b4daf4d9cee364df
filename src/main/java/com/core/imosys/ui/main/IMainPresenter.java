/*
 * Contract for the main screen's presenter, which adds and removes location pages and saved
 * locations, starts the add-place flow, removes ads, loads remote config and builds the initial
 * fragments.
 */
package com.core.imosys.ui.main;

import android.content.Intent;

import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.imosys.di.PerActivity;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.IPresenter;
import com.google.android.libraries.places.api.model.Place;

@PerActivity
public interface IMainPresenter<V extends IMainView> extends IPresenter<V> {
    void addNewFragement(Place place);

    void removeFragment(String id, int pos);

    void deleteLocation(LocationWeatherMapping item, int pos);

    void addNewPlace();

    /**
     * MainActivity treats false as unhandled and falls back to its own checks.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void removeAds();

    void loadRemoteConfig();

    void initFragment();

    void init(BaseActivity activity);
}
