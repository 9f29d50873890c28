/*
 * Robolectric test of the units screen opened with the first-run command. The radio buttons start
 * from the stored units. Back is hidden and ignored. OK writes the chosen units to the settings,
 * then opens the main screen and finishes.
 */
package weather.radar.premium.ui.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.R;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.UnitsSettingMapping;
import weather.radar.premium.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchUnitsTest {

    private ApplicationImpl app;
    private DataManager data;

    @Before
    public void emptyStore() throws Exception {
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        // A new DataManager over an empty store, so the default units checked below are the ones
        // shown.
        data = TestSupport.freshData();
    }

    /**
     * Clicks each id in turn and idles the main looper after each one, so posted work runs before
     * the next click or assertion.
     */
    private static void click(UnitsActivity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean checked(UnitsActivity screen, int id) {
        // The id must name a RadioButton, otherwise the cast throws ClassCastException.
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    /** The stored units in updateUnits order: Celsius, 12 h, mm, speed code, km, pressure code. */
    private String stored() {
        UnitsSettingMapping u = data.getSetting().getUnitsSetting();
        // Booleans print as "true" or "false" and codes as numbers, joined by single spaces, so
        // one string compare checks all six values.
        return u.isCDegreeUnit() + " " + u.is12HFormat() + " " + u.isPreciptitation() + " " + u.getSpeed()
                + " " + u.isKmh() + " " + u.getPressure();
    }

    @Test
    public void firstRunShowsTheStoredUnitsAndOkSavesThemThenOpensMain() {
        Intent intent = new Intent(app, UnitsActivity.class).putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
        UnitsActivity screen = Robolectric.buildActivity(UnitsActivity.class, intent).setup().get();
        // With the fresh store these defaults are all checked: Celsius, 12 h, mm, km/h, km and
        // mbar.
        for (int id : new int[]{R.id.temp_c, R.id.format_12, R.id.temp_mm, R.id.format_kmh, R.id.format_km, R.id.format_mbar}) {
            assertTrue(checked(screen, id));
        }
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.action_back).getVisibility());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        // Changes temperature, precipitation, speed and pressure, and leaves the 12 h and km
        // choices as they were.
        click(screen, R.id.temp_f, R.id.temp_in, R.id.format_mph, R.id.format_inhg, R.id.cmd_ok);
        // Traced in order: temp_f gives false, 12 h stays true, temp_in gives false, mph gives
        // code 3, km stays true, and inHg gives code 2.
        assertEquals("false true false 3 true 2", stored());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
