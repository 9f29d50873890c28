/*
 * Robolectric tests of MainActivity start-up. They check that the pager and the drawer list hold
 * one entry per stored place and that a drawer row can be deleted. They check that a
 * current-location page is made even when location is refused. They also cover the drawer toggle,
 * the settings button and double-back exit, plus the billing bind, the config log and the rate
 * prompt on the third start. Time is moved on by idleFor on the main looper's clock. The drawer's
 * slide is stepped by settle, because no frames are drawn.
 */
package weather.radar.premium.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import io.realm.Realm;
import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.R;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.db.LocationWeatherRealm;
import weather.radar.premium.data.db.TempRealm;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.network.model.accuweather.Metric;
import weather.radar.premium.ui.setting.MainSettingActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchMainTest {

    /**
     * Granted to the app by some tests, and passed in this order as the permissions of a refused
     * request in another.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private ApplicationImpl app;
    private DataManager data;

    @Before
    public void emptyStore() throws Exception {
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        // A fresh store before each test. The tests write places, temperatures and units through
        // data and read them back through it.
        data = TestSupport.freshData();
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs the tasks due by then. This
        // lets delays such as the back-press window be crossed exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(View view) {
        view.performClick();
        // 1000 ms of looper time lets delayed work after a click, such as closing the drawer or
        // starting settings, finish.
        idleFor(1000);
    }

    /** No frame is drawn here, so the drawer's slide is moved on by hand, as a draw would. */
    private static void settle(DrawerLayout drawer) {
        // computeScroll advances the drawer's scroller, and idleFor(0) then runs whatever it
        // posted for now.
        drawer.computeScroll();
        idleFor(0);
    }

    private MainActivity start() {
        // setup takes the activity through create, start and resume. The zero-length idle then
        // runs posted tasks so the pages and list reflect the store.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(0);
        return main;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView only makes view holders during layout, so it is measured and laid out at
        // 800x1600 first. A position outside that layout gives a null holder and a
        // NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 800, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void onePagePerStoredPlaceAndTheDrawerListsThemAndDeletes() {
        shadowOf(app).grantPermissions(LOCATION);
        // A null place with true makes the current-location entry, whose page id the later checks
        // expect to be "0".
        data.addNewPlace(null, true);
        // 10 ms of looper time between the two additions orders the current location first and
        // Paris second.
        idleFor(10); // pages follow the places' creation times
        data.addNewPlace(new Place("p1", "Paris", new LatLng(48.85, 2.35)), false);
        Realm realm = Realm.getDefaultInstance();
        // Paris's current temperature, 20.4, is written straight into Realm so its drawer row has
        // a value to show.
        realm.executeTransaction(r -> {
            TempRealm temp = r.createObject(TempRealm.class);
            temp.setData(new Gson().fromJson("{\"Value\":20.4}", Metric.class));
            r.where(LocationWeatherRealm.class).equalTo("pageId", "p1").findFirst().setCurrentTemp(temp);
        });
        realm.close();
        // After this units change, the drawer shows 20.4 as 68°F. 20.4 × 9 / 5 + 32 = 68.72, and
        // the fraction is dropped, not rounded.
        data.updateUnits(false, true, true, 1, true, 1);

        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.viewpaper);
        assertEquals(2, pager.getAdapter().getCount());
        View indicator = main.findViewById(R.id.pageIndicatorView);
        // The indicator's width with two dots, kept to check that it shrinks after the delete.
        int twoDots = indicator.getWidth();
        RecyclerView list = main.findViewById(R.id.location_container);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Paris", ((TextView) row(list, 1).findViewById(R.id.location_name)).getText().toString());
        assertEquals("68°F", ((TextView) row(list, 1).findViewById(R.id.location_temp)).getText().toString());
        // The current-location row at position 0 has its delete button hidden.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.cmd_delete).getVisibility());

        // Deleting Paris removes its page, its drawer row and its stored record. Only the page
        // with id "0" is left.
        click(row(list, 1).findViewById(R.id.cmd_delete));
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(indicator.getWidth() < twoDots);
        assertEquals(1, list.getAdapter().getItemCount());
        List<LocationWeatherMapping> stored = data.getLocations();
        assertEquals(1, stored.size());
        assertEquals("0", stored.get(0).getPageId());
    }

    @Test
    public void withNoPlaceStoredTheCurrentLocationPageIsMadeEvenWhenLocationIsRefused() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.viewpaper);
        // With nothing stored and no permission, no page exists yet and a permission request is
        // pending.
        assertEquals(0, pager.getAdapter().getCount());
        assertNotNull(shadowOf(main).getLastRequestedPermission());

        // Refusal is simulated by answering the last request code with both permissions denied.
        // The location page must still be created.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleFor(0);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("0", data.getLocations().get(0).getPageId());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.location_container)).getAdapter().getItemCount());
    }

    @Test
    public void drawerSettingsAndBackPresses() {
        shadowOf(app).grantPermissions(LOCATION);
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // open_nav toggles the drawer: the first click opens it and the second closes it.
        click(main.findViewById(R.id.open_nav));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(main.findViewById(R.id.open_nav));
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.START));

        click(main.findViewById(R.id.open_setting));
        // Settings is started for a result, so it is read from the for-result queue.
        Intent setting = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MainSettingActivity.class.getName(), setting.getComponent().getClassName());

        click(main.findViewById(R.id.open_nav));
        settle(drawer);
        // With the drawer open, back closes the drawer and does not finish the activity.
        main.onBackPressed();
        idleFor(1000);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        // The first back press with the drawer closed shows the exit toast. A press 2100 ms later
        // falls outside the window and does not finish. A third press 1500 ms after that finishes,
        // so the window lies between those two lengths.
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        idleFor(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idleFor(1500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Alert dialogs shown, leaving out the pages' loading dialogs. */
    private static long ratePrompts() {
        // Counts every AlertDialog shown since the test began, so the count only grows across
        // repeated starts.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog)).count();
    }

    @Test
    public void startUpBindsBillingUnpaidLoadsConfigAndPromptsToRateOnTheThirdStart() {
        shadowOf(app).grantPermissions(LOCATION);
        // The library's purchase-history task then ends within the test, as it would on a device.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = start();
        // The first service the app started is the Play billing bind.
        Intent billing = shadowOf(app).getNextStartedService();
        assertEquals("com.android.vending.billing.InAppBillingService.BIND", billing.getAction());
        assertFalse(data.isBuyRemoveAds());
        // With billing not set up here, removeAds shows an error toast and the remove-ads flag
        // stays false.
        main.removeAds();
        assertEquals("Error when billing init. Please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(data.isBuyRemoveAds());
        assertTrue(ShadowLog.getLogsForTag("ImoLog").stream().anyMatch(l -> l.msg.equals("Load Success API Key")));

        // After the second start no prompt has been shown, and after the third exactly one, so the
        // rate prompt comes on the third start only.
        start();
        assertEquals(0, ratePrompts());
        start();
        assertEquals(1, ratePrompts());
    }
}
