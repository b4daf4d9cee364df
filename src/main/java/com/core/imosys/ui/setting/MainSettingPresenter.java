/*
 * Settings presenter. On init it parses the lang.json asset, maps each ISO code to its localized
 * name, shows the name for the saved language code, and then listens for Realm changes. Each
 * change repeats the lookup with the same map until onDetach removes the listener. getLanguage
 * separately subscribes on an io thread, observes on the main thread, and keeps the subscription
 * in the shared CompositeDisposable.
 */
package com.core.imosys.ui.setting;

import android.util.Log;

import com.core.imosys.data.DataManager;
import com.core.imosys.data.network.model.lang.Language;
import com.core.imosys.data.network.model.lang.LanguageData;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.base.BasePresenter;
import com.core.imosys.utils.CommonUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

public class MainSettingPresenter<V extends IMainSetttingView> extends BasePresenter<V> implements IMainSettingPresenter<V>, RealmChangeListener {

    private BaseActivity mContext;
    private LanguageData languages;
    /**
     * Filled only in init and read by onChange, whose listener is registered after the map is
     * filled.
     */
    private HashMap<String, String> languageHash = new HashMap<>();


    @Inject
    public MainSettingPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getLanguage() {
        // Keeping the subscription in the composite disposable ties its lifetime to whoever
        // disposes that container; both callbacks only write to the log.
        getCompositeDisposable().add(
                getDataManager().getLanguageSupport("YOUR_API_KEY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    Log.e("Error", "Success");
                }, e -> {
                    Log.e("Error", String.valueOf(e.getMessage()));
                }));
    }

    @Override
    public void init(final BaseActivity context) {
        mContext = context;

        String langCode = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        Gson gson = new Gson();
        try{
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext, "lang.json"), LanguageData.class);
            // If two entries share an ISO code, the later entry's name overwrites the earlier one.
            for (Language language :languages.getDatas()) {
                languageHash.put(language.getISO(), language.getLocalizedName());
            }

            // A saved code that is absent from the asset yields null, which is passed to the view
            // unchanged.
            String langName = languageHash.get(langCode);

            getMvpView().setCurrentLanguage(langName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Registered here and removed in onDetach, so a language saved elsewhere shows at once.
        getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void onChange(Object element) {
        String langCode = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        String langName = languageHash.get(langCode);
        getMvpView().setCurrentLanguage(langName);
    }

    @Override
    public void onDetach() {
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
    }
}
