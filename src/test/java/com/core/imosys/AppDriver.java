/*
 * A test harness that keeps its own back stack of Robolectric ActivityControllers in place of the
 * system's. open() builds each started activity, and step() handles started activities, finishing
 * ones, started services and permission requests. settle() repeats step with looper idling, GPS
 * fixes and drawing until the app has been quiet for 1.5 s of wall time. Tests act through tap,
 * type, back, locate, search and waitSeconds, and print() writes the screen whenever the top
 * activity or shown dialog changes.
 */
package com.core.imosys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.ssvapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weatherapi.WeatherApiServer;

/**
 * Plays the platform's part for the app under Robolectric: starts the activities and services the app asks for,
 * answers permission requests, hands results back, lets time pass, and prints each screen reached.
 */
public class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bottom first; the last entry is the top screen.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The request code each controller was opened with, -1 for launches. step() uses it to decide
     * whether the activity below gets onActivityResult.
     */
    private final Map<ActivityController<?>, Integer> requestCodes = new HashMap<>();
    /**
     * One controller per service class, created on the first start and reused, so later commands
     * reach the same instance.
     */
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final PrintStream out;
    private WeatherApiServer server;
    /**
     * The last activity or dialog printed; print() stays silent while it is unchanged.
     */
    private Object printed;
    /**
     * The shadow keeps returning the last request, so each one is remembered here to answer it
     * only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Compared by identity, so the same toast object is printed once.
     */
    private CharSequence toast;
    /**
     * Incremented before each command, so the first start id is 1.
     */
    private int startId;
    /**
     * Applied to every permission request, not only to location.
     */
    public boolean grantLocation = true;
    /**
     * Null until locate; settle reports it again on every pass.
     */
    private Location device;
    /**
     * Reused across passes and reallocated only when the decor's size changes.
     */
    private Bitmap frame;

    /**
     * The device's geocoders (registered in robolectric.properties): a name search finds the place {@link #search}
     * gave, a reverse lookup names the place {@link #locate} gave.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static so every Geocoder the app creates sees them. The constructor clears both, so each
         * driver starts with geocoders that find nothing.
         */
        private static Address found, here;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // At most one result, whatever max asks for.
            return here == null ? Collections.emptyList() : Collections.singletonList(here);
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // The listener is called at once, inside the app's call.
            listener.onGeocode(found == null ? Collections.emptyList() : Collections.singletonList(found));
        }
    }

    public AppDriver(PrintStream out) {
        this.out = out;
        // Static state would otherwise leak from an earlier test.
        DeviceGeocoder.found = DeviceGeocoder.here = null;
        // A fresh process: ButterKnife's click gate is open (the looper reset between tests can drop its reopening).
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once rather than leaving clicks blocked.
            throw new IllegalStateException(e);
        }
    }

    public void startServer() throws Exception {
        // Listens on the port of the app's configured API base URL, so the app's requests reach
        // it.
        server = new WeatherApiServer(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        server.start();
    }

    public void stopServer() {
        // Does nothing without a started server, and clearing the field makes a repeat call do
        // nothing too.
        if (server != null) server.stop();
        server = null;
    }

    /** Opens the manifest's launcher activity and lets the platform run. */
    public void launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Request code -1, so finishing the launcher activity delivers no result.
        open(intent, -1);
        settle();
    }

    /** A new user's first run with the offered language and units, the weather stand-in running: ends on the main screen. */
    public void firstRun() throws Exception {
        startServer();
        launch();
        // tap settles before returning, so the second cmd_ok is looked up only after the screen
        // that follows the first has appeared.
        tap("cmd_ok");
        tap("cmd_ok");
    }

    /** Finishes every screen, then launches again in the same process. */
    public void relaunch() {
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        // step finds every entry finishing and destroys them top down, leaving the stack empty for
        // launch.
        step();
        launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and the platform's part until nothing new happens for a while. */
    public void settle() {
        // quiet restarts whenever step acts. The loop ends after 1500 ms without action, or after
        // 60 s in all if the app never goes quiet.
        long quiet = System.currentTimeMillis();
        long end = quiet + 60000;
        while (System.currentTimeMillis() - quiet < 1500 && System.currentTimeMillis() < end) {
            // Moves the main looper's clock 200 ms per pass, so short delays posted by the app
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Reported on every pass, so location listeners registered after locate still receive
            // a fix.
            if (device != null) shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(device);
            drawFrame();
            if (step()) {
                quiet = System.currentTimeMillis();
            } else {
                try {
                    // Real time for other threads, such as the server's, to deliver work back to
                    // the main looper.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupted settle returns without printing.
                    return;
                }
            }
        }
        print();
    }

    /** Draws the top screen, as the display would; animations such as the drawer's move on when drawn. */
    private void drawFrame() {
        View decor = top() == null ? null : top().getWindow().getDecorView();
        // Nothing is drawn before the top screen has been laid out with a non-zero size.
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) return;
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // Drawing runs every view's onDraw, custom ones such as SunView included, as a display
        // would.
        decor.draw(new Canvas(frame));
    }

    private boolean step() {
        boolean acted = false;
        ShadowActivity.IntentForResult next;
        // Each started activity the shadow has queued is opened with its request code, so
        // activities started during open are handled in this same pass.
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            open(next.intent, next.requestCode);
            acted = true;
        }
        // Scanned from the top down, so removing index i never shifts an entry not yet checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            c.pause().stop().destroy();
            Integer code = requestCodes.remove(c);
            // Only an activity opened with a request code of 0 or more returns a result, and only
            // to the entry directly below it. For example, settings finishing with 1002 reaches
            // the activity that opened it.
            if (i > 0 && code != null && code >= 0) {
                ShadowActivity finished = shadowOf(c.get());
                shadowOf(stack.get(i - 1).get()).callOnActivityResult(code, finished.getResultCode(), finished.getResultIntent());
            }
            // The screen below resumes only when the removed one was on top, as on a device.
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            acted = true;
        }
        Intent service;
        // Services started meanwhile get their command here, in start order.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            acted = true;
        }
        Activity top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                int[] results = new int[request.requestedPermissions.length];
                // The app shadow is updated too, so later permission checks agree with the result
                // passed to the activity.
                if (grantLocation) shadowOf(app).grantPermissions(request.requestedPermissions);
                else shadowOf(app).denyPermissions(request.requestedPermissions);
                java.util.Arrays.fill(results, grantLocation ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // Called directly on the top activity with one result per requested permission,
                // all granted or all denied.
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                acted = true;
            }
        }
        return acted;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // An intent with no component, such as a view link, throws here and is handled by the
            // catch.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (Exception e) {
            // Intents that open outside the app are only printed when they carry data; any other
            // unresolved intent is dropped silently.
            if (intent.getData() != null) out.println("-- opens outside the app: " + intent.getData());
            return;
        }
        Activity below = top();
        // The current top pauses before the new activity is created, following the platform's
        // order.
        if (below != null) stack.get(stack.size() - 1).pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requestCodes.put(c, requestCode);
        // setup runs create, start, post-create, resume and makes the activity visible.
        c.setup();
        // The activity below is stopped only if it is not already finishing, since step will
        // destroy that one.
        if (below != null && !below.isFinishing()) stack.get(stack.indexOf(c) - 1).stop();
        print();
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Reused, so the service keeps its state between commands.
            ServiceController<? extends Service> c = services.get(cls);
            if (c == null) {
                c = Robolectric.buildService(cls, intent).create();
                services.put(cls, c);
            }
            // Prints the command and page id extras; a missing command prints as null.
            out.println("-- service " + cls.getSimpleName() + " " + intent.getStringExtra("EXTRA_COMMAND")
                    + (intent.hasExtra("EXTRA_PAGE_ID") ? " page " + intent.getStringExtra("EXTRA_PAGE_ID") : ""));
            // Each command gets flags 0 and the next start id.
            c.withIntent(intent).startCommand(0, ++startId);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the shown view with that id name or text, then lets the platform run. */
    public void tap(String target) {
        View v = find(target);
        // A target not on screen fails the test with its name.
        if (v == null) throw new IllegalArgumentException("nothing shown is " + target);
        // performClick runs the view's listeners, including ButterKnife's debounced ones.
        v.performClick();
        settle();
    }

    public void type(String target, String text) {
        ((TextView) find(target)).setText(text);
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    public void waitSeconds(int seconds) {
        // Moves the clock forward in one jump, so every post due within those seconds runs, then
        // settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    public void locate(double lat, double lng) {
        // Without a name, reverse lookups find nothing.
        locate(lat, lng, null);
    }

    /** The device's GPS reports this position from now on, and its geocoder names it name (null: finds nothing). */
    public void locate(double lat, double lng, String name) {
        DeviceGeocoder.here = name == null ? null : address(lat, lng);
        if (name != null) DeviceGeocoder.here.setLocality(name);
        device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(lat);
        device.setLongitude(lng);
        // Stamped with the current time, so the fix does not look stale.
        device.setTime(System.currentTimeMillis());
        settle();
    }

    /** On the place search screen: the device's geocoder finds the typed name at lat, lng. */
    public void search(String name, double lat, double lng) {
        DeviceGeocoder.found = address(lat, lng);
        DeviceGeocoder.found.setFeatureName(name);
        ((TextView) all(top().getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(v -> v instanceof android.widget.EditText).findFirst().get()).setText(name);
        // Taps the view whose text equals the platform's search_go string.
        tap(app.getString(android.R.string.search_go));
    }

    private static Address address(double lat, double lng) {
        // Locale.US only sets the address's locale; callers fill in the name.
        Address address = new Address(Locale.US);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /**
     * Id names are tried before texts, and among matches a showing dialog's views come first. A
     * target matching no id then matches a TextView's trimmed text, ignoring case.
     */
    public View find(String target) {
        for (View v : shown()) {
            // getId() > 0 skips views without an id.
            if (v.getId() > 0 && target.equals(name(v))) return v;
        }
        for (View v : shown()) {
            if (v instanceof TextView && target.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return v;
        }
        return null;
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is searched, and only while it is showing.
        if (dialog != null && dialog.isShowing()) all(dialog.getWindow().getDecorView(), views);
        if (top() != null) all(top().getWindow().getDecorView(), views);
        // Views that are hidden themselves or under a hidden parent are dropped.
        views.removeIf(v -> !v.isShown());
        return views;
    }

    /**
     * Depth-first, parents before children, in child order.
     */
    private static List<View> all(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    private String name(View v) {
        // Ids whose top byte is zero are not resource ids, such as those from View.generateViewId,
        // so they have no entry name.
        if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return null;
        try {
            // An id missing from the resources gives null rather than failing the test.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The texts shown on the top screen (and its dialog), one line each. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (View v : shown()) {
            if (!(v instanceof TextView)) continue;
            String text = ((TextView) v).getText().toString().trim().replace('\n', ' ');
            if (text.isEmpty()) continue;
            String id = name(v);
            // A TextView with id location_label showing Paris prints as "  location_label: Paris";
            // views without a resource name print the text alone.
            sb.append("  ").append(id != null ? id + ": " : "").append(text).append('\n');
        }
        return sb.toString();
    }

    private void print() {
        // Each new toast is printed once, before the screen.
        CharSequence latest = ShadowToast.getTextOfLatestToast();
        if (latest != null && latest != toast) {
            toast = latest;
            out.println("-- toast: " + latest);
        }
        // A showing dialog takes the place of the top activity, so opening or closing it counts as
        // a new screen.
        Object now = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : top();
        if (now == null || now == printed) return;
        printed = now;
        // The header always names the top activity and adds " + dialog" when a dialog is what
        // changed.
        out.println("== " + top().getClass().getSimpleName() + (now == top() ? "" : " + dialog"));
        out.print(screen());
    }

    /** Prints the current screen again. */
    public void show() {
        // Clearing printed makes print() output even an unchanged screen.
        printed = null;
        print();
    }
}
