package weather.radar.premium;

import java.lang.reflect.Field;
import java.util.Map;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;

import weather.radar.premium.data.AppDataManager;

/** Shared by the tests: each starts from an empty in-memory store (it outlives one test's app). */
public final class TestSupport {
    private TestSupport() {
    }

    public static void clearStore() throws Exception {
        Field stores = Realm.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    /** An empty store with the settings row the app made at start-up, before the store was emptied. */
    public static AppDataManager freshData() throws Exception {
        clearStore();
        AppDataManager data = ((ApplicationImpl) RuntimeEnvironment.getApplication()).mDataManager;
        data.initSetting();
        return data;
    }
}
