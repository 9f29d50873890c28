/*
 * Stores one place with two daily and three hourly forecasts, built as single-quoted JSON by the
 * helper methods and parsed with Gson, then opens DailyActivity, HourlyActivity and UnitsActivity
 * for that page and reads their views. Each test starts from a fresh DataManager filled by the
 * @Before method, and the screens find that data through the EXTRA_PAGE_ID "0" that open puts in
 * every intent. List rows are read only after row forces a measure and layout, and clicks go
 * through click so that work posted to the main looper has run before anything is asserted. The
 * units tests save choices with the OK button and reopen screens to check that those choices are
 * restored and used by the lists.
 */
package weather.radar.premium.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.radar.premium.R;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.UnitsSettingMapping;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.DailyForecastResponse;
import weather.radar.premium.ui.daily.DailyActivity;
import weather.radar.premium.ui.hourly.HourlyActivity;
import weather.radar.premium.ui.units.UnitsActivity;

/** The daily and hourly lists of a page, and the units chosen from settings that they show. */
@RunWith(RobolectricTestRunner.class)
public class SettingsListsTest {
    /**
     * Two days: the first has max 5.6, min -1.4, icon 3 and a 20% day rain chance; the second has
     * icon 12 and 70%. Gson reads the single quotes because fromJson parses leniently.
     */
    private static final String DAILY = "{'DailyForecasts':["
            + day("2030-01-02", 5.6, -1.4, 3, "Partly sunny and cold", 20, "Clear and frosty") + ","
            + day("2030-01-03", 8.0, 2.0, 12, "Showers", 70, "Rain at times") + "]}";
    /**
     * Two hours on the first date and one on the next, so the hourly list should show a date title
     * on rows 0 and 2 but not on row 1.
     */
    private static final String HOURLY = "["
            + hour("2030-01-02T12:00:00+00:00", 12, "Showers", 10.4, 8.6, 20.0, "SW", 40) + ","
            + hour("2030-01-02T13:00:00+00:00", 3, "Partly sunny", 11.0, 9.0, 30.0, "W", 10) + ","
            + hour("2030-01-03T12:00:00+00:00", 33, "Clear", 2.0, -1.0, 5.0, "N", 0) + "]";

    private DataManager dm;

    /**
     * Every temperature is stored in Celsius, so any Fahrenheit shown on screen is converted by
     * the app.
     */
    private static String metric(double value) {
        return "{'Value':" + value + ",'Unit':'C','UnitType':17}";
    }

    /**
     * Each day is stamped at noon UTC with sunrise, sunset and moon data; the night icon is always
     * 33 and the night rain chance is always 0, so only the day values differ between days.
     */
    private static String day(String date, double max, double min, int icon, String day, int precip, String night) {
        return "{'Date':'" + date + "T12:00:00+00:00','Temperature':{'Maximum':" + metric(max) + ",'Minimum':" + metric(min)
                + "},'Sun':{'Rise':'" + date + "T07:00:00+00:00','Set':'" + date + "T17:00:00+00:00'},"
                + "'Moon':{'Rise':'" + date + "T10:00:00+00:00','Phase':'Full','Age':14},"
                + "'Day':{'Icon':" + icon + ",'LongPhrase':'" + day + "','PrecipitationProbability':" + precip + "},"
                + "'Night':{'Icon':33,'LongPhrase':'" + night + "','PrecipitationProbability':0}}";
    }

    /**
     * Wind speed is given in km/h with direction degrees fixed at 0; the localized and English
     * direction both carry the given text.
     */
    private static String hour(String time, int icon, String phrase, double temp, double feel, double wind, String dir, int precip) {
        return "{'DateTime':'" + time + "','WeatherIcon':" + icon + ",'IconPhrase':'" + phrase + "','Temperature':" + metric(temp)
                + ",'RealFeelTemperature':" + metric(feel) + ",'Wind':{'Speed':{'Value':" + wind
                + ",'Unit':'km/h','UnitType':7},'Direction':{'Degrees':0,'Localized':'" + dir + "','English':'" + dir + "'}},"
                + "'PrecipitationProbability':" + precip + "}";
    }

