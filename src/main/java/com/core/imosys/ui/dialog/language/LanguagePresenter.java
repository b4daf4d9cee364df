/*
 * Presenter for the language picker. init reads the current language code from settings, parses
 * the list in the lang.json asset with Gson and sends both to the view. save stores the checked
 * entry's ISO code, asks WeatherService to load everything, and then finishes the view. The list
 * parsed in init is kept because save indexes into it.
 */
package com.core.imosys.ui.dialog.language;

import android.content.Intent;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.network.model.lang.LanguageData;
import com.core.imosys.service.WeatherService;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;
import com.core.imosys.utils.AppConstants;
import com.core.imosys.utils.CommonUtils;
import com.core.imosys.utils.LogUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

public class LanguagePresenter<V extends ILanguageView> extends BasePresenter<V>
        implements ILanguagePresenter<V> {

    private BaseActivity mContext;
    private LanguageData languages;

    @Inject
    public LanguagePresenter(DataManager dataManager,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);

    }

    @Override
    public void init(BaseActivity languageDialog) {
        mContext = languageDialog;
        // Must run after onAttach, because getMvpView is used below.
        String currentLang = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        Gson gson = new Gson();
        try {
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(languageDialog,"lang.json"), LanguageData.class);
            getMvpView().initLang(languages.getDatas() ,currentLang);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void save() {
        int selectedId = getMvpView().getGroup()
                .getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when no button is checked, so nothing is saved.
        // Otherwise the id equals the list index assigned in initLang.
        if(languages != null && selectedId >= 0){
            LogUtils.LOG_DB("Update language = " + languages.getDatas().get(selectedId).getDisplayName() );
            getDataManager().updateLanguage(languages.getDatas().get(selectedId).getISO());
            reloadWeatherService();
            getMvpView().finishAc();
        }
    }
    /**
     * Sends the LOAD_ALL command without a page id, so the service loads every page in the new
     * language.
     */
    private void reloadWeatherService(){
        Intent myService = new Intent(mContext, WeatherService.class);
        myService.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_CMD_LOAD_ALL);
        mContext.startService(myService);
    }
}
