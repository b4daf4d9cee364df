/*
 * Checks the background refresh through AppDriver: a single periodic job at 30 minutes after a
 * first run, and at 120 minutes after the 2-hour option is chosen. The test then creates the job's
 * service class from the pending JobInfo and starts it directly. It polls the broadcasts sent
 * after that point until every stored page id has one whose extra is 1. The driver's server is
 * stopped after each test.
 */
package com.core.imosys.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import com.core.imosys.AppDriver;
import com.core.imosys.ApplicationImpl;
import com.core.imosys.data.mapping.LocationWeatherMapping;
import com.core.ssvapp.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The background refresh: a periodic job at the chosen update interval whose run loads every page.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRefreshTest {
    private final AppDriver d = new AppDriver(System.out);

    @After
    public void tearDown() {
        d.stopServer();
    }

    /**
     * Asserts there is one pending periodic job with the given interval and returns it; for
     * example, 120 minutes must read as 7,200,000 ms.
     */
    private JobInfo onlyJob(long minutes) {
        List<JobInfo> jobs = ((JobScheduler) d.app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isPeriodic());
        assertEquals(minutes * 60000, jobs.get(0).getIntervalMillis());
        return jobs.get(0);
    }

    @Test
    public void refreshFollowsTheIntervalAndItsRunLoadsEveryPage() throws Exception {
        d.firstRun();
        d.locate(48.85, 2.35);
        // After the first run has located page 0, the job runs every 30 minutes.
        onlyJob(30);
        d.top().findViewById(R.id.cmd_add_location).performClick();
        d.settle();
        // A second page is added, so the job's run must load two pages.
        d.search("Oslo", 59.91, 10.75);
        d.tap("open_setting");
        d.tap("cmd_update");
        d.tap("rd_2h");
        JobInfo job = onlyJob(120);

        // Broadcasts sent before the job are counted, so that only the job's own broadcasts are
        // examined.
        int sent = shadowOf(d.app).getBroadcastIntents().size();
        // The service class comes from the scheduled JobInfo, so the test runs whichever service
        // the app registered for the job.
        JobService service = (JobService) Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        service.onStartJob(null);
        Set<String> pages = ((ApplicationImpl) d.app).getComponent().getDataManager().getLocations().stream()
                .map(LocationWeatherMapping::getPageId).collect(Collectors.toSet());
        assertEquals(2, pages.size());
        Set<String> loaded = new HashSet<>();
        // Polls up to ten times, five seconds each, and stops early once every page id has been
        // seen; a broadcast's action is its page id and an extra of 1 marks a load.
        for (int i = 0; i < 10 && !loaded.equals(pages); i++) {
            d.waitSeconds(5);
            List<Intent> broadcasts = shadowOf(d.app).getBroadcastIntents();
            broadcasts.subList(sent, broadcasts.size()).stream().filter(b -> b.getIntExtra("BROAD_CAST_EXTRA", 0) == 1)
                    .forEach(b -> loaded.add(b.getAction()));
        }
        assertEquals(pages, loaded);
    }
}
