/*
 * Connects MainSettingActivity to its layout. Four fields (title, last-update time, current
 * language and banner ad) are looked up by id and assigned. Eleven clickable rows, the back button
 * plus ten commands, all send their clicks to the single onViewClicked(View) method. Each
 * clickable view is remembered in its own field so that unbind can detach every listener and
 * release the references, and the target field doubles as a flag that the binding is still live.
 */
package com.core.imosys.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;
import com.google.android.gms.ads.AdView;

public class MainSettingActivity_ViewBinding implements Unbinder {
    private MainSettingActivity target;

    private View actionBackView;

    private View cmdFeatureView;

    private View cmdNotificationView;

    private View cmdAlertView;

    private View cmdUpdateView;

    private View cmdLangView;

    private View cmdUnitView;

    private View cmdAboutView;

    private View cmdPrivacyView;

    private View cmdRateView;

    private View cmdProView;

    /**
     * Convenience constructor that searches the activity's whole window, so the layout has to be
     * set before this runs or the required lookups fail.
     */
    public MainSettingActivity_ViewBinding(MainSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws when an id is missing or the view has a different type, and
     * the quoted text names the field in that message.
     */
    public MainSettingActivity_ViewBinding(final MainSettingActivity target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view; the copy stored in the matching
        // field is the one that matters later.
        View view;
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.currentTimeUpdate = Utils.findRequiredViewAsType(source, R.id.current_time_update, "field 'currentTimeUpdate'", TextView.class);
        target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.current_language, "field 'currentLanguage'", TextView.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerAdView'", AdView.class);

        // Every handler passes the clicked view, so onViewClicked must tell the eleven sources
        // apart by view id. The debouncing listener drops rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        actionBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same pattern as the back button: look up the required view, remember it, and attach a
        // listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cmd_feature, "method 'onViewClicked'");
        cmdFeatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_notification, "method 'onViewClicked'");
        cmdNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_alert, "method 'onViewClicked'");
        cmdAlertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_update, "method 'onViewClicked'");
        cmdUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_lang, "method 'onViewClicked'");
        cmdLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_unit, "method 'onViewClicked'");
        cmdUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_about, "method 'onViewClicked'");
        cmdAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_privacy, "method 'onViewClicked'");
        cmdPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cmd_rate, "method 'onViewClicked'");
        cmdRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This is the last binding. Adding a new clickable row needs a field, a block like this
        // one and a matching release in unbind, or its listener stays attached.
        view = Utils.findRequiredView(source, R.id.cmd_pro, "method 'onViewClicked'");
        cmdProView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Single use: the target is read and cleared first, so a repeated call throws rather than
     * touching the views again.
     */
    @Override
    public void unbind() {
        MainSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the bound fields stops the activity from using views after they are released.
        target.screenTitle = null;
        target.currentTimeUpdate = null;
        target.currentLanguage = null;
        target.bannerAdView = null;

        // Removing each listener breaks the reference from the view back to the activity that the
        // anonymous handler holds.
        actionBackView.setOnClickListener(null);
        actionBackView = null;

        cmdFeatureView.setOnClickListener(null);
        cmdFeatureView = null;

        cmdNotificationView.setOnClickListener(null);
        cmdNotificationView = null;

        cmdAlertView.setOnClickListener(null);
        cmdAlertView = null;

        cmdUpdateView.setOnClickListener(null);
        cmdUpdateView = null;

        cmdLangView.setOnClickListener(null);
        cmdLangView = null;

        cmdUnitView.setOnClickListener(null);
        cmdUnitView = null;

        cmdAboutView.setOnClickListener(null);
        cmdAboutView = null;

        cmdPrivacyView.setOnClickListener(null);
        cmdPrivacyView = null;

        cmdRateView.setOnClickListener(null);
        cmdRateView = null;

        // Every field set in the constructor is released here, in the same order in which it was
        // bound.
        cmdProView.setOnClickListener(null);
        cmdProView = null;
    }
}
