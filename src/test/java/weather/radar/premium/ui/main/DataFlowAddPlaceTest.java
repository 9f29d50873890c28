/*
 * Adding a location from the drawer: the place search's choice becomes a stored place and a new
 * page, shown and loaded with its own weather from the stand-in weather server.
 */
package weather.radar.premium.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.WeatherServer;
import weather.radar.premium.R;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.service.DataFlowLoads;

@RunWith(RobolectricTestRunner.class)
public class DataFlowAddPlaceTest {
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
    public void aChosenPlaceBecomesAShownPageWithItsOwnWeatherAndOnlyOnce() throws Exception {
        data.addNewPlace(null, true);
        MainActivity main = DataFlowLoads.open();
        while (DataFlowLoads.nextLoad() != null) ;
        choose(main, "lond");
        DataFlowLoads.idle();
        assertEquals(2, main.getFragmentSet().size());
        assertEquals(1, main.getViewPaper().getCurrentItem());
        assertEquals("London", ((TextView) main.getFragmentSet().get(1).getView().findViewById(R.id.place_label)).getText().toString());

        Intent load = DataFlowLoads.nextLoad();
        while (!"place-london".equals(load.getStringExtra("EXTRA_PAGE_ID"))) load = DataFlowLoads.nextLoad();
        assertArrayEquals(new int[]{1}, DataFlowLoads.run(load, "place-london"));
        assertEquals("1002", data.getLocationDataById("place-london").getLocationKey());
        double max = DataFlowLoads.server("/forecasts/v1/daily/15day/1002").getAsJsonObject().getAsJsonArray("DailyForecasts")
                .get(0).getAsJsonObject().getAsJsonObject("Temperature").getAsJsonObject("Maximum").get("Value").getAsDouble();
        assertEquals(String.valueOf(Math.round(max)),
                ((TextView) main.getFragmentSet().get(1).getView().findViewById(R.id.max_value)).getText().toString());

        choose(main, "lond");
        DataFlowLoads.idle();
        assertEquals(2, main.getFragmentSet().size());
        assertEquals(2, data.getLocations().size());
    }

    /** Taps the drawer's add button, types in the place search and taps its first row. */
    private static void choose(MainActivity main, String typed) {
        main.findViewById(R.id.cmd_add_location).performClick();
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(typed);
        ListView list = (ListView) root.getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        shadowOf(main).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }
}
