// Stand-in for the weather API servers (AccuWeather-style locations, forecasts, current conditions, alerts and
// languages; a sunrise-sunset service; an air-quality feed; a Dark Sky-style forecast): a small HTTP server on this
// machine answering the requests of com.core.imosys.data.network.ApiHelper, each answer computed from the request.
// A location key encodes the coordinates on a 0.01 degree grid, so every answer for a key is computed for that
// place; its offset from UTC is its longitude / 15 hours. Weather comes from formulas of latitude, season, hour and
// a value drawn per place and day; sun times from the NOAA solar equations; moon age from the mean synodic month;
// air quality from the coordinates. The IP lookup has no address database: its position is drawn from the caller's
// address (the loopback address here), the same for the same address.
package weatherapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SplittableRandom;

public class WeatherApiServer {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final String[] COMPASS = "N NNE NE ENE E ESE SE SSE S SSW SW WSW W WNW NW NNW".split(" ");
    private static final String[] PHASES = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};
    private static final double SYNODIC = 29.530588853;
    private final HttpServer server;

    public WeatherApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        Object body;
        int code = 200;
        try {
            body = answer(ex.getRequestURI().getPath(), q, Arrays.hashCode(ex.getRemoteAddress().getAddress().getAddress()));
        } catch (RuntimeException e) {
            body = o("Code", "BadRequest", "Message", String.valueOf(e));
            code = 400;
        }
        if (body == null) {
            body = o("Code", "ResourceNotFound");
            code = 404;
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * No apikey or token parameter is read, and the Dark Sky key in the path is skipped; the real
     * services reject requests without a valid key.
     */
    private Object answer(String path, Map<String, String> q, int caller) {
        String[] seg = path.split("/");
        String last = seg[seg.length - 1];
        // Metric unless metric=false; AccuWeather forecasts are in imperial units when metric is
        // absent.
        boolean metric = !"false".equals(q.get("metric"));
        if (path.startsWith("/locations/v1/cities/geoposition/search")) {
            String[] ll = q.get("q").split(",");
            return city(new Place(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
        }
        if (path.startsWith("/locations/v1/cities/ipaddress")) {
            // The q parameter naming the IP to look up is ignored; AccuWeather locates the address
            // given in q.
            return city(new Place(Math.floorMod(caller, 12001) / 100.0 - 60, Math.floorMod(caller / 12001, 36001) / 100.0 - 180));
        }
        if (path.startsWith("/locations/v1/cities/autocomplete")) {
            // Always no matches, wrapped in an object; AccuWeather's autocomplete answers a JSON
            // array of matching cities.
            return o("Query", q.get("q"), "Results", List.of());
        }
        // Any day or hour count is accepted; AccuWeather serves only a fixed set of counts.
        if (path.matches("/forecasts/v1/daily/\\d+day/\\d+")) return daily(new Place(Long.parseLong(last)), metric, Integer.parseInt(seg[4].replace("day", "")));
        if (path.matches("/forecasts/v1/hourly/\\d+hour/\\d+")) return hourly(new Place(Long.parseLong(last)), metric, Integer.parseInt(seg[4].replace("hour", "")));
        if (path.startsWith("/currentconditions/v1/")) return List.of(current(new Place(Long.parseLong(last))));
        if (path.startsWith("/alerts/v1/")) return alerts(new Place(Long.parseLong(last)));
        if (path.startsWith("/translations/v1/languages")) {
            List<Object> list = new ArrayList<>();
            for (Locale l : Locale.getAvailableLocales()) {
                if (!l.getCountry().isEmpty()) {
                    list.add(o("ID", l.toLanguageTag().toLowerCase(Locale.ROOT), "Name", l.getDisplayName(Locale.ENGLISH), "LocalizedName", l.getDisplayName(l)));
                }
            }
            return list;
        }
        if (path.startsWith("/sunrise-sunset/json")) return sunriseSunset(q);
        if (path.startsWith("/feed/geo:")) {
            String[] ll = last.substring(4).split(";");
            return aqi(new Place(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
        }
        if (path.startsWith("/forecast/")) {
            String[] ll = last.split(",");
            return darkSky(new Place(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])), q.get("units"));
        }
        return null;
    }

    /**
     * A place on the 0.01 degree grid; key = latIndex * 36001 + lngIndex.
     */
    private static class Place {
        final double lat, lng;
        final long key;
        final ZoneOffset zone;

        Place(double lat, double lng) {
            this(Math.round((lat + 90) * 100) * 36001 + Math.round((lng + 180) * 100));
        }

        Place(long key) {
            this.key = key;
            lat = key / 36001 / 100.0 - 90;
            lng = key % 36001 / 100.0 - 180;
            zone = ZoneOffset.ofHours((int) Math.round(lng / 15));
        }

        OffsetDateTime at(LocalDate d, double minutes) {
            return OffsetDateTime.of(d, LocalTime.MIDNIGHT, zone).plusSeconds(Math.round(minutes * 60));
        }
    }

    private static Map<String, Object> city(Place p) {
        return o("Key", String.valueOf(p.key), "Type", "City", "GeoPosition", o("Latitude", p.lat, "Longitude", p.lng),
                "TimeZone", o("GmtOffset", p.zone.getTotalSeconds() / 3600.0));
    }

    private static Map<String, Object> daily(Place p, boolean metric, int n) {
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalDate d = LocalDate.now(p.zone).plusDays(i);
            double[] s = sun(p, d);
            double[] lo = weather(p, p.at(d, 5 * 60)), hi = weather(p, p.at(d, 15 * 60)), night = weather(p, p.at(d, 23 * 60));
            double age = moonAge(p.at(d, 12 * 60));
            double moonRise = (s[0] + age / SYNODIC * 1440) % 1440;
            days.add(o("Date", iso(p.at(d, 7 * 60)), "EpochDate", p.at(d, 7 * 60).toEpochSecond(),
                    "Sun", o("Rise", iso(p.at(d, s[0])), "Set", iso(p.at(d, s[1]))),
                    "Moon", o("Rise", iso(p.at(d, moonRise)), "Set", iso(p.at(d, moonRise + 745)),
                            "Phase", PHASES[(int) Math.floor(age / SYNODIC * 8 + 0.5) % 8], "Age", (int) age),
                    "Temperature", o("Minimum", temp(lo[0], metric), "Maximum", temp(hi[0], metric)),
                    "Day", part(hi, false), "Night", part(night, true)));
        }
        return o("DailyForecasts", days);
    }

    private static Map<String, Object> part(double[] w, boolean night) {
        int p = (int) w[6], icon = icon(w[5], p, night, w[0]);
        return o("Icon", icon, "IconPhrase", phrase(icon), "LongPhrase", phrase(icon) + (p > 0 ? ", " + p + "% chance of precipitation" : ""),
                "PrecipitationProbability", p, "RainProbability", w[0] > 0 ? p : 0, "SnowProbability", w[0] > 0 ? 0 : p);
    }

    private static List<Object> hourly(Place p, boolean metric, int n) {
        List<Object> hours = new ArrayList<>();
        OffsetDateTime start = OffsetDateTime.now(p.zone).truncatedTo(ChronoUnit.HOURS);
        for (int i = 1; i <= n; i++) {
            OffsetDateTime t = start.plusHours(i);
            double[] w = weather(p, t), s = sun(p, t.toLocalDate());
            boolean night = t.getHour() * 60 < s[0] || t.getHour() * 60 > s[1];
            int icon = icon(w[5], (int) w[6], night, w[0]);
            hours.add(o("DateTime", iso(t), "EpochDateTime", t.toEpochSecond(), "WeatherIcon", icon, "IconPhrase", phrase(icon),
                    "IsDaylight", !night, "Temperature", temp(w[0], metric), "RealFeelTemperature", temp(w[1], metric),
                    "Wind", o("Speed", speed(w[3], metric), "Direction", direction(w[4])),
                    "RelativeHumidity", (int) w[2], "PrecipitationProbability", (int) w[6]));
        }
        return hours;
    }

    private static Map<String, Object> current(Place p) {
        OffsetDateTime t = OffsetDateTime.now(p.zone);
        double[] w = weather(p, t), s = sun(p, t.toLocalDate());
        double minute = t.getHour() * 60 + t.getMinute();
        boolean night = minute < s[0] || minute > s[1];
        int icon = icon(w[5], (int) w[6], night, w[0]);
        double lat = Math.toRadians(p.lat), hourAngle = Math.toRadians((minute - (s[0] + s[1]) / 2) / 4);
        double sinElevation = Math.sin(lat) * Math.sin(s[2]) + Math.cos(lat) * Math.cos(s[2]) * Math.cos(hourAngle);
        double g = Math.log(w[2] / 100) + 17.62 * w[0] / (243.12 + w[0]);
        double km = 16 * (1 - 0.7 * w[6] / 100), mb = 1013 + 15 * (0.5 - w[5]);
        return o("LocalObservationDateTime", iso(t), "EpochTime", t.toEpochSecond(), "WeatherText", phrase(icon), "WeatherIcon", icon,
                "IsDayTime", !night, "Temperature", both(w[0]), "RealFeelTemperature", both(w[1]),
                "RelativeHumidity", (int) Math.round(w[2]), "DewPoint", both(243.12 * g / (17.62 - g)),
                "Wind", o("Direction", direction(w[4]), "Speed", o("Metric", speed(w[3], true), "Imperial", speed(w[3], false))),
                "UVIndex", night ? 0 : (int) Math.round(Math.max(0, 12 * sinElevation * (1 - 0.75 * w[5]))),
                "Visibility", o("Metric", o("Value", r1(km), "Unit", "km"), "Imperial", o("Value", r1(km * 0.621371), "Unit", "mi")),
                "Pressure", o("Metric", o("Value", r1(mb), "Unit", "mb"), "Imperial", o("Value", r1(mb * 0.02953), "Unit", "inHg")));
    }

    private static List<Object> alerts(Place p) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocalDate d = LocalDate.now(p.zone).plusDays(i);
            double[] w = weather(p, p.at(d, 15 * 60));
            if (w[6] >= 85 || w[3] >= 50) {
                list.add(o("AlarmType", w[6] >= 85 ? (w[0] > 0 ? "Thunderstorm" : "Snow") : "Wind", "Date", iso(p.at(d, 7 * 60))));
            }
        }
        return list;
    }

    private static Map<String, Object> sunriseSunset(Map<String, String> q) {
        Place p = new Place(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng")));
        String date = q.getOrDefault("date", "today");
        LocalDate d = date.equals("today") ? LocalDate.now(p.zone) : LocalDate.parse(date);
        double[] s = sun(p, d);
        boolean iso = "0".equals(q.get("formatted"));
        OffsetDateTime rise = p.at(d, s[0]).withOffsetSameInstant(ZoneOffset.UTC), set = p.at(d, s[1]).withOffsetSameInstant(ZoneOffset.UTC);
        DateTimeFormatter f = iso ? ISO : DateTimeFormatter.ofPattern("h:mm:ss a", Locale.ENGLISH);
        long length = Math.round((s[1] - s[0]) * 60);
        // Only sunrise, sunset and day_length are given; the sunrise-sunset service also returns
        // solar noon and the twilight times.
        return o("results", o("sunrise", rise.format(f), "sunset", set.format(f),
                "day_length", iso ? length : String.format(Locale.ROOT, "%d:%02d:%02d", length / 3600, length / 60 % 60, length % 60)), "status", "OK");
    }

    private static Map<String, Object> aqi(Place p) {
        int aqi = (int) Math.round(15 + 140 * rnd(p, 0, 6) * Math.cos(Math.toRadians(p.lat)));
        return o("status", "ok", "data", o("aqi", aqi, "idx", p.key, "city", o("geo", List.of(p.lat, p.lng)),
                "time", o("iso", iso(OffsetDateTime.now(p.zone)))));
    }

    private static Map<String, Object> darkSky(Place p, String units) {
        OffsetDateTime t = OffsetDateTime.now(p.zone);
        double[] w = weather(p, t);
        // Any units but "us", including none, give SI here; Dark Sky defaults to "us" when units
        // is absent, and its "ca" units give wind in km/h rather than m/s.
        boolean si = !"us".equals(units);
        return o("latitude", p.lat, "longitude", p.lng, "offset", p.zone.getTotalSeconds() / 3600,
                "currently", o("time", t.toEpochSecond(), "summary", phrase(icon(w[5], (int) w[6], false, w[0])),
                        "temperature", r1(si ? w[0] : w[0] * 9 / 5 + 32), "humidity", r1(w[2]) / 100,
                        "windSpeed", r1(si ? w[3] / 3.6 : w[3] / 1.609344), "precipProbability", w[6] / 100));
    }

    /**
     * {temperature °C, real feel °C, relative humidity %, wind km/h, wind degrees, cloud 0..1, precipitation %}
     * at a local time of a place. Day part 07-19 h and night part draw their own cloud.
     */
    private static double[] weather(Place p, OffsetDateTime t) {
        long day = t.toLocalDate().toEpochDay();
        double h = t.getHour() + t.getMinute() / 60.0, a = Math.abs(p.lat);
        double c = rnd(p, day, h < 7 || h >= 19 ? 2 : 1);
        double temp = 28 - 0.45 * a - Math.signum(p.lat) * 0.35 * a * Math.cos(2 * Math.PI * (t.getDayOfYear() - 20) / 365.25)
                + 5 * Math.cos(2 * Math.PI * (h - 15) / 24) + 6 * (rnd(p, day, 0) - 0.5);
        double rh = Math.max(10, Math.min(100, 40 + 50 * c - 0.6 * (temp - 15)));
        double wind = (6 + 24 * rnd(p, day, 3) + a / 6) * (0.8 + 0.4 * Math.sin(2 * Math.PI * (h - 9) / 24));
        double vapour = rh / 100 * 6.105 * Math.exp(17.27 * temp / (237.7 + temp));
        return new double[]{temp, temp + 0.33 * vapour - 0.7 * wind / 3.6 - 4, rh, wind, (360 * rnd(p, day, 4) + 3 * h) % 360,
                c, Math.max(0, Math.round((c - 0.45) / 0.55 * 100))};
    }

    /**
     * Sunrise and sunset in minutes after the place's local midnight, and the sun's declination (radians).
     */
    private static double[] sun(Place p, LocalDate d) {
        double g = 2 * Math.PI / 365 * (d.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double lat = Math.toRadians(p.lat);
        double cosH = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
        double noon = 720 - 4 * p.lng - eqTime + p.zone.getTotalSeconds() / 60.0;
        return new double[]{noon - 4 * ha, noon + 4 * ha, decl};
    }

    /**
     * Days since the last new moon (reference new moon 2000-01-06 18:14 UTC).
     */
    private static double moonAge(OffsetDateTime t) {
        return Math.floorMod(t.toEpochSecond() - 947182440L, Math.round(SYNODIC * 86400)) / 86400.0;
    }

    private static int icon(double cloud, int precipitation, boolean night, double temp) {
        if (precipitation >= 60) return temp <= 0 ? 22 : precipitation >= 85 ? 15 : 18;
        if (precipitation >= 40) return night ? 39 : 14;
        return (night ? new int[]{33, 34, 35, 38, 7} : new int[]{1, 2, 3, 6, 7})[(int) (cloud * 5)];
    }

    private static String phrase(int icon) {
        switch (icon) {
            case 1: return "Sunny";
            case 2: return "Mostly sunny";
            case 3: return "Partly sunny";
            case 6: case 38: return "Mostly cloudy";
            case 14: return "Partly sunny w/ showers";
            case 15: return "Thunderstorms";
            case 18: return "Rain";
            case 22: return "Snow";
            case 33: return "Clear";
            case 34: return "Mostly clear";
            case 35: return "Partly cloudy";
            case 39: return "Partly cloudy w/ showers";
            default: return "Cloudy";
        }
    }

    private static double rnd(Place p, long day, int salt) {
        return new SplittableRandom(p.key * 1000003L + day * 7919 + salt).nextDouble();
    }

    private static Map<String, Object> temp(double celsius, boolean metric) {
        return o("Value", r1(metric ? celsius : celsius * 9 / 5 + 32), "Unit", metric ? "C" : "F");
    }

    private static Map<String, Object> both(double celsius) {
        return o("Metric", temp(celsius, true), "Imperial", temp(celsius, false));
    }

    private static Map<String, Object> speed(double kmh, boolean metric) {
        return o("Value", r1(metric ? kmh : kmh / 1.609344), "Unit", metric ? "km/h" : "mi/h");
    }

    private static Map<String, Object> direction(double degrees) {
        String name = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return o("Degrees", (int) Math.round(degrees), "Localized", name, "English", name);
    }

    private static double r1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static String iso(OffsetDateTime t) {
        return t.format(ISO);
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
