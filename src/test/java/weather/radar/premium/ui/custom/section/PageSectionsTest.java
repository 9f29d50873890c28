/*
 * Checks each section of the first weather page shown by MainActivity: the photo header, the
 * hourly list, details, seven days, precipitation, wind, sun, moon, air quality and the radar map,
 * plus how they redraw when the units change. PageWeather provides the DataManager, stores the
 * weather, opens the activity and returns the page view, and every test gets fresh copies of these
 * through openPage. Views are read through small helpers: assertTexts for text, image for a
 * drawable's resource id, and PageWeather.Drawn for what a custom view painted. Tests that store
 * again or change units idle the main looper through PageWeather before reading the page, so the
 * sections have redrawn from the new data first.
 */
package weather.radar.premium.ui.custom.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.aleart.AlertsActivity;
import weather.radar.premium.ui.daily.DailyActivity;
import weather.radar.premium.ui.detail.PageWeather;
import weather.radar.premium.ui.hourly.HourlyActivity;
import weather.radar.premium.ui.main.MainActivity;
import weather.radar.premium.utils.MoonPhase;

@RunWith(RobolectricTestRunner.class)
public class PageSectionsTest {
    private DataManager mDataManager;
    private MainActivity mActivity;
    private View mPage;

    @Before
    public void openPage() throws Exception {
        mDataManager = PageWeather.dataManager();
        PageWeather.store(mDataManager);
        mActivity = PageWeather.open();
        mPage = PageWeather.page(mActivity, 0);
    }

