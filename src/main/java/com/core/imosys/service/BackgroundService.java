package com.core.imosys.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;

import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.AppDataManager;
import com.core.imosys.utils.AppConstants;

import javax.inject.Inject;

/**
 * Background refresh of all pages. Started with startService (app start, a new update interval),
 * it replaces the periodic job with one at the stored interval; each run of that job asks
 * WeatherService to load all pages.
 */
public class BackgroundService extends JobService {

    @Inject
    AppDataManager appDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        int lastJobId = appDataManager.getLastJobId();
        jobScheduler.cancel(lastJobId);
        // Minutes, as UpdateDialog stores them.
        long interval = appDataManager.getSetting().getUpdateSetting().getUpdateTime() * 60000L;
        jobScheduler.schedule(new JobInfo.Builder(lastJobId + 1, new ComponentName(this, BackgroundService.class))
                .setPeriodic(interval)
                .setPersisted(true)
                .build());
        appDataManager.saveLastJobId(lastJobId + 1);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Intent intent = new Intent(this, WeatherService.class);
        intent.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_CMD_LOAD_ALL);
        startService(intent);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
