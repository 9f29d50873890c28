/*
 * The ongoing weather notification of WeatherService, switched from the notification settings screen.
 */
package weather.radar.premium.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.OutsideWeather;
import weather.radar.premium.R;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.notification.NotiAcitivity;

/**
 * Checks that the ongoing weather notification appears, follows the stored weather and goes away
 * as its setting is switched on and off; each test starts from an empty store made in setUp.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideWeatherServiceTest {
    private ApplicationImpl app;
    private DataManager data;

    @Before
    public void setUp() throws Exception {
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        // The in-memory Realm store outlives a single test's app, so it is emptied here and the
        // settings row is made again before each test.
        data = TestSupport.freshData();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ongoingNotificationFollowsItsSettingAndTheStoredWeather() {
        OutsideWeather.store(data, "Hanoi", 21.6);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityController<NotiAcitivity> screen = Robolectric.buildActivity(NotiAcitivity.class).setup();
        // Turning the switch on only records a WeatherService start under Robolectric; the next
        // lines pick it up and run it by hand.
        screen.get().findViewById(R.id.sw_on_go).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WeatherService.class.getName(), start.getComponent().getClassName());
        // Running create and then startCommand is what posts the notification, with id 1001 as
        // read below.
        ServiceController<WeatherService> service = Robolectric.buildService(WeatherService.class, start).create().startCommand(0, 1);

        Notification shown = shadowOf(nm).getNotification(1001);
        // The notification's RemoteViews are inflated into a real view so that its texts and icon
        // can be read.
        View view = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("Hanoi", text(view, R.id.location));
        // The stored 21.6 is expected to show rounded to a whole degree followed by a space, and
        // -3.4 later shows as "-3 ".
        assertEquals("22 ", text(view, R.id.current_temp));
        assertEquals("Sunny", text(view, R.id.current_condition));
        assertEquals("24 ", text(view, R.id.temp_max));
        assertEquals("13 ", text(view, R.id.temp_min));
        assertEquals(app.getString(R.string.rain_label) + " 40%", text(view, R.id.preciptation_pecent));
        assertEquals(R.drawable.ic_weather_1, shadowOf(((ImageView) view.findViewById(R.id.current_weather_icon)).getDrawable()).getCreatedFromResId());

        data.insertCurrentCondition("0", OutsideWeather.current(-3.4));
        // Idling the main looper lets the store's change reach the running service, which rebuilds
        // the notification.
        shadowOf(Looper.getMainLooper()).idle();
        view = shadowOf(nm).getNotification(1001).contentView.apply(app, new FrameLayout(app));
        assertEquals("-3 ", text(view, R.id.current_temp));

        // The second click switches the setting off, and the notification is gone after idling.
        screen.get().findViewById(R.id.sw_on_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(1001));

        // A destroyed service no longer follows the store.
        service.destroy();
        // Switching on again only records a start that this test never runs, so nothing posts id
        // 1001.
        screen.get().findViewById(R.id.sw_on_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(1001));
    }
}
