/*
 * Loading weather: a page's load and reload through WeatherService and WeatherJob against the
 * stand-in weather server, the load of all pages, how the current-location page finds its place,
 * and failed loads.
 */
package weather.radar.premium.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weather.radar.premium.service.DataFlowLoads.await;
import static weather.radar.premium.service.DataFlowLoads.nextLoad;
import static weather.radar.premium.service.DataFlowLoads.run;
import static weather.radar.premium.service.DataFlowLoads.server;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import stubserver.WeatherServer;
import weather.radar.premium.R;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DataFlowWeatherJobTest {
    /**
     * Each test starts from an empty store with settings, and the server on DataFlowLoads.PORT
     * runs only for the span of the test.
     */
    private AppDataManager data;

    @Before
    public void setUp() throws Exception {
        data = DataFlowLoads.dataManager();
        WeatherServer.start(DataFlowLoads.PORT);
    }

    @After
    public void tearDown() {
        WeatherServer.stop();
    }

    @Test
    public void aPageLoadStoresTheServersWeatherForItsPlaceAndEndsTheLoading() throws Exception {
        // A place added before the activity opens becomes the only page. Opening the activity asks
        // WeatherService to load that page, and the loading dialog stays up until the page's
        // broadcast.
        data.addNewPlace(new Place("p-tokyo", "Tokyo", new LatLng(35.68, 139.65)), false);
        MainActivity main = DataFlowLoads.open();
        Intent load = nextLoad();
        assertEquals("EXTRA_CMD_LOAD_PAGE", load.getStringExtra("EXTRA_COMMAND"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Status 1 from the page's broadcast is a success; the dialog closing and the success
        // toast both follow it.
        assertArrayEquals(new int[]{1}, run(load, "p-tokyo"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Load data success", ShadowToast.getTextOfLatestToast());
        LocationWeatherMapping page = data.getLocationDataById("p-tokyo");
        // The location key comes from the server's answer for the page's coordinates. The stored
        // first day is then compared with the server's own daily forecast for that key.
        assertEquals("1004", page.getLocationKey());
        assertEquals("Tokyo", page.getPlace());
        JsonObject today = server("/forecasts/v1/daily/15day/1004").getAsJsonObject().getAsJsonArray("DailyForecasts")
                .get(0).getAsJsonObject().getAsJsonObject("Temperature");
        double max = today.getAsJsonObject("Maximum").get("Value").getAsDouble();
        // Stored temperatures are compared in Celsius within 0.01. The page shows the maximum
        // rounded, so 24.6 appears as "25".
        assertEquals(max, page.getDays().get(0).getMaxTemp().getValueUnitC(), 0.01);
        assertEquals(today.getAsJsonObject("Minimum").get("Value").getAsDouble(), page.getDays().get(0).getMinTemp().getValueUnitC(), 0.01);
        // One load stores twenty-four hourly entries.
        assertEquals(24, page.getHours().size());
        // The air-quality index is looked up by place name, here under /feed/Tokyo/, and stored as
        // a plain integer.
        assertEquals(server("/feed/Tokyo/").getAsJsonObject().getAsJsonObject("data").get("aqi").getAsInt(), page.getAqiIndex());
        View shown = main.getFragmentSet().get(0).getView();
        assertEquals(String.valueOf(Math.round(max)), ((TextView) shown.findViewById(R.id.max_value)).getText().toString());
    }

    @Test
    public void thePagesReloadButtonLoadsItAgain() throws Exception {
        data.addNewPlace(new Place("p-paris", "Paris", new LatLng(48.86, 2.35)), false);
        MainActivity main = DataFlowLoads.open();
        // The page's first load is taken off the queue, so the next start read is the one the
        // reload button asks for.
        nextLoad();
        main.getFragmentSet().get(0).getView().findViewById(R.id.cmd_reload).performClick();
        DataFlowLoads.idle();
        Intent reload = nextLoad();
        // A reload has its own command and carries the page id, so only that page is loaded again,
        // with the dialog shown as before.
        assertEquals("EXTRA_CMD_RELOAD_PAGE", reload.getStringExtra("EXTRA_COMMAND"));
        assertEquals("p-paris", reload.getStringExtra("EXTRA_PAGE_ID"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertArrayEquals(new int[]{1}, run(reload, "p-paris"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1005", data.getLocationDataById("p-paris").getLocationKey());
    }

    @Test
    public void loadAllLoadsEveryStoredPageFromTheLanguageDialogAndTheBackgroundQueue() throws Exception {
        // The current-location page "0" plus one chosen place. Tapping OK in the language dialog
        // asks for a load of every page.
        data.addNewPlace(null, true);
        data.addNewPlace(new Place("p-cairo", "Cairo", new LatLng(30.04, 31.24)), false);
        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class).setup().get();
        dialog.findViewById(R.id.cmd_ok).performClick();
        Intent all = nextLoad();
        assertEquals("EXTRA_CMD_LOAD_ALL", all.getStringExtra("EXTRA_COMMAND"));
        // Each status sits at the position of its id in the argument list, not in the order the
        // broadcasts came.
        assertArrayEquals(new int[]{1, 1}, run(all, "0", "p-cairo"));
        assertEquals("1007", data.getLocationDataById("p-cairo").getLocationKey());

        // API 26 on: AlarmReloadReciver queues the same work on BackgroundService.
        data.addNewPlace(new Place("p-moscow", "Moscow", new LatLng(55.76, 37.62)), false);
        // onHandleWork is called directly with the same command, and it also loads the third place
        // added since the first load.
        BackgroundService queue = Robolectric.buildService(BackgroundService.class).create().get();
        assertArrayEquals(new int[]{1, 1, 1}, await(() -> queue.onHandleWork(
                new Intent().putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL")), "0", "p-cairo", "p-moscow"));
        assertEquals("1009", data.getLocationDataById("p-moscow").getLocationKey());
    }

    @Test
    public void theCurrentLocationPageTakesTheDevicesFixElseTheServicesAnswerForTheIpAddress() throws Exception {
        data.addNewPlace(null, true);
        // Building a WeatherJob is enough to start its work. Without location permission, the
        // current-location page takes the city name and key the server returns for the IP address.
        assertArrayEquals(new int[]{1}, await(() -> new WeatherJob(data, DataFlowLoads.app(), "0"), "0"));
        JsonObject byIp = server("/locations/v1/cities/ipaddress").getAsJsonObject();
        LocationWeatherMapping page = data.getLocationDataById("0");
        assertEquals(byIp.get("LocalizedName").getAsString(), page.getPlace());
        assertEquals(byIp.get("Key").getAsString(), page.getLocationKey());

        // With location allowed and a fix near Paris (the geocoder knows no name here).
        shadowOf(DataFlowLoads.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix's time is now, so the job takes it as a recent position.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.87);
        fix.setLongitude(2.33);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) DataFlowLoads.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // With the fix, the page keeps the fix's coordinates exactly and takes the place name and
        // key the server gives for them.
        assertArrayEquals(new int[]{1}, await(() -> new WeatherJob(data, DataFlowLoads.app(), "0"), "0"));
        page = data.getLocationDataById("0");
        assertEquals("Paris", page.getPlace());
        assertEquals("1005", page.getLocationKey());
        assertEquals(48.87, page.getLat(), 1e-9);
        assertEquals(2.33, page.getLng(), 1e-9);
    }

    @Test
    public void aLoadFailsWhenTheServerIsDownOrAnswersAnErrorAndThePageIsToldSo() throws Exception {
        // With nothing listening on the port the load fails: status 0, the dialog closes, and the
        // failure toast shows.
        WeatherServer.stop();
        data.addNewPlace(new Place("p-london", "London", new LatLng(51.51, -0.13)), false);
        DataFlowLoads.open();
        assertArrayEquals(new int[]{0}, run(nextLoad(), "p-london"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Load data fail", ShadowToast.getTextOfLatestToast());

        // A server on the same loopback port answers 503 with an error body for every path. The
        // job fails again, and the page is still left without a location key.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), DataFlowLoads.PORT), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"Code\":\"ServiceUnavailable\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        try {
            assertArrayEquals(new int[]{0}, await(() -> new WeatherJob(data, DataFlowLoads.app(), "p-london"), "p-london"));
        } finally {
            refusing.stop(0);
        }
        assertNull(data.getLocationDataById("p-london").getLocationKey());
        // An id with no stored page still gets a broadcast under that id, with status 0.
        assertArrayEquals(new int[]{0}, await(() -> new WeatherJob(data, DataFlowLoads.app(), "gone"), "gone"));
    }

    @Test
    public void aChosenPlaceBecomesAShownPageWithItsOwnWeatherAndOnlyOnce() throws Exception {
        data.addNewPlace(null, true);
        MainActivity main = DataFlowLoads.open();
        while (nextLoad() != null) ;
        // Choosing a place adds a second page, moves the pager to it, and labels it with the
        // place's name.
        choose(main, "lond");
        DataFlowLoads.idle();
        assertEquals(2, main.getFragmentSet().size());
        assertEquals(1, main.getViewPaper().getCurrentItem());
        assertEquals("London", ((TextView) main.getFragmentSet().get(1).getView().findViewById(R.id.place_label)).getText().toString());

        Intent load = nextLoad();
        while (!"place-london".equals(load.getStringExtra("EXTRA_PAGE_ID"))) load = nextLoad();
        assertArrayEquals(new int[]{1}, run(load, "place-london"));
        // The new page gets its own location key and shows the maximum rounded from the server's
        // forecast for that key.
        assertEquals("1002", data.getLocationDataById("place-london").getLocationKey());
        double max = server("/forecasts/v1/daily/15day/1002").getAsJsonObject().getAsJsonArray("DailyForecasts")
                .get(0).getAsJsonObject().getAsJsonObject("Temperature").getAsJsonObject("Maximum").get("Value").getAsDouble();
        assertEquals(String.valueOf(Math.round(max)),
                ((TextView) main.getFragmentSet().get(1).getView().findViewById(R.id.max_value)).getText().toString());

        // Choosing the same place again adds neither a page nor a stored location, so both counts
        // stay at two.
        choose(main, "lond");
        DataFlowLoads.idle();
        assertEquals(2, main.getFragmentSet().size());
        assertEquals(2, data.getLocations().size());
    }

    /** Taps the drawer's add button, types in the place search and taps its first row. */
    private static void choose(MainActivity main, String typed) {
        // The add button starts the place search for a result. The search activity is then built
        // from that same intent and driven through its views.
        main.findViewById(R.id.cmd_add_location).performClick();
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        // Children are found by position: the first child of the content root is the text field,
        // the second the result list.
        ViewGroup root = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(typed);
        ListView list = (ListView) root.getChildAt(1);
        // The list is measured and laid out at 480 by 800, so its first row exists as a child view
        // that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // Hands the search's result code and intent back to MainActivity, as a finished activity's
        // result would return to its caller.
        shadowOf(main).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }
}
