/*
 * Stand-in for the four remote weather services the app calls (forecast/locations, sunrise-sunset,
 * dark-sky, air quality), for runs and tests on loopback. All four hosts are served on one port;
 * their paths do not overlap. Answers are computed from the request: places come from a small
 * table of cities (by key, nearest to coordinates, by name, by IP address), weather is modelled
 * for the asked place and the current date and time (sun times from the standard sunrise
 * equation, temperature from latitude, season and hour, clouds/rain/wind from a repeatable
 * per-place, per-half-day number; icons and phrases follow the values).
 * Run: java -cp target/classes stubserver.WeatherServer 8089   (tests: start(port) / stop()).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Serves loopback HTTP requests through one context. handle passes the path, decoded query and
 * caller address to route, which picks an answer builder by path; the builder returns a tree of
 * ordered maps, lists and plain values that json turns into text. The current, hourly, daily,
 * dark-sky and air-quality answers build W values for one city and local time. W draws clouds,
 * rain and wind from noise per half-day, so a city gives the same values within a half-day across
 * requests and answer kinds. A RuntimeException from route becomes a 404 for Unknown and a 400 for
 * anything else, such as a bad number or location key. Unlike the real services, places come only
 * from the twelve-city table, and weather is modelled rather than observed.
 */
public final class WeatherServer {
    private static final City[] CITIES = {
            new City("1001", "Hanoi", "VN", "Vietnam", 21.0285, 105.8542, "Asia/Ho_Chi_Minh", 110),
            new City("1002", "London", "GB", "United Kingdom", 51.5074, -0.1278, "Europe/London", 35),
            new City("1003", "New York", "US", "United States", 40.7128, -74.0060, "America/New_York", 40),
            new City("1004", "Tokyo", "JP", "Japan", 35.6762, 139.6503, "Asia/Tokyo", 35),
            new City("1005", "Paris", "FR", "France", 48.8566, 2.3522, "Europe/Paris", 40),
            new City("1006", "Sydney", "AU", "Australia", -33.8688, 151.2093, "Australia/Sydney", 25),
            new City("1007", "Cairo", "EG", "Egypt", 30.0444, 31.2357, "Africa/Cairo", 150),
            new City("1008", "Sao Paulo", "BR", "Brazil", -23.5505, -46.6333, "America/Sao_Paulo", 55),
            new City("1009", "Moscow", "RU", "Russia", 55.7558, 37.6173, "Europe/Moscow", 45),
            new City("1010", "Mumbai", "IN", "India", 19.0760, 72.8777, "Asia/Kolkata", 160),
            new City("1011", "Los Angeles", "US", "United States", 34.0522, -118.2437, "America/Los_Angeles", 60),
            new City("1012", "Reykjavik", "IS", "Iceland", 64.1466, -21.9426, "Atlantic/Reykjavik", 15),
    };
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    /** Quantities: temperature, speed, distance, pressure, precipitation; [metric, imperial]. */
    private static final int TEMP = 0, SPEED = 1, DIST = 2, PRESS = 3, LEN = 4;
    private static final String[][] UNITS = {{"C", "F"}, {"km/h", "mi/h"}, {"km", "mi"}, {"mb", "inHg"}, {"mm", "in"}};
    private static final int[][] UNIT_TYPES = {{17, 18}, {7, 9}, {6, 2}, {14, 12}, {3, 1}};
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] MOON_PHASES = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};
    private static final Map<Integer, String> PHRASES = new HashMap<>();

    static {
        String[] phrases = {"1", "Sunny", "3", "Partly sunny", "6", "Mostly cloudy", "7", "Cloudy", "12", "Showers",
                "18", "Rain", "22", "Snow", "33", "Clear", "35", "Partly cloudy", "38", "Mostly cloudy"};
        for (int i = 0; i < phrases.length; i += 2) PHRASES.put(Integer.parseInt(phrases[i]), phrases[i + 1]);
    }

    private static HttpServer sServer;

    private WeatherServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Weather stand-in server on http://127.0.0.1:" + port);
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        sServer.createContext("/", WeatherServer::handle);
        sServer.start();
        return sServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) sServer.stop(0);
        sServer = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRemoteAddress().getAddress().getHostAddress());
        } catch (RuntimeException e) {
            status = e instanceof Unknown ? 404 : 400;
            body = obj("Code", String.valueOf(status), "Message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = json(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object route(String path, Map<String, String> q, String caller) {
        boolean metric = !"false".equals(q.get("metric"));
        String last = path.substring(path.lastIndexOf('/') + 1);
        // Unlike a real IP lookup, the caller's address is not geolocated. The hash of its text
        // picks one of the twelve cities, so the same address always gets the same city.
        if (path.equals("/locations/v1/cities/ipaddress")) return location(byIp(q.getOrDefault("q", caller)));
        if (path.equals("/locations/v1/cities/geoposition/search")) {
            String[] ll = q.getOrDefault("q", "").split(",");
            return location(nearest(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
        }
        if (path.equals("/locations/v1/cities/autocomplete") || path.equals("/locations/v1/search")
                || path.equals("/locations/v1/cities/search")) {
            List<Object> found = new ArrayList<>();
            // Search only matches a name prefix among the twelve cities, not every place a real
            // search covers. A missing or blank q matches every name, so all twelve come back.
            for (City c : CITIES) if (startsWith(c.name, q.getOrDefault("q", ""))) found.add(location(c));
            return found;
        }
        if (path.startsWith("/currentconditions/v1/")) return Arrays.asList(current(byKey(last)));
        if (path.startsWith("/forecasts/v1/daily/15day/")) {
            City c = byKey(last);
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 15; i++) days.add(day(c, LocalDate.now(c.zone).plusDays(i), metric));
            return obj("DailyForecasts", days);
        }
        if (path.startsWith("/forecasts/v1/hourly/24hour/")) {
            City c = byKey(last);
            List<Object> hours = new ArrayList<>();
            ZonedDateTime next = ZonedDateTime.now(c.zone).truncatedTo(ChronoUnit.HOURS);
            for (int i = 1; i <= 24; i++) hours.add(hour(c, next.plusHours(i), metric));
            return hours;
        }
        if (path.equals("/json")) return sunriseSunset(q);
        if (path.startsWith("/forecast/")) {
            String[] ll = last.split(",");
            return darkSky(place(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])), q.getOrDefault("units", "us"));
        }
        if (path.startsWith("/feed/")) {
            String station = path.substring("/feed/".length()).replaceAll("/$", "");
            if (station.startsWith("geo:")) {
                String[] ll = station.substring(4).split(";");
                return airQuality(nearest(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
            }
            if (station.equals("here")) return airQuality(byIp(caller));
            for (City c : CITIES) if (startsWith(c.name, station)) return airQuality(c);
            throw new Unknown("Unknown station " + station);
        }
        throw new Unknown("No such path " + path);
    }

    // ---- places ----

    private static City byKey(String key) {
        for (City c : CITIES) if (c.key.equals(key)) return c;
        throw new IllegalArgumentException("Invalid location key " + key);
    }

    private static City byIp(String ip) {
        return CITIES[Math.floorMod(ip.hashCode(), CITIES.length)];
    }

    private static City nearest(double lat, double lon) {
        City best = CITIES[0];
        for (City c : CITIES) if (distance(c, lat, lon) < distance(best, lat, lon)) best = c;
        return best;
    }

    /** A place at exactly the asked coordinates, in the time zone of the nearest city. */
    private static City place(double lat, double lon) {
        City near = nearest(lat, lon);
        return new City(lat + "," + lon, near.name, near.country, near.countryName, lat, lon, near.zone.getId(), near.aqi);
    }

    private static double distance(City c, double lat, double lon) {
        double a = Math.sin(rad(lat - c.lat) / 2), b = Math.sin(rad(lon - c.lon) / 2);
        return Math.asin(Math.sqrt(a * a + Math.cos(rad(lat)) * Math.cos(rad(c.lat)) * b * b));
    }

    private static boolean startsWith(String name, String text) {
        return name.toLowerCase(Locale.ROOT).startsWith(text.trim().toLowerCase(Locale.ROOT));
    }

    private static Map<String, Object> location(City c) {
        return obj("Version", 1, "Key", c.key, "Type", "City", "LocalizedName", c.name, "EnglishName", c.name,
                "Country", obj("ID", c.country, "LocalizedName", c.countryName),
                "TimeZone", obj("Name", c.zone.getId(), "GmtOffset", c.zone.getRules().getOffset(Instant.now()).getTotalSeconds() / 3600.0),
                "GeoPosition", obj("Latitude", c.lat, "Longitude", c.lon));
    }

    // ---- answers ----

    private static Map<String, Object> current(City c) {
        ZonedDateTime now = ZonedDateTime.now(c.zone);
        W w = new W(c, now);
        return obj("LocalObservationDateTime", ISO.format(now), "EpochTime", now.toEpochSecond(),
                "WeatherText", PHRASES.get(w.icon), "WeatherIcon", w.icon, "HasPrecipitation", w.precipitating(), "IsDayTime", w.day,
                "Temperature", both(TEMP, w.temp), "RealFeelTemperature", both(TEMP, w.feel),
                "RelativeHumidity", Math.round(w.humidity), "DewPoint", both(TEMP, w.dew),
                "Wind", obj("Direction", direction(w.dir), "Speed", both(SPEED, w.wind)),
                "UVIndex", w.uv, "UVIndexText", uvText(w.uv), "Visibility", both(DIST, w.visibility),
                "CloudCover", Math.round(w.cloud), "Pressure", both(PRESS, w.pressure));
    }

    private static Map<String, Object> hour(City c, ZonedDateTime t, boolean metric) {
        W w = new W(c, t);
        return obj("DateTime", ISO.format(t), "EpochDateTime", t.toEpochSecond(), "WeatherIcon", w.icon,
                "IconPhrase", PHRASES.get(w.icon), "HasPrecipitation", w.precipitating(), "IsDaylight", w.day,
                "Temperature", value(TEMP, w.temp, metric), "RealFeelTemperature", value(TEMP, w.feel, metric),
                "DewPoint", value(TEMP, w.dew, metric),
                "Wind", obj("Direction", direction(w.dir), "Speed", value(SPEED, w.wind, metric)),
                "RelativeHumidity", Math.round(w.humidity), "Visibility", value(DIST, w.visibility, metric),
                "UVIndex", w.uv, "UVIndexText", uvText(w.uv), "PrecipitationProbability", Math.round(w.precip),
                "RainProbability", w.snow() ? 0 : Math.round(w.precip), "SnowProbability", w.snow() ? Math.round(w.precip) : 0,
                "TotalLiquid", value(LEN, w.amount(), metric), "CloudCover", Math.round(w.cloud));
    }

    private static Map<String, Object> day(City c, LocalDate d, boolean metric) {
        ZonedDateTime morning = d.atTime(7, 0).atZone(c.zone);
        W day = new W(c, d.atTime(13, 0).atZone(c.zone)), night = new W(c, d.atTime(23, 0).atZone(c.zone));
        double[] sun = sun(c.lat, c.lon, d);
        // Unlike real moon times, moonrise is only shifted from sunrise by the moon's age, and
        // moonset is always a fixed 44700 seconds after moonrise.
        double age = ((sun[2] - 947182440) / 86400 % 29.530589 + 29.530589) % 29.530589;
        long moonRise = (long) (sun[0] + age / 29.530589 * 86400), moonSet = moonRise + 44700;
        Map<String, Object> moon = astro(c, moonRise, moonSet);
        moon.put("Phase", MOON_PHASES[(int) Math.round(age / 29.530589 * 8) % 8]);
        moon.put("Age", (int) age);
        return obj("Date", ISO.format(morning), "EpochDate", morning.toEpochSecond(),
                "Sun", astro(c, (long) sun[0], (long) sun[1]), "Moon", moon,
                "Temperature", obj("Minimum", value(TEMP, day.mean - day.amp, metric), "Maximum", value(TEMP, day.mean + day.amp, metric)),
                "HoursOfSun", round1((sun[1] - sun[0]) / 3600 * (1 - day.cloud / 100)),
                "Day", half(day, true, metric), "Night", half(night, false, metric));
    }

    private static Map<String, Object> half(W w, boolean daytime, boolean metric) {
        int icon = icon(w.cloud, w.precip, w.temp, daytime);
        long p = Math.round(w.precip), speed = Math.round(metric ? w.wind : w.wind / 1.609344);
        String wind = COMPASS[w.compass()] + " " + speed + " " + UNITS[SPEED][metric ? 0 : 1];
        String chance = p >= 20 ? ", " + p + "% chance of " + (w.snow() ? "snow" : "rain") : "";
        return obj("Icon", icon, "IconPhrase", PHRASES.get(icon), "HasPrecipitation", w.precipitating(),
                "ShortPhrase", PHRASES.get(icon), "LongPhrase", PHRASES.get(icon) + chance + "; wind " + wind,
                "PrecipitationProbability", p, "RainProbability", w.snow() ? 0 : p, "SnowProbability", w.snow() ? p : 0,
                "IceProbability", 0, "Wind", obj("Direction", direction(w.dir), "Speed", value(SPEED, w.wind, metric)),
                "TotalLiquid", value(LEN, w.amount(), metric), "CloudCover", Math.round(w.cloud));
    }

    private static Map<String, Object> astro(City c, long rise, long set) {
        return obj("Rise", ISO.format(Instant.ofEpochSecond(rise).atZone(c.zone)), "EpochRise", rise,
                "Set", ISO.format(Instant.ofEpochSecond(set).atZone(c.zone)), "EpochSet", set);
    }

    /** sunrise-sunset style: date in "date", text times unless formatted is 0. */
    private static Map<String, Object> sunriseSunset(Map<String, String> q) {
        String date = q.getOrDefault("date", "today");
        LocalDate d = date.equals("today") ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(date);
        double[] sun = sun(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng")), d);
        boolean iso = "0".equals(q.get("formatted"));
        DateTimeFormatter f = iso ? ISO : DateTimeFormatter.ofPattern("h:mm:ss a", Locale.US);
        long length = (long) (sun[1] - sun[0]);
        Map<String, Object> results = new LinkedHashMap<>();
        String[] names = {"sunrise", "sunset", "solar_noon"};
        for (int i = 0; i < 3; i++) results.put(names[i], f.format(Instant.ofEpochSecond((long) sun[i]).atZone(ZoneOffset.UTC)));
        results.put("day_length", iso ? (Object) length : String.format(Locale.US, "%02d:%02d:%02d", length / 3600, length / 60 % 60, length % 60));
        return obj("results", results, "status", "OK");
    }

    /** dark-sky style "currently" block; units us (default), si, ca or uk2. */
    private static Map<String, Object> darkSky(City c, String units) {
        ZonedDateTime now = ZonedDateTime.now(c.zone);
        W w = new W(c, now);
        boolean us = units.equals("us"), km = units.equals("si") || units.equals("ca");
        // Only seven icons are ever produced here: rain, snow, cloudy, and the day and night forms
        // of clear and partly cloudy. The real service's other icons, such as sleet, wind or fog,
        // never appear.
        String icon = w.precip >= 40 ? (w.snow() ? "snow" : "rain") : w.cloud >= 80 ? "cloudy"
                : (w.cloud >= 20 ? "partly-cloudy-" : "clear-") + (w.day ? "day" : "night");
        return obj("latitude", c.lat, "longitude", c.lon, "timezone", c.zone.getId(),
                "offset", now.getOffset().getTotalSeconds() / 3600.0,
                "currently", obj("time", now.toEpochSecond(), "summary", PHRASES.get(w.icon), "icon", icon,
                        "precipProbability", round1(w.precip / 100),
                        "temperature", round1(us ? w.temp * 9 / 5 + 32 : w.temp),
                        "apparentTemperature", round1(us ? w.feel * 9 / 5 + 32 : w.feel),
                        "dewPoint", round1(us ? w.dew * 9 / 5 + 32 : w.dew), "humidity", round1(w.humidity / 100),
                        "pressure", round1(w.pressure),
                        "windSpeed", round1(units.equals("si") ? w.wind / 3.6 : km ? w.wind : w.wind / 1.609344),
                        "windBearing", Math.round(w.dir), "cloudCover", round1(w.cloud / 100), "uvIndex", w.uv,
                        "visibility", round1(km ? w.visibility : w.visibility / 1.609344)));
    }

    /** air-quality feed style: the nearest station is the city. */
    private static Map<String, Object> airQuality(City c) {
        ZonedDateTime now = ZonedDateTime.now(c.zone);
        W w = new W(c, now);
        double aqi = c.aqi * (0.7 + 0.6 * noise(c, w.half, 7)) * (1.3 - w.wind / 40) * (1 - 0.4 * w.precip / 100);
        return obj("status", "ok", "data", obj("aqi", Math.max(5, Math.min(500, Math.round(aqi))),
                "idx", Integer.parseInt(c.key), "dominentpol", "pm25",
                "city", obj("name", c.name, "geo", Arrays.asList(c.lat, c.lon)),
                "time", obj("s", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                        "tz", now.format(DateTimeFormatter.ofPattern("xxx")), "v", now.toEpochSecond())));
    }

    // ---- model ----

    /** Weather of a place at a local time. Temperatures °C, speed km/h, distance km, pressure mb. */
    private static final class W {
        final long half;
        final double cloud, precip, mean, amp, temp, wind, dir, humidity, dew, feel, pressure, visibility;
        final boolean day;
        final int uv, icon;

        W(City c, ZonedDateTime t) {
            LocalDate d = t.toLocalDate();
            long n = d.toEpochDay();
            double h = t.getHour() + t.getMinute() / 60.0;
            // Half-days run 06-18 (day) and 18-06 (night); clouds, rain and wind change per half-day.
            half = Math.floorDiv(n * 24 + t.getHour() - 6, 12);
            cloud = 100 * noise(c, half, 1);
            precip = clamp(1.5 * (cloud - 35) + 20 * noise(c, half, 2) - 10, 0, 100);
            wind = 4 + 26 * noise(c, half, 4);
            dir = 360 * noise(c, half, 5);
            // Annual mean falls with latitude, the season swings with it (opposite in the south),
            // the day swings around the mean with its peak at 15:00, less under cloud.
            mean = 27 - 0.0065 * c.lat * c.lat - 0.2 * c.lat * Math.cos(2 * Math.PI * (d.getDayOfYear() - 18) / 365.25)
                    + 4 * noise(c, n, 3) - 2;
            amp = 6 - 3 * noise(c, 2 * n, 1);
            temp = mean + amp * Math.cos(2 * Math.PI * (h - 15) / 24);
            humidity = clamp(55 + 0.35 * cloud - 2.5 * (temp - mean), 10, 100);
            double g = Math.log(humidity / 100) + 17.62 * temp / (243.12 + temp);
            dew = 243.12 * g / (17.62 - g);
            double vapour = humidity / 100 * 6.105 * Math.exp(17.27 * temp / (237.7 + temp));
            feel = temp + 0.33 * vapour - 0.7 * wind / 3.6 - 4;
            pressure = 1022 - 0.2 * cloud - 0.1 * precip;
            visibility = Math.max(1, 16.1 - 0.12 * precip);
            double[] sun = sun(c.lat, c.lon, d);
            long s = t.toEpochSecond();
            day = s >= sun[0] && s < sun[1];
            double hourAngle = 2 * Math.PI * (s - sun[2]) / 86400;
            double sinElevation = Math.sin(rad(c.lat)) * Math.sin(sun[3]) + Math.cos(rad(c.lat)) * Math.cos(sun[3]) * Math.cos(hourAngle);
            uv = (int) Math.round(Math.max(0, 12 * sinElevation) * (1 - 0.006 * cloud));
            icon = icon(cloud, precip, temp, day);
        }

        boolean snow() {
            return temp <= 1;
        }

        boolean precipitating() {
            return precip >= 40;
        }

        double amount() {
            return precipitating() ? (precip - 30) / 10 : 0;
        }

        int compass() {
            return (int) Math.round(dir / 22.5) % 16;
        }
    }

    private static int icon(double cloud, double precip, double temp, boolean day) {
        if (precip >= 40) return temp <= 1 ? 22 : precip >= 60 ? 18 : 12;
        if (cloud >= 80) return 7;
        if (cloud >= 50) return day ? 6 : 38;
        if (cloud >= 20) return day ? 3 : 35;
        return day ? 1 : 33;
    }

    /**
     * Sunrise, sunset, solar noon (epoch seconds) and the sun's declination (radians) on a date,
     * by the sunrise equation (mean anomaly, equation of centre, ecliptic longitude, hour angle
     * at -0.833 degrees). The polar day or night clamps to 24 or 0 hours.
     */
    private static double[] sun(double lat, double lon, LocalDate d) {
        double n = d.toEpochDay() - 10957 - lon / 360;
        double m = rad(357.5291 + 0.98560028 * n);
        double c = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double l = m + rad(c + 180 + 102.9372);
        double transit = n + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * l);
        double decl = Math.asin(Math.sin(l) * Math.sin(rad(23.44)));
        double cosW = (Math.sin(rad(-0.833)) - Math.sin(rad(lat)) * Math.sin(decl)) / (Math.cos(rad(lat)) * Math.cos(decl));
        double w = Math.acos(clamp(cosW, -1, 1)) / (2 * Math.PI) * 86400;
        double noon = 946728000 + transit * 86400;
        return new double[]{noon - w, noon + w, noon, decl};
    }

    /** A repeatable number in [0, 1) for a place, a time step and a quantity. */
    private static double noise(City c, long step, int what) {
        long h = c.key.hashCode() * 0x9E3779B97F4A7C15L + step * 0xBF58476D1CE4E5B9L + what * 0x94D049BB133111EBL;
        h = (h ^ (h >>> 31)) * 0xD6E8FEB86659FD93L;
        return ((h ^ (h >>> 32)) >>> 11) * 0x1.0p-53;
    }

    // ---- JSON ----

    private static Map<String, Object> value(int kind, double metricValue, boolean metric) {
        double v = metric ? metricValue : kind == TEMP ? metricValue * 9 / 5 + 32
                : kind == PRESS ? metricValue * 0.02953 : kind == LEN ? metricValue / 25.4 : metricValue / 1.609344;
        int i = metric ? 0 : 1;
        return obj("Value", kind == PRESS && !metric ? Math.round(v * 100) / 100.0 : round1(v), "Unit", UNITS[kind][i], "UnitType", UNIT_TYPES[kind][i]);
    }

    private static Map<String, Object> both(int kind, double metricValue) {
        return obj("Metric", value(kind, metricValue, true), "Imperial", value(kind, metricValue, false));
    }

    private static Map<String, Object> direction(double degrees) {
        String label = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return obj("Degrees", Math.round(degrees) % 360, "Localized", label, "English", label);
    }

    private static String uvText(int uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String json(Object v) {
        if (v instanceof String) return "\"" + ((String) v).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        if (v instanceof Map || v instanceof List) {
            boolean map = v instanceof Map;
            StringJoiner out = new StringJoiner(",", map ? "{" : "[", map ? "}" : "]");
            if (map) for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.add(json(e.getKey()) + ":" + json(e.getValue()));
            else for (Object item : (List<?>) v) out.add(json(item));
            return out.toString();
        }
        return String.valueOf(v);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static double rad(double degrees) {
        return Math.toRadians(degrees);
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static final class City {
        final String key, name, country, countryName;
        final double lat, lon;
        final ZoneId zone;
        final int aqi;

        City(String key, String name, String country, String countryName, double lat, double lon, String zone, int aqi) {
            this.key = key;
            this.name = name;
            this.country = country;
            this.countryName = countryName;
            this.lat = lat;
            this.lon = lon;
            this.zone = ZoneId.of(zone);
            this.aqi = aqi;
        }
    }

    private static final class Unknown extends RuntimeException {
        Unknown(String message) {
            super(message);
        }
    }
}
