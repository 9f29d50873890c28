/*
 * Robolectric tests of LanguageDialog in its two modes. With the first-run command it lists nine
 * languages, hides cancel and ignores back. On OK it stores the checked code, asks WeatherService
 * to load all places and opens UnitsActivity with the same command. Without that extra it checks
 * the stored language and shows cancel, and OK only saves and finishes. Each test starts from the
 * empty store made before it.
 */
package weather.radar.premium.ui.dialog.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.ui.units.UnitsActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchLanguageTest {

    /**
     * The application under test. It reaches DataManager through getComponent, and its shadow
     * records the services and activities that were started.
     */
    private ApplicationImpl app;

    @Before
    public void emptyStore() throws Exception {
        // Runs before every test, so a language saved by OK in one test cannot carry into the
        // next.
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        TestSupport.freshData();
    }

    private static void click(View view) {
        // The main looper is idled after each click so that posted click handling, saving and
        // finishing have all happened before the asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunListsTheLanguagesAndOkSavesTheCheckedOneThenOpensUnits() {
        Intent intent = new Intent(app, LanguageDialog.class).putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class, intent).setup().get();
        RadioGroup group = dialog.findViewById(R.id.group_language);
        assertEquals(9, group.getChildCount());
        RadioButton english = (RadioButton) group.getChildAt(0);
        assertEquals("English (United States)", english.getText().toString());
        // On a fresh store the first row, English, is the one checked.
        assertEquals(english.getId(), group.getCheckedRadioButtonId());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.cmd_cancel).getVisibility());
        // In first-run mode back is swallowed, so the dialog must not be finishing.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        // The second row stands for French, so OK stores fr-fr.
        click(group.getChildAt(1));
        click(dialog.findViewById(R.id.cmd_ok));
        DataManager data = app.getComponent().getDataManager();
        assertEquals("fr-fr", data.getSetting().getLanguageSetting().getCurrentLangCode());
        // Nothing else has started a service in this test, so the first one queued is the load-all
        // request.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(WeatherService.class.getName(), service.getComponent().getClassName());
        assertEquals("EXTRA_CMD_LOAD_ALL", service.getStringExtra("EXTRA_COMMAND"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnitsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EXTRA_FIST_RUN", next.getStringExtra("EXTRA_COMMAND"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void fromSettingsTheStoredLanguageIsCheckedAndOkOnlyCloses() {
        // Stored before the dialog is built so that setup reads it. de-de maps to the third row.
        app.getComponent().getDataManager().updateLanguage("de-de");
        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class).setup().get();
        RadioGroup group = dialog.findViewById(R.id.group_language);
        assertEquals(group.getChildAt(2).getId(), group.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cmd_cancel).getVisibility());

        click(dialog.findViewById(R.id.cmd_ok));
        assertEquals("de-de", app.getComponent().getDataManager().getSetting().getLanguageSetting().getCurrentLangCode());
        // Outside first run, OK opens no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(dialog.isFinishing());
    }
}
