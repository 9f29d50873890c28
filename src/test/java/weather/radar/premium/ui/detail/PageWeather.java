/*
 * Weather for the Page* tests, stored through the app's own data path (DataManager insert/update
 * methods with responses parsed by Gson in the services' shape), and MainActivity opened on it.
 */
package weather.radar.premium.ui.detail;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.ui.main.MainActivity;

public final class PageWeather {
    /** Offset of the sun times, chosen so that it is about noon there now. */
    public static final int SUN_OFFSET = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
    private static final Gson GSON = new Gson();

    private PageWeather() {
    }

    /** An empty store with the settings the app makes at start. */
    public static DataManager dataManager() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DataManager dataManager = TestSupport.freshData();
        return dataManager;
    }

    /**
     * Page "p1", Hanoi (21.03, 105.85): now 21.6 °C "Partly sunny" (icon 3), real feel 24.4,
     * humidity 67.5, dew point 15.2, wind 12.6 km/h ENE, UV 5, visibility 16.1 km / 10 mi,
     * pressure 1013.2 mb, AQI 120. Days from 2024-05-01 (a Wednesday; 18:00 +07:00 is that date
     * from UTC-11 to UTC+12): max 30.4 + d, min 18.6 + d, day icon 1 + d, night icon 33 + d,
     * moon age 10 + d, sun 06:00 to 18:00 at SUN_OFFSET. Hours from 00:00 +07:00: 20 + h / 2 °C,
     * icon 1 + h % 4, rain 4 * h %.
     */
    public static void store(DataManager dataManager) {
        dataManager.addNewPlace(new Place("p1", "Hanoi", new LatLng(21.03, 105.85)), false);
        StringBuilder days = new StringBuilder(), hours = new StringBuilder();
        String sun = String.format(Locale.US, "%+03d:00", SUN_OFFSET);
        for (int d = 0; d < 7; d++) {
            days.append(d == 0 ? "" : ",").append(String.format(Locale.US, "{'Date':'2024-05-%02dT18:00:00+07:00',"
                    + "'Temperature':{'Minimum':{'Value':%.1f},'Maximum':{'Value':%.1f}},"
                    + "'Sun':{'Rise':'2024-05-%1$02dT06:00:00%s','Set':'2024-05-%1$02dT18:00:00%4$s'},"
                    + "'Moon':{'Phase':'WaxingGibbous','Age':%d},'Day':{'Icon':%d,'LongPhrase':'Warm with sun'},"
                    + "'Night':{'Icon':%d}}", d + 1, 18.6 + d, 30.4 + d, sun, 10 + d, 1 + d, 33 + d));
        }
        for (int h = 0; h < 24; h++) {
            hours.append(h == 0 ? "" : ",").append(String.format(Locale.US, "{'DateTime':'2024-05-01T%02d:00:00+07:00',"
                    + "'WeatherIcon':%d,'Temperature':{'Value':%.1f},'RealFeelTemperature':{'Value':21},"
                    + "'Wind':{'Direction':{'Localized':'N'},'Speed':{'Value':5}},'PrecipitationProbability':%d}",
                    h, 1 + h % 4, 20 + h / 2.0, 4 * h));
        }
        String current = "{'WeatherText':'Partly sunny','WeatherIcon':3,'Temperature':" + both(21.6, 70.9)
                + ",'RealFeelTemperature':" + both(24.4, 75.9) + ",'RelativeHumidity':67.5,'DewPoint':" + both(15.2, 59.4)
                + ",'Wind':{'Direction':{'Localized':'ENE'},'Speed':" + both(12.6, 7.8) + "},'UVIndex':5,"
                + "'Visibility':" + both(16.1, 10) + ",'Pressure':" + both(1013.2, 29.92) + "}";
        dataManager.updateAllData("p1",
                GSON.fromJson("{'DailyForecasts':[" + days + "]}", DailyForecastResponse.class),
                GSON.fromJson(current, CurrentConditionResponse.class),
                GSON.fromJson("[" + hours + "]", new TypeToken<ArrayList<HourlyForecastItem>>() {}.getType()), 120);
    }

    private static String both(double metric, double imperial) {
        return "{'Metric':{'Value':" + metric + "},'Imperial':{'Value':" + imperial + "}}";
    }

    /** MainActivity with a page for each stored place, Realm changes delivered. */
    public static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The view of the page at this position. */
    public static View page(MainActivity activity, int position) {
        return activity.getFragmentSet().get(position).getView();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WeatherService starts asked for so far. */
    public static List<Intent> loads(Activity activity) {
        List<Intent> loads = new ArrayList<>();
        for (Intent started; (started = shadowOf(activity).getNextStartedService()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(WeatherService.class.getName())) {
                loads.add(started);
            }
        }
        return loads;
    }

    /**
     * Clicks the view and returns the activity it starts, if any. Idles after it: ButterKnife
     * takes further clicks (in any later test too) only once its posted re-enable has run.
     */
    public static Intent click(View view) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        view.performClick();
        idle();
        return app.getNextStartedActivity();
    }

    /** A canvas that keeps what a view draws on it: texts, the last arc's oval, circles (x, y). */
    public static final class Drawn extends Canvas {
        public final List<String> texts = new ArrayList<>();
        public final List<float[]> circles = new ArrayList<>();
        public RectF arc;

        public Drawn(View view) {
            super(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            arc = new RectF(oval);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(new float[]{cx, cy});
        }
    }
}
