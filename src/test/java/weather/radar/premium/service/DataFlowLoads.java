/*
 * Shared by the DataFlow* tests: runs the WeatherService starts the app asks for, waits (bounded)
 * for the pages' broadcasts while the main looper runs the jobs' answers, and reads what the
 * stand-in weather server itself answers, to compare with what the app stored.
 */
package weather.radar.premium.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.ui.main.MainActivity;

public final class DataFlowLoads {
    public static final int PORT = 18089;

    private DataFlowLoads() {
    }

    /** An empty store with the settings the app makes at start. */
    public static AppDataManager dataManager() throws Exception {
        return TestSupport.freshData();
    }

    public static ApplicationImpl app() {
        return (ApplicationImpl) RuntimeEnvironment.getApplication();
    }

    /** MainActivity with location allowed: a page for each stored place. */
    public static MainActivity open() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next WeatherService start asked for (other starts, such as billing's, are skipped). */
    public static Intent nextLoad() {
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(WeatherService.class.getName())) {
                return started;
            }
        }
        return null;
    }

    /** Runs a WeatherService start and waits for these pages' broadcasts. */
    public static int[] run(Intent start, String... pageIds) throws InterruptedException {
        return await(() -> Robolectric.buildService(WeatherService.class, start).create().startCommand(0, 1), pageIds);
    }

    /**
     * Does the start, then runs the main looper until every page's broadcast came (or 10 s
     * passed): the BROAD_CAST_EXTRA of each, -1 for none.
     */
    public static int[] await(Runnable start, String... pageIds) throws InterruptedException {
        int[] status = new int[pageIds.length];
        Arrays.fill(status, -1);
        BroadcastReceiver[] receivers = new BroadcastReceiver[pageIds.length];
        for (int i = 0; i < pageIds.length; i++) {
            int page = i;
            receivers[i] = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    status[page] = intent.getIntExtra("BROAD_CAST_EXTRA", -1);
                }
            };
            app().registerReceiver(receivers[i], new IntentFilter(pageIds[i]));
        }
        start.run();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && Arrays.stream(status).anyMatch(s -> s < 0); ) {
            idle();
            Thread.sleep(20);
        }
        for (BroadcastReceiver receiver : receivers) app().unregisterReceiver(receiver);
        return status;
    }

    /** The stand-in server's own answer to a path. */
    public static JsonElement server(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL("http://127.0.0.1:" + PORT + path).openStream(), "UTF-8")) {
            return new JsonParser().parse(in);
        }
    }
}
