/*
 * Activity that lists languages as radio buttons and passes the choice to its presenter.
 * injectComponent injects, binds the views and attaches the presenter, so init can ask the
 * presenter to fill the list. onDestroy detaches it. On first run, the cancel button is hidden and
 * back is ignored. After save, the activity continues to the units screen and carries the same
 * first-run flag.
 */
package com.core.imosys.ui.dialog.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.imosys.data.network.model.lang.Language;
import com.core.imosys.ui.base.BaseActivity;
import com.core.imosys.ui.units.UnitsActivity;
import com.core.imosys.utils.AppConstants;
import com.core.ssvapp.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

import javax.inject.Inject;

public class LanguageDialog extends BaseActivity  implements ILanguageView{

    @Inject
    ILanguagePresenter<ILanguageView> mPresenter;
    @BindView(R.id.dilog_title)
    TextView screenTitle;
    @BindView(R.id.group_language)
    RadioGroup groupLanguage;
    @BindView(R.id.cmd_cancel)
    Button buttonCancel;
    /**
     * Set in init from the intent extra. It controls the back key, the cancel button and where
     * finishAc leads.
     */
    private boolean isFirstRun;



    @Override
    protected void loadAds() {

    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAds) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        mPresenter.init(this);
        screenTitle.setText(R.string.select_language_title);
        String extra = getIntent().getStringExtra(AppConstants.EXTRA_COMMAND);
        // The isEmpty check guards against a null extra before equalsIgnoreCase runs. INVISIBLE
        // hides the button but keeps its space in the layout.
        if(!TextUtils.isEmpty(extra) && extra.equalsIgnoreCase(AppConstants.EXTRA_FIST_RUN)){
            buttonCancel.setVisibility(View.INVISIBLE);
            isFirstRun = true;
        }
    }


    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void initLang(ArrayList<Language> languageArrayList, String currentLang) {
        for(int i = 0 ; i < languageArrayList.size() ; i++){
            RadioButton rbn = new RadioButton(this);
            rbn.setText(languageArrayList.get(i).getLocalizedName());
            // Each button's id is its list index, and save uses the checked id as an index into
            // the same list. Example: checking the third button gives id 2, which selects entry 2.
            rbn.setId(i );
            rbn.setPadding(10,20,10,20);
            rbn.setTextColor(getResources().getColor(R.color.white));
            // The match is an exact, case-sensitive comparison of ISO codes. If no code matches,
            // no button starts out checked.
            if(currentLang.equals(languageArrayList.get(i).getISO())){
                rbn.setChecked(true);
            }
            groupLanguage.addView(rbn);
        }
    }

    @Override
    public void finishAc() {
        // On first run the flag is passed on, so the units screen also knows it is part of the
        // first run.
        if(isFirstRun){
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_FIST_RUN);
            startActivity(intent);
            finish();
        }
        else{
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // During first run, back does nothing, so OK is the only way to leave.
        if(!isFirstRun){
            super.onBackPressed();
        }

    }

    @Override
    public RadioGroup getGroup() {
        return groupLanguage;
    }

    @OnClick({R.id.cmd_cancel, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_cancel:
                // Closes without saving anything.
                finish();
                break;
            case R.id.cmd_ok:
                mPresenter.save();
                break;
        }
    }
}
