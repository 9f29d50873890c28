/*
 * Checks what application start-up leaves behind, without calling anything itself: the injected
 * data manager and font config, the ViewPump, Places and Joda time-zone setup, the set of named
 * base-URL domains, the default settings row and the repeating reload alarm. Every check reads
 * from the application Robolectric created for the test.
 */
package weather.radar.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;


import org.joda.time.DateTimeZone;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import com.google.android.libraries.places.api.Places;

import io.github.inflationx.viewpump.ViewPump;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import net.danlew.android.joda.ResourceZoneInfoProvider;
import weather.radar.premium.data.mapping.SettingMapping;

@RunWith(RobolectricTestRunner.class)
public class ApplicationImplTest {

    /**
     * Empties the in-memory store, which lives in a static map, so settings left by an earlier
     * test class cannot pass for this start-up's defaults.
     */
    @BeforeClass
    public static void emptyStore() throws Exception {
        TestSupport.clearStore();
    }

    @Test
    public void startUpWiresTheAppAndSetsTheReloadAlarm() throws Exception {
        ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        assertNotNull(app.mDataManager);
        assertNotNull(app.mCalligraphyConfig);
        assertNotNull(ViewPump.get());
        assertTrue(Places.isInitialized());
        assertTrue(DateTimeZone.getProvider() instanceof ResourceZoneInfoProvider);
        // The URL manager keeps its named domains in the private mDomains map, read here by
        // reflection. The set must match exactly, so adding or dropping a domain at start-up fails
        // the test.
        Field domains = RetrofitUrlManager.class.getDeclaredField("mDomains");
        domains.setAccessible(true);
        assertEquals(new HashSet<>(Arrays.asList("ACCUWEATHER_SERVER_NAME", "AQI_SERVER_NAME", "SUNRISE_SET_SERVER_NAME",
                "DARK_SKY_SERVERNAME")), ((Map<?, ?>) domains.get(RetrofitUrlManager.getInstance())).keySet());

        // The default settings are Celsius units and the en-us language code.
        SettingMapping setting = app.getComponent().getDataManager().getSetting();
        assertNotNull(setting);
        assertTrue(setting.getUnitsSetting().isCDegreeUnit());
        assertEquals("en-us", setting.getLanguageSetting().getCurrentLangCode());

        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm repeats every 5 × 60 × 1000 = 300 000 ms and first fires about a minute after
        // start-up. The 50–60 s window allows for the time between scheduling and this read: a
        // trigger 58 000 ms ahead passes, but one 45 000 ms ahead fails.
        assertEquals(5 * 60 * 1000L, alarm.getIntervalMs());
        long inOneMinute = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(inOneMinute > 50_000 && inOneMinute <= 60_000);
    }
}
