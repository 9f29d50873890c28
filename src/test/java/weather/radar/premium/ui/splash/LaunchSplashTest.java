/*
 * Robolectric tests of the launch flow. The manifest's launch intent must start SplashActivity.
 * After two seconds on the main looper, the splash finishes and opens one screen: the language
 * screen on the first open and the main screen after that. The data manager's open count goes up
 * by one for each launch.
 */
package weather.radar.premium.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchSplashTest {

    @Before
    public void emptyStore() throws Exception {
        // Runs before each test so the open count starts at 0, which the first-run assertions
        // depend on.
        TestSupport.clearStore();
    }

    /** Starts the manifest's launcher, waits out the splash and returns the screen it opened. */
    private static Intent launch(ApplicationImpl app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the launcher resolves to the splash screen, so the rest of the test drives
        // the real entry point.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric
                .buildActivity(SplashActivity.class, launcher).setup();
        ShadowApplication shadowApp = shadowOf(app);
        // Idling 1900 ms with nothing started, then 100 ms more with a start, shows the splash's
        // delay lies above 1900 ms and at most 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowApp.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.get().isFinishing());
        // getNextStartedActivity removes the intent it returns from the recorded queue, so a
        // second launch reads only its own start.
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheLanguageScreenThenLaterRunsTheMainScreen() {
        ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        DataManager data = app.getComponent().getDataManager();
        assertEquals(0, data.getOpenApp());

        Intent first = launch(app);
        assertEquals(LanguageDialog.class.getName(), first.getComponent().getClassName());
        // The first run is marked by this command extra, and a later run must not carry it.
        assertEquals("EXTRA_FIST_RUN", first.getStringExtra("EXTRA_COMMAND"));
        assertEquals(1, data.getOpenApp());

        Intent second = launch(app);
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        assertNull(second.getStringExtra("EXTRA_COMMAND"));
        assertEquals(2, data.getOpenApp());
    }

    @Test
    public void aSplashRecreatedBeforeTheTwoSecondsStillOpensTheFirstRunOnce() {
        ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        // Recreating before the delay ends leaves both the old and the new instance's timers
        // possible; after 2000 ms exactly one start and a count of 1 are required.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(LanguageDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, app.getComponent().getDataManager().getOpenApp());
    }
}
