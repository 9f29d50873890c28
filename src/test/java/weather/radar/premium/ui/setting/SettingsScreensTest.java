/*
 * Robolectric tests that click through the settings screen and each screen its rows open. They
 * then check what those clicks leave behind: DataManager settings, LocalData reminder values,
 * started WeatherService intents, a scheduled daily alarm and the visibility of page sections.
 * Started activities are popped one by one from the application shadow's queue, so each launch is
 * matched to the click that made it. Screens are rebuilt after saving to show that they read the
 * stored values at setup. Stored values that match no option leave the radio groups unchecked.
 */
package weather.radar.premium.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import weather.radar.premium.R;
import weather.radar.premium.TestSupport;
import weather.radar.premium.alarm.LocalData;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.FeatureSettingMapping;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.ui.about.AboutActivity;
import weather.radar.premium.ui.aleart.AlertsActivity;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.dialog.update.UpdateDialog;
import weather.radar.premium.ui.feature.FeatureActivity;
import weather.radar.premium.ui.main.MainActivity;
import weather.radar.premium.ui.notification.NotiAcitivity;
import weather.radar.premium.ui.units.UnitsActivity;

/** The settings screen and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Its shadow records the started activities and services that the tests pop and check.
     */
    private Application app;
    /**
     * A fresh DataManager for each test. It is used both to seed settings before a screen is built
     * and to read back what the screen saved.
     */
    private DataManager dm;

    @Before
    public void freshStore() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so settings saved in one test cannot carry into the next.
        dm = TestSupport.freshData();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks through the app's (debounced) listener and lets the posted work run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private Intent nextActivity() {
        // Pops one intent from the application's started-activity queue, or returns null when the
        // queue is empty. Each call consumes the intent it returns.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsShowsTheLanguageAndEachRowOpensItsScreen() {
        Activity settings = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        // On a fresh store the stored language shows as English.
        assertEquals("English (United States)", text(settings, R.id.current_language));

        // Rows and the screens they open are paired by index.
        int[] rows = {R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_alert, R.id.cmd_update,
                R.id.cmd_lang, R.id.cmd_unit, R.id.cmd_about};
        Class<?>[] screens = {FeatureActivity.class, NotiAcitivity.class, AlertsActivity.class,
                UpdateDialog.class, LanguageDialog.class, UnitsActivity.class, AboutActivity.class};
        // Each click is followed by exactly one pop, so the queue stays in step with the rows.
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            assertEquals(screens[i].getName(), nextActivity().getComponent().getClassName());
        }
        // The privacy row opens an ACTION_VIEW intent whose data is the app's privacy link string.
        click(settings, R.id.cmd_privacy);
        Intent browser = nextActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.getString(R.string.privacy_link), browser.getDataString());

        click(settings, R.id.action_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void featureSwitchesShowTheStoredSectionsAndBackSavesThem() {
        // Flags in the order photo, detail, next 24 h, next days, precipitation, air, sun, moon,
        // radar, wind, so only photo and moon are off.
        dm.updateFeatures(false, true, true, true, true, true, true, false, true, true);
        // Granted so that start-up builds a page without waiting on a permission request. The
        // page's sections are checked below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, page.findViewById(R.id.section_photo).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.section_air).getVisibility());
        Activity features = Robolectric.buildActivity(FeatureActivity.class).setup().get();
        assertFalse(checked(features, R.id.sw_photo));
        assertFalse(checked(features, R.id.sw_moon));
        assertTrue(checked(features, R.id.sw_air));

        // Photo is switched on and air and wind off, while moon is left off. The stored values are
        // checked only after back has finished the screen.
        features.findViewById(R.id.sw_photo).performClick();
        features.findViewById(R.id.sw_air).performClick();
        features.findViewById(R.id.sw_wind).performClick();
        features.onBackPressed();
        assertTrue(features.isFinishing());

        // Moon was not touched and stays off. The flags checked below that were not clicked stay
        // on.
        FeatureSettingMapping saved = dm.getSetting().getFeatureSetting();
        assertTrue(saved.isPhotos());
        assertFalse(saved.isAirquality());
        assertFalse(saved.isWind());
        assertFalse(saved.isMoon());
        assertTrue(saved.isNext7days() && saved.isPreciptation() && saved.isSun() && saved.isRadar());
        // The page that is already open picks up the saved flags once the looper runs.
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.section_photo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.section_air).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.section_wind).getVisibility());

        // A newly built FeatureActivity reads the saved values at setup.
        Activity again = Robolectric.buildActivity(FeatureActivity.class).setup().get();
        assertTrue(checked(again, R.id.sw_photo));
        assertFalse(checked(again, R.id.sw_air));
        assertFalse(checked(again, R.id.sw_wind));
        click(again, R.id.action_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void languageFromSettingsSavesItLoadsAllPlacesAndSettingsFollows() {
        Activity settings = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        click(settings, R.id.cmd_lang);
        // The intent the settings row started is passed to buildActivity, so the dialog runs with
        // exactly the extras settings gave it.
        Activity dialog = Robolectric.buildActivity(LanguageDialog.class, nextActivity()).setup().get();
        RadioGroup group = dialog.findViewById(R.id.group_language);
        assertEquals("English (United States)", ((TextView) group.findViewById(group.getCheckedRadioButtonId())).getText());

        group.getChildAt(1).performClick();
        click(dialog, R.id.cmd_ok);
        assertEquals("fr-fr", dm.getSetting().getLanguageSetting().getCurrentLangCode());
        Intent load = shadowOf(app).getNextStartedService();
        assertEquals(WeatherService.class.getName(), load.getComponent().getClassName());
        assertEquals("EXTRA_CMD_LOAD_ALL", load.getStringExtra("EXTRA_COMMAND"));
        assertTrue(dialog.isFinishing());
        // Opened from settings, OK starts no further screen, unlike on first run.
        assertNull(nextActivity());
        idle();
        // After idle, the settings screen that is still open shows the new language's name.
        assertEquals("Français (France)", text(settings, R.id.current_language));

        Activity cancelled = Robolectric.buildActivity(LanguageDialog.class).setup().get();
        ((RadioGroup) cancelled.findViewById(R.id.group_language)).getChildAt(2).performClick();
        // Cancel keeps fr-fr, even though the third row was checked.
        click(cancelled, R.id.cmd_cancel);
        assertTrue(cancelled.isFinishing());
        assertEquals("fr-fr", dm.getSetting().getLanguageSetting().getCurrentLangCode());
    }

    @Test
    public void updateFrequencyShowsTheStoredIntervalAndSavesTheChosenOne() {
        // 120 minutes maps to the rd_2h button. Clicking a radio button alone saves the value and
        // closes the dialog.
        dm.updateTimeJob(120);
        Activity dialog = Robolectric.buildActivity(UpdateDialog.class).setup().get();
        assertEquals(R.id.rd_2h, ((RadioGroup) dialog.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        click(dialog, R.id.rd_1h);
        assertEquals(60, dm.getSetting().getUpdateSetting().getUpdateTime());
        assertTrue(dialog.isFinishing());

        // Buttons and stored minutes are paired by index: rd_30 gives 30 and rd_3h gives 180.
        int[] buttons = {R.id.rd_30, R.id.rd_3h};
        long[] minutes = {30, 180};
        for (int i = 0; i < buttons.length; i++) {
            Activity again = Robolectric.buildActivity(UpdateDialog.class).setup().get();
            click(again, buttons[i]);
            assertEquals(minutes[i], dm.getSetting().getUpdateSetting().getUpdateTime());
        }
        Activity cancelled = Robolectric.buildActivity(UpdateDialog.class).setup().get();
        // A new dialog shows the last saved value, 3 h. Cancel leaves 180 stored.
        assertTrue(checked(cancelled, R.id.rd_3h));
        click(cancelled, R.id.cmd_cancel);
        assertTrue(cancelled.isFinishing());
        assertEquals(180, dm.getSetting().getUpdateSetting().getUpdateTime());
    }

    @Test
    public void notificationSwitchesAndReminderTimeAreStoredAndPassedOn() {
        // Reminder flag and time are written before the screen is built, so it reads them on
        // create.
        LocalData local = new LocalData(app);
        local.setReminderStatus(true);
        local.set_hour(7);
        local.set_min(30);
        Activity screen = Robolectric.buildActivity(NotiAcitivity.class).setup().get();
        assertTrue(checked(screen, R.id.sw_daily));
        assertFalse(checked(screen, R.id.sw_on_go));
        // The 7:30 reminder is shown in 12-hour form with AM.
        assertEquals("07:30 AM", text(screen, R.id.sw_time_hint));

        // No idle is needed: the ongoing switch writes both stores and starts WeatherService with
        // the ongoing command before performClick returns.
        screen.findViewById(R.id.sw_on_go).performClick();
        assertTrue(local.getOnGoingStatus());
        assertTrue(dm.getSetting().getNotificationSetting().isOnGoing());
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", shadowOf(app).getNextStartedService().getStringExtra("EXTRA_COMMAND"));
        // Turning daily off stores false in both places, fades the time row to alpha 0.4 and
        // starts WeatherService again.
        screen.findViewById(R.id.sw_daily).performClick();
        assertFalse(local.getReminderStatus());
        assertFalse(dm.getSetting().getNotificationSetting().isDaily());
        assertEquals(0.4f, screen.findViewById(R.id.layout_time_pre).getAlpha(), 0.001f);
        assertEquals(WeatherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The faded time row still opens the time picker.
        click(screen, R.id.layout_time_pre);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 18:45 and confirmed with its positive button.
        picker.updateTime(18, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(18, local.get_hour());
        assertEquals(45, local.get_min());
        assertEquals("06:45 PM", text(screen, R.id.sw_time_hint));
        Calendar at = Calendar.getInstance();
        // Starts at epoch 0, which is 18:45 in no time zone. If no day-repeating alarm is found,
        // the hour and minute checks fail. When several are found, the last one is kept.
        at.setTimeInMillis(0);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms()) {
            if (alarm.getIntervalMs() == AlarmManager.INTERVAL_DAY) at.setTimeInMillis(alarm.getTriggerAtMs());
        }
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));

        // A rebuilt screen reads the saved switches and time.
        Activity again = Robolectric.buildActivity(NotiAcitivity.class).setup().get();
        assertFalse(checked(again, R.id.sw_daily));
        assertTrue(checked(again, R.id.sw_on_go));
        assertEquals("06:45 PM", text(again, R.id.sw_time_hint));
    }

    @Test
    public void alertsAndAboutShowTheirScreens() {
        Activity alerts = Robolectric.buildActivity(AlertsActivity.class).setup().get();
        assertEquals(app.getString(R.string.alerts_set_label), text(alerts, R.id.screen_title));
        click(alerts, R.id.action_back);
        assertTrue(alerts.isFinishing());
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(app.getString(R.string.about_set_label), text(about, R.id.screen_title));
        // The About screen shows the version label followed by ": 1.0".
        assertEquals(app.getString(R.string.version) + ": 1.0", text(about, R.id.version_name));
        click(about, R.id.action_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void unknownStoredValuesShowNothingCheckedAndSaveNothing() {
        // Values that no option matches: an unknown language code and a 45-minute interval.
        dm.updateLanguage("xx-xx");
        dm.updateTimeJob(45);
        Activity settings = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        // An unknown language code shows an empty name.
        assertEquals("", text(settings, R.id.current_language));
        Activity update = Robolectric.buildActivity(UpdateDialog.class).setup().get();
        // -1 is RadioGroup's id for no selection.
        assertEquals(-1, ((RadioGroup) update.findViewById(R.id.radio_group)).getCheckedRadioButtonId());

        Activity language = Robolectric.buildActivity(LanguageDialog.class).setup().get();
        assertEquals(-1, ((RadioGroup) language.findViewById(R.id.group_language)).getCheckedRadioButtonId());
        // OK with nothing checked does not finish, keeps the stored code and starts no service.
        click(language, R.id.cmd_ok);
        assertFalse(language.isFinishing());
        assertEquals("xx-xx", dm.getSetting().getLanguageSetting().getCurrentLangCode());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