    @Before
    public void storeAPageWithWeather() throws Exception {
        dm = TestSupport.freshData();
        // The forecasts below are stored under the key "0", the same id that open passes to every
        // screen.
        dm.addNewPlace(null, true);
        Gson gson = new Gson();
        dm.insertForecast("0", gson.fromJson(DAILY, DailyForecastResponse.class));
        // The anonymous TypeToken subclass keeps the element type ArrayList<HourlyForecastItem>,
        // which erasure would otherwise hide from Gson.
        dm.insert72Hours("0", gson.fromJson(HOURLY, new TypeToken<ArrayList<HourlyForecastItem>>() { }.getType()));
    }

    /**
     * setup() runs create, start and resume, so the returned activity has already bound its views
     * from the stored data.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("EXTRA_PAGE_ID", "0");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's laid-out rows. */
    private static View row(Activity activity, int list, int position) {
        // Exact sizes of 1080 by 20000 pixels make every row fit and get bound;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.icon_weather)).getDrawable()).getCreatedFromResId();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /**
     * Idling the main looper lets work posted by the click, such as finishing or saving, run
     * before the caller checks the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dailyListShowsEveryStoredDay() {
        DailyActivity daily = open(DailyActivity.class);
        assertEquals(2, ((RecyclerView) daily.findViewById(R.id.recycleview_daily)).getAdapter().getItemCount());
        View first = row(daily, R.id.recycleview_daily, 0);
        // The stored icon number 3 selects ica_weather_3, and icon 12 selects ica_weather_12 on
        // the second row.
        assertEquals(R.drawable.ica_weather_3, icon(first));
        assertTrue(text(first, R.id.date_time), text(first, R.id.date_time).contains("January 2"));
        // 5.6 shows as "6" and -1.4 as "-1", so the values are rounded to the nearest whole
        // degree.
        assertEquals("6", text(first, R.id.max_temp_value));
        assertEquals("-1", text(first, R.id.min_temp_value));
        // The day and night phrases get "Day: " and "Night: " prefixes, while the daily rain
        // chance has no space before the percent sign.
        assertEquals("Day: Partly sunny and cold", text(first, R.id.weather_day_pharse));
        assertEquals("Night: Clear and frosty", text(first, R.id.weather_night_pharse));
        assertEquals("20%", text(first, R.id.preciptation_pecent));
        View second = row(daily, R.id.recycleview_daily, 1);
        assertEquals(R.drawable.ica_weather_12, icon(second));
        assertTrue(text(second, R.id.date_time).contains("January 3"));
        assertEquals("70%", text(second, R.id.preciptation_pecent));
        click(daily, R.id.action_back);
        assertTrue(daily.isFinishing());
    }

    @Test
    public void hourlyListShowsEveryStoredHourUnderItsDate() {
        HourlyActivity hourly = open(HourlyActivity.class);
        assertEquals(3, ((RecyclerView) hourly.findViewById(R.id.recycleview_hourly)).getAdapter().getItemCount());
        View first = row(hourly, R.id.recycleview_hourly, 0);
        // The title is shown only on the first hour of each date: row 1 has the same date as row 0
        // and hides it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.section_title).getVisibility());
        assertTrue(text(first, R.id.section_title).contains("January 2"));
        assertEquals(R.drawable.ica_weather_12, icon(first));
        assertEquals("12 PM", text(first, R.id.hour_value));
        // 10.4 shows as "10" and the real-feel 8.6 as "9"; the hourly rain chance is written "40
        // %" with a space.
        assertEquals("10", text(first, R.id.current_value));
        assertEquals("9", text(first, R.id.real_value));
        assertEquals("Showers", text(first, R.id.weather_summary));
        assertEquals("40 %", text(first, R.id.preciptation_pecent));
        // The 20.0 km/h speed is shown with a leading space and the unit "Kmh" under the default
        // units.
        assertEquals(" 20", text(first, R.id.wind_value));
        assertEquals("Kmh", text(first, R.id.wind_unit));
        assertEquals("SW", text(first, R.id.wind_direction));
        assertEquals(View.GONE, row(hourly, R.id.recycleview_hourly, 1).findViewById(R.id.section_title).getVisibility());
        View third = row(hourly, R.id.recycleview_hourly, 2);
        assertEquals(View.VISIBLE, third.findViewById(R.id.section_title).getVisibility());
        assertTrue(text(third, R.id.section_title).contains("January 3"));
        click(hourly, R.id.action_back);
        assertTrue(hourly.isFinishing());
    }

    @Test
    public void unitsFromSettingsAreShownSavedAndUsedByTheLists() {
        UnitsActivity units = open(UnitsActivity.class);
        // Before any save, Celsius, the 12 hour clock and km/h are the checked defaults.
        assertTrue(checked(units, R.id.temp_c) && checked(units, R.id.format_12) && checked(units, R.id.format_kmh));
        // Fahrenheit, 24 hour clock, inches, miles, mph and inHg.
        int[] picks = {R.id.temp_f, R.id.format_24, R.id.temp_in, R.id.format_mi, R.id.format_mph, R.id.format_inhg};
        for (int id : picks) units.findViewById(id).performClick();
        // OK saves and closes the screen without starting another activity.
        click(units, R.id.cmd_ok);
        assertTrue(units.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        UnitsSettingMapping saved = dm.getSetting().getUnitsSetting();
        // All four saved flags read false after these picks, and mph and inHg are stored as codes
        // 3 and 2, matching their positions in the arrays of the test below.
        assertFalse(saved.isCDegreeUnit() || saved.is12HFormat() || saved.isPreciptitation() || saved.isKmh());
        assertEquals(3, saved.getSpeed());
        assertEquals(2, saved.getPressure());

        UnitsActivity again = open(UnitsActivity.class);
        for (int id : picks) assertTrue(checked(again, id));
        assertFalse(checked(again, R.id.format_kmh));

        // Converted after the save: 5.6 °C is 42.08 °F, shown as "42", and -1.4 °C is 29.48 °F,
        // shown as "29".
        View day = row(open(DailyActivity.class), R.id.recycleview_daily, 0);
        assertEquals("42", text(day, R.id.max_temp_value));
        assertEquals("29", text(day, R.id.min_temp_value));
        View hour = row(open(HourlyActivity.class), R.id.recycleview_hourly, 0);
        assertEquals("12:00", text(hour, R.id.hour_value));
        assertEquals("50", text(hour, R.id.current_value));
        // 20 km/h is about 12.4 mph, shown as " 12" with the same leading space as before.
        assertEquals(" 12", text(hour, R.id.wind_value));
        assertEquals("Mph", text(hour, R.id.wind_unit));
    }

    @Test
    public void eachSpeedAndPressureButtonSavesItsCodeAndIsCheckedAgain() {
        // Speed codes run 1 to 6 and pressure codes 1 to 5 in array order; with only five
        // pressures, i % 5 sends the last speed back to the first pressure.
        int[] speeds = {R.id.format_kmh, R.id.format_kph, R.id.format_mph, R.id.format_ms, R.id.format_knots, R.id.format_fts};
        int[] pressures = {R.id.format_mbar, R.id.format_inhg, R.id.format_psi, R.id.format_bar, R.id.format_mmhg};
        // The loop runs from the last speed to the first, so its first pass moves away from the
        // km/h default and each later pass changes the saved speed again.
        for (int i = speeds.length - 1; i >= 0; i--) {
            UnitsActivity units = open(UnitsActivity.class);
            units.findViewById(speeds[i]).performClick();
            units.findViewById(pressures[i % pressures.length]).performClick();
            click(units, R.id.cmd_ok);
            assertEquals(i + 1, dm.getSetting().getUnitsSetting().getSpeed());
            assertEquals(i % pressures.length + 1, dm.getSetting().getUnitsSetting().getPressure());
            UnitsActivity again = open(UnitsActivity.class);
            // After reopening, exactly the saved speed button is checked and each of the others is
            // not.
            for (int s = 0; s < speeds.length; s++) assertEquals(s == i, checked(again, speeds[s]));
            assertTrue(checked(again, pressures[i % pressures.length]));
        }
    }
}