    @Test
    public void photoShowsTheWeatherNowAndAsksForAReload() {
        assertEquals(R.drawable.bg3, image(mPage, R.id.bg_image));
        assertTexts(mPage, R.id.place_label, "Hanoi", R.id.today_degree_value, "22", R.id.unit_real, "C",
                R.id.max_value, "30", R.id.min_value, "19", R.id.weather_status, "Partly sunny");
        // The date and the clock are formatted at UTC+7, and the clock is checked again after
        // being cleared.
        assertNow(7, "MMMM d, yyyy", text(mPage, R.id.date_time_label));
        TextView time = mPage.findViewById(R.id.today_current_time);
        assertNow(7, "hh:mm a", time.getText().toString());
        // With the text cleared, only the page's own refresh one minute later can fill it again,
        // so the second check proves that the clock updates itself.
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNow(7, "hh:mm a", time.getText().toString());

        PageWeather.click(mPage.findViewById(R.id.cmd_reload));
        // The latest recorded load intent carries the reload command and the page id "p1", and a
        // dialog is shown while the reload runs.
        List<Intent> loads = PageWeather.loads(mActivity);
        assertEquals("EXTRA_CMD_RELOAD_PAGE", loads.get(loads.size() - 1).getStringExtra("EXTRA_COMMAND"));
        assertEquals("p1", loads.get(loads.size() - 1).getStringExtra("EXTRA_PAGE_ID"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(AlertsActivity.class.getName(),
                PageWeather.click(mPage.findViewById(R.id.cmd_alert)).getComponent().getClassName());
    }

    @Test
    public void hourlyListsTheStoredHoursAndOpensTheHourlyScreen() {
        View section = mPage.findViewById(R.id.section_hourly);
        RecyclerView hours = section.findViewById(R.id.recycleview_hourly);
        // All 24 stored hours are listed; child 1 is the second hour, 1 AM at 21 degrees with icon
        // 2.
        assertEquals(24, hours.getAdapter().getItemCount());
        assertTexts(hours.getChildAt(1), R.id.temp_value, "21", R.id.hour_value, "1 AM");
        assertEquals(R.drawable.ica_weather_2, image(hours.getChildAt(1), R.id.weather_icon));
        assertTexts(section, R.id.current_status, "Today Warm with sun");

        // The detail button opens HourlyActivity for this page, passing the same "p1" id that the
        // reload used.
        Intent started = PageWeather.click(section.findViewById(R.id.cmd_detail));
        assertEquals(HourlyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p1", started.getStringExtra("EXTRA_PAGE_ID"));
    }

    @Test
    public void detailsShowTheCurrentValues() {
        // Default units: Celsius, km for visibility (labelled "Kmh") and mBar for pressure.
        assertTexts(mPage.findViewById(R.id.section_details), R.id.real_value, "24", R.id.unit_real, "C",
                R.id.humidity_value, "68", R.id.visibility_value, "16", R.id.visibility_unit, "Kmh",
                R.id.dewpoint_value, "15", R.id.unit_dewpoint, "C", R.id.uv_value, "5",
                R.id.pressure_value, "1013", R.id.pressure_unit, "mBar");
    }

    @Test
    public void sevenDaysShowNamesIconsAndChartAndOpenTheDailyScreen() {
        View section = mPage.findViewById(R.id.section_7_days);
        // Names and dates come from the stored forecast days, with dates written month/day/year
        // and no leading zeros.
        assertTexts(section, R.id.day_1_name, "Wed", R.id.day_6_name, "Mon", R.id.date_1_name, "5/1/2024",
                R.id.date_6_name, "5/6/2024");
        assertEquals(R.drawable.ica_weather_1, image(section, R.id.day_1_max_ic_wea));
        assertEquals(R.drawable.ica_weather_6, image(section, R.id.day_6_max_ic_wea));
        // Day and night icons of a day are set separately: day 6 uses icon 6 for the day and icon
        // 38 for the night.
        assertEquals(R.drawable.ica_weather_38, image(section, R.id.night_6_max_ic_wea));
        // The chart paints the six maximum labels first and then the six minimum labels, each with
        // a degree sign.
        assertEquals(Arrays.asList("30°", "31°", "32°", "33°", "34°", "35°", "19°", "20°", "21°", "22°", "23°", "24°"),
                new PageWeather.Drawn(section.findViewById(R.id.doubline_char)).texts);

        Intent started = PageWeather.click(section.findViewById(R.id.cmd_detail));
        assertEquals(DailyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p1", started.getStringExtra("EXTRA_PAGE_ID"));
    }

    @Test
    public void precipitationChartsTheHourlyChances() {
        ILineDataSet line = ((LineChart) mPage.findViewById(R.id.preciptation_chart_view)).getData().getDataSetByIndex(0);
        // Twenty points, each 4 times its index: 0, 4, and so on up to 76.
        assertEquals(20, line.getEntryCount());
        for (int i = 0; i < 20; i++) assertEquals(4 * i, line.getEntryForIndex(i).getY(), 0);
        // The six labels are four hours apart, starting at midnight in the 12 hour format.
        assertTexts(mPage, R.id.time_1, "12 AM", R.id.time_2, "4 AM", R.id.time_3, "8 AM", R.id.time_4, "12 PM",
                R.id.time_5, "4 PM", R.id.time_6, "8 PM");
    }

    @Test
    public void windShowsSpeedAndDirection() {
        assertTexts(mPage, R.id.wind_value, "13", R.id.wind_unit, "Kmh", R.id.wind_direction, "ENE");
    }

    @Test
    public void sunStandsOnTheArcAtTheCurrentTime() {
        PageWeather.Drawn drawn = new PageWeather.Drawn(mPage.findViewById(R.id.sunView));
        // The first two painted texts are sunrise and sunset, and the third is the current time at
        // PageWeather.SUN_OFFSET.
        assertEquals(Arrays.asList("06:00", "18:00"), drawn.texts.subList(0, 2));
        String now = drawn.texts.get(2);
        assertNow(PageWeather.SUN_OFFSET, "HH:mm", now);
        // Share of the daylight passed, as an angle along the upper half of the oval.
        double angle = Math.PI * (Integer.parseInt(now.substring(0, 2)) * 60 + Integer.parseInt(now.substring(3)) - 360) / 720;
        float[] sun = drawn.circles.get(0);
        // At 06:00 the sun sits at the left end of the oval, level with its centre, and at 12:00
        // it sits at the top centre; half a pixel is allowed for rounding.
        assertEquals(drawn.arc.centerX() - drawn.arc.width() / 2 * Math.cos(angle), sun[0], 0.5);
        assertEquals(drawn.arc.centerY() - drawn.arc.height() / 2 * Math.sin(angle), sun[1], 0.5);
    }

    @Test
    public void moonShowsTodaysPhaseAndTheNextFullAndNewMoon() throws Exception {
        assertTexts(mPage, R.id.moon_today_pharse, "WaxingGibbous");
        assertEquals(R.drawable.moon10, image(mPage, R.id.moon_view_today));
        // The shown full and new moon dates are turned back into moon ages by MoonPhase: a full
        // moon should sit near half of the 29.53 day cycle, and a new moon near either end of it.
        double full = moonAge(text(mPage, R.id.full_moon_date)), fresh = moonAge(text(mPage, R.id.new_moon_date));
        // Nearest by whole days, at another hour of the day: within a day and a half.
        assertEquals(29.53 / 2, full, 1.5);
        // 28.03 is 29.53 minus the same 1.5 days of tolerance, so a new moon just before the cycle
        // wraps also passes.
        assertTrue(fresh < 1.5 || fresh > 28.03);
    }

    @Test
    public void airShowsTheIndexItsBandAndItsSource() {
        View section = mPage.findViewById(R.id.section_air);
        // An index of 120 falls in the band whose strings are aiq_101_150, and both the number and
        // the band text take that band's colour, aqi_3.
        assertTexts(section, R.id.current_index, "120", R.id.aqi_status, mActivity.getString(R.string.aiq_101_150),
                R.id.aqi_description, mActivity.getString(R.string.aiq_101_150_des));
        int colour = mActivity.getResources().getColor(R.color.aqi_3);
        assertEquals(colour, ((TextView) section.findViewById(R.id.current_index)).getCurrentTextColor());
        assertEquals(colour, ((TextView) section.findViewById(R.id.aqi_status)).getCurrentTextColor());
        // The first bar of the air chart paints the index value itself.
        View bar = ((LinearLayout) section.findViewById(R.id.air_chart_layout)).getChildAt(0);
        assertTrue(new PageWeather.Drawn(bar).texts.contains("120"));

        // The credit line opens the index provider's site in a browser through ACTION_VIEW.
        Intent started = PageWeather.click(section.findViewById(R.id.powerd_by));
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://aqicn.org", started.getDataString());
    }

    @Test
    public void radarLoadsTheMapOfThePlace() {
        WebView radar = mPage.findViewById(R.id.wind_radar);
        // The embedded map is loaded with the stored place's coordinates and the wind layer in its
        // URL.
        assertEquals("https://embed.windy.com/?21.03,105.85,5,wind", shadowOf(radar).getLastLoadedUrl());
        // Newer weather reloads the map once; a settings edit after it does not.
        PageWeather.store(mDataManager);
        PageWeather.idle();
        // The client is taken after the reload, so the check below only compares it with what the
        // units edit left in place.
        WebViewClient client = shadowOf(radar).getWebViewClient();
        mDataManager.updateUnits(false, true, true, 1, true, 1);
        PageWeather.idle();
        assertSame(client, shadowOf(radar).getWebViewClient());
        // A tile that fails leaves the map shown; the page itself failing hides it.
        WebResourceError offline = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "offline"; }
        };
        // A failed sub-resource request leaves the map visible; only a failure of the main frame
        // hides the view.
        client.onReceivedError(radar, request(false), offline);
        assertEquals(View.VISIBLE, radar.getVisibility());
        client.onReceivedError(radar, request(true), offline);
        assertEquals(View.GONE, radar.getVisibility());
    }

    /**
     * The proxy answers getUrl with a tile address and every other call with the mainFrame flag,
     * so the error handler can only rely on getUrl and boolean queries such as isForMainFrame.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("https://embed.windy.com/tile.png") : mainFrame);
    }

    @Test
    public void sectionsShowTheChosenUnits() {
        // Fahrenheit, 24 h, inches, mph, miles, inHg.
        mDataManager.updateUnits(false, false, false, 3, false, 2);
        PageWeather.idle();
        // Converted from the stored Celsius and km/h: the maximum of 30 °C is exactly 86 °F, and
        // 13 km/h is about 8.1 mph, shown as "8".
        assertTexts(mPage, R.id.today_degree_value, "70", R.id.unit_real, "F", R.id.max_value, "86", R.id.min_value, "65",
                R.id.wind_value, "8", R.id.wind_unit, "Mph", R.id.time_1, "00:00", R.id.time_2, "04:00");
        assertNow(7, "HH:mm", text(mPage, R.id.today_current_time));
        // 24 °C is 75.2 °F, shown as "75"; 15 °C is exactly 59 °F; 16 km is about 9.9 miles, shown
        // as "10".
        assertTexts(mPage.findViewById(R.id.section_details), R.id.real_value, "75", R.id.unit_real, "F",
                R.id.visibility_value, "10", R.id.visibility_unit, "Mi", R.id.dewpoint_value, "59",
                R.id.unit_dewpoint, "F", R.id.pressure_value, "29.92", R.id.pressure_unit, "inHg");
        RecyclerView hours = mPage.findViewById(R.id.recycleview_hourly);
        // The first hour is 20 °C, which is exactly 68 °F, and is labelled in 24 hour format.
        assertTexts(hours.getChildAt(0), R.id.temp_value, "68", R.id.hour_value, "00:00");
        assertTrue(new PageWeather.Drawn(mPage.findViewById(R.id.doubline_char)).texts.contains("86°"));
        // Ft/s (the wind is stored as 13 km/h: 11.8 ft/s) and bar.
        mDataManager.updateUnits(true, true, true, 6, true, 4);
        PageWeather.idle();
        assertTexts(mPage, R.id.wind_value, "12", R.id.wind_unit, "Ft/s");
        // 1013 mbar is 1.013 bar; pressure in bar keeps three decimals.
        assertTexts(mPage.findViewById(R.id.section_details), R.id.pressure_value, "1.013", R.id.pressure_unit, "Bar");
        // Kph is the km/h number.
        mDataManager.updateUnits(true, true, true, 2, true, 1);
        PageWeather.idle();
        assertTexts(mPage, R.id.wind_value, "13", R.id.wind_unit, "Kph");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Pairs of view id and expected text. */
    private static void assertTexts(View parent, Object... idsAndTexts) {
        // Arguments are read in pairs, so an odd count ends with an index error. The resource
        // entry name is the failure message, so a failed check names its view.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = (Integer) idsAndTexts[i];
            assertEquals(parent.getResources().getResourceEntryName(id), idsAndTexts[i + 1], text(parent, id));
        }
    }

    private static int image(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The text is the time now at that offset, or a minute ago (it is refreshed each minute). */
    private static void assertNow(int offsetHours, String pattern, String text) {
        // Locale.US keeps the month names and AM/PM markers in English whatever the default locale
        // of the machine is.
        DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern, Locale.US);
        String before = ZonedDateTime.now(ZoneOffset.ofHours(offsetHours)).minusMinutes(1).format(format);
        String after = ZonedDateTime.now(ZoneOffset.ofHours(offsetHours)).format(format);
        assertTrue(text + " is not " + after, text.equals(before) || text.equals(after));
    }

    private static double moonAge(String date) throws Exception {
        // The parsed date is midnight in the default time zone, which is why the callers allow
        // about a day of slack.
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("MMMM d, yyyy", Locale.US).parse(date));
        MoonPhase phase = new MoonPhase(day);
        // getPhase runs before the age is read; its return value is not used.
        phase.getPhase();
        return phase.getMoonAge();
    }
}
