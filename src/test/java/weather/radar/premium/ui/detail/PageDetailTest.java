/*
 * Robolectric tests of the weather pages in MainActivity, built on the Hanoi data that PageWeather
 * stores. The first test adds Paris without data. It checks that only that page asks
 * WeatherService for a load and that a dialog stays up until a broadcast named by the page id
 * arrives. The second test switches the ten feature flags through DataManager. After the main
 * looper runs, it checks that each section view follows them. Places are stored before open in
 * both tests, since the activity makes one page per stored place.
 */
package weather.radar.premium.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PageDetailTest {
    /**
     * Section view ids in the order updateFeatures takes its ten flags. assertShown pairs its
     * arguments with these by index.
     */
    private static final int[] SECTIONS = {R.id.section_photo, R.id.section_details, R.id.section_hourly,
            R.id.section_7_days, R.id.section_preci, R.id.section_air, R.id.section_sun, R.id.section_moon,
            R.id.section_radar, R.id.section_wind};

    @Test
    public void anOldPageLoadsUntilItsBroadcastComes() throws Exception {
        DataManager dataManager = PageWeather.dataManager();
        PageWeather.store(dataManager);
        // Paris has never been loaded, so its data is older than an hour; Hanoi's is fresh.
        dataManager.addNewPlace(new Place("p2", "Paris", new LatLng(48.86, 2.35)), false);
        // Pages follow the stored places: Hanoi first, then Paris, as the two label checks show.
        MainActivity activity = PageWeather.open();

        assertEquals("Hanoi", ((TextView) PageWeather.page(activity, 0).findViewById(R.id.place_label)).getText().toString());
        assertEquals("Paris", ((TextView) PageWeather.page(activity, 1).findViewById(R.id.place_label)).getText().toString());
        // Exactly one load is asked for, because Hanoi's stored data counts as fresh and only page
        // p2 starts WeatherService.
        List<Intent> loads = PageWeather.loads(activity);
        assertEquals(1, loads.size());
        assertEquals("EXTRA_CMD_LOAD_PAGE", loads.get(0).getStringExtra("EXTRA_COMMAND"));
        assertEquals("p2", loads.get(0).getStringExtra("EXTRA_PAGE_ID"));
        // While p2's load is pending, the latest dialog is still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The broadcast action is the page id, and the extra value 1 leads to the success toast
        // below. idle lets the receiver run before the checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("p2").putExtra("BROAD_CAST_EXTRA", 1));
        PageWeather.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Load data success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectionsFollowTheFeatureSettings() throws Exception {
        DataManager dataManager = PageWeather.dataManager();
        PageWeather.store(dataManager);
        View page = PageWeather.page(PageWeather.open(), 0);
        // With the store's start-up settings, all ten sections are visible.
        assertShown(page, true, true, true, true, true, true, true, true, true, true);

        // Order: photo, detail, next 24 h, next days, precipitation, air, sun, moon, radar, wind.
        dataManager.updateFeatures(false, true, false, true, false, true, false, true, false, true);
        // Feature changes reach the open page only once the main looper runs its posted work, so
        // each update is followed by idle.
        PageWeather.idle();
        assertShown(page, false, true, false, true, false, true, false, true, false, true);
        dataManager.updateFeatures(true, false, true, false, true, false, true, false, true, false);
        PageWeather.idle();
        assertShown(page, true, false, true, false, true, false, true, false, true, false);
    }

    /**
     * The section's resource entry name is the failure message. true expects VISIBLE and false
     * expects GONE, not INVISIBLE. Fewer than ten flags throws ArrayIndexOutOfBoundsException.
     */
    private static void assertShown(View page, boolean... shown) {
        for (int i = 0; i < SECTIONS.length; i++) {
            View section = page.findViewById(SECTIONS[i]);
            assertEquals(page.getResources().getResourceEntryName(SECTIONS[i]), shown[i] ? View.VISIBLE : View.GONE, section.getVisibility());
        }
    }
}
