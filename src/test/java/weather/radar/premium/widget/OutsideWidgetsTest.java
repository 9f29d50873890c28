/*
 * The four home-screen widgets, created through Robolectric's AppWidgetManager, with weather stored
 * for location "0".
 */
package weather.radar.premium.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.OutsideWeather;
import weather.radar.premium.R;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;

/**
 * The shadow below lets updates sent by provider name redraw the widgets that the test creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OutsideWidgetsTest.ProviderUpdates.class)
public class OutsideWidgetsTest {
    private ApplicationImpl app;
    private DataManager data;
    /**
     * Robolectric's shadow creates widgets from a provider and layout, and returns the views last
     * drawn for an id.
     */
    private ShadowAppWidgetManager widgets;

    /** As the system does: an update by provider name reaches each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Looks up every widget id created for the provider and updates each one; without
            // this, getViewFor would keep showing stale content.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Before
    public void setUp() throws Exception {
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        // Gives each test a new DataManager over an empty store, which is then filled with the
        // weather for location "0".
        data = TestSupport.freshData();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int icon(View root, int id) {
        // Returns the resource id that the drawable was inflated from, so it can be compared with
        // R.drawable values.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void widget1x1ShowsPlaceTemperatureAndIconAndFollowsTheStore() {
        OutsideWeather.store(data, "Hanoi", 21.6);
        int id = widgets.createWidget(WidgetProvider1x1.class, R.layout.widget_1x1);
        View view = widgets.getViewFor(id);
        assertEquals("Hanoi", text(view, R.id.location));
        // The stored 21.6 is rounded to the nearest degree, giving "22°".
        assertEquals("22°", text(view, R.id.current_temp));
        assertEquals(R.drawable.ic_weather_1, icon(view, R.id.icon_weather));

        // The first argument is the Celsius flag, so false switches to Fahrenheit: current(10) is
        // 10 °C, which is 10 × 9/5 + 32 = 50 °F.
        data.updateUnits(false, true, true, 1, true, 1);
        data.insertCurrentCondition("0", OutsideWeather.current(10));
        // Idling lets the store change reach the provider and redraw the widget before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50°", text(widgets.getViewFor(id), R.id.current_temp));

        // The system makes a new provider object for each broadcast; once deleted, none redraws.
        new WidgetProvider1x1().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});
        new WidgetProvider1x1().onDeleted(app, new int[]{id});
        data.insertCurrentCondition("0", OutsideWeather.current(30));
        shadowOf(Looper.getMainLooper()).idle();
        // After onDeleted, storing 30 °C (86 °F) must leave the widget at 50°, proving that no
        // listener redraws it.
        assertEquals("50°", text(widgets.getViewFor(id), R.id.current_temp));
    }

    @Test
    public void widget4x1ClockShowsTimeIn12Or24HoursDateTemperatureAndTodaysMaxMin() {
        OutsideWeather.store(data, "Hanoi", 21.6);
        // Times are taken before and after drawing in UTC+7, so the test still passes if the
        // minute rolls over between them.
        ZonedDateTime before = ZonedDateTime.now(ZoneOffset.ofHours(7));
        int id = widgets.createWidget(WidgetProvider4x1_1.class, R.layout.widget_4x1_1);
        View view = widgets.getViewFor(id);
        ZonedDateTime after = ZonedDateTime.now(ZoneOffset.ofHours(7));
        // The default units use 12 h, so the clock is expected in the "hh:mm a" format.
        DateTimeFormatter time = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
        DateTimeFormatter date = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
        assertTrue(Arrays.asList(time.format(before), time.format(after)).contains(text(view, R.id.current_time)));
        assertTrue(Arrays.asList(date.format(before), date.format(after)).contains(text(view, R.id.current_date)));
        assertEquals("22°", text(view, R.id.current_temp));
        // Today's maximum and minimum are shown as "max°/min°".
        assertEquals("24°/13°", text(view, R.id.max_min_temp_day));
        assertEquals(R.drawable.ic_weather_1, icon(view, R.id.current_weather_icon));

        before = ZonedDateTime.now(ZoneOffset.ofHours(7));
        // The second argument is the 12 h flag, so false switches the clock to "HH:mm".
        data.updateUnits(true, false, true, 1, true, 1);
        shadowOf(Looper.getMainLooper()).idle();
        after = ZonedDateTime.now(ZoneOffset.ofHours(7));
        time = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
        assertTrue(Arrays.asList(time.format(before), time.format(after)).contains(text(widgets.getViewFor(id), R.id.current_time)));
        new WidgetProvider4x1_1().onDeleted(app, new int[]{id});
        // The time shown when the widget is deleted; switching back to 12 h afterwards must not
        // redraw it.
        String shown = text(widgets.getViewFor(id), R.id.current_time);
        data.updateUnits(true, true, true, 1, true, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, text(widgets.getViewFor(id), R.id.current_time));
    }

    @Test
    public void widget4x1HourlyShowsSixHours() {
        OutsideWeather.store(data, "Hanoi", 21.6);
        int id = widgets.createWidget(WidgetProvider4x1_2.class, R.layout.widget_4x1_2);
        View view = widgets.getViewFor(id);
        int[] hours = {R.id.hour_value_1, R.id.hour_value_2, R.id.hour_value_3, R.id.hour_value_4, R.id.hour_value_5, R.id.hour_value_6};
        int[] temps = {R.id.temp_value_1, R.id.temp_value_2, R.id.temp_value_3, R.id.temp_value_4, R.id.temp_value_5, R.id.temp_value_6};
        int[] icons = {R.id.weather_icon_1, R.id.weather_icon_2, R.id.weather_icon_3, R.id.weather_icon_4, R.id.weather_icon_5, R.id.weather_icon_6};
        // Slot i shows (i + 1) PM, a temperature of 20 + i and the icon ic_weather_(6 + i). For
        // example, slot 0 shows "1 PM", "20°" and ic_weather_6.
        for (int i = 0; i < 6; i++) {
            assertEquals((i + 1) + " PM", text(view, hours[i]));
            assertEquals((20 + i) + "°", text(view, temps[i]));
            // getIdentifier turns the built name into a resource id at run time, and returns 0 if
            // no drawable has that name.
            assertEquals(app.getResources().getIdentifier("ic_weather_" + (6 + i), "drawable", app.getPackageName()), icon(view, icons[i]));
        }
    }

    @Test
    public void widget4x1DailyShowsSixDays() {
        OutsideWeather.store(data, "Hanoi", 21.6);
        int id = widgets.createWidget(WidgetProvider4x1_3.class, R.layout.widget_4x1_3);
        View view = widgets.getViewFor(id);
        String[] weekdays = {"Wed", "Thu", "Fri", "Sat", "Sun", "Mon"};
        int[] days = {R.id.dOfw_value_1, R.id.dOfw_value_2, R.id.dOfw_value_3, R.id.dOfw_value_4, R.id.dOfw_value_5, R.id.dOfw_value_6};
        int[] temps = {R.id.dOfm_value_1, R.id.dOfm_value_2, R.id.dOfm_value_3, R.id.dOfm_value_4, R.id.dOfm_value_5, R.id.dOfm_value_6};
        int[] icons = {R.id.weather_icon_1, R.id.weather_icon_2, R.id.weather_icon_3, R.id.weather_icon_4, R.id.weather_icon_5, R.id.weather_icon_6};
        // Day i shows the weekday from the list, a maximum of 24 + i over a fixed minimum of 13,
        // and ic_weather_(3 + i). For example, day 5 shows "Mon", "29°/13°" and ic_weather_8.
        for (int i = 0; i < 6; i++) {
            assertEquals(weekdays[i], text(view, days[i]));
            assertEquals((24 + i) + "°/13°", text(view, temps[i]));
            assertEquals(app.getResources().getIdentifier("ic_weather_" + (3 + i), "drawable", app.getPackageName()), icon(view, icons[i]));
        }
    }
}
